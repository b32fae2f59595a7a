/*
 * RecyclerView rows for notices: the title, the content, and the date with the publisher after one
 * space; a null publisher appears as the text "null".
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.NotifyDynamicInfoRowsBean;

import java.util.List;

/**
 * 通告列表
 */
public class NotifyDynamicAdapter extends TextRowRecyclerAdapter<NotifyDynamicInfoRowsBean> {

    public NotifyDynamicAdapter(Context context, List<NotifyDynamicInfoRowsBean> infos) {
        super(context, infos);
    }

    @Override
    protected String[] texts(NotifyDynamicInfoRowsBean item) {
        return new String[]{item.getTitle(), item.getContent(), item.getDate() + " " + item.getPublisher()};
    }
}
