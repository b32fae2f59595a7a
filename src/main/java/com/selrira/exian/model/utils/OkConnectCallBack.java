/*
 * Four-stage request listener. In OkHttpConnect the first argument is the request path or URL,
 * followed by a result object or error details.
 */
package com.selrira.exian.model.utils;

public interface OkConnectCallBack {
    public void start(Object... start);

    public void finish(Object... finish);

    public void failure(Object... failure);

    public void success(Object... success);

}
