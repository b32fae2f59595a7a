package com.selrira.exian.view.activity.resource;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;

public class DesignersDetails extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_desigrs)
    ImageView ivDesigrs;

    Context context;
    String url;
    @Override
    protected int setLayout() {
        return R.layout.activity_designers_details;
    }

    @Override
    protected void initValue() {
        context = this;
        ivTopLeft.setVisibility(View.VISIBLE);
        tvTopTitle.setText("资源包");

        // May be null when the extra is missing; StringUtils.isEmpty below guards the Glide calls.
        url = getIntent().getStringExtra("url");
        LogUtils.d(">>>>>>>url>>>>>>>", url);

        if (!StringUtils.isEmpty(url)) {
            if (url.contains("#")){
                Glide.with(context).load("http://files.example:90/" + url)
                        .placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(ivDesigrs);
            }else {
                // contains, not startsWith: the scheme text anywhere in the string selects the
                // as-is branch.
                if (url.contains("http://") || url.contains("https://")){
                    Glide.with(context).load(url)
                            .placeholder(R.mipmap.icon_group_img_default).error(R.mipmap.icon_group_img_default).into(ivDesigrs);
                }else {
                    Glide.with(context).load("http://files.example:90/" + url)
                            .placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(ivDesigrs);
                }
            }
        }else {
            ivDesigrs.setImageResource(R.mipmap.ic_img_default);
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.iv_top_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }
    /**
     * Reacts only to ISCONNECTED; every other message is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };
}
