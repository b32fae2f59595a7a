/*
 * Connects the views in ImgResource's layout to the activity's fields and routes taps on the
 * top-left icon to its onClick method. The constructor does all the binding. unbind clears the
 * fields and that one click listener, and it may run only once.
 */
package com.selrira.exian.view.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class ImgResource_ViewBinding<T extends ImgResource> implements Unbinder {
  protected T target;

  private View ivTopLeftView;

  @UiThread
  public ImgResource_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required lookup: the description text is used in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    ivTopLeftView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so finish is not triggered twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.tvImgResName = Utils.findRequiredViewAsType(source, R.id.tv_img_res_name, "field 'tvImgResName'", TextView.class);
    target.tvImgResDate = Utils.findRequiredViewAsType(source, R.id.tv_img_res_date, "field 'tvImgResDate'", TextView.class);
    target.imgResRecycler = Utils.findRequiredViewAsType(source, R.id.img_res_recycler, "field 'imgResRecycler'", RecyclerView.class);
    target.imgResSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.img_res_swipe_refresh, "field 'imgResSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.tvImgResName = null;
    target.tvImgResDate = null;
    target.imgResRecycler = null;
    target.imgResSwipeRefresh = null;

    // Removing the listener drops the anonymous class's reference to the activity along with the
    // view reference.
    ivTopLeftView.setOnClickListener(null);
    ivTopLeftView = null;

    this.target = null;
  }
}
