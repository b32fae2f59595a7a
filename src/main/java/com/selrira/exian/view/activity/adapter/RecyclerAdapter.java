/*
 * Shows task rows in a RecyclerView: each row gets a title, one class label and an icon loaded
 * with Glide from the matching list entry. onCreateViewHolder inflates the item or footer layout
 * by view type, and onBindViewHolder fills only item holders, then attaches a click listener if
 * one is set. The list passed to the constructor is kept as given, so getItemCount and binding
 * read its current contents.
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
import com.selrira.exian.model.bean.TaskAllInfoRowsBean;
import com.selrira.exian.model.utils.StringUtils;

import java.util.List;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TaskAllInfoRowsBean> mDatas;
    Context context;

    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;  //底部FootView

    public RecyclerAdapter(Context context, List<TaskAllInfoRowsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    /**
     * Null until setOnItemClickLitener is called; while null, onBindViewHolder attaches no click
     * listener.
     */
    private RecyclerAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(RecyclerAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == TYPE_ITEM) {
            View view = LayoutInflater.from(context).inflate(R.layout.task_details_item, null);//加载布局,创建ViewHolder
            // Inflating with a null parent leaves the view without layout params, so they are set
            // here to make the row fill the width and wrap its height.
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            final MyViewHolder holder = new MyViewHolder(view);//ViewHolder绑定item布局control
            vh = holder;
        } else if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blogger_listview_item_foot, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            final FooterViewHolder holder = new FooterViewHolder(view);
            vh = holder;
        }
        return vh;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Footer holders skip this block and only reach the listener step, since they have no text
        // or image views.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).taskDetailsItemTvTitle.setText(mDatas.get(position).getTitle());
            // Class2 and Class3 are blanked so a recycled holder never keeps text from an earlier
            // entry.
            if (position <= mDatas.size()) {
                ((MyViewHolder) holder).taskDetailsItemTvClass1.setText(mDatas.get(position).getTaskClass());
                ((MyViewHolder) holder).taskDetailsItemTvClass2.setText("");
                ((MyViewHolder) holder).taskDetailsItemTvClass3.setText("");
            }

            if (!StringUtils.isEmpty(mDatas.get(position).getTaskicon())) {

                if (mDatas.get(position).getTaskicon().contains("#")) {
                    // substring(17) needs at least 17 characters; a shorter value containing "#"
                    // throws StringIndexOutOfBoundsException.
                    Glide.with(context).load("http://res.example:90/" + mDatas.get(position).getTaskicon().substring(17)).placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(((MyViewHolder) holder).groupItemIvIcon);
                } else {
                    if (mDatas.get(position).getTaskicon().contains("http://") || mDatas.get(position).getTaskicon().contains("https://")){
                        Glide.with(context).load(mDatas.get(position).getTaskicon()).placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(((MyViewHolder) holder).groupItemIvIcon);
                    } else {
                        Glide.with(context).load("http://res.example:90/" + mDatas.get(position).getTaskicon()).placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(((MyViewHolder) holder).groupItemIvIcon);
                    }
                }
            } else {
                ((MyViewHolder) holder).groupItemIvIcon.setImageResource(R.mipmap.ic_img_default);
            }


        }

        // The listener is captured at bind time, so one set after rows are bound reaches them only
        // when they rebind.
        if (mOnItemClickLitener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time rather than taken from the bind argument,
                    // so it stays correct after items move without rebinding.
                    int pos = holder.getLayoutPosition(); //获取当前position（位置）
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (mDatas.size() == 0) {
            return 0;
        } else {
            return mDatas.size();
        }
    }

    /**
     * 自定义ViewHolder，持有每个Item的的所有界面元素
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_item_iv_icon)
        ImageView groupItemIvIcon;
        @BindView(R.id.task_details_item_tv_title)
        TextView taskDetailsItemTvTitle;
        @BindView(R.id.task_details_item_tv_class1)
        TextView taskDetailsItemTvClass1;
        @BindView(R.id.task_details_item_tv_class2)
        TextView taskDetailsItemTvClass2;
        @BindView(R.id.task_details_item_tv_class3)
        TextView taskDetailsItemTvClass3;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View view) {
            super(view);
        }
    }

}
