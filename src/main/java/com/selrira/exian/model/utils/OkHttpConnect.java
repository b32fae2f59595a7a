/*
 * Calls individual app API endpoints through OkHttpUtils and reports each outcome to the
 * OkConnectCallBack given at construction. Each call wraps that listener in an OkJsonExtension and
 * overrides onSuccess to parse the reply with Gson. Code "0" counts as success, and any other code
 * is a failure carrying the server's details. Both login calls store the parsed LoginInfo in
 * ApplicationContext.info, which HttpUtils.token reads for later token headers, so a login must
 * succeed before requests carry a token.
 */
package com.selrira.exian.model.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.selrira.exian.base.ApplicationContext;
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.bean.LationShipInfo;
import com.selrira.exian.model.bean.LoginInfo;
import com.selrira.exian.model.bean.UserInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import okhttp3.Call;
import okhttp3.Response;

public class OkHttpConnect {
    private Context context;
    private OkConnectCallBack callBack;
    private final String TAG = "HttpConnect";


    public OkHttpConnect(Context context, OkConnectCallBack callBack) {
        this.context = context;
        this.callBack = callBack;
    }


    /**
     * 登录
     * @param context
     * @param name
     * @param password
     */
    public void Login(final Context context, String name, String password) {
        // On success the listener gets only the path, not the parsed LoginInfo, so it has to read
        // the result back from ApplicationContext.info.
        OkHttpUtils.post(context, "/user/login", OkHttpParams.getLoginParams(name, password), new OkJsonExtension("/user/login", callBack) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);

                LoginInfo loginInfo = new Gson().fromJson(s, LoginInfo.class);

                // Writing "0".equals(code) means a missing code counts as failure instead of
                // throwing.
                if ("0".equals(loginInfo.getCode())) {
                    ApplicationContext.info = loginInfo;
                    callBack.success("/user/login");
                } else {
                    callBack.failure("/user/login", loginInfo.getDetails());
                }


            }
        });
    }


    /**
     * 免密码登录
     * @param context
     * @param url
     */
    public void LoginWeb(final Context context, final String url) {
        // Takes a full URL, with no API base and none of the xpath, token, xdate or xid headers.
        // The request is tagged with the context, so OkGo can cancel it by that tag.
        GetRequest request = OkGo.get(url).tag(context);
        request.execute(new OkJsonExtension(url, callBack) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s,call,response);
                LoginInfo loginInfo = new Gson().fromJson(s, LoginInfo.class);

                if ("0".equals(loginInfo.getCode())) {
                    ApplicationContext.info = loginInfo;
                    // Success and failure report the whole URL as the first argument, not a short
                    // path as the other calls do.
                    callBack.success(url);
                } else {
                    callBack.failure(url, loginInfo.getDetails());
                }
            }
        });
    }


    /**
     * queryuserinfo
     * @param context
     * @param clientId
     */
    public void getPersonalInfo(Context context, String clientId) {
        OkHttpUtils.post(context, "/user/queryuserinfo", OkHttpParams.getPersonalParams(clientId), new OkJsonExtension("/user/queryuserinfo", callBack) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);

                UserInfo info = new Gson().fromJson(s, UserInfo.class);

                if ("0".equals(info.getCode())) {
                    // Stored globally and also handed to the listener as the second argument.
                    ApplicationContext.userInfo = info;
                    callBack.success("/user/queryuserinfo", info);
                } else {
                    callBack.failure("/user/queryuserinfo", info.getDetails());
                }

            }
        });
    }


    /**
     * 查看是否有新的关系
     * @param context
     */
    public void getLationShip(Context context) {
        // GET with an empty parameter map, so only the common headers identify the user.
        OkHttpUtils.get(context, "/user/queryishavenewrelationship", OkHttpParams.getLationShipParams(), new OkJsonExtension("/user/queryishavenewrelationship", callBack) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);

                LationShipInfo lationShipInfo = new Gson().fromJson(s, LationShipInfo.class);

                if ("0".equals(lationShipInfo.getCode())) {
                    callBack.success("/user/queryishavenewrelationship", lationShipInfo);
                } else {
                    callBack.failure("/user/queryishavenewrelationship", lationShipInfo.getDetails());
                }


            }
        });
    }


    /**
     * 发布公告
     * @param context
     * @param groupId
     * @param content
     * @param title
     */
    public void releaseNotice(Context context, String groupId, String content, String title) {
        // releaseNoticeParams takes title before content, the reverse of this method's parameter
        // order.
        OkHttpUtils.post(context, "/group/createnotice", OkHttpParams.releaseNoticeParams(groupId, title, content), new OkJsonExtension("/group/createnotice", callBack) {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                super.onSuccess(s, call, response);

                BaseInfo baseInfo = new Gson().fromJson(s, BaseInfo.class);

                if ("0".equals(baseInfo.getCode())) {
                    callBack.success("/group/createnotice");
                } else {
                    callBack.failure("/group/createnotice", baseInfo.getDetails());
                }


            }
        });

    }

}
