/*
 * Notice rows for a ListView: the title, then the content, then the date and publisher joined by a
 * space; a null publisher shows as the text "null" through string concatenation.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.AllNotifyInfoType1Bean;

import java.util.List;

/**
 * 全部消息中的通告
 */
public class AllNotifyListViewAdapter extends TextRowListAdapter<AllNotifyInfoType1Bean> {

    public AllNotifyListViewAdapter(Context context, List<AllNotifyInfoType1Bean> infos) {
        super(context, infos);
    }

    @Override
    protected String[] texts(AllNotifyInfoType1Bean item) {
        return new String[]{item.getTitle(), item.getContent(), item.getDate() + " " + item.getPublisher()};
    }
}
