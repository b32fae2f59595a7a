/*
 * Shows one RecyclerView list of message items fetched through HttpConnect.getMsg, with
 * pull-to-refresh and a no-data layout. onCreateView reuses a cached root view, binds the views,
 * and sets up the list with a linear layout, fixed size, default animator and divider. lazyLoads
 * and a swipe both request page 1. mHandler replaces the list on each non-empty reply, and it
 * handles an empty reply differently depending on whether a swipe started the request.
 */
package com.selrira.exian.view.fargment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.model.bean.MsgInfo;
import com.selrira.exian.model.bean.MsgInfoUntopItemsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.BackLogAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class Backlog extends BasePersonalFragment {


    /**
     * Items behind adapter. Each non-empty reply replaces the contents wholesale.
     */
    ArrayList<MsgInfoUntopItemsBean> itemsBeen;
    BackLogAdapter adapter;
    View view;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.personal_space_recycler_view)
    RecyclerView personalSpaceRecyclerView;
    @BindView(R.id.personal_space_swipe_view)
    SwipeRefreshLayout personalSpaceSwipeView;
    /**
     * Page number to request. Every request in this class sets it to 1 first.
     */
    int currentpage;
    /**
     * Static, so one flag is shared by every Backlog instance. It tells mHandler that a reply
     * belongs to a swipe.
     */
    static boolean isRefresh=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (view==null){
            view=inflater.inflate(R.layout.fragment_backlog,container,false);

        }
        // Detaches the cached view from any earlier parent so it can be returned again.
        if (view!=null){
            ViewGroup parent= (ViewGroup) view.getParent();
            if (parent!=null){
                parent.removeView(view);
            }
        }

        ButterKnife.bind(this,view);

        itemsBeen=new ArrayList<>();
        adapter=new BackLogAdapter(getActivity(),itemsBeen);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        personalSpaceRecyclerView.setLayoutManager(linearLayoutManager);//这里用线性显示 类似于listview
        // Tells RecyclerView that adapter changes don't alter its own size, which lets it skip
        // some layout passes.
        personalSpaceRecyclerView.setHasFixedSize(true);
        personalSpaceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        personalSpaceRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        personalSpaceRecyclerView.setAdapter(adapter);
        personalSpaceSwipeView.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A swipe restarts at page 1. isRefresh is set before the request so the reply takes the
        // swipe branch.
        personalSpaceSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh=true;
                currentpage=1;
                HttpConnect.getMsg(getActivity(),"",currentpage,"20"
                        ,mHandler);
            }
        });
        return view;
    }
    @Override
    protected void lazyLoads() {
        // The initial load requests page 1 without marking a refresh, so an empty reply shows the
        // no-data layout.
        currentpage=1;
        HttpConnect.getMsg(getActivity(),"",currentpage,"20"
                ,mHandler);

    }

    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case AppConfig.CONFIG_QUERY_MSG:
                    if (msg.arg1==0){
                        MsgInfo info= (MsgInfo) msg.obj;
                        // On a swipe reply, the spinner stops and the flag resets. An empty reply
                        // only shows a toast and keeps the current items and layout.
                        if (isRefresh){
                            personalSpaceSwipeView.setRefreshing(false);
                            isRefresh=false;
                            if (info.getData().getUntopItems().size()==0){
                                ToastUtils.show("暂时没有数据哦");
                                currentpage=1;
                            }else {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                itemsBeen.clear();
                                // Inserting each item at index 0 reverses the order, and
                                // Collections.reverse turns it back. For example, a, b, c become
                                // c, b, a, then a, b, c again.
                                for (int i = 0; i < info.getData().getUntopItems().size(); i++) {
                                    itemsBeen.add(0,info.getData().getUntopItems().get(i));
                                }
                                Collections.reverse(itemsBeen);
                                adapter.notifyDataSetChanged();
                            }
                        }else {
                            // On a non-swipe reply, the items replace the list, or the no-data
                            // layout shows when none come back.
                            if (info.getData().getUntopItems().size()>0){
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                itemsBeen.clear();
                                for (int i = 0; i < info.getData().getUntopItems().size(); i++) {
                                    itemsBeen.add(0,info.getData().getUntopItems().get(i));
                                }

                                Collections.reverse(itemsBeen);
                                adapter.notifyDataSetChanged();
                            }else {
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            }

                        }
                    }else {
                        // On failure, the spinner stops, the flag clears, and the message from obj
                        // is shown.
                        personalSpaceSwipeView.setRefreshing(false);
                        isRefresh=false;
                        ToastUtils.show((String)msg.obj);
                    }
                    break;
                // With no connection, the flag is also cleared, so a later reply is handled as a
                // non-swipe load.
                case AppConfig.ISCONNECTED:
                    personalSpaceSwipeView.setRefreshing(false);
                    isRefresh=false;
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };
}
