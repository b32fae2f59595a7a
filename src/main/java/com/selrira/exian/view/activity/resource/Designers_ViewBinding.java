/*
 * Wires Designers' bound fields and its back-button click to the views inside the given root view,
 * and clears them again in unbind. The constructor finds each view by id with ButterKnife's
 * required lookups, which fail with an exception naming the field when a view is missing or has
 * the wrong type. The back button's view is also kept in this object so that unbind can detach its
 * listener.
 */
package com.selrira.exian.view.activity.resource;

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

public class Designers_ViewBinding<T extends Designers> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button view so that unbind can remove the click listener set in the
   * constructor.
   */
  private View view2131624054;

  @UiThread
  public Designers_ViewBinding(final T target, View source) {
    this.target = target;

    target.designersRecycler = Utils.findRequiredViewAsType(source, R.id.designers_recycler, "field 'designersRecycler'", RecyclerView.class);
    target.designersSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.designers_swipe_refresh, "field 'designersSwipeRefresh'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    view2131624054 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls onClick,
    // and so finish, once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same instance throws, because target is nulled at the end of the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.designersRecycler = null;
    target.designersSwipeRefresh = null;
    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.lyNoData = null;
    target.lyData = null;

    view2131624054.setOnClickListener(null);
    view2131624054 = null;

    this.target = null;
  }
}
