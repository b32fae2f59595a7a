/*
 * RecyclerView rows for activity updates: the title, the content, and the date and publisher
 * joined by a space, so "D" and "P" give "D P".
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.DynamicInfoRowsBean;

import java.util.List;

/**
 * 动态列表
 */
public class DynamicAdapter extends TextRowRecyclerAdapter<DynamicInfoRowsBean> {

    public DynamicAdapter(Context context, List<DynamicInfoRowsBean> infos) {
        super(context, infos);
    }

    @Override
    protected String[] texts(DynamicInfoRowsBean item) {
        return new String[]{item.getTitle(), item.getContent(), item.getDate() + " " + item.getPublisher()};
    }
}
