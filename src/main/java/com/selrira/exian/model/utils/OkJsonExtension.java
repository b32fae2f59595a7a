/*
 * Adapts an OkGo string callback to an OkConnectCallBack, reporting the stages of one request
 * against the URL it was built with. OkGo calls onBefore first, which forwards start(url). onError
 * forwards failure with the exception message, and onAfter forwards finish(url) once either
 * outcome is done. The response body is not passed on to the callback here.
 */
package com.selrira.exian.model.utils;

import android.content.Context;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 功能描述： Okhttp增加回调的接口和初始化数据，包含上下文。
 */
public class OkJsonExtension extends StringCallback {
    private final String TAG = getClass().getSimpleName();
    private Context context; // 上下文环境变量
    private String url; // 请求路径
    private OkConnectCallBack callBack;

    /**
     * 自定义构造方法
     *
     * @param context
     * @param url
     * @param callBack
     */
    public OkJsonExtension(Context context, String url, OkConnectCallBack callBack) {
        this.context = context;
        this.url = url;
        this.callBack = callBack;
    }

    /**
     * @param url
     * @param callBack
     */
    public OkJsonExtension(String url, OkConnectCallBack callBack) {
        // This constructor leaves context unset, and no shown method reads it.
        this.url = url;
        this.callBack = callBack;
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
        callBack.start(url);
    }

    @Override
    public void onSuccess(String s, Call call, Response response) {

    }

    @Override
    public void parseError(Call call, Exception e) {
        super.parseError(call, e);
    }

    @Override
    public void onError(Call call, Response response, Exception e) {
        super.onError(call, response, e);
        // The exception's message is the only error detail the callback receives; the Response is
        // not forwarded.
        callBack.failure(url, e.getMessage());
    }

    @Override
    public void onAfter(String t, Exception e) {
        super.onAfter(t, e);
        callBack.finish(url);
    }
}
