/*
 * Binds a ReleaseTopic screen. The constructor looks up the back icon, the right icon, the title
 * and two text inputs under source and stores them on target, then forwards taps on both icons to
 * target.OnClick. unbind nulls those fields, detaches the two listeners and drops the target.
 */
package com.selrira.exian.view.activity.group;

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

public class ReleaseTopic_ViewBinding<T extends ReleaseTopic> implements Unbinder {
  protected T target;

  private View viewIvTopLeft;
  private View viewIvTopRight;

  @UiThread
  public ReleaseTopic_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The handler here is OnClick with a capital O, matching the target's method name; the call
    // inside each listener must use the same spelling to compile.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'OnClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    viewIvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'OnClick'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    viewIvTopRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // The two EditText inputs are bound for access only and get no listener, so unbind has nothing
    // to detach for them.
    target.releaseTopicEtTitle = Utils.findRequiredViewAsType(source, R.id.release_topic_et_title, "field 'releaseTopicEtTitle'", EditText.class);
    target.releaseTopicEtContent = Utils.findRequiredViewAsType(source, R.id.release_topic_et_content, "field 'releaseTopicEtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.releaseTopicEtTitle = null;
    target.releaseTopicEtContent = null;

    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewIvTopRight.setOnClickListener(null);
    viewIvTopRight = null;

    this.target = null;
  }
}
