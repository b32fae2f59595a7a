/*
 * Connects the annotated fields of MyGroupDetails, and its Onclick method, to the views of a given
 * source layout, and disconnects them again. The constructor looks up each view by id, casts it to
 * the field's type, and sends clicks on the back icon, menu icon and group info row to Onclick.
 * unbind clears the same fields and click listeners and can run only once.
 */
package com.selrira.exian.view.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;

/**
 * Keeps the three clickable views apart from the target's fields, so unbind can still remove their
 * listeners after those fields are set to null.
 */
public class MyGroupDetails_ViewBinding<T extends MyGroupDetails> implements Unbinder {
  protected T target;

  private View ivTopRightView;

  private View ivTopLeftView;

  private View checkGroupInfoView;

  /**
   * findRequiredView throws an exception naming the field when an id is not in the layout, so
   * every id listed here must exist in the source view.
   */
  @UiThread
  public MyGroupDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'Onclick'");
    target.ivTopRight = Utils.castView(view, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    ivTopRightView = view;
    // The debouncing wrapper drops a click that arrives while an earlier click is still pending,
    // so a quick double tap calls Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.myGdIvIcon = Utils.findRequiredViewAsType(source, R.id.my_gd_iv_icon, "field 'myGdIvIcon'", ImageView.class);
    target.myGdTvTitle = Utils.findRequiredViewAsType(source, R.id.my_gd_tv_title, "field 'myGdTvTitle'", TextView.class);
    target.myGdTvExplain = Utils.findRequiredViewAsType(source, R.id.my_gd_tv_explain, "field 'myGdTvExplain'", TextView.class);
    target.myGdRecycler = Utils.findRequiredViewAsType(source, R.id.my_gd_recycler, "field 'myGdRecycler'", RecyclerView.class);
    target.myGdSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.my_gd_swipe_refresh, "field 'myGdSwipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'Onclick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    ivTopLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_group_info, "field 'checkGroupInfo' and method 'Onclick'");
    target.checkGroupInfo = Utils.castView(view, R.id.check_group_info, "field 'checkGroupInfo'", LinearLayout.class);
    checkGroupInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is cleared last, and the method throws when it is already null, so a second unbind
    // fails instead of touching released views.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.myGdIvIcon = null;
    target.myGdTvTitle = null;
    target.myGdTvExplain = null;
    target.myGdRecycler = null;
    target.myGdSwipeRefresh = null;
    target.ivTopLeft = null;
    target.checkGroupInfo = null;
    target.lyNoData = null;
    target.lyData = null;

    // The listeners are removed so these views no longer call Onclick on an activity whose fields
    // are now null.
    ivTopRightView.setOnClickListener(null);
    ivTopRightView = null;
    ivTopLeftView.setOnClickListener(null);
    ivTopLeftView = null;
    checkGroupInfoView.setOnClickListener(null);
    checkGroupInfoView = null;

    this.target = null;
  }
}
