/*
 * Shows blog comments in a RecyclerView, one row per BlogCommentInfoRowsBean. Each row shows the
 * commenter name, date and content, plus an avatar that Glide loads from an address built from the
 * comment's URL field. An optional click listener, set through setOnItemClickLitener, reports the
 * clicked row view and position. The list passed to the constructor is kept and read on every
 * bind.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.selrira.exian.R;
import com.selrira.exian.model.bean.BlogCommentInfoRowsBean;
import com.selrira.exian.model.utils.StringUtils;

import java.util.List;

public class BlogcommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    List<BlogCommentInfoRowsBean> info;
    Context context;
    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //FootView

    public BlogcommentAdapter(Context context, List<BlogCommentInfoRowsBean> info) {
        super();
        this.context = context;
        this.info = info;
    }


    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the root layout's size attributes are not
        // applied. The next line therefore sets full width (-1, MATCH_PARENT) and wrapped height
        // (-2, WRAP_CONTENT).
        View view = LayoutInflater.from(context).inflate(R.layout.item_blog_comment, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever builds MyViewHolder, so the unconditional casts below
        // always succeed.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).blogCommentItemTvTitle.setText(info.get(position).getCName());
        }
        ((MyViewHolder) holder).blogCommentItemTvExplain.setText(info.get(position).getCdate());
        ((MyViewHolder) holder).blogCommentItemTvNum.
                setText(info.get(position).getContent());
        // Rows with no avatar URL show the bundled default image and skip Glide entirely.
        if (StringUtils.isEmpty(info.get(position).getCUrl())) {
            ((MyViewHolder) holder).blogCommentItemIvIcon.
                    setImageResource(R.mipmap.ic_img_default);
        } else {
            if (info.get(position).getCUrl().contains("#")) {
                Glide.with(context).load("http://rs.edu-cloud.example:90/" + info.get(position).getCUrl().substring(13 + 4))
                        .placeholder(R.mipmap.ic_img_default)
                        .error(R.mipmap.ic_img_default)
                        .into(((MyViewHolder) holder).blogCommentItemIvIcon);
            }else if (info.get(position).getCUrl().contains("http://")){
                // An absolute URL is loaded unchanged; the default image shows while loading and
                // on failure.
                Glide.with(context).load(info.get(position).getCUrl())
                        .placeholder(R.mipmap.ic_img_default)
                        .error(R.mipmap.ic_img_default)
                        .into(((MyViewHolder) holder).blogCommentItemIvIcon);
            } else {
                // Any other non-empty value is treated as a path relative to the fixed host.
                Glide.with(context).load("http://rs.edu-cloud.example:90/" + info.get(position).getCUrl())
                        .placeholder(R.mipmap.ic_img_default)
                        .error(R.mipmap.ic_img_default)
                        .into(((MyViewHolder) holder).blogCommentItemIvIcon);
            }

        }


        // The listener is attached only if one was set before this row was bound. Rows bound
        // earlier get it only when they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than captured at bind time, so it
                    // follows rows that moved after binding.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }


    @Override
    public int getItemCount() {
        return info.size();
    }

    /**
     * Callback receiving the clicked row's view and its layout position.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }


    private OnItemClickLitener mOnItemClickLitener;

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.blog_comment_item_iv_icon)
        ImageView blogCommentItemIvIcon;
        @BindView(R.id.blog_comment_item_tv_title)
        TextView blogCommentItemTvTitle;
        @BindView(R.id.blog_comment_item_tv_explain)
        TextView blogCommentItemTvExplain;
        @BindView(R.id.blog_comment_item_tv_num)
        TextView blogCommentItemTvNum;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
