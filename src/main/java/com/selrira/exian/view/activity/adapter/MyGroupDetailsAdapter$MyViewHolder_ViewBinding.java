/*
 * Binds the six views of one row in the group details list into a
 * MyGroupDetailsAdapter.MyViewHolder and clears them again. The constructor looks up the icon,
 * title, explanation, vote icon, date and vote-date views by id in the row. It stores each one,
 * cast to its field type, in the holder. unbind sets all six fields and then the target to null,
 * so the holder no longer refers to the row views, and it can run only once per binding.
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

public class MyGroupDetailsAdapter$MyViewHolder_ViewBinding<T extends MyGroupDetailsAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyGroupDetailsAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.myGroupDetailsItemIvIcon = Utils.findRequiredViewAsType(source, R.id.my_group_details_item_iv_icon, "field 'myGroupDetailsItemIvIcon'", ImageView.class);
    target.myGroupDetailsItemTvTitle = Utils.findRequiredViewAsType(source, R.id.my_group_details_item_tv_title, "field 'myGroupDetailsItemTvTitle'", TextView.class);
    target.myGroupDetailsItemTvExplain = Utils.findRequiredViewAsType(source, R.id.my_group_details_item_tv_explain, "field 'myGroupDetailsItemTvExplain'", TextView.class);
    target.myGroupDetailsItemIvVote = Utils.findRequiredViewAsType(source, R.id.my_group_details_item_iv_vote, "field 'myGroupDetailsItemIvVote'", ImageView.class);
    target.myGroupDetailsItemTvDate = Utils.findRequiredViewAsType(source, R.id.my_group_details_item_tv_date, "field 'myGroupDetailsItemTvDate'", TextView.class);
    target.myGroupDetailsItemTvVoteDate = Utils.findRequiredViewAsType(source, R.id.my_group_details_item_tv_vote_date, "field 'myGroupDetailsItemTvVoteDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of the first unbind, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myGroupDetailsItemIvIcon = null;
    target.myGroupDetailsItemTvTitle = null;
    target.myGroupDetailsItemTvExplain = null;
    target.myGroupDetailsItemIvVote = null;
    target.myGroupDetailsItemTvDate = null;
    target.myGroupDetailsItemTvVoteDate = null;

    this.target = null;
  }
}
