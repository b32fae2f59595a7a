/*
 * Butter Knife binding for the task-details screen. It fills the activity's title, back icon,
 * expandable list, action text and the data and no-data containers from the root view. Clicks on
 * the back icon and on the action text both go to one onClick, which must tell them apart by view.
 * unbind clears the fields, detaches both listeners and may run only once.
 */
package com.selrira.exian.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class TaskDetailsContent_ViewBinding<T extends TaskDetailsContent> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the two click listeners after the activity's fields are cleared.
   */
  private View viewIvTopLeft;
  private View viewTvCallable;

  @UiThread
  public TaskDetailsContent_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // A raw lookup plus castView is used because the untyped view is also needed for the listener;
    // both throw IllegalStateException if the id is missing or the type is wrong.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    viewIvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.taskExpandableListView = Utils.findRequiredViewAsType(source, R.id.task_expandable_list_view, "field 'taskExpandableListView'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_callable, "field 'tvCallable' and method 'onClick'");
    target.tvCallable = Utils.castView(view, R.id.tv_callable, "field 'tvCallable'", TextView.class);
    viewTvCallable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopTitle = null;
    target.ivTopLeft = null;
    target.taskExpandableListView = null;
    target.tvCallable = null;
    target.lyData = null;
    target.lyNoData = null;

    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewTvCallable.setOnClickListener(null);
    viewTvCallable = null;

    this.target = null;
  }
}
