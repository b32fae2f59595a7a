/*
 * Assigns the name, view-count and image views of a ResourceAdapter.MyViewHolder from the ids in
 * the given root, each lookup failing with an error naming the field if the view is missing or of
 * another type. unbind clears the three fields and the target, so it may run only once; a second
 * call throws IllegalStateException.
 */
package com.selrira.exian.view.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class ResourceAdapter$MyViewHolder_ViewBinding<T extends ResourceAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ResourceAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.tvResName = Utils.findRequiredViewAsType(source, R.id.tv_res_item_name, "field 'tvResName'", TextView.class);
    target.tvResPageView = Utils.findRequiredViewAsType(source, R.id.tv_res_item_page_view, "field 'tvResPageView'", TextView.class);
    target.ivResItemImg = Utils.findRequiredViewAsType(source, R.id.iv_res_item_img, "field 'ivResItemImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvResName = null;
    target.tvResPageView = null;
    target.ivResItemImg = null;

    this.target = null;
  }
}
