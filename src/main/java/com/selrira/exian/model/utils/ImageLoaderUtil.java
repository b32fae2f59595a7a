/*
 * Static entry point for image loading that passes the URI, target view and listener straight to
 * GroupSpaceAdapter.display, adding no logic of its own.
 */
package com.selrira.exian.model.utils;

import android.widget.ImageView;

import com.selrira.exian.view.activity.adapter.GroupSpaceAdapter;

/**
 * Description：图片加载，本地路径前加file://，无地址时显示默认图
 */
public class ImageLoaderUtil {

    public static void display(String uri, ImageView imageAware, ImageLoadListener listener) {
        GroupSpaceAdapter.display(uri, imageAware, listener);
    }
}
