/*
 * Connects ResourceCenter's annotated view fields to views in an inflated layout and sends clicks
 * on the menu bar to its onClick method. unbind clears the same fields and that click listener,
 * and can only succeed once per binding.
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

public class ResourceCenter_ViewBinding<T extends ResourceCenter> implements Unbinder {
  protected T target;

  /**
   * Holds the menu-bar view so unbind can remove its click listener after the fields are cleared.
   */
  private View view2131624260;

  @UiThread
  public ResourceCenter_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field text when the id is missing or has
    // another view type, so a layout mismatch shows up at bind time.
    target.resourceCenterRecycler = Utils.findRequiredViewAsType(source, R.id.resource_center_recycler, "field 'resourceCenterRecycler'", RecyclerView.class);
    target.resourceCenterSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.resource_center_swipe_refresh, "field 'resourceCenterSwipeRefresh'", SwipeRefreshLayout.class);
    target.tvResourceTitle = Utils.findRequiredViewAsType(source, R.id.tv_resource_title, "field 'tvResourceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_resource_menu, "field 'lyResourceMenu' and method 'onClick'");
    target.lyResourceMenu = Utils.castView(view, R.id.ly_resource_menu, "field 'lyResourceMenu'", LinearLayout.class);
    view2131624260 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a quick double tap calls onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.ivResourceIcon = Utils.findRequiredViewAsType(source, R.id.iv_resource_icon, "field 'ivResourceIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.resourceCenterRecycler = null;
    target.resourceCenterSwipeRefresh = null;
    target.tvResourceTitle = null;
    target.lyResourceMenu = null;
    target.lyNoData = null;
    target.lyData = null;
    target.ivResourceIcon = null;

    view2131624260.setOnClickListener(null);
    view2131624260 = null;

    this.target = null;
  }
}
