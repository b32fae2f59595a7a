/*
 * Wires a CreateQuestionnaire screen to its inflated layout: the constructor finds each view by id
 * under source, casts it to the field's type and stores it on target, and hooks the back icon, the
 * next button and the date row to target.onClick. unbind undoes every step and may be called only
 * once per binding.
 */
package com.selrira.exian.view.activity.group;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class CreateQuestionnaire_ViewBinding<T extends CreateQuestionnaire> implements Unbinder {
  /**
   * Held until unbind; null afterwards, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are kept apart from the target fields so unbind can still detach their
   * listeners after those fields are nulled.
   */
  private View viewIvTopLeft;
  private View viewTvNext;
  private View viewLySelectDate;

  @UiThread
  public CreateQuestionnaire_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, so a renamed or removed view fails at
    // bind time rather than on later use.
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    viewIvTopLeft = view;
    // Debouncing suppresses a click arriving while a previous one is still being handled, guarding
    // onClick against rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    target.etTvQuestionName = Utils.findRequiredViewAsType(source, R.id.et_tv_question_name, "field 'etTvQuestionName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_select_date, "field 'lySelectDate' and method 'onClick'");
    target.lySelectDate = Utils.castView(view, R.id.ly_select_date, "field 'lySelectDate'", LinearLayout.class);
    viewLySelectDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.etTvQuestionName = null;
    target.tvNext = null;
    target.tvCreateDate = null;
    target.lySelectDate = null;

    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
    viewLySelectDate.setOnClickListener(null);
    viewLySelectDate = null;

    this.target = null;
  }
}
