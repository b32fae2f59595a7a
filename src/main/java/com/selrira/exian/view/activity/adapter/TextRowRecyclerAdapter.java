/*
 * RecyclerView counterpart of the three-text row adapter: subclasses map each item to title,
 * explanation and note strings, and an optional listener receives row clicks with the row's
 * current layout position.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrira.exian.R;

import java.util.List;

/**
 * 标题、说明、附注三行文字的RecyclerView adapter
 */
public abstract class TextRowRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    List<T> infos;
    /**
     * Stays null until setOnItemClickLitener is called; rows bound while it is null get no click
     * handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    //点击方法
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    public TextRowRecyclerAdapter(Context context, List<T> infos) {
        this.context = context;
        this.infos = infos;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /** 标题、说明、附注 */
    protected abstract String[] texts(T item);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so width and height are set here; otherwise the row loses the
        // layout's own size.
        View view = LayoutInflater.from(context).inflate(R.layout.item_all_info, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // texts must return at least three entries; fewer throws ArrayIndexOutOfBoundsException on
        // the third view.
        String[] texts = texts(infos.get(position));
        ((TextView) holder.itemView.findViewById(R.id.all_msg_item_tv_title)).setText(texts[0]);
        ((TextView) holder.itemView.findViewById(R.id.all_msg_item_tv_explain)).setText(texts[1]);
        ((TextView) holder.itemView.findViewById(R.id.all_msg_item_tv_num)).setText(texts[2]);
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position when clicked, not at bind time, so inserts or removals
                    // above the row do not make it report a stale index.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return infos.size();
    }
}
