/*
 * A ListView that reports the full height of all its rows, so every item shows inside a scrolling
 * parent.
 */
package com.selrira.exian.view.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Description：在ScrollView中展开全部条目的ListView
 */
public class AllNoticeListView extends ListView {

    public AllNoticeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is 536870911, which fits in the size bits of a MeasureSpec, and
        // with AT_MOST the list measures every row instead of one screen's worth.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
