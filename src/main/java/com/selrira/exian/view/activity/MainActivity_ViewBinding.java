/*
 * Connects MainActivity's view fields and click handling to the views of an inflated layout, and
 * later disconnects them. The constructor looks up every view by id in source, casts it to the
 * field's type and assigns it to target. Four of the views also get listeners that forward clicks
 * to target.onClick. unbind reverses this: it nulls every field, detaches those four listeners and
 * drops target. Any later unbind call then throws. Construction has to come before unbind, and
 * unbind can succeed only once per instance.
 */
package com.selrira.exian.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;
import com.selrira.exian.model.MyGridView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so unbind can remove their listeners after the
   * matching target fields are already null.
   */
  private View view2131624056;
  private View view2131624222;
  private View view2131624054;
  private View view2131624058;

  /**
   * source is the root that every id is searched under; each lookup is the required kind, so a
   * missing or mistyped view throws, naming the quoted field in the error text.
   */
  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.flMainMenu = Utils.findRequiredViewAsType(source, R.id.fl_main_menu, "field 'flMainMenu'", FrameLayout.class);
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // The view is fetched as a plain View first and cast separately because the uncast reference
    // is kept in view2131624056 for the listener and its later removal.
    view2131624056 = Utils.findRequiredView(source, R.id.iv_top_right, "field 'ivTopRight' and method 'onClick'");
    target.ivTopRight = Utils.castView(view2131624056, R.id.iv_top_right, "field 'ivTopRight'", ImageView.class);
    // Clicks go through ButterKnife's debouncing listener, which filters rapid repeat clicks, and
    // then reach target.onClick with the clicked view, so the activity tells the four buttons
    // apart by id.
    view2131624056.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.drawerContent = Utils.findRequiredViewAsType(source, R.id.drawer_content, "field 'drawerContent'", LinearLayout.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.rbMainMenuResource = Utils.findRequiredViewAsType(source, R.id.rb_main_menu_resource, "field 'rbMainMenuResource'", RadioButton.class);
    target.rbMainMenuGroup = Utils.findRequiredViewAsType(source, R.id.rb_main_menu_group, "field 'rbMainMenuGroup'", RadioButton.class);
    target.rbMainMenuPerson = Utils.findRequiredViewAsType(source, R.id.rb_main_menu_person, "field 'rbMainMenuPerson'", RadioButton.class);
    target.rbMainMenuTask = Utils.findRequiredViewAsType(source, R.id.rb_main_menu_task, "field 'rbMainMenuTask'", RadioButton.class);
    target.rbMainMenuTeaching = Utils.findRequiredViewAsType(source, R.id.rb_main_menu_teaching, "field 'rbMainMenuTeaching'", RadioButton.class);
    target.gvDrawerPhaseOfStudying = Utils.findRequiredViewAsType(source, R.id.gv_drawer_phase_of_studying, "field 'gvDrawerPhaseOfStudying'", GridView.class);
    target.gvDrawerSubject = Utils.findRequiredViewAsType(source, R.id.gv_drawer_subject, "field 'gvDrawerSubject'", GridView.class);
    target.gvDrawerTerritory = Utils.findRequiredViewAsType(source, R.id.gv_drawer_territory, "field 'gvDrawerTerritory'", GridView.class);
    target.btnContainerResource = Utils.findRequiredViewAsType(source, R.id.btn_container_resource, "field 'btnContainerResource'", FrameLayout.class);
    target.btnContainerGroup = Utils.findRequiredViewAsType(source, R.id.btn_container_group, "field 'btnContainerGroup'", FrameLayout.class);
    target.btnContainerPerson = Utils.findRequiredViewAsType(source, R.id.btn_container_person, "field 'btnContainerPerson'", FrameLayout.class);
    target.btnContainerTask = Utils.findRequiredViewAsType(source, R.id.btn_container_task, "field 'btnContainerTask'", FrameLayout.class);
    target.btnContainerTeaching = Utils.findRequiredViewAsType(source, R.id.btn_container_teaching, "field 'btnContainerTeaching'", FrameLayout.class);
    // Same pattern as the top-right icon: the field is kept for unbind, cast into btnCommt, and
    // its clicks are routed to target.onClick.
    view2131624222 = Utils.findRequiredView(source, R.id.btn_commt, "field 'btnCommt' and method 'onClick'");
    target.btnCommt = Utils.castView(view2131624222, R.id.btn_commt, "field 'btnCommt'", TextView.class);
    view2131624222.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The top-left icon is wired to the same shared onClick handler.
    view2131624054 = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view2131624054, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    view2131624054.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fourth and last clickable view; together with the three above, it is what unbind
    // detaches.
    view2131624058 = Utils.findRequiredView(source, R.id.iv_top_right_out, "field 'ivTopRightOut' and method 'onClick'");
    target.ivTopRightOut = Utils.castView(view2131624058, R.id.iv_top_right_out, "field 'ivTopRightOut'", ImageView.class);
    view2131624058.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivPersonUnreadMsg = Utils.findRequiredViewAsType(source, R.id.iv_person_unread_msg, "field 'ivPersonUnreadMsg'", ImageView.class);
    target.ivTaskUnreadMsg = Utils.findRequiredViewAsType(source, R.id.iv_task_unread_msg, "field 'ivTaskUnreadMsg'", ImageView.class);
    target.quyu = Utils.findRequiredViewAsType(source, R.id.quyu, "field 'quyu'", LinearLayout.class);
    target.gvDrawerTerritoryFenlei = Utils.findRequiredViewAsType(source, R.id.gv_drawer_territory_fenlei, "field 'gvDrawerTerritoryFenlei'", GridView.class);
    target.fenlei = Utils.findRequiredViewAsType(source, R.id.fenlei, "field 'fenlei'", LinearLayout.class);
    target.etSs = Utils.findRequiredViewAsType(source, R.id.et_ss, "field 'etSs'", EditText.class);
    target.lySs = Utils.findRequiredViewAsType(source, R.id.ly_ss, "field 'lySs'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // This view is cast to the project's MyGridView type rather than a plain GridView, so the
    // layout must declare that class for this id.
    target.gvDrawerResourceType = Utils.findRequiredViewAsType(source, R.id.gv_drawer_resource_type, "field 'gvDrawerResourceType'", MyGridView.class);
    target.resourceType = Utils.findRequiredViewAsType(source, R.id.resource_type, "field 'resourceType'", LinearLayout.class);
  }

  /**
   * A subclass that overrides unbind must call this version so these fields and listeners are
   * still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second call fails here instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // Nulling the activity's fields stops it from keeping references to views after unbinding.
    target.flMainMenu = null;
    target.tvTopTitle = null;
    target.ivTopRight = null;
    target.drawerContent = null;
    target.drawerLayout = null;
    target.rbMainMenuResource = null;
    target.rbMainMenuGroup = null;
    target.rbMainMenuPerson = null;
    target.rbMainMenuTask = null;
    target.rbMainMenuTeaching = null;
    target.gvDrawerPhaseOfStudying = null;
    target.gvDrawerSubject = null;
    target.gvDrawerTerritory = null;
    target.btnContainerResource = null;
    target.btnContainerGroup = null;
    target.btnContainerPerson = null;
    target.btnContainerTask = null;
    target.btnContainerTeaching = null;
    target.btnCommt = null;
    target.ivTopLeft = null;
    target.ivTopRightOut = null;
    target.ivPersonUnreadMsg = null;
    target.ivTaskUnreadMsg = null;
    target.quyu = null;
    target.gvDrawerTerritoryFenlei = null;
    target.fenlei = null;
    target.etSs = null;
    target.lySs = null;
    target.scrollView = null;
    target.gvDrawerResourceType = null;
    target.resourceType = null;

    // Listeners are removed before each stored view is dropped, so the views no longer hold the
    // anonymous listeners that reference target.
    view2131624056.setOnClickListener(null);
    view2131624056 = null;
    view2131624222.setOnClickListener(null);
    view2131624222 = null;
    view2131624054.setOnClickListener(null);
    view2131624054 = null;
    view2131624058.setOnClickListener(null);
    view2131624058 = null;

    // Clearing target last is what makes the check at the top reject any further calls.
    this.target = null;
  }
}
