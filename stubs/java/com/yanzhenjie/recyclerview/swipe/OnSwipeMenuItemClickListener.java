/* Stand-in for recyclerview-swipe 1.0's OnSwipeMenuItemClickListener. */
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
