/*
 * Fragment base that calls lazyLoad only once the host activity is created and the fragment is
 * visible to the user. Either of those two events can come last, so both check for the other.
 */
package com.selrira.exian.view.fargment;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Description：Fragment的基类，可见时懒加载
 */
public abstract class BaseFragment extends Fragment {
    private boolean prepared;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        prepared = true;
        // setUserVisibleHint can arrive before this point, as a pager does, so a visible fragment
        // loads here instead.
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This runs on every switch to visible after preparation, so lazyLoad can run more than
        // once per fragment.
        if (isVisibleToUser && prepared) {
            lazyLoad();
        }
    }

    protected abstract void lazyLoad();
}
