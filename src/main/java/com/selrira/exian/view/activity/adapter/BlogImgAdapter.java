/*
 * RecyclerView of images for an image blog. Each row inflates the shared image item, resolves its
 * URL through ImgResourceAdapter.fileUrl and lets Glide load it, showing the default picture while
 * loading and on failure.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.selrira.exian.R;
import com.selrira.exian.model.bean.BloggerDetailsInfoUrlsBean;

import java.util.List;

/**
 * 图片博客的图片
 */
public class BlogImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<BloggerDetailsInfoUrlsBean> infos;

    public BlogImgAdapter(Context context, List<BloggerDetailsInfoUrlsBean> infos) {
        this.context = context;
        this.infos = infos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating without a parent drops the layout's own size params, so full width and
        // wrap-content height are set here explicitly.
        View view = LayoutInflater.from(context).inflate(R.layout.item_img, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is used, and the
        // image view is looked up again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView.findViewById(R.id.iv_img_res_item);
        // Every entry must have a non-null URL, because fileUrl calls contains on it.
        Glide.with(context).load(ImgResourceAdapter.fileUrl(infos.get(position).getUrl()))
                .placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(image);
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }
}
