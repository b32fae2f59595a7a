/*
 * Shows four lists of notices, one per notice type, inside a pull-to-refresh layout, and switches
 * between a data layout and a no-data layout. onCreateView reuses one cached root view, binds the
 * views, creates empty lists with their adapters, and hooks up the swipe and item-tap listeners.
 * lazyLoads and a swipe both send requests through HttpConnect with mHandler as the reply target,
 * and a swipe also asks for the new-message counts. mHandler dispatches on msg.what, refills the
 * four lists from the reply, sorts them and tells the adapters to redraw.
 */
package com.selrira.exian.view.fargment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.model.bean.AllMsgInfo;
import com.selrira.exian.model.bean.AllNotifyInfo;
import com.selrira.exian.model.bean.AllNotifyInfoType1Bean;
import com.selrira.exian.model.bean.AllNotifyInfoType2Bean;
import com.selrira.exian.model.bean.AllNotifyInfoType3Bean;
import com.selrira.exian.model.bean.AllNotifyInfoType4Bean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.AllNotifyListViewAdapter;
import com.selrira.exian.view.activity.adapter.AllNotifyListViewAdapter1;
import com.selrira.exian.view.activity.adapter.AllNotifyListViewAdapter2;
import com.selrira.exian.view.activity.adapter.AllNotifyListViewAdapter3;
import com.selrira.exian.view.view.AllNoticeListView;

import java.util.ArrayList;
import java.util.Collections;

/**通知的fragment*/

public class AllNotice extends BasePersonalFragment {
    /**
     * Type-1 notices. mHandler refills this list in place on each successful reply, and item taps
     * index into it with the tapped position.
     */
    ArrayList<AllNotifyInfoType1Bean> msgInfos;
    AllNotifyListViewAdapter allNotifyListViewAdapter;
    AllNotifyListViewAdapter1 allNotifyListViewAdapter1;
    AllNotifyListViewAdapter2 allNotifyListViewAdapter2;
    AllNotifyListViewAdapter3 allNotifyListViewAdapter3;

    /**
     * Lists for the type-2 to type-4 notices, cleared and refilled together with msgInfos.
     */
    ArrayList<AllNotifyInfoType2Bean> type2Been;
    ArrayList<AllNotifyInfoType3Bean> type3Been;
    ArrayList<AllNotifyInfoType4Bean> type4Been;
    /**
     * Root view kept across onCreateView calls, so the layout is inflated only once per fragment
     * instance.
     */
    View view;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.scrollView2)
    ScrollView scrollView2;
    @BindView(R.id.listView)
    AllNoticeListView listView;
    @BindView(R.id.listView1)
    AllNoticeListView listView1;
    @BindView(R.id.listView2)
    AllNoticeListView listView2;
    @BindView(R.id.listView3)
    AllNoticeListView listView3;
    @BindView(R.id.personal_space_swipe_view)
    SwipeRefreshLayout personalSpaceSwipeView;



    int currentpage;
    /**
     * Static, so one flag is shared by every AllNotice instance. It is set when a swipe starts.
     */
    static boolean isRefresh=false;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (view==null){
            view=inflater.inflate(R.layout.fragment_all_notice,container,false);

        }
        if (view!=null){
            // A cached view may still sit under the container from an earlier call. It is detached
            // because a view that already has a parent cannot be added to another one.
            ViewGroup parent= (ViewGroup) view.getParent();
            if (parent!=null){
                parent.removeView(view);
            }
        }

        // Fills the @BindView fields from view. It must run before any of those fields is used
        // below.
        ButterKnife.bind(this,view);

        // New empty lists and adapters are made on every onCreateView call, so earlier contents
        // are dropped until the next reply arrives.
        msgInfos=new ArrayList<>();
        type2Been=new ArrayList<>();
        type3Been=new ArrayList<>();
        type4Been=new ArrayList<>();
        allNotifyListViewAdapter=new AllNotifyListViewAdapter(getActivity(),msgInfos);
        allNotifyListViewAdapter1=new AllNotifyListViewAdapter1(getActivity(),type2Been);
        allNotifyListViewAdapter2=new AllNotifyListViewAdapter2(getActivity(),type3Been);
        allNotifyListViewAdapter3=new AllNotifyListViewAdapter3(getActivity(),type4Been);
        listView.setAdapter(allNotifyListViewAdapter);
        listView1.setAdapter(allNotifyListViewAdapter1);
        listView2.setAdapter(allNotifyListViewAdapter2);
        listView3.setAdapter(allNotifyListViewAdapter3);
        personalSpaceSwipeView.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A swipe asks for both the full notice lists and the new-message counts. The two replies
        // arrive separately on mHandler, and the counts reply always stops the spinner.
        personalSpaceSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh=true;
                HttpConnect.getAllNews(getActivity(),mHandler);
                HttpConnect.getHavenews(getActivity(),mHandler);
            }
        });
        // Only listView reacts to taps. The tapped row's publisher, content, date and title are
        // passed to the details screen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                APPLaunch.toMsgDetails(getActivity(),msgInfos.get(position).getPublisher(),msgInfos.get(position).getContent(),
                        msgInfos.get(position).getDate(),msgInfos.get(position).getTitle());
            }
        });
        return view;
    }
    @Override
    protected void lazyLoads() {
        HttpConnect.getAllNews(getActivity(),mHandler);


    }

    /**
     * Receives HttpConnect replies. msg.what picks the request, and arg1 of 0 means success with
     * the payload in obj. Any other arg1 carries a String message in obj, which is shown as a
     * toast.
     */
    private Handler mHandler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case AppConfig.CONFIG_QUERY_ALL_NEWS:
                    if (msg.arg1==0){
                        AllNotifyInfo info= (AllNotifyInfo) msg.obj;
                        if (!StringUtils.isEmpty(info)){
                            // A server code of "0" marks success. Any other code shows
                            // info.getDetails() as a toast and leaves the lists as they were.
                            if (info.getCode().equals("0")){
                                if (!StringUtils.isEmpty(info.getData())){
                                    // Within the list reply, only this non-empty branch stops the
                                    // spinner.
                                    personalSpaceSwipeView.setRefreshing(false);
                                    try {
                                        lyNoData.setVisibility(View.GONE);
                                        lyData.setVisibility(View.VISIBLE);
                                        // All four lists are cleared before copying, so a reply
                                        // replaces their contents rather than appending to them.
                                        // Any exception in this block is caught and dropped.
                                        msgInfos.clear();
                                        type2Been.clear();
                                        type3Been.clear();
                                        type4Been.clear();
                                        for (int i = 0; i < info.getData().getType1().size(); i++) {
                                            msgInfos.add(i,info.getData().getType1().get(i));
                                        }
                                        for (int i = 0; i <info.getData().getType2().size() ; i++) {
                                            type2Been.add(i,info.getData().getType2().get(i));
                                        }
                                        for (int i = 0; i < info.getData().getType3().size(); i++) {
                                            type3Been.add(i,info.getData().getType3().get(i));
                                        }
                                        for (int i = 0; i < info.getData().getType4().size(); i++) {
                                            type4Been.add(i,info.getData().getType4().get(i));
                                        }
                                        // Each list is sorted by its bean's natural ordering
                                        // before the adapters are told to redraw.
                                        Collections.sort(msgInfos);
                                        Collections.sort(type2Been);
                                        Collections.sort(type3Been);
                                        Collections.sort(type4Been);
                                        allNotifyListViewAdapter.notifyDataSetChanged();
                                        allNotifyListViewAdapter1.notifyDataSetChanged();
                                        allNotifyListViewAdapter2.notifyDataSetChanged();
                                        allNotifyListViewAdapter3.notifyDataSetChanged();

                                    }catch (Exception e){

                                    }

                                }else {
                                    // The reply succeeded but its data is empty, so the no-data
                                    // layout replaces the lists.
                                    lyNoData.setVisibility(View.VISIBLE);
                                    lyData.setVisibility(View.GONE);
                                }
                            }else {
                                ToastUtils.show(info.getDetails());
                            }
                        }else {
                            // A null or empty info shows the data layout with whatever the lists
                            // already hold.
                            lyNoData.setVisibility(View.GONE);
                            lyData.setVisibility(View.VISIBLE);
                        }
                    }else {
                        ToastUtils.show((String)msg.obj);
                    }
                    break;
                case AppConfig.CONFIG_QUERY_IS_HAVENEWS:
                   //         有新的消息
                        personalSpaceSwipeView.setRefreshing(false);
                        // A failed count request shows its message, and break skips the count
                        // toast.
                        if (msg.arg1 != 0) {
                            ToastUtils.show((String) msg.obj);
                            break;
                        }
                        AllMsgInfo info= (AllMsgInfo) msg.obj;
                        // Sums the four new-item counts. For example, getDynamicnum 2 +
                        // getNoticeNum 1 + getUnDealnum 0 + getWorknum 3 gives a = 6, shown in one
                        // toast.
                        int a=info.getData().getDynamicnum()+info.getData().getNoticeNum()+info.getData()
                                .getUnDealnum()+info.getData().getWorknum();
                        ToastUtils.show("共刷新到"+a+"条新消息");
                    break;
                // ISCONNECTED arrives instead of a reply. The spinner stops and a toast asks the
                // user to connect to the network.
                case AppConfig.ISCONNECTED:
                    personalSpaceSwipeView.setRefreshing(false);
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };
}
