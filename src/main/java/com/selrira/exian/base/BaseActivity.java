/*
 * Subclasses supply a layout id and two setup hooks, run so that bound views exist before either
 * hook touches them.
 */
package com.selrira.exian.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

/**
 * Description：Activity的基类，设置布局、绑定控件，再初始化数据和监听
 */
public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(setLayout());
        // Binding must follow setContentView, since it looks views up in the inflated layout.
        ButterKnife.bind(this);
        initValue();
        initListener();
    }

    /** 布局id */
    protected abstract int setLayout();

    /** 初始化数据 */
    protected abstract void initValue();

    /** 初始化监听 */
    protected abstract void initListener();
}
