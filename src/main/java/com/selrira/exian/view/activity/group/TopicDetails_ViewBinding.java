/*
 * Binds a TopicDetails screen to its layout. Two header controls, the back icon and the right
 * text, forward taps to target.OnClick. The explain, title and date labels, the
 * SwipeRefreshLayout, the RecyclerView and the lyData and lyNoData containers are only looked up
 * and stored on target. unbind clears all ten fields, detaches both listeners and releases the
 * target, and cannot be repeated.
 */
package com.selrira.exian.view.activity.group;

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

public class TopicDetails_ViewBinding<T extends TopicDetails> implements Unbinder {
  /**
   * Reset to null by unbind; that null is the guard against a second unbind.
   */
  protected T target;

  private View viewIvTopLeft;
  private View viewTvTopRight;

  @UiThread
  public TopicDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'OnClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    viewIvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // The right-hand control is cast to TextView; a different view class under tv_top_right makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'OnClick'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    viewTvTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.topicTvExplain = Utils.findRequiredViewAsType(source, R.id.topic_tv_explain, "field 'topicTvExplain'", TextView.class);
    target.topicTvTitle = Utils.findRequiredViewAsType(source, R.id.topic_tv_title, "field 'topicTvTitle'", TextView.class);
    target.topicTvDate = Utils.findRequiredViewAsType(source, R.id.topic_tv_date, "field 'topicTvDate'", TextView.class);
    // Both the refresh layout and the list are required views; a layout missing either fails here,
    // at bind time.
    target.topicSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.topic_swipe_refresh, "field 'topicSwipeRefresh'", SwipeRefreshLayout.class);
    target.topicRecycler = Utils.findRequiredViewAsType(source, R.id.topic_recycler, "field 'topicRecycler'", RecyclerView.class);
    // The data and empty containers are bound together; this binding sets no visibility on either.
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.topicTvExplain = null;
    target.topicTvTitle = null;
    target.topicTvDate = null;
    target.topicSwipeRefresh = null;
    target.topicRecycler = null;
    target.lyData = null;
    target.lyNoData = null;

    // Listeners are detached only after the target fields are cleared; the private view references
    // keep this possible.
    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewTvTopRight.setOnClickListener(null);
    viewTvTopRight = null;

    this.target = null;
  }
}
