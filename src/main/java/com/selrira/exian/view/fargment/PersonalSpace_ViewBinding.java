/*
 * Connects PersonalSpace's annotated fields and click handler to the views inside source, and
 * undoes that in unbind. Each field is found by id and checked for type. The four clickable views
 * also get a debouncing listener that forwards to target.onClick, and are kept in private fields
 * so unbind can detach those listeners. unbind works only once, because it clears target at its
 * end.
 */
package com.selrira.exian.view.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selrira.exian.R;
import com.selrira.exian.view.view.CircleImageView;

public class PersonalSpace_ViewBinding<T extends PersonalSpace> implements Unbinder {
  protected T target;

  /**
   * Private references to the four clickable views. They are how unbind reaches those views after
   * nulling target's fields.
   */
  private View view2131624145;

  private View view2131624243;

  private View view2131624246;

  private View view2131624249;

  @UiThread
  public PersonalSpace_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view through lookup, cast and listener setup.
    View view;
    target.tvPersonalHeadName = Utils.findRequiredViewAsType(source, R.id.tv_personal_head_name, "field 'tvPersonalHeadName'", TextView.class);
    target.tvPersonalHeadInfo = Utils.findRequiredViewAsType(source, R.id.tv_personal_head_info, "field 'tvPersonalHeadInfo'", TextView.class);
    // Clickable views are fetched with findRequiredView and cast separately, so the raw View can
    // be stored and given a listener. The message names both the field and onClick for the error
    // text.
    view = Utils.findRequiredView(source, R.id.iv_personal_biog, "field 'ivPersonalBiog' and method 'onClick'");
    target.ivPersonalBiog = Utils.castView(view, R.id.iv_personal_biog, "field 'ivPersonalBiog'", ImageView.class);
    view2131624145 = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks and then passes the
    // clicked view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalAttentionNumber = Utils.findRequiredViewAsType(source, R.id.tv_personal_attention_number, "field 'tvPersonalAttentionNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_personal_attention, "field 'lyPersonalAttention' and method 'onClick'");
    target.lyPersonalAttention = Utils.castView(view, R.id.ly_personal_attention, "field 'lyPersonalAttention'", LinearLayout.class);
    view2131624243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_personal_fans_number, "field 'tvPersonalFansNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_personal_fans, "field 'lyPersonalFans' and method 'onClick'");
    target.lyPersonalFans = Utils.castView(view, R.id.ly_personal_fans, "field 'lyPersonalFans'", LinearLayout.class);
    view2131624246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPersonalFriendNumber = Utils.findRequiredViewAsType(source, R.id.tv_personal_friend_number, "field 'tvPersonalFriendNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_personal_friend, "field 'lyPersonalFriend' and method 'onClick'");
    target.lyPersonalFriend = Utils.castView(view, R.id.ly_personal_friend, "field 'lyPersonalFriend'", LinearLayout.class);
    view2131624249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The avatar and the five radio buttons are bound without listeners; PersonalSpace switches
    // pages through the radio group it finds itself.
    target.ivPersonalHead = Utils.findRequiredViewAsType(source, R.id.iv_personal_head, "field 'ivPersonalHead'", CircleImageView.class);
    target.tvPersonalAll = Utils.findRequiredViewAsType(source, R.id.tv_personal_all, "field 'tvPersonalAll'", RadioButton.class);
    target.tvPersonalNotice = Utils.findRequiredViewAsType(source, R.id.tv_personal_notice, "field 'tvPersonalNotice'", RadioButton.class);
    target.tvPersonalDynamic = Utils.findRequiredViewAsType(source, R.id.tv_personal_dynamic, "field 'tvPersonalDynamic'", RadioButton.class);
    target.tvPersonalInfo = Utils.findRequiredViewAsType(source, R.id.tv_personal_info, "field 'tvPersonalInfo'", RadioButton.class);
    target.tvPersonalTask = Utils.findRequiredViewAsType(source, R.id.tv_personal_task, "field 'tvPersonalTask'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPersonalHeadName = null;
    target.tvPersonalHeadInfo = null;
    target.ivPersonalBiog = null;
    target.tvPersonalAttentionNumber = null;
    target.lyPersonalAttention = null;
    target.tvPersonalFansNumber = null;
    target.lyPersonalFans = null;
    target.tvPersonalFriendNumber = null;
    target.lyPersonalFriend = null;
    target.ivPersonalHead = null;
    target.tvPersonalAll = null;
    target.tvPersonalNotice = null;
    target.tvPersonalDynamic = null;
    target.tvPersonalInfo = null;
    target.tvPersonalTask = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // released fragment.
    view2131624145.setOnClickListener(null);
    view2131624145 = null;
    view2131624243.setOnClickListener(null);
    view2131624243 = null;
    view2131624246.setOnClickListener(null);
    view2131624246 = null;
    view2131624249.setOnClickListener(null);
    view2131624249 = null;

    this.target = null;
  }
}
