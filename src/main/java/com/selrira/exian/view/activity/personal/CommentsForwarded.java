/*
 * Sends either a comment or a forward for one blog and reports the server's answer. The intent's
 * "tag" extra picks which one: only exactly "1" means comment, and anything else, including a
 * missing extra, means forward. initValue reads the tag and blog id and labels the header. The
 * top-right send button calls HttpConnect with mHandler, and the handler shows a toast with the
 * result and closes the screen on success.
 */
package com.selrira.exian.view.activity.personal;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;

/**
 * 评论(tag为"1")或转发(tag为"0")博客
 */
public class CommentsForwarded extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.et_comment_content)
    EditText etCommentContent;
    /**
     * Read once in initValue and compared again in onClick and the handler, so the title, the
     * request sent and the success toast always agree.
     */
    String tag;
    String blogId;

    @Override
    protected int setLayout() {
        return R.layout.activity_comments_forwarded;
    }

    @Override
    protected void initValue() {
        tag = getIntent().getStringExtra("tag");
        blogId = getIntent().getStringExtra("id");
        ivTopLeft.setVisibility(View.VISIBLE);
        tvTopRight.setVisibility(View.VISIBLE);
        // A null tag fails the equals test and gives the forward title, matching the forward
        // request onClick will send.
        tvTopTitle.setText("1".equals(tag) ? "评论" : "转发");
        tvTopRight.setText("发送");
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_top_left, R.id.tv_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_top_right:
                String content = etCommentContent.getText().toString();
                // Only the comment path refuses empty text; a forward is sent even when content is
                // an empty string.
                if ("1".equals(tag)) {
                    if (StringUtils.isEmpty(content)) {
                        ToastUtils.show("请输入评论内容");
                        return;
                    }
                    HttpConnect.blogComment(this, blogId, "0", content, mHandler);
                } else {
                    HttpConnect.blogRelay(this, blogId, "1", content, mHandler);
                }
                break;
        }
    }

    /**
     * Built with no looper argument, so it binds to the thread that creates the activity. Both the
     * comment and the forward replies are read under what == CONFIG_BLOGRELAY.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_BLOGRELAY:
                    // arg1 of 0 means success; any other value shows obj, which must then be a
                    // String or the cast throws.
                    if (msg.arg1 == 0) {
                        ToastUtils.show("1".equals(tag) ? "评论成功" : "转发成功");
                        finish();
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };
}
