/*
 * Base ListView adapter for rows of three texts. The subclass turns an item into an array, and
 * getView writes its first three entries into the title, explanation and note views of one shared
 * layout, reusing convertView when offered.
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
 * 标题、说明、附注三行文字的ListView adapter
 */
public abstract class TextRowListAdapter<T> extends BaseAdapter {
    Context context;
    List<T> mDatas;

    public TextRowListAdapter(Context ctx, List<T> datas) {
        this.context = ctx;
        this.mDatas = datas;
    }

    /** 标题、说明、附注 */
    protected abstract String[] texts(T item);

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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_all_info, null);
        }
        // The array must hold at least three entries, or index 2 throws
        // ArrayIndexOutOfBoundsException; extra entries are ignored, and a null entry shows as
        // empty text.
        String[] texts = texts(mDatas.get(position));
        ((TextView) convertView.findViewById(R.id.all_msg_item_tv_title)).setText(texts[0]);
        ((TextView) convertView.findViewById(R.id.all_msg_item_tv_explain)).setText(texts[1]);
        ((TextView) convertView.findViewById(R.id.all_msg_item_tv_num)).setText(texts[2]);
        return convertView;
    }
}
