/*
 * Passes BaseFragment's lazyLoad hook on to lazyLoads, which each personal-space page subclass
 * must implement.
 */
package com.selrira.exian.view.fargment;

/**
 * Description：个人空间分页的基类，所在页可见时懒加载
 */
public abstract class BasePersonalFragment extends BaseFragment {

    @Override
    protected void lazyLoad() {
        lazyLoads();
    }

    protected abstract void lazyLoads();
}
