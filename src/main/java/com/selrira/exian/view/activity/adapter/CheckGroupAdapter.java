/*
 * Expandable member list: each group's title is its list name, and its children are the members,
 * shown with name, school and subject and an avatar loaded by Glide.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selrira.exian.R;
import com.selrira.exian.model.bean.CheckGroupInfoBeanListBean;
import com.selrira.exian.model.bean.CheckGroupInfoBeanListData;
import com.selrira.exian.model.utils.StringUtils;

import java.util.List;

/**
 * 群成员：按老师/学生或管理员/成员分组
 */
public class CheckGroupAdapter extends TextExpandableAdapter<CheckGroupInfoBeanListBean, CheckGroupInfoBeanListData> {

    public CheckGroupAdapter(Context context, List<CheckGroupInfoBeanListBean> info) {
        super(context, info);
    }

    @Override
    protected String groupTitle(CheckGroupInfoBeanListBean group) {
        return group.getListName();
    }

    @Override
    protected List<CheckGroupInfoBeanListData> children(CheckGroupInfoBeanListBean group) {
        return group.getListData();
    }

    @Override
    protected void bindChild(CheckGroupInfoBeanListData child, TextView title, TextView note, ImageView icon) {
        title.setText(child.getName());
        // School and subject are joined by one space; a null value prints as "null".
        note.setText(child.getSchool() + " " + child.getSubject());
        // A null or empty URL skips Glide and shows the default avatar directly.
        if (StringUtils.isEmpty(child.getUrl())) {
            icon.setImageResource(R.mipmap.ic_boy_default);
        } else {
            Glide.with(context).load(child.getUrl().contains("http://") ? child.getUrl() : "http://img.school-cloud.example:90/" + child.getUrl())
                    .placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default).into(icon);
        }
    }
}
