/*
 * Alters only the height spec passed to GridView's own measuring; the width spec passes through
 * unchanged.
 */
package com.selrira.exian.model;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * Description：在ScrollView中展开全部条目的GridView
 */
public class MyGridView extends GridView {

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shifting right by two keeps the size clear of MeasureSpec's top two mode bits, and
        // AT_MOST with this huge limit lets the grid take its full content height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
