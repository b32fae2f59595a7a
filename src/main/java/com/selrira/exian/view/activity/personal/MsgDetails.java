/*
 * Shows one message's title, publisher, date and content under a fixed header title, all taken as
 * string extras from the launching Intent, with a back icon that closes the screen.
 */
package com.selrira.exian.view.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.BaseActivity;

/**
 * 消息详情：发布人、内容、日期和标题
 */
public class MsgDetails extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_msg_details_title)
    TextView tvMsgDetailsTitle;
    @BindView(R.id.tv_msg_details_publisher)
    TextView tvMsgDetailsPublisher;
    @BindView(R.id.tv_msg_details_date)
    TextView tvMsgDetailsDate;
    @BindView(R.id.tv_msg_details_content)
    TextView tvMsgDetailsContent;

    @Override
    protected int setLayout() {
        return R.layout.activity_msg_details;
    }

    @Override
    protected void initValue() {
        tvTopTitle.setText("消息详情");
        ivTopLeft.setVisibility(View.VISIBLE);
        // The sender must use the keys title, publisher, deta and content; an absent extra yields
        // null from getStringExtra.
        tvMsgDetailsTitle.setText(getIntent().getStringExtra("title"));
        tvMsgDetailsPublisher.setText(getIntent().getStringExtra("publisher"));
        tvMsgDetailsDate.setText(getIntent().getStringExtra("deta"));
        tvMsgDetailsContent.setText(getIntent().getStringExtra("content"));
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_top_left)
    public void onClick(View view) {
        // Closes the screen; only the back icon is bound to this handler.
        finish();
    }
}
