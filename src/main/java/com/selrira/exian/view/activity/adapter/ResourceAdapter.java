/*
 * Lists resource files in a RecyclerView: each row shows the file name, a view count and an image
 * picked from the file type and icon. Only one layout is inflated, so every holder is a
 * MyViewHolder, which is why onBindViewHolder can cast without checking. When a listener is set,
 * binding attaches both a click and a long-click handler that report the holder's current layout
 * position.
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
import com.selrira.exian.model.bean.ResourceRowsBean;
import com.selrira.exian.model.utils.ImageLoaderUtil;
import com.selrira.exian.model.utils.StringUtils;

import java.util.List;

public class ResourceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ResourceRowsBean> mDatas;
    Context context;

    /**
     * Callbacks for row taps and long presses; the position passed is the holder's layout position
     * when the gesture happens.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private ResourceAdapter.OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(ResourceAdapter.OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public ResourceAdapter(Context context, List<ResourceRowsBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.resource_listview_item, null);//加载布局,创建ViewHolder
        // The view was inflated without a parent, so its layout params are set here: full width,
        // wrapped height.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        final MyViewHolder holder = new MyViewHolder(view);//ViewHolder绑定item布局control
        return holder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).tvResName.setText(mDatas.get(position).getFileName());
        }
        ((MyViewHolder) holder).tvResPageView.setText("浏览量(" + mDatas.get(position).getVnum() + ")");
        // File types are matched by exact string; a 课程包 row always shows resource_img and never
        // loads its icon. getFileType must not be null, or equals throws.
        if (mDatas.get(position).getFileType().equals("课程包")){
            ((MyViewHolder) holder).ivResItemImg.setImageResource(R.mipmap.resource_img);
        } else {
            // Without an icon the image is fixed by type: 图片集 uses img_1, 精品课 uses void_img, any
            // other type resource_img.
            if (StringUtils.isEmpty(mDatas.get(position).getFileicon())) {
                if (mDatas.get(position).getFileType().equals("图片集")){
                    ((MyViewHolder) holder).ivResItemImg.setImageResource(R.mipmap.img_1);
                } else if (mDatas.get(position).getFileType().equals("精品课")){
                    ((MyViewHolder) holder).ivResItemImg.setImageResource(R.mipmap.void_img);
                } else {
                    ((MyViewHolder) holder).ivResItemImg.setImageResource(R.mipmap.resource_img);
                }
            } else {
                // With an icon, a type-based image is set first and then the icon URL is handed to
                // ImageLoaderUtil.display for the same view.
                if (mDatas.get(position).getFileType().equals("精品课")){
                    ((MyViewHolder) holder).ivResItemImg.setImageResource(R.mipmap.void_img);
                } else {
                    ((MyViewHolder) holder).ivResItemImg.setImageResource(R.mipmap.resource_img);
                }
                // This check runs after the if/else above, so for 图片集 it replaces resource_img
                // with img_1.
                if (mDatas.get(position).getFileType().equals("图片集")){
                    ((MyViewHolder) holder).ivResItemImg.setImageResource(R.mipmap.img_1);
                }

                if (mDatas.get(position).getFileicon().contains("#")) {
                    ImageLoaderUtil.display("http://res.example:90/" + mDatas.get(position).getFileicon().substring(17), ((MyViewHolder) holder).ivResItemImg, null);
                } else {
                    ImageLoaderUtil.display("http://res.example:90/" + mDatas.get(position).getFileicon(), ((MyViewHolder) holder).ivResItemImg, null);
                }
            }
        }

        if (mOnItemClickLitener != null) {
            //为ItemView设置监听器
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition(); //获取当前position（位置）
                    mOnItemClickLitener.onItemClick(holder.itemView, pos);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition(); //获取当前position（位置）
                    mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                    // Returning true consumes the long press so the click listener does not fire
                    // as well.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * 自定义ViewHolder，持有每个Item的的所有界面元素
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_res_item_name)
        TextView tvResName;
        @BindView(R.id.tv_res_item_page_view)
        TextView tvResPageView;
        @BindView(R.id.iv_res_item_img)
        ImageView ivResItemImg;


        MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
