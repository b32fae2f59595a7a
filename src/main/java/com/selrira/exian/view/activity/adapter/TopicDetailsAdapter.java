/*
 * Shows topic detail rows in a RecyclerView, one row for each TopicDetailsInfoRowsBean in the list
 * given to the constructor. onCreateViewHolder inflates the same row layout for every view type,
 * and MyViewHolder gets its views through ButterKnife. onBindViewHolder fills in the title,
 * content, answer time and avatar for the bean at that position. The list is stored by reference,
 * so any change the caller makes to it shows here once the adapter is notified. A click listener
 * set through setOnItemClickLitener is attached to rows at bind time.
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
import com.selrira.exian.model.bean.TopicDetailsInfoRowsBean;
import com.selrira.exian.model.utils.StringUtils;

import java.util.List;

/**
 * 话题详情的adapter
 */

public class TopicDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    List<TopicDetailsInfoRowsBean> infos;

    //点击方法
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public TopicDetailsAdapter(Context context, List<TopicDetailsInfoRowsBean> uploadInfoRowsBeens) {
        this.context = context;
        this.infos = uploadInfoRowsBeens;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent drops the root layout params from the XML. The next line
        // therefore sets full width and wrap-content height itself.
        View view = LayoutInflater.from(context).inflate(R.layout.topic_details_listview_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        //进行转型，然后添加数据
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).topicDetailsTvTitle.setText(infos.get(position).getName());
        }
        ((MyViewHolder) holder).topicDetailsTvExplain.setText(infos.get(position).getContent());
        ((MyViewHolder) holder).topicDetailsTvDate.setText(infos.get(position).getAnswerTime());
        //加载头像
        if (!StringUtils.isEmpty(infos.get(position).getUrl())) {
            if (infos.get(position).getUrl().contains("#")) {
                Glide.with(context).load("http://rs.school-portal.example:90/" + infos.get(position).getUrl().substring(17)).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default)
                        .into(((MyViewHolder) holder).myGroupDetailsItemIvIcon);
            } else if (infos.get(position).getUrl().contains("http://")) {
                Glide.with(context).load(infos.get(position).getUrl()).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default)
                        .into(((MyViewHolder) holder).myGroupDetailsItemIvIcon);
            } else {
                Glide.with(context).load("http://rs.school-portal.example:90/" + infos.get(position).getUrl()).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default)
                        .into(((MyViewHolder) holder).myGroupDetailsItemIvIcon);
            }
        } else {
            ((MyViewHolder) holder).myGroupDetailsItemIvIcon.setImageResource(R.mipmap.ic_boy_default);
        }
        // The listener is attached only if it was set before this row was bound. Rows bound
        // earlier get it only when they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, not captured at bind time. The
                    // callback therefore gets the row's current place even if items have moved
                    // since binding.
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
     * Each field is filled from the matching view id in the row layout by ButterKnife.bind in the
     * constructor.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.my_group_details_item_iv_icon)
        ImageView myGroupDetailsItemIvIcon;
        @BindView(R.id.topic_details_tv_title)
        TextView topicDetailsTvTitle;
        @BindView(R.id.topic_details_tv_explain)
        TextView topicDetailsTvExplain;
        @BindView(R.id.topic_details_tv_date)
        TextView topicDetailsTvDate;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
