/*
 * Selectable grid of resource types: each cell shows the item's name, and the item's own select
 * flag picks the highlighted background, so changing the highlight means changing that flag.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.QResourceListBean;

import java.util.List;

/**
 * 资源类型
 */
public class QResourceAdapter extends SelectGridAdapter<QResourceListBean> {

    public QResourceAdapter(Context context, List<QResourceListBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(QResourceListBean item) {
        return item.getName();
    }

    @Override
    protected boolean isSelect(QResourceListBean item) {
        return item.isIsselect();
    }
}
