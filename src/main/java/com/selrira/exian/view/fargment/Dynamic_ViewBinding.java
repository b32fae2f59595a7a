/*
 * Wires four views of a Dynamic fragment's layout into its fields and clears them again. The
 * constructor finds each view by resource id in the source view and throws if one is missing or
 * has the wrong type. unbind nulls the same four fields and drops the target, so a second unbind
 * call throws.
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

public class Dynamic_ViewBinding<T extends Dynamic> implements Unbinder {
  protected T target;

  @UiThread
  public Dynamic_ViewBinding(T target, View source) {
    this.target = target;

    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.dynamicSpaceRecyclerView = Utils.findRequiredViewAsType(source, R.id.dynamic_space_recycler_view, "field 'dynamicSpaceRecyclerView'", RecyclerView.class);
    target.dynamicSpaceSwipeView = Utils.findRequiredViewAsType(source, R.id.dynamic_space_swipe_view, "field 'dynamicSpaceSwipeView'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag, because it becomes null only after an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyNoData = null;
    target.lyData = null;
    target.dynamicSpaceRecyclerView = null;
    target.dynamicSpaceSwipeView = null;

    this.target = null;
  }
}
