/*
 * Base grid adapter in which subclasses supply each item's label and selected state; getView
 * reuses cells and redraws both text and background every time.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrira.exian.R;

import java.util.List;

/**
 * 筛选侧栏中可单选的网格adapter，选中的条目换背景
 */
public abstract class SelectGridAdapter<T> extends BaseAdapter {
    Context context;
    List<T> mDatas;

    public SelectGridAdapter(Context context, List<T> datas) {
        this.context = context;
        this.mDatas = datas;
    }

    protected abstract String name(T item);

    protected abstract boolean isSelect(T item);

    /**
     * Returns the held list itself, so a caller editing it changes what the grid shows on its next
     * redraw.
     */
    public List<T> getAllData() {
        return mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_grid, null);
        }
        TextView name = (TextView) convertView.findViewById(R.id.tv_grid_item);
        name.setText(name(mDatas.get(position)));
        // Setting the background on every call stops a recycled cell from keeping the previous
        // item's highlight.
        name.setBackgroundResource(isSelect(mDatas.get(position)) ? R.drawable.group_boder : R.drawable.group_boder_uncheck);
        return convertView;
    }
}
