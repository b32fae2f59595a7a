/*
 * Thin subclass of the support-library RecyclerView divider that only forwards the context and
 * orientation to its parent constructor.
 */
package com.selrira.exian.model.utils;

import android.content.Context;

/**
 * Description：RecyclerView的分割线，orientation为0横向、1纵向
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
