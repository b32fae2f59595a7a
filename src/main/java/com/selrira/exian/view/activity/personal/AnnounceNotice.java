/*
 * Screen for posting a notice to a group. It reads groupId from the launching intent and, when the
 * publish icon is tapped, checks that the title and content fields are non-empty before sending
 * both through HttpConnect.releaseNotice. The result comes back as a message to mHandler, which
 * closes the screen on success or shows the returned text.
 */
package com.selrira.exian.view.activity.personal;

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

/**
 * 发布公告
 */
public class AnnounceNotice extends BaseActivity {

    Context context;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right_fb)
    ImageView ivTopRightFb;
    @BindView(R.id.et_notice_title)
    EditText etNoticeTitle;
    @BindView(R.id.et_notice_content)
    EditText etNoticeContent;
    /**
     * Filled from the "groupId" intent extra in initValue; it stays null if the extra is absent
     * and is passed on as is to the request.
     */
    String groupId = null;


    @Override
    protected int setLayout() {
        return R.layout.activity_announce_notice;
    }

    @Override
    protected void initValue() {
        context = this;
        ivTopRightFb.setVisibility(View.VISIBLE);
        ivTopLeft.setVisibility(View.VISIBLE);
        tvTopTitle.setText("通知公告");
        groupId = getIntent().getStringExtra("groupId");
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_left, R.id.iv_top_right_fb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.iv_top_right_fb:
                // The title is checked before the content, so when both are empty only the title
                // prompt is shown and no request goes out.
                if (StringUtils.isEmpty(etNoticeTitle.getText().toString())) {
                    ToastUtils.show("请输入公告标题");
                    return;
                }
                if (StringUtils.isEmpty(etNoticeContent.getText().toString())) {
                    ToastUtils.show("请输入公告内容");
                    return;
                }
                // Note the argument order: content comes before title.
                HttpConnect.releaseNotice(context, groupId, etNoticeContent.getText().toString(), etNoticeTitle.getText().toString(), mHandler);
                break;
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // An arg1 of 0 marks success; any other arg1 is read as an error text in obj, which
            // must then be a String or the cast throws.
            switch (msg.what) {
                case AppConfig.CONFIG_CREATE_NOTICE:
                    if (msg.arg1 == 0) {
                        ToastUtils.show("发布成功");
                        finish();
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;

                // Only shows the connect-to-network prompt; the screen stays open and the fields
                // keep their text so the user can retry.
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };

}
