/*
 * Binds a CommentsForwarded screen. The back icon and the right-hand text are stored on target and
 * forward taps to target.onClick. The title and the comment input are stored without listeners.
 * unbind nulls the four fields, removes both listeners and releases the target.
 */
package com.selrira.exian.view.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class CommentsForwarded_ViewBinding<T extends CommentsForwarded> implements Unbinder {
  protected T target;

  private View viewIvTopLeft;
  /**
   * Held so unbind can detach the right-hand text's listener once target.tvTopRight is null.
   */
  private View viewTvTopRight;

  @UiThread
  public CommentsForwarded_ViewBinding(final T target, View source) {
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
    // tv_top_right is cast to TextView here; castView throws if the layout's view under that id
    // has a different class.
    view = Utils.findRequiredView(source, R.id.tv_top_right, "field 'tvTopRight' and method 'onClick'");
    target.tvTopRight = Utils.castView(view, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    viewTvTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The comment input is required; a layout without et_comment_content fails during
    // construction.
    target.etCommentContent = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'etCommentContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise hit already-null view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.etCommentContent = null;

    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewTvTopRight.setOnClickListener(null);
    viewTvTopRight = null;

    this.target = null;
  }
}
