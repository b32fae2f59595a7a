/*
 * Binds a Blogger screen. The back and right icons are looked up under source, stored on target
 * and forwarded to target.onClick. The title, a SwipeMenuRecyclerView, a SwipeRefreshLayout and
 * the data and empty containers are stored without listeners. unbind clears those seven fields,
 * detaches both listeners and releases the target, and throws if called again.
 */
package com.selrira.exian.view.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class Blogger_ViewBinding<T extends Blogger> implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  protected T target;

  private View viewIvTopLeft;
  private View viewIvTopRight;

  @UiThread
  public Blogger_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    viewIvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // Both icons forward the tapped view to one onClick, so that method receives the view to
    // distinguish them.
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onClick'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    viewIvTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // demo_recycler must be a SwipeMenuRecyclerView, the swipe-menu list class from the
    // com.yanzhenjie library, or the typed lookup throws.
    target.demoRecycler = Utils.findRequiredViewAsType(source, R.id.demo_recycler, "field 'demoRecycler'", SwipeMenuRecyclerView.class);
    // The refresh layout and the list are separate required views; no refresh listener is set by
    // this binding.
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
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
    target.ivTopRight = null;
    target.demoRecycler = null;
    target.swipeRefresh = null;
    target.lyNoData = null;
    target.lyData = null;

    // Detaching listeners lets the views release the anonymous listener objects and, with them,
    // the captured target.
    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewIvTopRight.setOnClickListener(null);
    viewIvTopRight = null;

    this.target = null;
  }
}
