/*
 * Wires ImgBigResource's image and container fields to their views inside the given root view, and
 * nulls them in unbind. Missing views make the constructor throw.
 */
package com.selrira.exian.view.activity.resource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class ImgBigResource_ViewBinding<T extends ImgBigResource> implements Unbinder {
  protected T target;

  @UiThread
  public ImgBigResource_ViewBinding(T target, View source) {
    this.target = target;

    target.ivImgResItem = Utils.findRequiredViewAsType(source, R.id.iv_img_res_item, "field 'ivImgResItem'", ImageView.class);
    target.lyIv = Utils.findRequiredViewAsType(source, R.id.ly_iv, "field 'lyIv'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivImgResItem = null;
    target.lyIv = null;

    this.target = null;
  }
}
