/*
 * Thin wrappers over Android debug logging: one overload uses a fixed app tag, and the other takes
 * the caller's tag.
 */
package com.selrira.exian.model.utils;

import android.util.Log;

/**
 * Description：日志工具
 */
public class LogUtils {
    private static final String TAG = "exian";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
