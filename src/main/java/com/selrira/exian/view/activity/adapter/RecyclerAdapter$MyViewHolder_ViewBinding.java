/*
 * Binds the five view fields of a RecyclerAdapter.MyViewHolder to views found by id under the
 * given root, and clears them again on unbind. The constructor needs a view that contains every
 * id, since each lookup is required. unbind nulls each field and then the stored target, so the
 * holder no longer references those views and a second unbind throws.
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

public class RecyclerAdapter$MyViewHolder_ViewBinding<T extends RecyclerAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public RecyclerAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given type; the quoted text
    // names the field in that error.
    target.groupItemIvIcon = Utils.findRequiredViewAsType(source, R.id.group_item_iv_icon, "field 'groupItemIvIcon'", ImageView.class);
    target.taskDetailsItemTvTitle = Utils.findRequiredViewAsType(source, R.id.task_details_item_tv_title, "field 'taskDetailsItemTvTitle'", TextView.class);
    target.taskDetailsItemTvClass1 = Utils.findRequiredViewAsType(source, R.id.task_details_item_tv_class1, "field 'taskDetailsItemTvClass1'", TextView.class);
    target.taskDetailsItemTvClass2 = Utils.findRequiredViewAsType(source, R.id.task_details_item_tv_class2, "field 'taskDetailsItemTvClass2'", TextView.class);
    target.taskDetailsItemTvClass3 = Utils.findRequiredViewAsType(source, R.id.task_details_item_tv_class3, "field 'taskDetailsItemTvClass3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupItemIvIcon = null;
    target.taskDetailsItemTvTitle = null;
    target.taskDetailsItemTvClass1 = null;
    target.taskDetailsItemTvClass2 = null;
    target.taskDetailsItemTvClass3 = null;

    this.target = null;
  }
}
