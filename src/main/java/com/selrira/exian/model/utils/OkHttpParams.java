/*
 * Builds the parameter map each endpoint sends. Each one starts from getCommonParams, so any entry
 * added there reaches every map built here.
 */
package com.selrira.exian.model.utils;

import java.util.HashMap;
import java.util.Map;

public class OkHttpParams {


    public static Map<String, String> getCommonParams() {
        // A new map on each call, so one request's entries never leak into another's.
        Map<String, String> map = new HashMap<>();
        return map;
    }

    public static Map<String, String> getLoginParams(String name, String pwd) {
        Map<String, String> requestParams = getCommonParams();
        requestParams.put("name", name);
        // The password enters the map only as its MD5Utils.md5Password digest.
        requestParams.put("password", MD5Utils.md5Password(pwd));
        return requestParams;
    }

    public static Map<String, String> getPersonalParams(String clientId) {
        Map<String, String> requestParams = getCommonParams();
        requestParams.put("clientId", clientId);
        // clientType is always the fixed string "1".
        requestParams.put("clientType", "1");
        return requestParams;
    }

    public static Map<String, String> getLationShipParams() {
        Map<String, String> requestParams = getCommonParams();

        return requestParams;
    }

    public static Map<String, String> releaseNoticeParams(String groupId, String title, String content) {
        Map<String, String> requestParams = getCommonParams();
        requestParams.put("groupId", groupId);
        requestParams.put("title", title);
        requestParams.put("content", content);
        return requestParams;
    }



}
