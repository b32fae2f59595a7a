/*
 * Supplies an expandable list of task results: each group is one TaskPerformanceInfoListBean
 * titled by getListName, and its children are the entries of its getListData. Group and child rows
 * are inflated once, their views found and kept in a holder stored as the view tag, and reused
 * through convertView. Each child shows its name, either its score in black or a red 未提交 label
 * depending on submitflag, and an icon loaded with Glide.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selrira.exian.R;
import com.selrira.exian.model.bean.TaskPerformanceInfoListBean;
import com.selrira.exian.model.bean.TaskPerformanceInfoListData;
import com.selrira.exian.model.utils.StringUtils;

import java.util.List;

public class TaskDetailsContentAdapter extends BaseExpandableListAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Held as passed; every group's getListData must be non-null, since child counts and lookups
     * call into it directly.
     */
    private List<TaskPerformanceInfoListBean> info;
    private Context context;

    public TaskDetailsContentAdapter(Context context, List<TaskPerformanceInfoListBean> info) {
        this.context = context;
        this.info = info;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        return info.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return info.get(groupPosition).getListData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return info.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return info.get(groupPosition).getListData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, not tied to the data, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupHolder holder;
        // First use inflates the layout without a parent and caches the looked-up views in a
        // GroupHolder tag; recycled views take the holder back from the tag.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.task_listview_group_itme, null);
            holder = new GroupHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_task_list_group_title);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }

        holder.title.setText(info.get(groupPosition).getListName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        // Same inflate-once pattern as getGroupView, with a ChildHolder keeping the three child
        // views.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.task_listview_child_itme, null);
            holder = new ChildHolder();
            holder.title = (TextView) convertView.findViewById(R.id.tv_task_list_question_number);
            holder.score = (TextView) convertView.findViewById(R.id.tv_task_score);
            holder.myGroupDetailsItemIvIcon = (ImageView) convertView.findViewById(R.id.my_group_details_item_iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        holder.title.setText(info.get(groupPosition).getListData().get(childPosition).getName());
        // Only submitflag "1" counts as submitted: score 85 shows "85分" in black; any other value
        // shows 未提交 in red. Both branches set the colour because a recycled view keeps the last
        // one set. A null flag throws.
        if (info.get(groupPosition).getListData().get(childPosition).getSubmitflag().equals("1")){
            holder.score.setText(info.get(groupPosition).getListData().get(childPosition).getScore() + "分");
            holder.score.setTextColor(Color.BLACK);
        } else {
            holder.score.setText("未提交");
            holder.score.setTextColor(Color.RED);
        }

        if (!StringUtils.isEmpty(info.get(groupPosition).getListData().get(childPosition).getIcon())) {
            if (info.get(groupPosition).getListData().get(childPosition).getIcon().contains("#")) {
                Glide.with(context).load("http://res.example:90/" + info.get(groupPosition).getListData().get(childPosition).getIcon().substring(17)).placeholder(R.mipmap.tea_small).error(R.mipmap.tea_small).into(holder.myGroupDetailsItemIvIcon);
            } else {
                if (info.get(groupPosition).getListData().get(childPosition).getIcon().contains("http://")){
                    Glide.with(context).load(info.get(groupPosition).getListData().get(childPosition).getIcon()).placeholder(R.mipmap.tea_small).error(R.mipmap.tea_small).into(holder.myGroupDetailsItemIvIcon);
                } else {
                    Glide.with(context).load("http://res.example:90/" + info.get(groupPosition).getListData().get(childPosition).getIcon()).placeholder(R.mipmap.tea_small).error(R.mipmap.tea_small).into(holder.myGroupDetailsItemIvIcon);
                }
            }
        } else {
            holder.myGroupDetailsItemIvIcon.setImageResource(R.mipmap.tea_small);
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable, so child rows can be clicked.
        return true;
    }

    class GroupHolder {
        TextView title;
    }

    class ChildHolder {
        TextView score;
        TextView title;
        ImageView myGroupDetailsItemIvIcon;
    }
}
