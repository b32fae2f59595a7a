/*
 * Binds a CreateVote screen's views from source onto target fields. Taps on five views go to a
 * single target.onClick: the back icon, the right icon, the add-question label, the add-item label
 * and the next label. That method receives the tapped view so it can tell them apart. The
 * ExpandableListView and the title are bound without listeners. unbind clears the seven target
 * fields, removes the five listeners and releases the target, after which the binding is spent.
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

public class CreateVote_ViewBinding<T extends CreateVote> implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind checks it to reject a second call.
   */
  protected T target;

  /**
   * One reference per clicked view, needed because unbind detaches listeners after nulling the
   * target's copies.
   */
  private View viewIvTopLeft;
  private View viewIvTopRight;
  private View viewTvAddQuestion;
  private View viewTvAddItem;
  private View viewTvNext;

  @UiThread
  public CreateVote_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing id reports which
    // binding failed.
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
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onClick'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    viewIvTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType combines lookup and cast; a view of a different class under this id
    // raises an exception instead of a bad cast later.
    target.elvNewPoll = Utils.findRequiredViewAsType(source, R.id.elv_new_poll, "field 'elvNewPoll'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_question, "field 'tvAddQuestion' and method 'onClick'");
    target.tvAddQuestion = Utils.castView(view, R.id.tv_add_question, "field 'tvAddQuestion'", TextView.class);
    viewTvAddQuestion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_item, "field 'tvAddItem' and method 'onClick'");
    target.tvAddItem = Utils.castView(view, R.id.tv_add_item, "field 'tvAddItem'", TextView.class);
    viewTvAddItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.elvNewPoll = null;
    target.tvAddQuestion = null;
    target.tvAddItem = null;
    target.tvNext = null;

    // Removing listeners drops the anonymous listeners' captured reference to target, so a view
    // outliving the screen no longer keeps it reachable through them.
    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewIvTopRight.setOnClickListener(null);
    viewIvTopRight = null;
    viewTvAddQuestion.setOnClickListener(null);
    viewTvAddQuestion = null;
    viewTvAddItem.setOnClickListener(null);
    viewTvAddItem = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;

    this.target = null;
  }
}
