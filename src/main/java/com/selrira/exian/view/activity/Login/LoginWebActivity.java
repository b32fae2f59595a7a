package com.selrira.exian.view.activity.Login;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.igexin.sdk.PushManager;
import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.LoadingDialog;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.OkConnectImpl;
import com.selrira.exian.model.utils.OkHttpConnect;
import com.selrira.exian.model.utils.WebUtils;

public class LoginWebActivity extends BaseActivity {
    @BindView(R.id.wv_login)
    WebView wvLogin;
    Context context;
    private OkHttpConnect connect;
    /**
     * Set only when the token URL is intercepted. Until then it is null, so the callback matches
     * none of its results.
     */
    String logWebUrl;
    /**
     * Created on first use and reused for every later progress update.
     */
    private ProgressDialog progressDialog;
    @Override
    protected int setLayout() {
        return R.layout.activity_login_web;
    }

    @Override
    protected void initValue() {
        context = this;
        PushManager.getInstance().initialize(this.getApplicationContext());
        connect = new OkHttpConnect(context, new LoginWebCallBack(context));
        WebUtils.initIn(wvLogin);
        wvLogin.loadUrl("http://www.schoolcloud.example/auth/app/login.shtml?customerId=YOUR_CUSTOMER_ID&callBackUrl=api.schoolcloud.example:8090/api/user/getusertoken");
        wvLogin.setWebViewClient(new MyWebViewClient());
        wvLogin.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress reports arrive many times per page. The dialog is shown on each value
                // below 100 and dismissed only at 100.
                if (newProgress == 100) {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } else {
                    if (progressDialog == null) {
                        progressDialog = new LoadingDialog(context);
                        // The back key can close the dialog, but a touch outside it cannot.
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(false);

                    }
                    progressDialog.show();
                }

            }
        });
        wvLogin.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    class LoginWebCallBack extends OkConnectImpl {
        public LoginWebCallBack(Context context) {
            super(context);
        }

        @Override
        public void success(Object... object) {
            super.success(object);
            // The request key must equal the exact token URL that was sent, so results from other
            // requests on this connection are ignored.
            if (object[0].equals(logWebUrl)) {
                APPLaunch.toMainMenu(context);
                LoginWebActivity.this.finish();
            }
        }

        @Override
        public void failure(Object... object) {
            super.failure(object);
            // A failed token exchange reloads the login page so the user can sign in again.
            if (object[0].equals(logWebUrl)){
                wvLogin.loadUrl("http://www.schoolcloud.example/auth/app/login.shtml?customerId=YOUR_CUSTOMER_ID&callBackUrl=api.schoolcloud.example:8090/api/user/getusertoken");
            }
        }
    }
    private class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // the token part of the url is kept out of the log
            LogUtils.d("url>>>>>>>>>>>>>>>>>>>>",url.contains("token=") ? url.substring(0, url.indexOf("token=")) : url);
            // The token URL is tested first and the custom scheme second. Every other URL is
            // loaded into the same WebView.
            if (url.contains("getusertoken?token=")){
                logWebUrl=url;
                connect.LoginWeb(context,url);
            }else if (url.contains("xianedu://login")){
                Intent intent = new Intent(LoginWebActivity.this, LoginActivity.class);
                startActivity(intent);
                finish();
            }else {
                view.loadUrl(url);
            }
            // Returning true means the WebView does not load the URL itself. The else branch calls
            // loadUrl explicitly so ordinary links still open inside this view.
            return true;
        }
    }
}
