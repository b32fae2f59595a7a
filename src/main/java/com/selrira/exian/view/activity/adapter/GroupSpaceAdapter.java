/*
 * Lists groups in a RecyclerView, each row showing the group name, its description, an icon loaded
 * with Glide, and a join control for groups whose isadd value is "0". Tapping the join control
 * passes the context, the group id and the constructor's Handler to HttpConnect.addGroup. Row
 * clicks and long clicks go to the registered listener with the row's layout position. The static
 * display method is separate from the adapter instance and loads any image into an ImageView
 * through Universal Image Loader's shared instance.
 */
package com.selrira.exian.view.activity.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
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
import com.selrira.exian.model.bean.GroupRowsBean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.ImageLoadListener;
import com.selrira.exian.model.utils.StringUtils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 群组列表适配器
 *
 */
public class GroupSpaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Not used by the adapter itself; it is handed unchanged to HttpConnect.addGroup whenever a
     * join control is tapped.
     */
    Handler handler;
    private OnItemClickLitener mOnItemClickLitener;

    private List<GroupRowsBean> infos;

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;


    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.group_item_iv_icon)
        ImageView groupItemIvIcon;
        @BindView(R.id.group_item_tv_title)
        TextView groupItemTvTitle;
        @BindView(R.id.group_item_tv_explain)
        TextView groupItemTvExplain;
        @BindView(R.id.group_item_tv_add)
        TextView groupItemTvAdd;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public GroupSpaceAdapter(Context context, List<GroupRowsBean> infos, Handler handler) {
        this.context = context;
        this.infos = infos;
        this.handler = handler;
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // A null parent drops the layout's root parameters, so match-parent width and wrap-content
        // height are set on the row by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.group_listview_item, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT));
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).groupItemTvTitle.setText(infos.get(position).getGroupName());
            ((MyViewHolder) holder).groupItemTvExplain.setText(infos.get(position).getGroupDesc());
        }

        // Every branch sets the join control's visibility because rows are recycled. An empty
        // isadd hides it, "0" shows it with a join handler, and any other value such as "1" hides
        // it.
        if (StringUtils.isEmpty(infos.get(position).getIsadd())) {
            ((MyViewHolder) holder).groupItemTvAdd.setVisibility(View.GONE);
        } else if (infos.get(position).getIsadd().equals("0")){
            ((MyViewHolder) holder).groupItemTvAdd.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).groupItemTvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, so the group id comes from whatever
                    // entry was at that index when the row was bound.
                    HttpConnect.addGroup(context , infos.get(position).getGroupId(),handler);
                }
            });
        } else {
            ((MyViewHolder) holder).groupItemTvAdd.setVisibility(View.GONE);
        }

        if (!StringUtils.isEmpty(infos.get(position).getUrl())) {
            if (infos.get(position).getUrl().contains("#")) {
                Glide.with(context)
                        .load("http://res.example:90/" + infos.get(position).getUrl().substring((17)))
                        .placeholder(R.mipmap.icon_group_img_default)
                        .error(R.mipmap.icon_group_img_default)
                        .into(((MyViewHolder) holder).groupItemIvIcon);
            } else if (infos.get(position).getUrl().contains("http://")) {
                Glide.with(context)
                        .load(infos.get(position).getUrl())
                        .placeholder(R.mipmap.icon_group_img_default)
                        .error(R.mipmap.icon_group_img_default)
                        .into(((MyViewHolder) holder).groupItemIvIcon);
            } else {
                Glide.with(context)
                        .load("http://res.example:90/" + infos.get(position).getUrl())
                        .placeholder(R.mipmap.icon_group_img_default)
                        .error(R.mipmap.icon_group_img_default)
                        .into(((MyViewHolder) holder).groupItemIvIcon);
            }
        } else {
            ((MyViewHolder) holder).groupItemIvIcon.setImageResource(R.mipmap.icon_group_img_default);
        }


        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();//还没绘制的holder不为空，返回-1
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            // The long press is reported with the same layout position the click handler would
            // use.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning true marks the long press as handled, so no ordinary click is
                    // fired for the same touch.
                    return true;
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return infos.size();
    }


    /**
     * A null or empty uri shows the default group icon. Otherwise the uri loads through
     * ImageLoader, with the listener only when one is given.
     */
    @SuppressLint("DefaultLocale")
    public static void display(String uri, ImageView imageAware,
                               ImageLoadListener listener) {
        if (!StringUtils.isEmpty(uri)) {
            if (!uri.toUpperCase().contains("HTTP")) {// 不含http,表示为本地磁盘地址
                uri = "file://" + uri;
            }
            if (listener != null) {// 有监听器
                ImageLoader.getInstance().displayImage(uri, imageAware,
                        listener);
            } else {
                ImageLoader.getInstance().displayImage(uri, imageAware);
            }
        } else {
            imageAware.setImageResource(R.mipmap.icon_group_img_default);
        }
    }




    /**
     * 自定义点击事件接口
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        /**
         * Called from the row long-press handler with the row view and its layout position.
         */
        void onItemLongClick(View view, int position);
    }
}
