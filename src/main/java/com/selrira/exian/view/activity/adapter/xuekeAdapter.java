/*
 * Supplies SelectGridAdapter with each XDInfoListBean's label from getName and its selected state
 * from isIsselect, so the grid reflects the flag stored on the item.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.XDInfoListBean;

import java.util.List;

/**
 * 学科
 */
public class xuekeAdapter extends SelectGridAdapter<XDInfoListBean> {

    public xuekeAdapter(Context context, List<XDInfoListBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(XDInfoListBean item) {
        return item.getName();
    }

    @Override
    protected boolean isSelect(XDInfoListBean item) {
        return item.isIsselect();
    }
}
