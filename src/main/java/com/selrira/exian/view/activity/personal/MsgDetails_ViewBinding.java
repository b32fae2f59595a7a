/*
 * Binds a MsgDetails screen. The back icon is looked up under source, stored on target and
 * forwarded to target.onClick, which finishes the screen. The header title and four message labels
 * are stored without listeners. unbind nulls those six fields, detaches the single listener and
 * releases the target.
 */
package com.selrira.exian.view.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class MsgDetails_ViewBinding<T extends MsgDetails> implements Unbinder {
  protected T target;

  /**
   * The only clickable view, held so its listener can be removed after target.ivTopLeft is
   * cleared.
   */
  private View viewIvTopLeft;

  @UiThread
  public MsgDetails_ViewBinding(final T target, View source) {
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
    // The four message labels are required; each missing id throws during construction.
    target.tvMsgDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_msg_details_title, "field 'tvMsgDetailsTitle'", TextView.class);
    target.tvMsgDetailsPublisher = Utils.findRequiredViewAsType(source, R.id.tv_msg_details_publisher, "field 'tvMsgDetailsPublisher'", TextView.class);
    target.tvMsgDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_msg_details_date, "field 'tvMsgDetailsDate'", TextView.class);
    target.tvMsgDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_details_content, "field 'tvMsgDetailsContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws IllegalStateException because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.tvMsgDetailsTitle = null;
    target.tvMsgDetailsPublisher = null;
    target.tvMsgDetailsDate = null;
    target.tvMsgDetailsContent = null;

    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;

    this.target = null;
  }
}
