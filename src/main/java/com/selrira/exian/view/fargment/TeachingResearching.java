/*
 * Shows two web pages in one WebView and switches between a search list and a personal list
 * through two tab layouts. The WebViewClient keeps navigation between those two pages inside the
 * WebView and passes any other URL to APPLaunch.toTeaching. The WebChromeClient shows a
 * LoadingDialog while progress is below 100 and dismisses it at 100. The inflated view is cached
 * in a field and reused on later onCreateView calls, and each time the fragment becomes visible
 * the search page is reloaded.
 */
package com.selrira.exian.view.fargment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.model.utils.HttpUtils;
import com.selrira.exian.model.utils.LoadingDialog;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.WebUtils;

public class TeachingResearching extends BaseFragment {
    View view;
    @BindView(R.id.ts_ly_teching_all)
    LinearLayout tsLyTechingAll;
    @BindView(R.id.ts_ly_teching_my)
    LinearLayout tsLyTechingMy;
    CookieManager cookieManager;
    @BindView(R.id.webView_teach)
    WebView webViewTeach;
    private ProgressDialog progressDialog;
    /**
     * The token is read once, when the fragment instance is built, so both URLs keep that value
     * for the life of the instance.
     */
    String url = "http://eduyun.example:8090/search_activity.html?token="+ HttpUtils.token();
    String myUrl ="http://eduyun.example:8090/my_activity.html?token="+HttpUtils.token();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Reuse the already inflated view, detaching it from its old parent
        if (view==null){
            // Inflated only on the first call; later calls reuse the same view and its WebView
            // state.
            view = inflater.inflate(R.layout.fragment_teaching_researching, container, false);
        }
        if (view != null) {
            // A cached view may still be attached to its previous container, and returning a view
            // that already has a parent causes an IllegalStateException when the system adds it.
            final ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        // Looked up by hand so WebUtils.initIn can configure the WebView before ButterKnife.bind
        // assigns the same view to the field again.
        webViewTeach = (WebView) view.findViewById(R.id.webView_teach);
        WebUtils.initIn(webViewTeach);
        ButterKnife.bind(this, view);

        Bundle b = this.getArguments();
        if (b != null) {
            // Only when arguments were supplied does the WebView step back one page in its
            // history, if it has one.
            if (webViewTeach.canGoBack()) {
                webViewTeach.goBack();
            }
        }
        webViewTeach.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.d(">>>>>>>>>>>>>url>>>>>>>>>>",url);
                // Returning true stops the WebView from loading the URL itself, so the two list
                // pages are loaded explicitly here and every other link opens elsewhere.
                if (url.contains("search_activity.html") || url.contains("my_activity.html")){
                    view.loadUrl(url);
                    LogUtils.d(">>>>>>>>>>>>>url>>>>>>>>>>",url);
                }else {
                    APPLaunch.toTeaching(getActivity(),url);
                }
                return true;
            }

        });
        webViewTeach.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // For example, progress 30 creates the dialog on first use and shows it, progress
                // 70 shows the same dialog again, and 100 dismisses it.
                if(newProgress==100){
                    if(progressDialog!=null&&progressDialog.isShowing())
                        progressDialog.dismiss();
                }else
                {
                    if(progressDialog==null){
                        progressDialog = new LoadingDialog(getActivity());
                        progressDialog.setCancelable(true);
                        progressDialog.setCanceledOnTouchOutside(false);
                    }
                    progressDialog.show();
                }
            }

        });
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    @OnClick({R.id.ts_ly_teching_all, R.id.ts_ly_teching_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ts_ly_teching_all:
                // Swapping the two border drawables marks the tapped tab as selected.
                tsLyTechingAll.setBackground(getActivity().getResources().getDrawable(R.drawable.group_boder));
                tsLyTechingMy.setBackground(getActivity().getResources().getDrawable(R.drawable.group_boder_uncheck));
                webViewTeach.loadUrl(url);
                break;
            case R.id.ts_ly_teching_my:
                tsLyTechingAll.setBackground(getActivity().getResources().getDrawable(R.drawable.group_boder_uncheck));
                tsLyTechingMy.setBackground(getActivity().getResources().getDrawable(R.drawable.group_boder));
                // Cookies are accepted before the personal page loads.
                cookieManager = CookieManager.getInstance();
                cookieManager.setAcceptCookie(true);
                webViewTeach.loadUrl(myUrl);
                break;
        }
    }
    public class JavaScriptinterface {

        Activity mActivity;

        public JavaScriptinterface(Activity ac) {
            mActivity = ac;
        }

        @JavascriptInterface
        public void appSet() {
        }
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d(">>>>>>>>>>>>hidden>>>>>>>>>>>>>>>>>"+hidden);
        if (!hidden){
            // As built, url already contains "?token=", so it is reloaded unchanged; the other
            // branch appends the current token.
            if (url.contains("?token=")){
                webViewTeach.loadUrl(url);
            }else {
                webViewTeach.loadUrl(url+"?token="+HttpUtils.token());
            }
        }
        super.onHiddenChanged(hidden);
    }
}
