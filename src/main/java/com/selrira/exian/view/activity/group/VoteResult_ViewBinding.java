/*
 * Binds the views of a VoteResult screen into its fields and wires the top-left image to its
 * onClick method, then undoes both on unbind. The constructor looks up each view by id in source.
 * unbind nulls the same fields, detaches the click listener and clears target, so a second unbind
 * call throws.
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

public class VoteResult_ViewBinding<T extends VoteResult> implements Unbinder {
  protected T target;

  /**
   * Kept apart from target.ivTopLeft so that unbind can still detach the listener from this view
   * after that field has been nulled.
   */
  private View ivTopLeftView;

  @UiThread
  public VoteResult_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain every id
    // looked up here; the message string names the field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    ivTopLeftView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession and forwards the tapped
    // view to the target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.voteTvExplain = Utils.findRequiredViewAsType(source, R.id.vote_tv_explain, "field 'voteTvExplain'", TextView.class);
    target.voteTvTitle = Utils.findRequiredViewAsType(source, R.id.vote_tv_title, "field 'voteTvTitle'", TextView.class);
    target.voteTvTate = Utils.findRequiredViewAsType(source, R.id.vote_tv_tate, "field 'voteTvTate'", TextView.class);
    target.exlvVoteResultList = Utils.findRequiredViewAsType(source, R.id.exlv_vote_result_list, "field 'exlvVoteResultList'", ExpandableListView.class);
    target.ivTopRight = Utils.findRequiredViewAsType(source, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call fails here instead of reaching the
    // nulled listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.voteTvExplain = null;
    target.voteTvTitle = null;
    target.voteTvTate = null;
    target.exlvVoteResultList = null;
    target.ivTopRight = null;
    target.tvTopRight = null;
    target.textView = null;
    target.lyNoData = null;
    target.lyData = null;

    ivTopLeftView.setOnClickListener(null);
    ivTopLeftView = null;

    this.target = null;
  }
}
