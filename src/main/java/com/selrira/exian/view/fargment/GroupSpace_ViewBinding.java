/*
 * Binds eight views of the GroupSpace layout into the fragment's fields and sends clicks on the
 * two tab containers to target.onClick. Each lookup throws if the id is missing or the view has
 * another type. The two clickable views are kept in their own fields so unbind can remove their
 * listeners. unbind then nulls every field and the target, so a second call throws.
 */
package com.selrira.exian.view.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class GroupSpace_ViewBinding<T extends GroupSpace> implements Unbinder {
  protected T target;

  private View view2131624232;

  private View view2131624234;

  @UiThread
  public GroupSpace_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.gsTvGroupAll = Utils.findRequiredViewAsType(source, R.id.gs_tv_group_all, "field 'gsTvGroupAll'", TextView.class);
    // One lookup serves both the field and the click listener. butterknife's
    // DebouncingOnClickListener filters rapid repeat clicks before calling target.onClick.
    view = Utils.findRequiredView(source, R.id.gs_ly_group_all, "field 'gsLyGroupAll' and method 'onClick'");
    target.gsLyGroupAll = Utils.castView(view, R.id.gs_ly_group_all, "field 'gsLyGroupAll'", LinearLayout.class);
    view2131624232 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.gsTvGroupMy = Utils.findRequiredViewAsType(source, R.id.gs_tv_group_my, "field 'gsTvGroupMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.gs_ly_group_my, "field 'gsLyGroupMy' and method 'onClick'");
    target.gsLyGroupMy = Utils.castView(view, R.id.gs_ly_group_my, "field 'gsLyGroupMy'", LinearLayout.class);
    view2131624234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.groupSpaceSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.group_space_swipe_refresh, "field 'groupSpaceSwipeRefresh'", SwipeRefreshLayout.class);
    target.groupSpaceRecycler = Utils.findRequiredViewAsType(source, R.id.group_space_recycler, "field 'groupSpaceRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gsTvGroupAll = null;
    target.gsLyGroupAll = null;
    target.gsTvGroupMy = null;
    target.gsLyGroupMy = null;
    target.lyNoData = null;
    target.lyData = null;
    target.groupSpaceSwipeRefresh = null;
    target.groupSpaceRecycler = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the unbound fragment.
    view2131624232.setOnClickListener(null);
    view2131624232 = null;
    view2131624234.setOnClickListener(null);
    view2131624234 = null;

    this.target = null;
  }
}
