/*
 * Sends POST or GET requests to the API base with the same xpath, token, xdate and xid headers as
 * HttpUtils, but hands the response to an OkJsonExtension callback instead of a Handler. Each
 * request is tagged with the context, so OkGo can cancel it by that tag.
 */
package com.selrira.exian.model.utils;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.util.Map;

public class OkHttpUtils {

    public static void post(final Context context, final String url, final Map<String, String> params, final OkJsonExtension callback) {

        PostRequest request = OkGo.post("http://api.schoolnet.example:8090/api" + url);
        // The map is applied with OkGo's replace flag set to false, so its entries are added
        // rather than replacing existing ones.
        request.headers("content-type", "text/html;charset=utf-8")
                .headers("content-type", "application/json;charset=utf-8")
                .headers("xpath", url)
                .headers("token", HttpUtils.token())
                .headers("xdate", String.valueOf(HttpUtils.Xdate()))
                .headers("xid", HttpUtils.Xid(url))
                .tag(context)
                .params(params,false).execute(callback);
    }

    /**
     * Same headers as post, without the content-type pair; the map entries become query
     * parameters.
     */
    public static void get(final Context context, String url, Map<String, String> params, final OkJsonExtension callback) {
        GetRequest request = OkGo.get("http://api.schoolnet.example:8090/api" + url);
        request.headers("xpath", url)
                .headers("token", HttpUtils.token())
                .headers("xdate", String.valueOf(HttpUtils.Xdate()))
                .headers("xid", HttpUtils.Xid(url)).tag(context).params(params,false).execute(callback);
    }
}
