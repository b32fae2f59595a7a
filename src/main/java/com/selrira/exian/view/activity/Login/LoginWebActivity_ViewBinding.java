/*
 * Butter Knife binding that finds the login WebView under the root view, stores it in the activity
 * and clears it again on unbind; a missing or mistyped view throws at bind time.
 */
package com.selrira.exian.view.activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class LoginWebActivity_ViewBinding<T extends LoginWebActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginWebActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.wvLogin = Utils.findRequiredViewAsType(source, R.id.wv_login, "field 'wvLogin'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvLogin = null;

    this.target = null;
  }
}
