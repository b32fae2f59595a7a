/*
 * Binds CreateVoteDetails's annotated fields to views found by id under the source view and routes
 * clicks on the two top icons to target.onClick through DebouncingOnClickListener. unbind undoes
 * this: it clears the fields and listeners and drops target, so calling it twice throws
 * IllegalStateException.
 */
package com.selrira.exian.view.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class CreateVoteDetails_ViewBinding<T extends CreateVoteDetails> implements Unbinder {
  protected T target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners.
   */
  private View view2131624054;

  private View view2131624056;

  @UiThread
  public CreateVoteDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message naming the field and method if the id is absent,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    view2131624054 = view;
    // The debouncing listener ignores clicks that arrive before the current one has been processed
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onClick'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    view2131624056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.createDetailsTvExplain = Utils.findRequiredViewAsType(source, R.id.create_details_tv_explain, "field 'createDetailsTvExplain'", TextView.class);
    target.createDetailsVoteTvTitle = Utils.findRequiredViewAsType(source, R.id.create_details_vote_tv_title, "field 'createDetailsVoteTvTitle'", TextView.class);
    target.createDetailsExlvVoteList = Utils.findRequiredViewAsType(source, R.id.create_details_exlv_vote_list, "field 'createDetailsExlvVoteList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.createDetailsTvExplain = null;
    target.createDetailsVoteTvTitle = null;
    target.createDetailsExlvVoteList = null;

    // Listeners are removed before the references are dropped, so the views no longer call into a
    // target that has been cleared.
    view2131624054.setOnClickListener(null);
    view2131624054 = null;
    view2131624056.setOnClickListener(null);
    view2131624056 = null;

    this.target = null;
  }
}
