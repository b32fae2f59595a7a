/*
 * Adds nothing to ViewPager and only passes the context and attributes on, so it can be declared
 * in XML layouts.
 */
package com.selrira.exian.view.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Description：个人空间的分页
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
