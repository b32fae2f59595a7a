/*
 * Shows vote and discussion entries from a group in a RecyclerView, each row with a name, an
 * organiser and a date. The adapter keeps the list it was given and reads it for the count and for
 * each bind. onCreateViewHolder inflates the row and binds its six views through MyViewHolder.
 * onBindViewHolder fills the text and uses the entry's type to choose which date view is shown and
 * whether the vote icon appears. A click listener, if set before binding, is attached to each row
 * and reports the row's layout position at click time.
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
import com.selrira.exian.model.bean.VoteDiscussInfoRowsBean;

import java.util.List;

/**
 * 我的小组详情列表适配器
 *
 */
public class MyGroupDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    private OnItemClickLitener mOnItemClickLitener;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must not be
     * null.
     */
    private List<VoteDiscussInfoRowsBean> infos;
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_group_details_item_iv_icon)
        ImageView myGroupDetailsItemIvIcon;
        @BindView(R.id.my_group_details_item_tv_title)
        TextView myGroupDetailsItemTvTitle;
        @BindView(R.id.my_group_details_item_tv_explain)
        TextView myGroupDetailsItemTvExplain;
        @BindView(R.id.my_group_details_item_iv_vote)
        ImageView myGroupDetailsItemIvVote;
        @BindView(R.id.my_group_details_item_tv_date)
        TextView myGroupDetailsItemTvDate;
        @BindView(R.id.my_group_details_item_tv_vote_date)
        TextView myGroupDetailsItemTvVoteDate;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public MyGroupDetailsAdapter(Context context, List<VoteDiscussInfoRowsBean> infos) {
        this.context = context;
        this.infos = infos;
    }

    /**
     * Only read while rows are bound, so it has to be set before the rows it should apply to are
     * bound.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The parent is not passed to the inflater, so the row's width and height are set here
        // with RecyclerView params.
        View view = LayoutInflater.from(context).inflate(R.layout.my_group_details_listview_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).myGroupDetailsItemTvTitle.setText(infos.get(position).getName());
            ((MyViewHolder) holder).myGroupDetailsItemTvExplain.setText(infos.get(position).getOrganiser());

            // A type of exactly "1" shows the plain date and hides the vote date and vote icon.
            // Any other value, for example "2", shows the vote date and vote icon and hides the
            // plain date. Both branches set all three visibilities so a recycled row keeps no
            // state from its previous entry.
            if (infos.get(position).getType().equals("1")) {
                ((MyViewHolder) holder).myGroupDetailsItemTvDate.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).myGroupDetailsItemTvDate.setText(infos.get(position).getDate());
                ((MyViewHolder) holder).myGroupDetailsItemTvVoteDate.setVisibility(View.GONE);
                ((MyViewHolder) holder).myGroupDetailsItemIvVote.setVisibility(View.GONE);
            } else {
                ((MyViewHolder) holder).myGroupDetailsItemTvDate.setVisibility(View.GONE);
                ((MyViewHolder) holder).myGroupDetailsItemTvVoteDate.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).myGroupDetailsItemTvVoteDate.setText(infos.get(position).getDate());
                ((MyViewHolder) holder).myGroupDetailsItemIvVote.setVisibility(View.VISIBLE);
            }
        }


        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read when the click happens, so it is the row's current place; a holder not
                    // yet laid out gives -1.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // One row per list entry, with no extra footer row added to the count.
        return infos.size();
    }



    /**
     * 自定义点击事件接口
     */
    public interface OnItemClickLitener {
        /**
         * Gets the clicked row view and its layout position.
         */
        void onItemClick(View view, int position);
    }
}
