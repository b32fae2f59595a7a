/*
 * Collects a title and body for a new topic in the group whose id arrives as the "groupId" intent
 * extra, and submits them when the top-right icon is tapped. The input is checked in order, title
 * first and then content, with a toast for the first empty one. Only when both are filled does
 * HttpConnect.releaseTopic send the request, and its outcome comes back through mHandler, which
 * closes the screen on success.
 */
package com.selrira.exian.view.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;

public class ReleaseTopic extends BaseActivity {
    Context context;

    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.release_topic_et_title)
    EditText releaseTopicEtTitle;
    @BindView(R.id.release_topic_et_content)
    EditText releaseTopicEtContent;
    /**
     * Null when the extra is absent. It is sent unchanged, because only the two text fields are
     * validated.
     */
    String groupId = null ;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //发布话题
                case AppConfig.CONFIG_CREATE_DISCUSS:
                    // An arg1 of 0 counts as success without looking at any response body; any
                    // other value carries an error text in obj.
                    if (msg.arg1 == 0) {
                        ToastUtils.show("发布成功");
                        finish();
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.ISCONNECTED:
                    //请连接网络
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_release_topic;
    }

    @Override
    protected void initValue() {
        context = this;
        tvTopTitle.setText("发布话题");
        ivTopLeft.setVisibility(View.VISIBLE);
        ivTopRight.setImageResource(R.mipmap.icon_release);
        ivTopRight.setContentDescription("发布");
        ivTopRight.setVisibility(View.VISIBLE);
        groupId = getIntent().getStringExtra("groupId");
    }

    /**
     * Clicks are handled by OnClick through the view binding, so nothing is registered here.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_left, R.id.iv_top_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.iv_top_right:

                // The title is checked before the content, so when both are empty only the title
                // prompt appears.
                if (StringUtils.isEmpty(releaseTopicEtTitle.getText().toString())) {
                    ToastUtils.show("请输入标题");
                } else if (StringUtils.isEmpty(releaseTopicEtContent.getText().toString())) {
                    ToastUtils.show("请输入话题内容");
                } else {
                    // The text is read again from both fields at send time, so any edits made
                    // after validation are included.
                    HttpConnect.releaseTopic(context,groupId,releaseTopicEtTitle.getText().toString(),releaseTopicEtContent.getText().toString(),mHandler);
                }

                break;
        }
    }
}
