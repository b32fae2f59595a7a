/*
 * RecyclerView adapter for user rows showing school, grade plus name, follow and fan counts, an
 * avatar, and follow controls. The type given to the constructor decides how those controls
 * behave. A control tap calls HttpConnect.addAttention or deleteAttention with the row's user id
 * and the caller's Handler, so results reach whoever owns that Handler. Every row uses
 * MyViewHolder. An item click listener, if set, reports the clicked row's layout position.
 */
package com.selrira.exian.view.activity.adapter;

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
import com.selrira.exian.model.bean.AttentionInfosRowsBean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;

import java.util.List;

public class AttentionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    /**
     * Selects the button mode in onBindViewHolder. Type 1 shows add or cancel according to islike.
     * Type 0 always shows the add view as a cancel control. Type 2 shows it only when islike is
     * "1". Any other value hides it.
     */
    int type;
    Handler handler;

    public AttentionAdapter(Context context, List<AttentionInfosRowsBean> info, Handler handler, int type) {
        this.context = context;
        this.info = info;
        this.handler = handler;
        this.type = type;
    }

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;  //说明是带有Footer的
    List<AttentionInfosRowsBean> info;

    /**
     * Read at bind time, so only rows bound after it is set get the click handler.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // Inflating with a null parent drops the root's layout parameters. They are set explicitly
        // here so each row fills the list width and wraps its content in height.
        View view = LayoutInflater.from(context).inflate(R.layout.item_attention, null);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the click happens, not captured at bind time,
                        // so it matches the row's current place in the layout.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });
            }
        }
        if (info.size() > 0) {
            ((MyViewHolder) holder).attentionItemTvTitle.setText(info.get(position).getSchool());
            ((MyViewHolder) holder).attentionItemTvExplain.setText(info.get(position).getGrade() + info.get(position).getUserName());
            ((MyViewHolder) holder).attentionItemTvNum.setText("关注 " + info.get(position).getAttentionNum() + " | 粉丝 " + info.get(position).getFansNum());

            if (type == 1) {
                // Only the exact string "0" counts as not followed; any other value shows the
                // cancel control.
                if (info.get(position).getIslike().equals("0")) {
                    //关注
                    ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).attentionItemTvQx.setVisibility(View.GONE);
                } else {
                    //取消关注
                    ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.GONE);
                    ((MyViewHolder) holder).attentionItemTvQx.setVisibility(View.VISIBLE);
                }
                ((MyViewHolder) holder).attentionItemTvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The user id comes from the position captured when this row was bound.
                        HttpConnect.addAttention(context, info.get(position).getUserId(), handler);
                    }
                });
                ((MyViewHolder) holder).attentionItemTvQx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mode 1 sends "1" as the third argument, while mode 0 sends "0".
                        HttpConnect.deleteAttention(context, info.get(position).getUserId(), "1", handler);
                    }
                });
            } else if (type == 0) {
                //取消关注
                ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.GONE);
                ((MyViewHolder) holder).attentionItemTvAdd.setBackgroundResource(R.mipmap.qgz);
                ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).attentionItemTvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpConnect.deleteAttention(context, info.get(position).getUserId(), "0", handler);
                    }
                });
            }else if (type==2){
                if(info.get(position).getIslike().equals("1")){
//                    取消关注
                    ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.GONE);
                    ((MyViewHolder) holder).attentionItemTvAdd.setBackgroundResource(R.mipmap.qgz);
                    ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.VISIBLE);
                }else {
//                    关注
                    ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.GONE);
                    ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.GONE);
                }
                ((MyViewHolder) holder).attentionItemTvAdd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is attached in both branches, but it only gets taps when
                        // the add view is visible, which in this mode means islike is "1".
                        HttpConnect.deleteAttention(context, info.get(position).getUserId(), "1", handler);
                    }
                });
            }else {
                //都不显示
                ((MyViewHolder) holder).attentionItemTvAdd.setVisibility(View.GONE);
            }

            // An empty avatar path shows the default image directly. For a non-empty path, Glide
            // uses that same default image as placeholder and error image.
            if (!StringUtils.isEmpty(info.get(position).getHeadPic())) {
                if (info.get(position).getHeadPic().contains("#")) {
                    Glide.with(context).load("http://rs.schoolcloud.example:90/" + info.get(position).getHeadPic().substring(17)).placeholder(R.mipmap.ic_boy_default)
                            .error(R.mipmap.ic_boy_default)
                            .into(((MyViewHolder) holder).attentionItemIvIcon);
                } else if (info.get(position).getHeadPic().contains("http://")) {
                    Glide.with(context).load(info.get(position).getHeadPic())
                            .placeholder(R.mipmap.ic_boy_default)
                            .error(R.mipmap.ic_boy_default)
                            .into(((MyViewHolder) holder).attentionItemIvIcon);
                } else {
                    // A path that is neither marked with "#" nor a full URL is appended to the
                    // resource host as it is.
                    Glide.with(context).load("http://rs.schoolcloud.example:90/" + info.get(position).getHeadPic()).placeholder(R.mipmap.ic_boy_default)
                            .error(R.mipmap.ic_boy_default)
                            .into(((MyViewHolder) holder).attentionItemIvIcon);
                }
            } else {
                ((MyViewHolder) holder).attentionItemIvIcon.setImageResource(R.mipmap.ic_boy_default);
            }
        }

    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    @Override
    public int getItemCount() {
        // Always equals the list size, so onBindViewHolder is only called for indexes inside the
        // list.
        return info.size();
    }

    /**
     * ButterKnife fills the six annotated fields from the row view in the constructor, so they are
     * ready before onBindViewHolder reads them.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attention_item_iv_icon)
        ImageView attentionItemIvIcon;
        @BindView(R.id.attention_item_tv_title)
        TextView attentionItemTvTitle;
        @BindView(R.id.attention_item_tv_explain)
        TextView attentionItemTvExplain;
        @BindView(R.id.attention_item_tv_num)
        TextView attentionItemTvNum;
        @BindView(R.id.attention_item_tv_add)
        TextView attentionItemTvAdd;
        @BindView(R.id.attention_item_tv_qx)
        TextView attentionItemTvQx;

        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
