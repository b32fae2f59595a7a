/*
 * Connects an AllNotice's @BindView fields to the views inside a given root view, and later clears
 * them again.
 */
package com.selrira.exian.view.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrira.exian.R;
import com.selrira.exian.view.view.AllNoticeListView;

public class AllNotice_ViewBinding<T extends AllNotice> implements Unbinder {
  protected T target;

  /**
   * Looks up each id under source and casts it to the field's type. findRequiredViewAsType throws
   * if an id is missing or the view has another type, so the layout and the fields must stay in
   * step.
   */
  @UiThread
  public AllNotice_ViewBinding(T target, View source) {
    this.target = target;

    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
    target.scrollView2 = Utils.findRequiredViewAsType(source, R.id.scrollView2, "field 'scrollView2'", ScrollView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", AllNoticeListView.class);
    target.listView1 = Utils.findRequiredViewAsType(source, R.id.listView1, "field 'listView1'", AllNoticeListView.class);
    target.listView2 = Utils.findRequiredViewAsType(source, R.id.listView2, "field 'listView2'", AllNoticeListView.class);
    target.listView3 = Utils.findRequiredViewAsType(source, R.id.listView3, "field 'listView3'", AllNoticeListView.class);
    target.personalSpaceSwipeView = Utils.findRequiredViewAsType(source, R.id.personal_space_swipe_view, "field 'personalSpaceSwipeView'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyNoData = null;
    target.lyData = null;
    target.scrollView2 = null;
    target.listView = null;
    target.listView1 = null;
    target.listView2 = null;
    target.listView3 = null;
    target.personalSpaceSwipeView = null;

    this.target = null;
  }
}
