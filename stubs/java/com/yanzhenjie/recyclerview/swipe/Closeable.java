/* Stand-in for recyclerview-swipe 1.0's Closeable: what a menu click may close. */
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseMenu();
}
