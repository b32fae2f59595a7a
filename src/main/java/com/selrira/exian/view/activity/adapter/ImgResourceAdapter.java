/*
 * RecyclerView of images from a list of URL strings. Each string is resolved by fileUrl and loaded
 * by Glide into the shared image item, with a default picture for loading and error. A click
 * listener, if set before binding, reports the row's current position.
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

import java.util.List;

/**
 * 图片列表，图片存在文件服务器上
 */
public class ImgResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<String> urls;
    private OnItemClickLitener mOnItemClickLitener;

    //点击方法
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public ImgResourceAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /** 带#的地址去掉前17位，不带http的拼上文件服务器 */
    public static String fileUrl(String url) {
        // A "#" anywhere causes the first 17 characters to be dropped, so a 25-character string
        // keeps its last 8 after the file-host prefix. A string shorter than 17 throws
        // StringIndexOutOfBoundsException, and a null URL throws NullPointerException.
        if (url.contains("#")) {
            return "http://files.example:90/" + url.substring(17);
        }
        return url.contains("http://") ? url : "http://files.example:90/" + url;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_img, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ImageView image = (ImageView) holder.itemView.findViewById(R.id.iv_img_res_item);
        Glide.with(context).load(fileUrl(urls.get(position)))
                .placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(image);
        // The listener is read at bind time, so setting it after rows are bound only affects rows
        // bound later.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition is read at click time rather than capturing position, so
                    // the reported index stays right after items move.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }
}
