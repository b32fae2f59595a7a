/*
 * Butter Knife view binding for DesignersDetails. The constructor looks up each required view in
 * the source view and stores it in the target's field. It also gives the top-left image a
 * debounced click listener that forwards to target.onClick. unbind undoes all of this, so the two
 * calls must come in that order, and a second unbind throws.
 */
package com.selrira.exian.view.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class DesignersDetails_ViewBinding<T extends DesignersDetails> implements Unbinder {
  protected T target;

  private View viewIvTopLeft;

  @UiThread
  public DesignersDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names both the field and the click method for that error.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    // The view is kept so that unbind can detach its listener after the target's field has been
    // cleared.
    viewIvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.ivDesigrs = Utils.findRequiredViewAsType(source, R.id.iv_desigrs, "field 'ivDesigrs'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so calling unbind twice lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.ivDesigrs = null;

    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;

    this.target = null;
  }
}
