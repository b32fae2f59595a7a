/*
 * Shows a RecyclerView list of dynamic rows with pull-to-refresh and a no-data layout.
 * onCreateView reuses one cached root view, binds the views, and sets up the list and the swipe
 * listener. lazyLoads asks for page 1 of the rows. A swipe asks for page 1 and also for the
 * new-message counts. mHandler handles both replies and a no-connection notice, sharing
 * currentpage and the static isRefresh flag.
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
import com.selrira.exian.model.bean.AllMsgInfo;
import com.selrira.exian.model.bean.DynamicInfo;
import com.selrira.exian.model.bean.DynamicInfoRowsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.DynamicAdapter;

import java.util.ArrayList;
import java.util.List;

public class Dynamic extends BasePersonalFragment {


    /**
     * Rows behind adapter. They are filled in place, and the adapter is notified after each
     * change.
     */
    List<DynamicInfoRowsBean> infos;
    DynamicAdapter adapter;
    View view;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.dynamic_space_recycler_view)
    RecyclerView dynamicSpaceRecyclerView;
    @BindView(R.id.dynamic_space_swipe_view)
    SwipeRefreshLayout dynamicSpaceSwipeView;
    /**
     * Set to 1 before each request, and set to 0 when a new-message count reply arrives.
     */
    int currentpage;
    /**
     * Static, so one flag is shared by every Dynamic instance. It marks a reply as coming from a
     * swipe.
     */
    static boolean isRefresh = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if (view == null) {
            view = inflater.inflate(R.layout.fragment_dynamic, container, false);
        }
        // Detaches the cached view from any earlier parent so it can be attached to the new
        // container.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        ButterKnife.bind(this, view);

        infos = new ArrayList<>();
        adapter = new DynamicAdapter(getActivity(), infos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        dynamicSpaceRecyclerView.setLayoutManager(linearLayoutManager);//这里用线性显示 类似于listview
        dynamicSpaceRecyclerView.setHasFixedSize(true);
        dynamicSpaceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        dynamicSpaceRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        dynamicSpaceRecyclerView.setAdapter(adapter);
        dynamicSpaceSwipeView.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // A swipe fires two requests. Their replies come back on mHandler in either order, and
        // each one stops the spinner.
        dynamicSpaceSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                currentpage = 1;
                HttpConnect.getDynamic(getActivity(), "", currentpage, "20", mHandler);
                HttpConnect.getHavenews(getActivity(), mHandler);
            }
        });
        return view;
    }


    @Override
    protected void lazyLoads() {
        // The initial load leaves isRefresh false, so an empty reply shows the no-data layout
        // instead of keeping the old rows.
        currentpage = 1;
        HttpConnect.getDynamic(getActivity(), "", currentpage, "20", mHandler);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_QUERY_DYNAMIC:
                    if (msg.arg1 == 0) {
                        DynamicInfo info = (DynamicInfo) msg.obj;
                        // On a swipe reply, an empty page only resets currentpage. The current
                        // rows and layout stay, and no toast is shown.
                        if (isRefresh) {
                            isRefresh = false;
                            dynamicSpaceSwipeView.setRefreshing(false);
                            if (info.getData().getRows().size() == 0) {
                                currentpage = 1;
                            } else {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                infos.clear();
                                // add(i, ...) at index i appends each row, so the rows keep the
                                // server's order.
                                for (int i = 0; i < info.getData().getRows().size(); i++) {
                                    infos.add(i, info.getData().getRows().get(i));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            if (info.getData().getRows().size() > 0) {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                infos.clear();
                                for (int i = 0; i < info.getData().getRows().size(); i++) {
                                    infos.add(i, info.getData().getRows().get(i));
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            }

                        }

                    } else {
                        // On failure, the flag clears and the spinner stops before the message
                        // from obj is shown.
                        isRefresh = false;
                        dynamicSpaceSwipeView.setRefreshing(false);
                        ToastUtils.show((String) msg.obj);
                    }

                    break;
                case AppConfig.CONFIG_QUERY_IS_HAVENEWS:
                    //         有新的消息
                    currentpage = 0;
                    dynamicSpaceSwipeView.setRefreshing(false);
                    if (msg.arg1 != 0) {
                        ToastUtils.show((String) msg.obj);
                        break;
                    }
                    AllMsgInfo info = (AllMsgInfo) msg.obj;
                    // Only the dynamic count is reported. For example, getDynamicnum 4 gives a
                    // toast saying 4 new messages were refreshed.
                    int a = info.getData().getDynamicnum();
                    ToastUtils.show("共刷新到" + a + "条新消息");
                    break;
                case AppConfig.ISCONNECTED:
                    // With no connection, isRefresh is also cleared, so a later reply is handled
                    // as a non-swipe load.
                    isRefresh = false;
                    dynamicSpaceSwipeView.setRefreshing(false);
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };
}
