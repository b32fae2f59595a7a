/*
 * Links TaskDetails' seven view fields to views in the inflated layout and sends clicks on the
 * menu row to TaskDetails.onClick. The menu view is also kept in its own field, so unbind can
 * remove its click listener after the target's fields are nulled. target is nulled last, so a
 * second unbind throws IllegalStateException.
 */
package com.selrira.exian.view.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class TaskDetails_ViewBinding<T extends TaskDetails> implements Unbinder {
  protected T target;

  /**
   * Holds the menu view on its own, because unbind has already nulled target.lyTaskDetailsMenu by
   * the time it removes the listener.
   */
  private View lyTaskDetailsMenuView;

  @UiThread
  public TaskDetails_ViewBinding(final T target, View source) {
    this.target = target;

    target.taskDetailsRecycler = Utils.findRequiredViewAsType(source, R.id.task_details_recycler, "field 'taskDetailsRecycler'", RecyclerView.class);
    target.taskDetailsSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.task_details_swipe_refresh, "field 'taskDetailsSwipeRefresh'", SwipeRefreshLayout.class);
    target.lyTaskDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_task_details_title, "field 'lyTaskDetailsTitle'", TextView.class);
    // Found without a type first, so the same view can be cast for the field and also get the
    // listener; the description string names both uses for the missing-view error.
    View view = Utils.findRequiredView(source, R.id.ly_task_details_menu, "field 'lyTaskDetailsMenu' and method 'onClick'");
    target.lyTaskDetailsMenu = Utils.castView(view, R.id.ly_task_details_menu, "field 'lyTaskDetailsMenu'", LinearLayout.class);
    lyTaskDetailsMenuView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, then passes the clicked view to the target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.iv_task_icon, "field 'ivTaskIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.taskDetailsRecycler = null;
    target.taskDetailsSwipeRefresh = null;
    target.lyTaskDetailsTitle = null;
    target.lyTaskDetailsMenu = null;
    target.lyNoData = null;
    target.lyData = null;
    target.ivTaskIcon = null;

    // Removing the listener drops the anonymous listener's reference to the target along with the
    // view.
    lyTaskDetailsMenuView.setOnClickListener(null);
    lyTaskDetailsMenuView = null;

    this.target = null;
  }
}
