/*
 * Shows a list of file records in a RecyclerView, one row per record, with the file name and an
 * icon picked from the file type and extension. The adapter keeps the list it was given and reads
 * it directly for the row count and for every bind. onCreateViewHolder inflates one row layout and
 * wraps it in MyViewHolder, whose constructor binds the row views to its fields. onBindViewHolder
 * fills in the row for a position. If a click listener has been set, each bound row gets a click
 * handler that reports the row's current layout position.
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

import com.selrira.exian.R;

import java.util.List;

/**
 * 设计者资源适配器
 *
 */
public class DesignersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Kept by reference, so changes to the caller's list show up after the RecyclerView is
     * notified; it must not be null because getItemCount calls size() on it.
     */
    private List<DesignersInfo.DataBean.RowsBean> infos;


    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.designers_item_iv_icon)
        ImageView designersItemIvIcon;
        @BindView(R.id.designers_item_tv_title)
        TextView designersItemTvTitle;
        @BindView(R.id.designers_item_tv_explain)
        TextView designersItemTvExplain;
        @BindView(R.id.designers_item_tv_browse)
        TextView designersItemTvBrowse;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public DesignersAdapter(Context context, List<DesignersInfo.DataBean.RowsBean> infos) {
        this.context = context;
        this.infos = infos;
    }

    /**
     * Checked only while a row is being bound, so rows bound before this call get no click handler
     * until they are bound again.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the layout's root parameters, so explicit
        // RecyclerView params are set to make the row fill the width and wrap its height.
        View view = LayoutInflater.from(context).inflate(R.layout.designers_listview_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).designersItemTvTitle.setText(infos.get(position).getFileName());
        }

        // Picks the icon by type: 1 image, 2 voice, 3 video, 4 document by extension, and any
        // other value the default image; for example, type 4 with "docx" gives icon_doc and type 7
        // gives ic_img_default.
        if (infos.get(position).getFileType() == 1) {
            ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.icon_image);
        } else if (infos.get(position).getFileType() == 2) {
            ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.icon_voice);
        } else if (infos.get(position).getFileType() == 3) {
            ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.icon_video);
        } else if (infos.get(position).getFileType() == 4) {
            // The extension matches exactly and is case-sensitive, so "PDF" or "xls" falls through
            // to icon_wj.
            if (infos.get(position).getExt().equals("ppt")) {
                ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.icon_ppt);
            } else if (infos.get(position).getExt().equals("doc") || infos.get(position).getExt().equals("docx")) {
                ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.icon_doc);
            } else if (infos.get(position).getExt().equals("pdf")) {
                ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.icon_pdf);
            } else if (infos.get(position).getExt().equals("txt")) {
                ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.icon_txt);
            } else {
                ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.icon_wj);
            }
        } else {
            ((MyViewHolder) holder).designersItemIvIcon.setImageResource(R.mipmap.ic_img_default);
        }


        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not when the row was bound, so
                    // a row that has moved since binding reports where it is now.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }



    /**
     * 自定义点击事件接口
     */
    public interface OnItemClickLitener {
        /**
         * Gets the clicked row view and its layout position in the adapter.
         */
        void onItemClick(View view, int position);
    }
}
