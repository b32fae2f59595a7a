/*
 * Links TaskConditions' four view fields to the views with matching ids in the inflated layout,
 * and clears them again later. The constructor finds each view in source and casts it to the
 * field's type, and fails if a view is missing or has another type. unbind nulls the same fields
 * and then target.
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

public class TaskConditions_ViewBinding<T extends TaskConditions> implements Unbinder {
  protected T target;

  @UiThread
  public TaskConditions_ViewBinding(T target, View source) {
    this.target = target;

    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.personalSpaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.personal_space_recycler_view, "field 'personalSpaceRecyclerView'", RecyclerView.class);
    target.personalSpaceSwipeView = Utils.findRequiredViewAsType(source, R.id.personal_space_swipe_view, "field 'personalSpaceSwipeView'", SwipeRefreshLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyNoData = null;
    target.personalSpaceRecyclerView = null;
    target.personalSpaceSwipeView = null;
    target.lyData = null;

    this.target = null;
  }
}
