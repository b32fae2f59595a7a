/*
 * Shows a course page in a WebView. The top-bar title and the page address come from the starting
 * intent's "title" and "url" extras, and the back arrow closes the activity.
 */
package com.selrira.exian.view.activity.resource;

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
 * 精品课：按地址打开课程页面
 */
public class ExcellentCourse extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.wv_course)
    WebView wvCourse;

    @Override
    protected int setLayout() {
        return R.layout.activity_excellent_course;
    }

    @Override
    protected void initValue() {
        // The back arrow is made visible here, and its clicks reach onClick through the @OnClick
        // binding.
        ivTopLeft.setVisibility(View.VISIBLE);
        // A missing "title" extra gives null here, which leaves the title empty.
        tvTopTitle.setText(getIntent().getStringExtra("title"));
        WebUtils.initIn(wvCourse);
        // A plain WebViewClient keeps links that the page opens inside this WebView instead of
        // handing them to an outside browser.
        wvCourse.setWebViewClient(new WebViewClient());
        wvCourse.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.iv_top_left)
    public void onClick(View view) {
        // Closing the activity is the arrow's only action, with no history navigation inside the
        // WebView.
        finish();
    }
}
