/*
 * Shows Android toasts from anywhere using the context held in ApplicationContext.mContext. The
 * show overloads all end in show(String, int). That method cancels the previous default toast,
 * kept in the static field, before making a new one, so its toasts never stack. The
 * showCustomToast overloads fill in defaults and end in the five-argument version. It inflates a
 * layout instead, and returns the toast rather than storing it. Both paths treat any duration
 * other than the two Toast constants as milliseconds and schedule a CancelRunnable.
 */
package com.selrira.exian.model.utils;

import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.selrira.exian.base.ApplicationContext;

public class ToastUtils {
    /**
     * 吐司对象
     */
    private static Toast toast = null;

    /**
     * 显示有系统默认样式的Toast, 默认短时长显示
     *
     * @param msg
     */
    public static void show(String msg) {
        ToastUtils.show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示有系统默认样式的Toast, 默认短时长显示
     *
     * @param msg
     */
    public static void show(int msg) {
        ToastUtils.show(msg, Toast.LENGTH_SHORT);
    }

    /**
     * 显示有系统默认样式的Toast
     *
     * @param msg
     * @param duration
     */
    public static void show(int msg, int duration) {
        // msg is a string resource id, turned into text here and then shown like any other string.
        ToastUtils.show(ApplicationContext.mContext.getResources()
                        .getString(msg),
                duration);
    }

    /**
     * 显示有系统默认样式的Toast
     *
     * @param msg
     * @param duration
     */
    public static void show(String msg, int duration) {

        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(ApplicationContext.mContext, msg, duration);
        // 如果用户设置不规范, 这做一次修复
        if (duration != Toast.LENGTH_LONG && duration != Toast.LENGTH_SHORT) {
            toast.setDuration(Toast.LENGTH_LONG);
            Handler handler = new Handler();
            handler.postDelayed(new CancelRunnable(toast), duration); // 延时运行代码
        } else {
            toast.setDuration(duration);
        }
        toast.show(); // 显示Toast
    }

    /**
     * 显示自定义样式的Toast
     *
     * @param resLayoutId Toast的xml对象
     * @param gravity     Toast的重心
     * @param xOffset     x坐标偏移
     * @param yOffset     y坐标偏移
     * @param duration    时长
     */
    public static Toast showCustomToast(int resLayoutId, int gravity,
                                        int xOffset, int yOffset, int duration) {
        // This is a fresh local toast rather than the static one, so show() never cancels it; the
        // caller cancels it through the returned reference.
        Toast toast = new Toast(ApplicationContext.mContext);
        toast.setGravity(gravity, xOffset, yOffset); // 设置toasty重心
        LayoutInflater inflater = LayoutInflater
                .from(ApplicationContext.mContext);
        View toastView = inflater.inflate(resLayoutId, null);
        toast.setView(toastView); // 设置显示视图
        // 如果用户设置不规范, 这做一次修复
        if (duration != Toast.LENGTH_LONG && duration != Toast.LENGTH_SHORT) {
            toast.setDuration(Toast.LENGTH_LONG);
            Handler handler = new Handler();
            handler.postDelayed(new CancelRunnable(toast), duration); // 延时运行代码
        } else {
            toast.setDuration(duration);
        }
        toast.show(); // 显示Toast
        return toast;
    }

    /**
     * 显示自定义样式的Toast
     *
     * @param resLayoutId Toast的xml对象
     * @param gravity     Toast的重心
     * @param duration    时长
     */
    public static Toast showCustomToast(int resLayoutId, int gravity,
                                        int duration) {
        return ToastUtils.showCustomToast(resLayoutId, gravity, 0, 0, duration);
    }

    /**
     * 显示自定义样式的Toast, 显示系统默认时长
     *
     * @param resLayoutId Toast的xml对象
     * @param gravity     Toast的重心
     */
    public static Toast showCustomToast(int resLayoutId, int gravity) {
        // 0 equals Toast.LENGTH_SHORT, so this takes the normal short path rather than the delayed
        // cancel.
        return ToastUtils.showCustomToast(resLayoutId, gravity, 0);
    }

    /**
     * 显示自定义样式的Toast, 显示系统默认时长, Toast的重心默认为底部水平居中
     *
     * @param resLayoutId Toast的xml对象
     */
    public static Toast showCustomToast(int resLayoutId) {
        return ToastUtils.showCustomToast(resLayoutId, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * 吐司取消类
     */
    static class CancelRunnable implements Runnable {

        /**
         * Each runnable keeps its own toast, so the delayed cancel hits the toast it was scheduled
         * for even after show() replaces the static field.
         */
        private Toast toast;

        public CancelRunnable(Toast toast) {
            this.toast = toast;
        }

        @Override
        public void run() {
            toast.cancel();
        }
    }
}
