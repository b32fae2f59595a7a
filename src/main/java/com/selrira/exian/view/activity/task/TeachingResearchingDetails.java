/*
 * Shows one teaching-research activity as a web page. The title is a fixed string resource and
 * only the address comes from the intent's "url" extra. The back arrow in the top bar closes the
 * activity.
 */
package com.selrira.exian.view.activity.task;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.WebUtils;

/**
 * 教研活动详情页面
 */
public class TeachingResearchingDetails extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.wv_teaching_details)
    WebView wvTeachingDetails;

    @Override
    protected int setLayout() {
        return R.layout.activity_teaching_details;
    }

    @Override
    protected void initValue() {
        ivTopLeft.setVisibility(View.VISIBLE);
        // Unlike the course page, the title ignores the intent and always uses the same resource
        // string.
        tvTopTitle.setText(R.string.main_menu_teaching_researching_title);
        WebUtils.initIn(wvTeachingDetails);
        // Without a WebViewClient, links clicked in the page would open outside the app rather
        // than in this WebView.
        wvTeachingDetails.setWebViewClient(new WebViewClient());
        wvTeachingDetails.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_top_left)
    public void onClick(View view) {
        // finish leaves the activity directly, even if the WebView has followed links to other
        // pages.
        finish();
    }
}
