/*
 * LinearLayoutManager with only the context constructor, so it keeps the default vertical,
 * non-reversed layout and adds no behaviour.
 */
package com.selrira.exian.model.utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Description：博客列表的LayoutManager
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }
}
