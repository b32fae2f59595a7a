/*
 * Gives SelectGridAdapter what it needs for each PeriodInfoListBean: getName supplies the
 * displayed text and isIsselect tells whether that entry is marked as selected.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.PeriodInfoListBean;

import java.util.List;

/**
 * 学段
 */
public class xueduanAdapter extends SelectGridAdapter<PeriodInfoListBean> {

    public xueduanAdapter(Context context, List<PeriodInfoListBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(PeriodInfoListBean item) {
        return item.getName();
    }

    @Override
    protected boolean isSelect(PeriodInfoListBean item) {
        return item.isIsselect();
    }
}
