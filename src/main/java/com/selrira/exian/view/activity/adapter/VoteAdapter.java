/*
 * Preview of a questionnaire as an expandable list: each question is a group and its options are
 * children, and the note and icon views of the shared row are blanked.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrira.exian.model.bean.CreateVoteInfo;
import com.selrira.exian.model.bean.CreateVoteInfoChild;

import java.util.List;

/**
 * 问卷预览：问题和选项
 */
public class VoteAdapter extends TextExpandableAdapter<CreateVoteInfo, CreateVoteInfoChild> {

    public VoteAdapter(Context context, List<CreateVoteInfo> info) {
        super(context, info);
    }

    @Override
    protected String groupTitle(CreateVoteInfo group) {
        // Title and content are joined with no separator, so "1." and "Colour?" show as
        // "1.Colour?".
        return group.getTitle() + group.getContent();
    }

    @Override
    protected List<CreateVoteInfoChild> children(CreateVoteInfo group) {
        return group.getChildList();
    }

    @Override
    protected void bindChild(CreateVoteInfoChild child, TextView title, TextView note, ImageView icon) {
        // The option label and text are joined by a colon, so "A" and "Red" show as "A:Red".
        title.setText(child.getTitle() + ":" + child.getQuestion());
        note.setText("");
        icon.setVisibility(View.GONE);
    }
}
