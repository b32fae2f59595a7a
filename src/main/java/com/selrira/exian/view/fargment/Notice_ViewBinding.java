/*
 * Binds the four views Notice declares with @BindView, looking each up by id in the source view,
 * and clears them again in unbind. findRequiredViewAsType throws when a view is missing or has
 * another type.
 */
package com.selrira.exian.view.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class Notice_ViewBinding<T extends Notice> implements Unbinder {
  protected T target;

  @UiThread
  public Notice_ViewBinding(T target, View source) {
    // Kept so that unbind can reach the same fragment later.
    this.target = target;

    target.noticeSpaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.notice_space_recycler_view, "field 'noticeSpaceRecyclerView'", RecyclerView.class);
    target.noticeSpaceSwipeView = Utils.findRequiredViewAsType(source, R.id.notice_space_swipe_view, "field 'noticeSpaceSwipeView'", SwipeRefreshLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at its end, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.noticeSpaceRecyclerView = null;
    target.noticeSpaceSwipeView = null;
    target.lyNoData = null;
    target.lyData = null;

    this.target = null;
  }
}
