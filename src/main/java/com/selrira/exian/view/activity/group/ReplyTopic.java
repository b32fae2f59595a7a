/*
 * Lets the user write a reply to the discussion whose id arrives as the "discussId" intent extra,
 * and sends it when the top-right icon is tapped. HttpConnect.answerDiscuss makes the request and
 * reports back through mHandler. The screen closes only when the transport succeeds and the
 * server's response code is "0"; otherwise a toast shows the error and the typed text stays in
 * place.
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
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;

public class ReplyTopic extends BaseActivity {
    Context mContext;

    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.reply_topic_et)
    EditText replyTopicEt;
    /**
     * Id of the discussion being answered, read from the intent in initValue; it is null when the
     * extra is absent.
     */
    String discussId = null;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 回复话题
                case AppConfig.CONFIG_ANSWER_DISCUSS:
                    // Success needs both an arg1 of 0 and a response code of "0". Any other code
                    // shows the server details and keeps the screen open, so the reply can be sent
                    // again.
                    if (msg.arg1 == 0) {
                        final BaseInfo info = (BaseInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            ToastUtils.show("回复成功");
                            finish();
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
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
        return R.layout.activity_reply_topic;
    }

    @Override
    protected void initValue() {
        mContext = this;
        tvTopTitle.setText("回复");
        ivTopRight.setVisibility(View.VISIBLE);
        ivTopLeft.setVisibility(View.VISIBLE);
        ivTopRight.setImageResource(R.mipmap.icon_release);
        ivTopRight.setContentDescription("发布");
        discussId = getIntent().getStringExtra("discussId");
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
            // 回复
            case R.id.iv_top_right:
                // Tapping send with empty text, or without a discussion id, does nothing and shows
                // no prompt.
                if (!StringUtils.isEmpty(replyTopicEt.getText().toString()) && !StringUtils.isEmpty(discussId)) {
                    HttpConnect.answerDiscuss(mContext, discussId, replyTopicEt.getText().toString(), mHandler);
                }
                break;
        }
    }
}
