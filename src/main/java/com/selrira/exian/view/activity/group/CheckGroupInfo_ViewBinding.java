/*
 * Binds CheckGroupInfo's views by id and sends clicks on the back icon to its onClick. The
 * constructor stores each view it finds on the activity, and keeps the back icon in view2131624054
 * so unbind can detach its listener. unbind nulls every view field, removes that listener and
 * clears target. A second call then throws IllegalStateException.
 */
package com.selrira.exian.view.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class CheckGroupInfo_ViewBinding<T extends CheckGroupInfo> implements Unbinder {
  protected T target;

  private View view2131624054;

  @UiThread
  public CheckGroupInfo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.ivTopLeft = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'"), R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    view2131624054 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives too soon after the
    // previous one, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.taskExpandableListView = Utils.findRequiredViewAsType(source, R.id.task_expandable_list_view, "field 'taskExpandableListView'", ExpandableListView.class);
    target.tvCallable = Utils.findRequiredViewAsType(source, R.id.tv_callable, "field 'tvCallable'", TextView.class);
    target.taskCheckSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.task_check_swipe_refresh, "field 'taskCheckSwipeRefresh'", SwipeRefreshLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.taskExpandableListView = null;
    target.tvCallable = null;
    target.taskCheckSwipeRefresh = null;
    target.lyNoData = null;
    target.lyData = null;

    // Removing the listener drops the anonymous listener's reference to the activity, which it
    // held through target.
    view2131624054.setOnClickListener(null);
    view2131624054 = null;

    this.target = null;
  }
}
