/*
 * Butter Knife view binding for TeachingResearching. The constructor finds two required layouts
 * and the WebView in the source view and stores them in the target. Both layouts get debounced
 * click listeners that call the same target.onClick. unbind clears the target's fields and
 * detaches both listeners, and it throws if it is called again.
 */
package com.selrira.exian.view.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class TeachingResearching_ViewBinding<T extends TeachingResearching> implements Unbinder {
  protected T target;

  private View viewTsLyTechingAll;
  private View viewTsLyTechingMy;

  @UiThread
  public TeachingResearching_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the click method, so a missing id reports
    // what needed it.
    view = Utils.findRequiredView(source, R.id.ts_ly_teching_all, "field 'tsLyTechingAll' and method 'onClick'");
    target.tsLyTechingAll = Utils.castView(view, R.id.ts_ly_teching_all, "field 'tsLyTechingAll'", LinearLayout.class);
    viewTsLyTechingAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both tabs forward to one onClick, so the target has to tell them apart by the view it is
    // passed.
    view = Utils.findRequiredView(source, R.id.ts_ly_teching_my, "field 'tsLyTechingMy' and method 'onClick'");
    target.tsLyTechingMy = Utils.castView(view, R.id.ts_ly_teching_my, "field 'tsLyTechingMy'", LinearLayout.class);
    viewTsLyTechingMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The WebView gets no listener, so unbind only nulls its field.
    target.webViewTeach = Utils.findRequiredViewAsType(source, R.id.webView_teach, "field 'webViewTeach'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, which is why a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tsLyTechingAll = null;
    target.tsLyTechingMy = null;
    target.webViewTeach = null;

    // Detaching the listeners stops later clicks on these views from reaching a target whose
    // fields are already null.
    viewTsLyTechingAll.setOnClickListener(null);
    viewTsLyTechingAll = null;
    viewTsLyTechingMy.setOnClickListener(null);
    viewTsLyTechingMy = null;

    this.target = null;
  }
}
