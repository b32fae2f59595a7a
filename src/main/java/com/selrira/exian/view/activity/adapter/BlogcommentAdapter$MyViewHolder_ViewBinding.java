/*
 * Looks up the four views of one comment row inside the given row view and stores them in the
 * holder's fields. It also clears those fields again when unbinding. The constructor must run
 * before unbind, and unbind may run only once.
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

public class BlogcommentAdapter$MyViewHolder_ViewBinding<T extends BlogcommentAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public BlogcommentAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.blogCommentItemIvIcon = Utils.findRequiredViewAsType(source, R.id.blog_comment_item_iv_icon, "field 'blogCommentItemIvIcon'", ImageView.class);
    target.blogCommentItemTvTitle = Utils.findRequiredViewAsType(source, R.id.blog_comment_item_tv_title, "field 'blogCommentItemTvTitle'", TextView.class);
    target.blogCommentItemTvExplain = Utils.findRequiredViewAsType(source, R.id.blog_comment_item_tv_explain, "field 'blogCommentItemTvExplain'", TextView.class);
    target.blogCommentItemTvNum = Utils.findRequiredViewAsType(source, R.id.blog_comment_item_tv_num, "field 'blogCommentItemTvNum'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.blogCommentItemIvIcon = null;
    target.blogCommentItemTvTitle = null;
    target.blogCommentItemTvExplain = null;
    target.blogCommentItemTvNum = null;

    this.target = null;
  }
}
