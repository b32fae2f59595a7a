/*
 * RecyclerView rows for homework notices: the title, content and date only, so unlike the other
 * row adapters the third line carries no publisher.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.TaskNoticeInfoRowsBean;

import java.util.List;

/**
 * 作业通知列表
 */
public class TaskConditionsAdapter extends TextRowRecyclerAdapter<TaskNoticeInfoRowsBean> {

    public TaskConditionsAdapter(Context context, List<TaskNoticeInfoRowsBean> infos) {
        super(context, infos);
    }

    @Override
    protected String[] texts(TaskNoticeInfoRowsBean item) {
        return new String[]{item.getTitle(), item.getContent(), item.getDate()};
    }
}
