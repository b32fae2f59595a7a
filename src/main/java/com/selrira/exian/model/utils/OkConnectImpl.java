/*
 * Default OkConnectCallBack that checks connectivity when a request starts and drives one loading
 * dialog per instance. start records in netWork whether a network was found. finish, failure and
 * success act only when one was, so with no network the user sees just the disconnected toast.
 * failure also shows a generic load-failed toast.
 */
package com.selrira.exian.model.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class OkConnectImpl implements OkConnectCallBack {
    private Context context;
    private LoadingDialog progressDialog;
    private boolean isCancel = false;
    private boolean netWork = true;

    public OkConnectImpl(Context context) {
        this.context = context;
    }

    @Override
    public void start(Object... start) {
        // When the check fails, no dialog is created or shown, and netWork stays false until the
        // next start.
        if (!CheckNetwork()) {
            ToastUtils.show("网络已断开,请检查网络");
            netWork = false;
        } else {
            netWork = true;
            if (netWork) {
                // The dialog is built once and reused for later requests on this instance. Its
                // cancel listener is empty, so Back only closes the dialog and nothing here stops
                // the request.
                if (progressDialog == null) {
                    progressDialog = CustomShowDialogUtils.loading(context);
                    progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

                        @Override
                        public void onCancel(DialogInterface dialog) {
                            //手动取消操作

                        }
                    });
                }
                progressDialog.show();
            }

        }


    }


    @Override
    public void finish(Object... finish) {
        if (netWork) {
            //请求结束
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }


    @Override
    public void failure(Object... failure) {
        if (netWork) {
            //请求失败操作
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            ToastUtils.show("加载失败!");
        }
    }


    @Override
    public void success(Object... success) {
        //请求成功操作
        if (netWork) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }


    /**
     * Returns false when the service, the active network or its availability is missing, so an
     * unknown state counts as offline.
     */
    public boolean CheckNetwork() {
        boolean flag = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null) {
                flag = networkInfo.isAvailable();
            }
        }

        return flag;
    }
}
