/*
 * Butter Knife binding for the login screen. The constructor looks up each view under the given
 * root and stores it in the activity's fields. Clicks on the password text and the login button
 * both go to the activity's single onClick, which must tell them apart by view. unbind undoes all
 * of it, exactly once.
 */
package com.selrira.exian.view.activity.Login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listeners after the activity's fields are cleared.
   */
  private View viewTvLoginPwd;
  private View viewBtnLogin;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type, so a layout change fails at bind time rather than later.
    target.ivLoginHead = Utils.findRequiredViewAsType(source, R.id.iv_login_head, "field 'ivLoginHead'", ImageView.class);
    target.etLoginUser = Utils.findRequiredViewAsType(source, R.id.et_login_user, "field 'etLoginUser'", EditText.class);
    target.etLoginPwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'etLoginPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login_pwd, "field 'tvLoginPwd' and method 'onClick'");
    target.tvLoginPwd = Utils.castView(view, R.id.tv_login_pwd, "field 'tvLoginPwd'", TextView.class);
    viewTvLoginPwd = view;
    // The debouncing listener drops a repeat click that arrives before its reset runs, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onClick'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    viewBtnLogin = view;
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
    // A second unbind fails here, because target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLoginHead = null;
    target.etLoginUser = null;
    target.etLoginPwd = null;
    target.tvLoginPwd = null;
    target.btnLogin = null;

    viewTvLoginPwd.setOnClickListener(null);
    viewTvLoginPwd = null;
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;

    this.target = null;
  }
}
