/*
 * Sends app API requests through OkGo and passes each result to a Handler through CallbackMsg,
 * labelled with a caller-chosen tag and position. Most methods put the fixed API base in front of
 * a path and add four headers: the path as xpath, the session token from ApplicationContext.info,
 * a millisecond timestamp, and an xid digest built from the path and today's date. Some variants
 * show a single static loading dialog in onBefore and dismiss it when the request ends, while
 * others run silently. A success passes true with the raw response string, and a failure passes
 * false with the exception message.
 */
package com.selrira.exian.model.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.support.annotation.Nullable;

import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.ApplicationContext;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.BaseRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Response;

import org.json.JSONObject;

public class HttpUtils {
    /**
     * One loading dialog shared by every request that shows a dialog. Only showDialog and
     * dialogDismiss assign or clear it, so overlapping requests reuse one dialog, and the first
     * request to finish hides it for all of them.
     */
    public static ProgressDialog progressDialog;

    // xid = systemid + "|" + md5(key|systemid|yyyyMMdd + request path)
    public static String Xid(String request) {
        // The date part uses the device clock and default time zone, so the digest for the same
        // path changes at local midnight.
        SimpleDateFormat dfx = new SimpleDateFormat("yyyyMMdd");
        String request_date = dfx.format(new Date());
        LogUtils.d(">>>>>>>>>>>>>>>>request_date>>>>>>>>>>>" + request_date);
        // The date string and the path are joined with no bar between them. For /user/login, the
        // hashed text ends in the eight date digits followed directly by /user/login, after the
        // fixed key and the 33900 prefix separated by bars.
        String vkey = MD5Utils.md5Password("XID_SECRET_KEY" + "|" + "33900" + "|" + request_date + request);
        // The header value is the 33900 prefix in clear text, a bar, then the md5Password digest,
        // so only the part after the bar depends on the key, date and path.
        return "33900" + "|" + vkey;
    }

    //毫秒时间戳
    public static long Xdate() {
        // Milliseconds since the Unix epoch from the device clock; every caller here sends it as a
        // decimal string in the xdate header.
        return new Date().getTime();
    }

    /**
     * Returns an empty string rather than null when StringUtils.isEmpty reports no login data, so
     * the token header is still present before login. ApplicationContext.info is filled by the
     * login calls in OkHttpConnect.
     */
    public static String token() {
        String token = "";
        if (!StringUtils.isEmpty(ApplicationContext.info.getData())) {
            token = ApplicationContext.info.getData().getToken();
        }
        return token;
    }

    /**
     * Same empty-string fallback as token, but reads the file token from the same login data.
     */
    public static String filetoken() {
        String token = "";
        if (!StringUtils.isEmpty(ApplicationContext.info.getData())) {
            token = ApplicationContext.info.getData().getFiletoken();
        }
        return token;
    }

    /**
     * If the shared dialog belongs to a different owner Activity, it is dropped first, so the
     * dialog that appears is tied to the calling screen. A non-Activity context never equals the
     * owner, so each call with one builds a fresh dialog.
     */
    public static void showDialog(Context context) {
        if (progressDialog != null && progressDialog.getOwnerActivity() != context) {
            dialogDismiss(context);
        }
        if (progressDialog == null) {
            // Any exception from building or showing the dialog is ignored, and the request still
            // runs without a visible dialog.
            try {
                progressDialog = HttpUtils.loading(context);
                progressDialog.show();
            } catch (Exception e) {

            }
        } else {
            try {
                progressDialog.show();
            } catch (Exception e) {

            }
        }
    }

    /**
     * Hides the dialog if it is visible and always clears the reference, so the next showDialog
     * builds a new one.
     */
    public static void dialogDismiss(Context context) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Builds a dialog but neither shows nor stores it. The owner is set only for Activity
     * contexts, which is what showDialog compares against. Back can cancel the dialog, but a touch
     * outside it cannot.
     */
    public static LoadingDialog loading(Context context) {
        final LoadingDialog dialog = new LoadingDialog(context);
        if (context instanceof Activity) {
            dialog.setOwnerActivity((Activity) context);
        }
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Form-style POST with a dialog: each map entry becomes a request parameter, then the headers
     * are added and the call runs asynchronously. The dialog appears in onBefore and is dismissed
     * in both onSuccess and onError before CallbackMsg runs.
     */
    public static void post(final Context context, String url, Map<String, String> params, final int tag, final Handler handler, final int position) {
        PostRequest request = OkGo.post("http://api.schoolnet.example:8090/api" + url);
        // params must not be null; an empty map sends no parameters.
        for (String key : params.keySet()) {
            request.params(key, params.get(key));
        }
        // Xid is computed from url alone, the path without the base, which is the same text sent
        // as xpath.
        request.headers("content-type", "text/html;charset=utf-8")
                .headers("content-type", "application/json;charset=utf-8")
                .headers("xpath", url)
                .headers("token", token())
                .headers("xdate", String.valueOf(Xdate()))
                .headers("xid", Xid(url))
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {

                        super.onBefore(request);
                        showDialog(context);

                    }




                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);

                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        dialogDismiss(context);
                        LogUtils.d("RRRRRRRRr", s);
                        CallbackMsg.CallbackMsg(true, s, tag, handler, position);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        dialogDismiss(context);
                        super.onError(call, response, e);
                        // On failure the Handler gets only the exception message, which can be
                        // null; the response object is not passed on.
                        CallbackMsg.CallbackMsg(false, e.getMessage(), tag, handler, position);

                    }
                })

        ;
    }

    /**
     * Same request as post, but with no Context and no dialog; results reach the Handler the same
     * way.
     */
    public static void postNoDialog(String url, Map<String, String> params, final int tag, final Handler handler, final int position) {
        PostRequest request = OkGo.post("http://api.schoolnet.example:8090/api" + url);
        for (String key : params.keySet()) {
            request.params(key, params.get(key));
        }
        request.headers("content-type", "text/html;charset=utf-8")
                .headers("content-type", "application/json;charset=utf-8")
                .headers("xpath", url)
                .headers("token", token())
                .headers("xdate", String.valueOf(Xdate()))
                .headers("xid", Xid(url))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.d("RRRRRRRRr", s);
                        CallbackMsg.CallbackMsg(true, s, tag, handler, position);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        CallbackMsg.CallbackMsg(false, e.getMessage(), tag, handler, position);

                    }
                })
        ;
    }


    /**
     * 文件
     */
    public static void formsPost( final Context context, List<File> file, final Handler handler) {

        //请求网络
        PostRequest request = OkGo.post(AppConfig.FILE_BASE_URL);

        // Multipart upload to the file server base; none of the xpath, token, xdate or xid headers
        // are added here.
        request.headers("content-Type", "multipart/form-data")

                .headers("Content-Type", " image/jpeg")
                .headers("Accept-Language", "en;q=1");
        List<HttpParams.FileWrapper> fileWrappers = new ArrayList<>();
        for (int i = 0; i < file.size(); i++) {
            // Each part's file name is its list index followed by the original name, so photo.jpg
            // at index 2 is sent as 2photo.jpg, and two files with the same name get different
            // part names. Every part is declared as image/png.
            HttpParams.FileWrapper fileWrapper = new HttpParams.FileWrapper(file.get(i), i + file.get(i).getName(), MediaType.parse("image/png"));
            fileWrappers.add(fileWrapper);
        }

        // All files go under the single form field Filedata.
        request.addFileWrapperParams("Filedata", fileWrappers);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);
            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {
                super.onAfter(s, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                // Results always carry the fixed tag AppConfig.CONFIG_FILE_BASE and position 0, so
                // the Handler can tell upload replies apart only by that tag.
                CallbackMsg.CallbackMsg(true, s, AppConfig.CONFIG_FILE_BASE, handler, 0);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                CallbackMsg.CallbackMsg(false, e.getMessage(), AppConfig.CONFIG_FILE_BASE, handler, 0);

            }
        });
    }


    /**
     * GET variant with a dialog: the map entries become query parameters. Unlike post, the dialog
     * is dismissed in onAfter, which OkGo calls when the request ends, whether it succeeded or
     * failed.
     */
    public static void get(final Context context, String url, Map<String, String> params, final int tag, final Handler handler, final int position) {
        GetRequest request = OkGo.get("http://api.schoolnet.example:8090/api" + url);
        for (String key : params.keySet()) {
            request.params(key, params.get(key));
        }
        request.headers("xpath", url)
                .headers("token", token())
                .headers("xdate", String.valueOf(Xdate()))
                .headers("xid", Xid(url))
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                        showDialog(context);
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                        dialogDismiss(context);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.d("RRRRRRRRr", s);
                        CallbackMsg.CallbackMsg(true, s, tag, handler, position);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        LogUtils.d("RRRRRRRRr", e.getMessage());
                        CallbackMsg.CallbackMsg(false, e.getMessage(), tag, handler, position);
                    }
                });
    }

    /**
     * Same as get but shows no dialog, so the screen stays usable during the request.
     */
    public static void getOut(final Context context, String url, Map<String, String> params, final int tag, final Handler handler, final int position) {
        GetRequest request = OkGo.get("http://api.schoolnet.example:8090/api" + url);
        for (String key : params.keySet()) {
            request.params(key, params.get(key));
        }
        request.headers("xpath", url)
                .headers("token", token())
                .headers("xdate", String.valueOf(Xdate()))
                .headers("xid", Xid(url))
                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {
                        super.onBefore(request);
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {
                        super.onAfter(s, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.d("RRRRRRRRr", s);
                        CallbackMsg.CallbackMsg(true, s, tag, handler, position);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        LogUtils.d("RRRRRRRRr", e.getMessage());
                        CallbackMsg.CallbackMsg(false, e.getMessage(), tag, handler, position);
                    }
                });
    }

    /**
     * Takes a full URL rather than a path, so no base is put in front. The whole URL is sent as
     * xpath and hashed into xid. Position is always 0.
     */
    public static void getMsg(final Context context, String url, final int tag, final Handler handler) {

        GetRequest request = OkGo.get(url);
        request.headers("xpath", url)
                .headers("token", token())
                .headers("xdate", String.valueOf(Xdate()))
                .headers("xid", Xid(url))

                .execute(new StringCallback() {
                    @Override
                    public void onBefore(BaseRequest request) {

                        super.onBefore(request);
                        showDialog(context);
                    }

                    @Override
                    public void onAfter(@Nullable String s, @Nullable Exception e) {

                        super.onAfter(s, e);
                        dialogDismiss(context);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.d("RRRRRRRRr", s);
                        CallbackMsg.CallbackMsg(true, s, tag, handler, 0);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        LogUtils.d("RRRRRRRRr", e.getMessage());
                        CallbackMsg.CallbackMsg(false, e.getMessage(), tag, handler, 0);
                    }
                });
    }

    /**
     * Plain GET of any full URL, with no custom headers and no dialog; the result is reported with
     * position 0.
     */
    public static void getWeb(final Context context, String url, final int tag, final Handler handler) {

        GetRequest request = OkGo.get(url);
        request.execute(new StringCallback() {
            @Override
            public void onBefore(BaseRequest request) {
                super.onBefore(request);

            }

            @Override
            public void onAfter(@Nullable String s, @Nullable Exception e) {

                super.onAfter(s, e);

            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                LogUtils.d("RRRRRRRRr", s);
                CallbackMsg.CallbackMsg(true, s, tag, handler, 0);
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                LogUtils.d("RRRRRRRRr", e.getMessage());
                CallbackMsg.CallbackMsg(false, e.getMessage(), tag, handler, 0);
            }
        });
    }


    /**
     * Sends the JSON object's string form as the request body instead of form parameters; no
     * dialog, and position is always 0.
     */
    public static void JsonPost(final String url, JSONObject jsonObject, final int tag, final Handler handler) {
        PostRequest request = OkGo.post("http://api.schoolnet.example:8090/api" + url);
        request.upJson(jsonObject.toString()).headers("content-type", "text/html;charset=utf-8")
                .headers("content-type", "application/json;charset=utf-8")
                .headers("xpath", url)
                .headers("token", token())
                .headers("xdate", String.valueOf(Xdate()))
                .headers("xid", Xid(url))
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CallbackMsg.CallbackMsg(true, s, tag, handler, 0);
                    }

                    // Upload progress is ignored.
                    @Override
                    public void upProgress(long currentSize, long totalSize, float progress, long networkSpeed) {

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        CallbackMsg.CallbackMsg(false, e.getMessage(), tag, handler, 0);
                    }
                });
    }
}
