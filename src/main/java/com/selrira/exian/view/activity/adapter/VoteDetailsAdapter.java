/*
 * Voting list in which each question is a group and its options are children; an option whose
 * select flag is set shows a check mark in the note view, and the icon is hidden.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrira.exian.model.bean.VoteDetailsInfoOptionlistBean;
import com.selrira.exian.model.bean.VoteDetailsInfoQlistBean;

import java.util.List;

/**
 * 投票：问题和可选的选项，选中的打勾
 */
public class VoteDetailsAdapter extends TextExpandableAdapter<VoteDetailsInfoQlistBean, VoteDetailsInfoOptionlistBean> {

    public VoteDetailsAdapter(Context context, List<VoteDetailsInfoQlistBean> info) {
        super(context, info);
    }

    @Override
    protected String groupTitle(VoteDetailsInfoQlistBean group) {
        return group.getQtitle();
    }

    @Override
    protected List<VoteDetailsInfoOptionlistBean> children(VoteDetailsInfoQlistBean group) {
        return group.getOptionlist();
    }

    @Override
    protected void bindChild(VoteDetailsInfoOptionlistBean child, TextView title, TextView note, ImageView icon) {
        title.setText(child.getOtitle());
        // The note is reset to empty for unselected options, so a recycled row does not keep a
        // stale check mark.
        note.setText(child.isSelect() ? "✓" : "");
        icon.setVisibility(View.GONE);
    }
}
