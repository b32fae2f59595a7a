/*
 * Binds an AnnounceNotice screen. The back icon and the iv_top_right_fb icon are looked up under
 * source, stored on target and forwarded to target.onClick. The title label and the notice title
 * and content inputs are stored without listeners. unbind clears those five fields, removes both
 * listeners and releases the target.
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

public class AnnounceNotice_ViewBinding<T extends AnnounceNotice> implements Unbinder {
  protected T target;

  private View viewIvTopLeft;
  /**
   * Kept so unbind can detach the right icon's listener after target.ivTopRightFb is nulled.
   */
  private View viewIvTopRightFb;

  @UiThread
  public AnnounceNotice_ViewBinding(final T target, View source) {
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
    // Both icons share target.onClick, which receives the tapped view to tell them apart.
    view = Utils.findRequiredView(source, R.id.iv_top_right_fb, "field 'ivTopRightFb' and method 'onClick'");
    target.ivTopRightFb = Utils.castView(view, R.id.iv_top_right_fb, "field 'ivTopRightFb'", ImageView.class);
    viewIvTopRightFb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The inputs are required views; a missing id throws during construction.
    target.etNoticeTitle = Utils.findRequiredViewAsType(source, R.id.et_notice_title, "field 'etNoticeTitle'", EditText.class);
    target.etNoticeContent = Utils.findRequiredViewAsType(source, R.id.et_notice_content, "field 'etNoticeContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes unbind single-use: once target is released, another call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.ivTopRightFb = null;
    target.etNoticeTitle = null;
    target.etNoticeContent = null;

    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewIvTopRightFb.setOnClickListener(null);
    viewIvTopRightFb = null;

    this.target = null;
  }
}
