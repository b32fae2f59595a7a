/* Stand-in for OkGo's com.lzy.okgo.request.BaseRequest: headers, params and an asynchronous call. */
package com.lzy.okgo.request;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest> {
    protected String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();
    protected final Map<String, String> params = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        params.put(key, value);
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R params(Map<String, String> values, boolean isReplace) {
        if (values != null) {
            for (Map.Entry<String, String> entry : values.entrySet()) {
                if (isReplace || !params.containsKey(entry.getKey())) {
                    params.put(entry.getKey(), entry.getValue());
                }
            }
        }
        return (R) this;
    }

    protected abstract Request.Builder generateRequest();

    /** onBefore here, then onSuccess or onError and onAfter on the main thread. */
    @SuppressWarnings("unchecked")
    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        Request.Builder builder = generateRequest();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        // Unlike OkGo, which runs the call through its cache-mode and retry handling, this stub
        // always sends the request straight to the network, once.
        final Call call = OkGo.getInstance().getOkHttpClient().newCall(builder.tag(tag).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliverError(callback, call, null, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    deliverError(callback, call, response, new IllegalStateException("服务器数据异常! " + response.code()));
                    return;
                }
                try {
                    final T data = callback.convertSuccess(response);
                    deliver(callback, data, call, response);
                } catch (Exception e) {
                    callback.parseError(call, e);
                    deliverError(callback, call, response, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    private <T> void deliver(final AbsCallback<T> callback, final T data, final Call call, final Response response) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess(data, call, response);
                callback.onAfter(data, null);
            }
        });
    }

    private <T> void deliverError(final AbsCallback<T> callback, final Call call, final Response response, final Exception e) {
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                callback.onError(call, response, e);
                callback.onAfter(null, e);
            }
        });
    }
}
