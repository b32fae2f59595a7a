/*
 * Binds the four views of one designers list row into a DesignersAdapter.MyViewHolder and later
 * clears them. The constructor finds each view by id inside the row and stores it, cast to its
 * declared type, in the matching holder field. unbind then nulls every field and the stored
 * target, so each binding can be cleared only once.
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

public class DesignersAdapter$MyViewHolder_ViewBinding<T extends DesignersAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public DesignersAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is a required lookup, so it fails if the id is not present in the row layout.
    target.designersItemIvIcon = Utils.findRequiredViewAsType(source, R.id.designers_item_iv_icon, "field 'designersItemIvIcon'", ImageView.class);
    target.designersItemTvTitle = Utils.findRequiredViewAsType(source, R.id.designers_item_tv_title, "field 'designersItemTvTitle'", TextView.class);
    target.designersItemTvExplain = Utils.findRequiredViewAsType(source, R.id.designers_item_tv_explain, "field 'designersItemTvExplain'", TextView.class);
    target.designersItemTvBrowse = Utils.findRequiredViewAsType(source, R.id.designers_item_tv_browse, "field 'designersItemTvBrowse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.designersItemIvIcon = null;
    target.designersItemTvTitle = null;
    target.designersItemTvExplain = null;
    target.designersItemTvBrowse = null;

    this.target = null;
  }
}
