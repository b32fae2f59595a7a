/*
 * Same three-row layout for another message type: the title and content, then the date and
 * publisher joined by one space, so "D" and "P" become "D P".
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.AllNotifyInfoType2Bean;

import java.util.List;

/**
 * 全部消息中的动态
 */
public class AllNotifyListViewAdapter1 extends TextRowListAdapter<AllNotifyInfoType2Bean> {

    public AllNotifyListViewAdapter1(Context context, List<AllNotifyInfoType2Bean> infos) {
        super(context, infos);
    }

    @Override
    protected String[] texts(AllNotifyInfoType2Bean item) {
        return new String[]{item.getTitle(), item.getContent(), item.getDate() + " " + item.getPublisher()};
    }
}
