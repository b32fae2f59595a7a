/*
 * Binds a BloggerDetails screen to its layout: sixteen views are looked up under source and stored
 * on target. Three of them, the back icon and the lyBdTransmit and lyBdComment rows, forward taps
 * to target.onClick with the tapped view. The rest are bound without listeners, including two
 * RecyclerViews, the text and image containers blogText and blogImg, and the data and empty
 * containers. unbind nulls every target field, detaches the three listeners and releases the
 * target; it can run once.
 */
package com.selrira.exian.view.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.selrira.exian.R;

public class BloggerDetails_ViewBinding<T extends BloggerDetails> implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding is already released.
   */
  protected T target;

  /**
   * Each clickable view is held here so its listener can be removed in unbind independently of the
   * target's fields.
   */
  private View viewIvTopLeft;
  private View viewLyBdTransmit;
  private View viewLyBdComment;

  @UiThread
  public BloggerDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The head image is bound first with a plain lookup-and-cast, since it has no click handler.
    target.ivBlogDetailsHead = Utils.findRequiredViewAsType(source, R.id.iv_blog_details_head, "field 'ivBlogDetailsHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_top_left, "field 'ivTopLeft' and method 'onClick'");
    target.ivTopLeft = Utils.castView(view, R.id.iv_top_left, "field 'ivTopLeft'", ImageView.class);
    viewIvTopLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTopTitle = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tvTopTitle'", TextView.class);
    // tv_top_right is bound as a plain TextView with no listener on this screen, so taps on it
    // reach no handler from this binding.
    target.tvTopRight = Utils.findRequiredViewAsType(source, R.id.tv_top_right, "field 'tvTopRight'", TextView.class);
    target.tvBlogDetailsDate = Utils.findRequiredViewAsType(source, R.id.tv_blog_details_date, "field 'tvBlogDetailsDate'", TextView.class);
    target.tvBlogDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_blog_details_title, "field 'tvBlogDetailsTitle'", TextView.class);
    // The rows are LinearLayouts used as tap targets; the click goes to the same onClick as the
    // back icon.
    view = Utils.findRequiredView(source, R.id.ly_bd_transmit, "field 'lyBdTransmit' and method 'onClick'");
    target.lyBdTransmit = Utils.castView(view, R.id.ly_bd_transmit, "field 'lyBdTransmit'", LinearLayout.class);
    viewLyBdTransmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_bd_comment, "field 'lyBdComment' and method 'onClick'");
    target.lyBdComment = Utils.castView(view, R.id.ly_bd_comment, "field 'lyBdComment'", LinearLayout.class);
    viewLyBdComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBlogDetailsName = Utils.findRequiredViewAsType(source, R.id.tv_blog_details_name, "field 'tvBlogDetailsName'", TextView.class);
    // Two separate RecyclerViews are required, one under blog_details_title_recycler and one under
    // blog_details_img_recycler; the binding sets no adapter or layout manager on either.
    target.blogDetailsTitleRecycler = Utils.findRequiredViewAsType(source, R.id.blog_details_title_recycler, "field 'blogDetailsTitleRecycler'", RecyclerView.class);
    target.tvBlogDetailsContent = Utils.findRequiredViewAsType(source, R.id.tv_blog_details_content, "field 'tvBlogDetailsContent'", TextView.class);
    target.blogDetailsImgRecycler = Utils.findRequiredViewAsType(source, R.id.blog_details_img_recycler, "field 'blogDetailsImgRecycler'", RecyclerView.class);
    target.blogText = Utils.findRequiredViewAsType(source, R.id.blog_text, "field 'blogText'", LinearLayout.class);
    target.blogImg = Utils.findRequiredViewAsType(source, R.id.blog_img, "field 'blogImg'", LinearLayout.class);
    target.lyNoData = Utils.findRequiredViewAsType(source, R.id.ly_no_data, "field 'lyNoData'", LinearLayout.class);
    target.lyData = Utils.findRequiredViewAsType(source, R.id.ly_data, "field 'lyData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBlogDetailsHead = null;
    target.ivTopLeft = null;
    target.tvTopTitle = null;
    target.tvTopRight = null;
    target.tvBlogDetailsDate = null;
    target.tvBlogDetailsTitle = null;
    target.lyBdTransmit = null;
    target.lyBdComment = null;
    target.tvBlogDetailsName = null;
    target.blogDetailsTitleRecycler = null;
    target.tvBlogDetailsContent = null;
    target.blogDetailsImgRecycler = null;
    target.blogText = null;
    target.blogImg = null;
    target.lyNoData = null;
    target.lyData = null;

    // Listener removal comes after the field clearing and uses the private view references, which
    // stay valid until set to null here.
    viewIvTopLeft.setOnClickListener(null);
    viewIvTopLeft = null;
    viewLyBdTransmit.setOnClickListener(null);
    viewLyBdTransmit = null;
    viewLyBdComment.setOnClickListener(null);
    viewLyBdComment = null;

    this.target = null;
  }
}
