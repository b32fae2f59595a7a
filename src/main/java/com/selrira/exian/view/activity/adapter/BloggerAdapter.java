/*
 * Supplies blogger rows (blog name and date) to a RecyclerView with swipe menus. SwipeMenuAdapter
 * obtains each row's content from onCreateContentView, then wraps it in a holder from
 * onCompatCreateViewHolder. The adapter keeps the caller's list by reference: addListInfo appends
 * to it and getInfo returns it. Callers must notify the RecyclerView themselves after adding rows.
 * On every bind the adapter hands its current click listener to the holder, which reports the
 * adapter position when the row is tapped.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selrira.exian.R;
import com.selrira.exian.model.bean.BloggerListInfoRowsBean;
import com.selrira.exian.model.utils.LogUtils;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuAdapter;

import java.util.List;

public class BloggerAdapter extends SwipeMenuAdapter<RecyclerView.ViewHolder> {
    private List<BloggerListInfoRowsBean> infos;
    Context context;
    private OnItemClickLitener mOnItemClickLitener;
    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //FootView

    public BloggerAdapter(Context context, List<BloggerListInfoRowsBean> infos) {
        this.infos = infos;
        this.context = context;
    }

    public void addListInfo(List<BloggerListInfoRowsBean> list) {
        // addAll changes the same list object the constructor received, so the caller's list grows
        // too.
        this.infos.addAll(list);

    }

    public List<BloggerListInfoRowsBean> getInfo() {
        return infos;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public int getItemCount() {
        // Logs the count each time the RecyclerView asks for it.
        LogUtils.d(">>>>>>>infos>>>>", infos.size() + "");
        return infos.size();
    }

    @Override
    public View onCreateContentView(ViewGroup parent, int viewType) {
        // Inflating with the parent and false applies the parent's layout params without attaching
        // the view yet.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false);
    }

    @Override
    public RecyclerView.ViewHolder onCompatCreateViewHolder(View realContentView, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // TYPE_ITEM wraps the swipe content view. TYPE_FOOTER ignores it and inflates a separate
        // footer with full width and wrapped height. Any other type returns null.
        if (viewType == TYPE_ITEM) {
            viewHolder = new DefaultViewHolder(realContentView);
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.blogger_listview_item_foot, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
            viewHolder = new FooterViewHolder(view);
        }
        return viewHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders get no data. The size check keeps the get(position) calls below from
        // running against an empty list.
        if (holder instanceof BloggerAdapter.DefaultViewHolder&&infos.size()>0) {
            ((DefaultViewHolder) holder).tvBloggerItemTitle.setText(infos.get(position).getBlogName());
            ((DefaultViewHolder) holder).tvBloggerItemDate.setText(infos.get(position).getDate());
            ((DefaultViewHolder) holder).setOnItemClickListener(mOnItemClickLitener);
        }
    }

    static class DefaultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OnItemClickLitener mOnItemClickListener;
        TextView tvBloggerItemTitle;
        TextView tvBloggerItemDate;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            // The holder itself handles clicks on the whole row.
            itemView.setOnClickListener(this);
            tvBloggerItemTitle = (TextView) itemView.findViewById(R.id.tv_blogger_item_title);

            tvBloggerItemDate = (TextView) itemView.findViewById(R.id.tv_blogger_item_date);

            ButterKnife.bind(this, itemView);
        }

        public void setOnItemClickListener(OnItemClickLitener onItemClickListener) {
            this.mOnItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            if (mOnItemClickListener != null) {
                // getAdapterPosition returns -1 (NO_POSITION) while a removal is still pending
                // layout, and that value is passed on unchanged.
                mOnItemClickListener.onItemClick(getAdapterPosition());
            }
        }


    }

    //    FooterViewHolder
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Callback receiving only the clicked row's adapter position.
     */
    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
