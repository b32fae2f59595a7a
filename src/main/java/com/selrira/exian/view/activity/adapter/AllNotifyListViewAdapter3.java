/*
 * Fills a list of item_all_info rows from AllNotifyInfoType4Bean entries: title, subject, and the
 * end time joined with the week. The first time a row is built, its three TextViews are looked up
 * and kept in a ViewHolder stored as the row's tag. A recycled row takes its holder from the tag
 * and only has its texts reset.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selrira.exian.R;
import com.selrira.exian.model.bean.AllNotifyInfoType4Bean;

import java.util.List;

public class AllNotifyListViewAdapter3 extends BaseAdapter {
    Context context;
    private List<AllNotifyInfoType4Bean> mDatas;

    
    /**
     * The list is kept by reference, so getCount always reports its current size.
     */
    public AllNotifyListViewAdapter3(Context ctx, List<AllNotifyInfoType4Bean> Datas) {
        this.context=ctx;
        this.mDatas = Datas;
    }
    @Override
    public int getCount() {
        // Must stay in step with mDatas, because getView indexes it by position.
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position itself, not the bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView==null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_all_info,null);
            holder = new ViewHolder();
            holder.allMsgItemTvTitle = (TextView) convertView.findViewById(R.id.all_msg_item_tv_title);
            holder.allMsgItemTvExplain = (TextView) convertView.findViewById(R.id.all_msg_item_tv_explain);
            holder.allMsgItemTvNum = (TextView) convertView.findViewById(R.id.all_msg_item_tv_num);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.allMsgItemTvTitle.setText(mDatas.get(position).getTitle());
        holder.allMsgItemTvExplain.setText(mDatas.get(position).getSubject());
        // The two values are joined with one space between them; an end time "A" and week "B" show
        // as "A B".
        holder.allMsgItemTvNum.setText(mDatas.get(position).getEndtime()+" "+mDatas.get(position).getWeek());
        return convertView;
    }

    class ViewHolder{
        TextView allMsgItemTvTitle;
        TextView allMsgItemTvExplain;
        TextView allMsgItemTvNum;
    }
}
