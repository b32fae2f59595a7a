/*
 * Shows a list of notices in a RecyclerView, with pull-to-refresh and an empty-state layout.
 * onCreateView builds the list, the adapter and the listeners. lazyLoads and the swipe listener
 * both request page 1 with 20 rows through HttpConnect, which answers through mHandler. The
 * handler replaces msgInfos with the returned rows, sorts them from largest to smallest in their
 * natural order, and switches between lyData and lyNoData. The static isRefresh flag is shared by
 * every instance and tells the handler whether a reply belongs to a swipe, so it can stop the
 * spinner and keep the old rows when the reply is empty.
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
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.model.bean.NotifyDynamicInfo;
import com.selrira.exian.model.bean.NotifyDynamicInfoRowsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.NotifyDynamicAdapter;

import java.util.ArrayList;
import java.util.Collections;

public class Notice extends BasePersonalFragment {

    @BindView(R.id.notice_space_recycler_view)
    RecyclerView noticeSpaceRecyclerView;
    @BindView(R.id.notice_space_swipe_view)
    SwipeRefreshLayout noticeSpaceSwipeView;
    /**
     * Root view is cached across onCreateView calls, so the layout is inflated only once per
     * fragment instance.
     */
    View view;
    NotifyDynamicAdapter adapter;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;

    @BindView(R.id.ly_data)
    LinearLayout lyData;

    /**
     * Rows backing the adapter. The list is recreated on every onCreateView, so a rebuilt view
     * starts empty until the next reply arrives.
     */
    ArrayList<NotifyDynamicInfoRowsBean>msgInfos;
    /**
     * Page number sent with each request. Both request paths reset it to 1, and nothing here moves
     * it forward.
     */
    int currentpage;
    static boolean isRefresh = false;
    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_notice, container, false);
        }
        //缓存的view需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个view已经有parent的错误。
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // Binding happens after the cached view is detached, so the annotated fields point at this
        // view's children before the list setup below uses them.
        ButterKnife.bind(this, view);
        msgInfos = new ArrayList<>();
        adapter = new NotifyDynamicAdapter(getActivity(), msgInfos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        noticeSpaceRecyclerView.setLayoutManager(linearLayoutManager);
        noticeSpaceRecyclerView.setHasFixedSize(true);
        noticeSpaceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        noticeSpaceRecyclerView.addItemDecoration(new DividerItemDecoration(
                getActivity(), 1));
        noticeSpaceRecyclerView.setAdapter(adapter);
        noticeSpaceSwipeView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        noticeSpaceSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
            // Set before the request goes out, so the reply branch in mHandler knows to stop the
            // spinner and clear the flag.
            isRefresh = true;

                currentpage = 1;
                // Sends an empty string, page 1 and a page size of "20". The reply comes back as a
                // CONFIG_QUERY_NOTICE message on mHandler.
                HttpConnect.getNotice(getActivity(), "",  currentpage, "20", mHandler);


            }
        });
        adapter.setOnItemClickLitener(new NotifyDynamicAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The click position is used directly as an index into msgInfos, so it depends on
                // the adapter showing rows in msgInfos order.
                APPLaunch.toMsgDetails(getActivity(), msgInfos.get(position).getPublisher(), msgInfos.get(position).getContent(), msgInfos.get(position).getDate(), msgInfos.get(position).getTitle());
            }

        });
        return view;
    }



    @Override
    protected void lazyLoads() {
        // Same request as a swipe, but isRefresh stays false, so an empty reply shows the no-data
        // layout instead of a toast.
        currentpage = 1;
        HttpConnect.getNotice(getActivity(), "", currentpage, "20", mHandler);


    }
    /**
     * Built on the thread that constructs the fragment, so handleMessage runs on that thread's
     * looper and can update the views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_QUERY_NOTICE:
                    // An arg1 of 0 means success, with a NotifyDynamicInfo in obj. Any other value
                    // carries error text in obj, which the else branch shows as a toast.
                    if (msg.arg1 == 0) {


                            NotifyDynamicInfo info = (NotifyDynamicInfo) msg.obj;


                            if (isRefresh) {
                                noticeSpaceSwipeView.setRefreshing(false);
                                isRefresh = false;
                                // During a swipe, an empty reply only shows a toast and leaves the
                                // current rows and layouts as they were.
                                if (info.getData().getRows().size() == 0) {
                                    ToastUtils.show("暂时没有数据哦");
                                } else {
                                    msgInfos.clear();
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < info.getData().getRows().size(); i++) {

                                        // Inserting at index 0 reverses the server order, but the
                                        // sort below replaces that order: rows A, B, C become C,
                                        // B, A, are then sorted ascending and reversed, ending
                                        // largest first by the rows' natural order.
                                        msgInfos.add(0, info.getData().getRows().get(i));
                                    }
                                    Collections.sort(msgInfos);
                                    Collections.reverse(msgInfos);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                if (info.getData().getRows().size() > 0) {
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    msgInfos.clear();
                                    for (int i = 0; i < info.getData().getRows().size(); i++) {

                                        msgInfos.add(0, info.getData().getRows().get(i));
                                    }
                                    Collections.sort(msgInfos);
                                    Collections.reverse(msgInfos);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    lyNoData.setVisibility(View.VISIBLE);
                                    lyData.setVisibility(View.GONE);
                                }
                            }




                    } else {
                        // Any failure also ends a pending swipe, so the refresh spinner does not
                        // stay on screen.
                        noticeSpaceSwipeView.setRefreshing(false);
                        isRefresh = false;
                        ToastUtils.show((String) msg.obj);
                    }
                    break;

                // With no network: stop the spinner, clear the swipe flag and ask the user to
                // connect.
                case AppConfig.ISCONNECTED:
                    noticeSpaceSwipeView.setRefreshing(false);
                    isRefresh = false;
                    ToastUtils.show("请连接网络");
                    break;
            }

        }

    };

}
