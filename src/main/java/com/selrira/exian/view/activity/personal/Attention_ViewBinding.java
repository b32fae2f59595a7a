/*
 * Binds the views of an Attention screen into its fields and routes taps on the top-left image to
 * its OnClick method. unbind reverses this and may run only once, because a second call finds
 * target null and throws.
 */
package com.selrira.exian.view.activity.personal;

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

public class Attention_ViewBinding<T extends Attention> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can remove the click listener after the field on target has been set to
   * null.
   */
  private View ivTopLeftView;

  @UiThread
  public Attention_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks this id; the message names both the field and the
    // OnClick method that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'OnClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    ivTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.attentionRecycler = Utils.findRequiredViewAsType(source, R.id.attention_recycler, "field 'attentionRecycler'", RecyclerView.class);
    target.attentionSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.attention_swipe_refresh, "field 'attentionSwipeRefresh'", SwipeRefreshLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.attentionRecycler = null;
    target.attentionSwipeRefresh = null;
    target.lyNoData = null;
    target.lyData = null;

    // The listener is removed before the reference is dropped, so the view no longer holds a
    // callback into target.
    ivTopLeftView.setOnClickListener(null);
    ivTopLeftView = null;

    this.target = null;
  }
}
