/*
 * Connects a TopicDetailsAdapter.MyViewHolder to the views inside one inflated row and releases
 * them later. The constructor finds the icon, title, explanation and date views by id in source
 * and stores each one, cast to its type, on the holder. unbind nulls those holder fields and then
 * its own target.
 */
package com.selrira.exian.view.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class TopicDetailsAdapter$MyViewHolder_ViewBinding<T extends TopicDetailsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public TopicDetailsAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.myGroupDetailsItemIvIcon = Utils.findRequiredViewAsType(source, R.id.my_group_details_item_iv_icon, "field 'myGroupDetailsItemIvIcon'", ImageView.class);
    target.topicDetailsTvTitle = Utils.findRequiredViewAsType(source, R.id.topic_details_tv_title, "field 'topicDetailsTvTitle'", TextView.class);
    target.topicDetailsTvExplain = Utils.findRequiredViewAsType(source, R.id.topic_details_tv_explain, "field 'topicDetailsTvExplain'", TextView.class);
    target.topicDetailsTvDate = Utils.findRequiredViewAsType(source, R.id.topic_details_tv_date, "field 'topicDetailsTvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. Throwing here makes a second unbind call fail
    // loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myGroupDetailsItemIvIcon = null;
    target.topicDetailsTvTitle = null;
    target.topicDetailsTvExplain = null;
    target.topicDetailsTvDate = null;

    this.target = null;
  }
}
