/*
 * Keeps an ImageView in a set state through each Universal Image Loader load. While loading it
 * shows the default image, center-cropped; when done it shows the loaded bitmap stretched to fill;
 * when loading fails or is cancelled it shows the default image stretched. Every callback casts
 * the view to ImageView, so the listener fits only loads that target an ImageView. A null view is
 * skipped.
 */
package com.selrira.exian.model.utils;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.selrira.exian.R;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class ImageLoadListener implements ImageLoadingListener {
    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        if (view != null) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
            ((ImageView) view).setImageResource(R.mipmap.ic_img_default);
        }
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (view != null) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
            ((ImageView) view).setImageBitmap(loadedImage);
        }
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        if (view != null) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.FIT_XY);
            ((ImageView) view).setImageResource(R.mipmap.ic_img_default);
        }
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {

        if (view != null) {
            ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            ((ImageView) view).setImageResource(R.mipmap.ic_img_default);
        }
    }


}
