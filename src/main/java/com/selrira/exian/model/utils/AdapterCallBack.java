/*
 * Callback with one method, onGroupClick, which receives the clicked group's position.
 */
package com.selrira.exian.model.utils;

public interface AdapterCallBack {

    void onGroupClick(int groupPosition);

}
