/*
 * RecyclerView rows for pending messages, showing the organisation name, formatted content and
 * date; row clicks work only once a listener is set on the base adapter.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.MsgInfoUntopItemsBean;

import java.util.List;

/**
 * 待办消息列表
 */
public class BackLogAdapter extends TextRowRecyclerAdapter<MsgInfoUntopItemsBean> {

    public BackLogAdapter(Context context, List<MsgInfoUntopItemsBean> infos) {
        super(context, infos);
    }

    @Override
    protected String[] texts(MsgInfoUntopItemsBean item) {
        return new String[]{item.getOrgName(), item.getMsgContentFormart(), item.getDate()};
    }
}
