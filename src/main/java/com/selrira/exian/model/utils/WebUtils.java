/*
 * Applies shared WebView settings: JavaScript and DOM storage are on, and the page is laid out at
 * its viewport width, then zoomed out to fit the screen.
 */
package com.selrira.exian.model.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Description：WebView的通用设置
 */
public class WebUtils {

    public static void initIn(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
