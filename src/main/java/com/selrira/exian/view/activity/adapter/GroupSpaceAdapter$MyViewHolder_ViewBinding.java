/*
 * Binds the four views of one group list row into a GroupSpaceAdapter.MyViewHolder and later
 * clears them. The constructor finds each view by id in the row, including the join text, and
 * stores it cast to its field type. unbind nulls each field and then the target, so a binding can
 * be cleared only once.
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

public class GroupSpaceAdapter$MyViewHolder_ViewBinding<T extends GroupSpaceAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GroupSpaceAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.groupItemIvIcon = Utils.findRequiredViewAsType(source, R.id.group_item_iv_icon, "field 'groupItemIvIcon'", ImageView.class);
    target.groupItemTvTitle = Utils.findRequiredViewAsType(source, R.id.group_item_tv_title, "field 'groupItemTvTitle'", TextView.class);
    target.groupItemTvExplain = Utils.findRequiredViewAsType(source, R.id.group_item_tv_explain, "field 'groupItemTvExplain'", TextView.class);
    target.groupItemTvAdd = Utils.findRequiredViewAsType(source, R.id.group_item_tv_add, "field 'groupItemTvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so calling it again throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupItemIvIcon = null;
    target.groupItemTvTitle = null;
    target.groupItemTvExplain = null;
    target.groupItemTvAdd = null;

    this.target = null;
  }
}
