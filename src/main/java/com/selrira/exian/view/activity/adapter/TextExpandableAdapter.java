/*
 * Base two-level list adapter: subclasses name each group, supply its child list, and fill each
 * child row's title, note and icon views. The base handles counts, lookup, view reuse and
 * inflation. Group rows show only the title. Child rows get the three views from one shared
 * layout, so a subclass must set each view it uses on every bind.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrira.exian.R;

import java.util.List;

/**
 * 分组标题下列出条目的二级列表adapter
 */
public abstract class TextExpandableAdapter<G, C> extends BaseExpandableListAdapter {
    Context context;
    List<G> info;

    public TextExpandableAdapter(Context context, List<G> info) {
        this.context = context;
        this.info = info;
    }

    protected abstract String groupTitle(G group);

    protected abstract List<C> children(G group);

    /** 条目的名称、附注和图标 */
    protected abstract void bindChild(C child, TextView title, TextView note, ImageView icon);

    /**
     * Returns the held group list itself, not a copy.
     */
    public List<G> getAllData() {
        return info;
    }

    @Override
    public int getGroupCount() {
        return info.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are fetched through the subclass on every call, so a group whose child list is
        // null throws NullPointerException here.
        return children(info.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return info.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(info.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in each group; this is allowed because hasStableIds reports
        // false, so the list does not rely on ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets child clicks reach the list's child click listener.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.task_listview_group_itme, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_task_list_group_title)).setText(groupTitle(info.get(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.task_listview_child_itme, null);
        }
        // The three views are found again on each call rather than cached in a holder.
        bindChild(children(info.get(groupPosition)).get(childPosition),
                (TextView) convertView.findViewById(R.id.tv_task_list_question_number),
                (TextView) convertView.findViewById(R.id.tv_task_score),
                (ImageView) convertView.findViewById(R.id.my_group_details_item_iv_icon));
        return convertView;
    }
}
