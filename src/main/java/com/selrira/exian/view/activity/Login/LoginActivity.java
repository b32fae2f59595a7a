/*
 * Username and password login form. initValue starts the push SDK and creates an OkHttpConnect
 * whose results come back through LoginCallBack. A tap on the login button checks both fields and
 * calls connect.Login. On success the callback opens the main menu and finishes this screen; on
 * failure it shows the returned message. The password link instead switches to the web login and
 * closes this screen.
 */
package com.selrira.exian.view.activity.Login;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.OkConnectImpl;
import com.selrira.exian.model.utils.OkHttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.iv_login_head)
    ImageView ivLoginHead;
    @BindView(R.id.et_login_user)
    EditText etLoginUser;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.tv_login_pwd)
    TextView tvLoginPwd;
    @BindView(R.id.btn_login)
    Button btnLogin;
    Context context;
    private OkHttpConnect connect;

    @Override
    protected int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initValue() {
        context = this;
        PushManager.getInstance().initialize(this.getApplicationContext());
        // The callback is bound to this activity's context, so its results can navigate away from
        // or toast over this screen.
        connect = new OkHttpConnect(context, new LoginCallBack(context));
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_login_pwd, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login_pwd:
                APPLaunch.toWebLogin(context);
                finish();
                break;
            case R.id.btn_login:
                String name = etLoginUser.getText().toString();
                String pwd = etLoginPwd.getText().toString();
                // The fields are checked in order, and break leaves the switch at the first empty
                // one. So at most one toast appears and no request is sent until both fields hold
                // text.
                if (StringUtils.isEmpty(name)) {
                    ToastUtils.show("请输入用户名");
                    break;
                }
                if (StringUtils.isEmpty(pwd)) {
                    ToastUtils.show("请输入密码");
                    break;
                }
                connect.Login(context, name, pwd);
                break;
        }
    }

    /**
     * Results arrive as varargs with the request path in object[0]. Only "/user/login" results are
     * acted on here, and on failure object[1] carries the text shown to the user.
     */
    class LoginCallBack extends OkConnectImpl {
        public LoginCallBack(Context context) {
            super(context);
        }

        @Override
        public void success(Object... object) {
            // The base class handling runs first, before this activity is finished and the main
            // menu opened.
            super.success(object);
            if (object[0].equals("/user/login")) {
                APPLaunch.toMainMenu(context);
                LoginActivity.this.finish();
            }
        }

        @Override
        public void failure(Object... object) {
            super.failure(object);
            if (object[0].equals("/user/login")) {
                ToastUtils.show(object[1].toString());
            }
        }
    }

}
