/*
 * Gives SelectGridAdapter what it needs for each FenleiInfoListBean: the text comes from getName
 * and the selected state comes from the item's own isIsselect flag.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.FenleiInfoListBean;

import java.util.List;

/**
 * 群组分类
 */
public class fenleiAdapter extends SelectGridAdapter<FenleiInfoListBean> {

    public fenleiAdapter(Context context, List<FenleiInfoListBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(FenleiInfoListBean item) {
        return item.getName();
    }

    @Override
    protected boolean isSelect(FenleiInfoListBean item) {
        return item.isIsselect();
    }
}
