/*
 * Links a VoteDetails activity to its layout. The constructor looks up each required view in
 * source, casts it and stores it in the target's fields. It also makes the back icon and the vote
 * button forward their clicks to target.onClick. unbind reverses this by clearing the fields and
 * detaching both listeners, and it can run only once.
 */
package com.selrira.exian.view.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class VoteDetails_ViewBinding<T extends VoteDetails> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners.
   */
  private View view2131624054;

  private View view2131624171;

  @UiThread
  public VoteDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout has no view with this id, and the message names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    view2131624054 = view;
    // Both clickable views use the library's debouncing listener, which passes the click on to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.voteTvExplain = Utils.findRequiredViewAsType(source, R.id.vote_tv_explain, "field 'voteTvExplain'", TextView.class);
    target.voteTvTitle = Utils.findRequiredViewAsType(source, R.id.vote_tv_title, "field 'voteTvTitle'", TextView.class);
    target.voteTvDate = Utils.findRequiredViewAsType(source, R.id.vote_tv_date, "field 'voteTvDate'", TextView.class);
    target.exlvVoteList = Utils.findRequiredViewAsType(source, R.id.exlv_vote_list, "field 'exlvVoteList'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_vote, "field 'tvVote' and method 'onClick'");
    target.tvVote = Utils.castView(view, R.id.tv_vote, "field 'tvVote'", TextView.class);
    view2131624171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.voteTvExplain = null;
    target.voteTvTitle = null;
    target.voteTvDate = null;
    target.exlvVoteList = null;
    target.tvVote = null;
    target.lyNoData = null;
    target.lyData = null;

    // Detaching the listeners drops their hold on the target activity.
    view2131624054.setOnClickListener(null);
    view2131624054 = null;
    view2131624171.setOnClickListener(null);
    view2131624171 = null;

    this.target = null;
  }
}
