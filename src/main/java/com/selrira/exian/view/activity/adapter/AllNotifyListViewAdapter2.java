/*
 * Three-row list for a third message type: the organisation name, the formatted message content
 * and the date, each passed unchanged, so no publisher is appended.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.AllNotifyInfoType3Bean;

import java.util.List;

/**
 * 全部消息中的消息
 */
public class AllNotifyListViewAdapter2 extends TextRowListAdapter<AllNotifyInfoType3Bean> {

    public AllNotifyListViewAdapter2(Context context, List<AllNotifyInfoType3Bean> infos) {
        super(context, infos);
    }

    @Override
    protected String[] texts(AllNotifyInfoType3Bean item) {
        return new String[]{item.getOrgName(), item.getMsgContentFormart(), item.getDate()};
    }
}
