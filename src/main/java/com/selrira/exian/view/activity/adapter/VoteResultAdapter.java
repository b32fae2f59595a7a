/*
 * Feeds vote results into TextExpandableAdapter: each VoteResultInfoQlistBean becomes a group
 * titled by its getQitle text, and its option list supplies the child rows, each showing the
 * option text and its vote count.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrira.exian.model.bean.VoteResultInfoOptionlistBean;
import com.selrira.exian.model.bean.VoteResultInfoQlistBean;

import java.util.List;

/**
 * 投票结果：问题和各选项的票数
 */
public class VoteResultAdapter extends TextExpandableAdapter<VoteResultInfoQlistBean, VoteResultInfoOptionlistBean> {

    public VoteResultAdapter(Context context, List<VoteResultInfoQlistBean> info) {
        super(context, info);
    }

    @Override
    protected String groupTitle(VoteResultInfoQlistBean group) {
        return group.getQitle();
    }

    @Override
    protected List<VoteResultInfoOptionlistBean> children(VoteResultInfoQlistBean group) {
        return group.getOptionlist();
    }

    @Override
    protected void bindChild(VoteResultInfoOptionlistBean child, TextView title, TextView note, ImageView icon) {
        title.setText(child.getQtitle());
        // Appends 票 to the count, so a num of 12 displays as 12票.
        note.setText(child.getNum() + "票");
        // Result rows carry no icon, so the ImageView is hidden.
        icon.setVisibility(View.GONE);
    }
}
