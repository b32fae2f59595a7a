/*
 * Supplies SelectGridAdapter with a label and a selection flag for each RegionInfoListBean in the
 * list, reading getName for the text and isIsselect for whether the item shows as selected.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;

import com.selrira.exian.model.bean.RegionInfoListBean;

import java.util.List;

/**
 * 地域
 */
public class diyuAdapter extends SelectGridAdapter<RegionInfoListBean> {

    public diyuAdapter(Context context, List<RegionInfoListBean> datas) {
        super(context, datas);
    }

    @Override
    protected String name(RegionInfoListBean item) {
        return item.getName();
    }

    @Override
    protected boolean isSelect(RegionInfoListBean item) {
        return item.isIsselect();
    }
}
