/*
 * Shows a swipe-to-refresh list of task notices from the server, and keeps one layout view that is
 * reused each time the fragment's view is created again. The first load and each pull-down ask
 * HttpConnect for page 1 and pass mHandler, which gets the response back as a Message and chooses
 * between the list layout and the empty layout. infos is the list the adapter draws from, so the
 * handler changes it in place and then notifies the adapter. isRefresh marks a response as the
 * answer to a pull-down, so the handler stops the spinner and reports an empty page with a toast
 * instead of the empty layout.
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
import com.selrira.exian.model.bean.TaskNoticeInfo;
import com.selrira.exian.model.bean.TaskNoticeInfoRowsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.TaskConditionsAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskConditions extends BasePersonalFragment {

    @BindView(R.id.personal_space_recycler_view)
    RecyclerView personalSpaceRecyclerView;
    @BindView(R.id.personal_space_swipe_view)
    SwipeRefreshLayout personalSpaceSwipeView;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    /**
     * List that the adapter reads from; the handler clears it and refills it in place instead of
     * replacing it, so notifyDataSetChanged shows the new rows.
     */
    List<TaskNoticeInfoRowsBean> infos;
    TaskConditionsAdapter adapter;
    /**
     * Static, so every TaskConditions instance shares it; onRefresh sets it, and each handler path
     * that stops the spinner clears it.
     */
    static boolean isRefresh = false;
    /**
     * Inflated only on the first call; later onCreateView calls return the same view tree.
     */
    View view;
    /**
     * Page number sent with each request; this class only ever sets it to 1.
     */
    int currentpage;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_task_notice, container, false);
        }

        // A reused view may still be attached to the container from the previous creation, and a
        // View can have only one parent, so it is detached before the framework adds it again.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        ButterKnife.bind(this, view);
        // A new list and a new adapter are made on every creation, so no rows show until the next
        // response fills them.
        infos = new ArrayList<TaskNoticeInfoRowsBean>();
        adapter = new TaskConditionsAdapter(getActivity(), infos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        personalSpaceRecyclerView.setLayoutManager(linearLayoutManager);
        personalSpaceRecyclerView.setHasFixedSize(true);
        personalSpaceRecyclerView.setItemAnimator(new DefaultItemAnimator());
        personalSpaceRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));

        personalSpaceRecyclerView.setAdapter(adapter);
        personalSpaceSwipeView.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        personalSpaceSwipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marks the coming response as a pull-down answer; the page goes back to 1, so a
                // pull-down always reloads the first page.
                isRefresh = true;
                currentpage = 1;
                HttpConnect.getTaskNotice(getActivity(), "", currentpage, "20", mHandler);
            }
        });

        return view;
    }

    /**
     * Overrides the base class's load hook to ask for page 1 without setting isRefresh, so an
     * empty response here shows the empty layout.
     */
    @Override
    protected void lazyLoads() {
        currentpage = 1;
        HttpConnect.getTaskNotice(getActivity(), "", currentpage, "20", mHandler);
    }

    /**
     * Reads msg.what; for the task-notice code, an arg1 of 0 means msg.obj is a TaskNoticeInfo,
     * and any other value means msg.obj is an error String.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // task notice response
                case AppConfig.CONFIG_TASK_HOMEWORK:
                    TaskNoticeInfo taskNoticeInfo;
                    if (msg.arg1 == 0) {
                        taskNoticeInfo = (TaskNoticeInfo) msg.obj;
                        // Any server code other than "0" stops the spinner and shows the server's
                        // details, and the list is left as it was.
                        if (!taskNoticeInfo.getCode().equals("0")) {
                            personalSpaceSwipeView.setRefreshing(false);
                            isRefresh = false;
                            ToastUtils.show(taskNoticeInfo.getDetails());
                            return;
                        }
                        if (isRefresh) {
                            personalSpaceSwipeView.setRefreshing(false);
                            isRefresh = false;
                            // An empty page after a pull-down only shows a toast saying there is
                            // no data yet; the old rows and layout stay on screen.
                            if (taskNoticeInfo.getData().getRows().size() == 0) {
                                ToastUtils.show("暂时没有数据哦");
                                currentpage = 1;
                                return;
                            }
                            lyNoData.setVisibility(View.GONE);
                            lyData.setVisibility(View.VISIBLE);
                            infos.clear();
                            // Each row goes in at index 0, which reverses the server order, and
                            // the reverse below puts it back: rows a, b, c become c, b, a and then
                            // a, b, c again.
                            for (int i = 0; i < taskNoticeInfo.getData().getRows().size(); i++) {
                                infos.add(0, taskNoticeInfo.getData().getRows().get(i));
                            }
                            Collections.reverse(infos);
                            adapter.notifyDataSetChanged();
                        }else{
                            // A response that is not a pull-down answer replaces the list when it
                            // has rows, and otherwise switches to the empty layout.
                            if(taskNoticeInfo.getData().getRows().size()>0){
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                infos.clear();
                                for (int i = 0; i < taskNoticeInfo.getData().getRows().size(); i++) {
                                    infos.add(0, taskNoticeInfo.getData().getRows().get(i));
                                }
                                Collections.reverse(infos);
                                adapter.notifyDataSetChanged();
                            }else {
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            }
                        }

                    } else {
                        // On a failed request it stops the spinner, clears the refresh flag and
                        // shows the error text carried in msg.obj.
                        personalSpaceSwipeView.setRefreshing(false);
                        isRefresh = false;
                        ToastUtils.show((String) msg.obj);
                    }
                    break;

                // no network connection
                case AppConfig.ISCONNECTED:
                    // Same cleanup as a failed request, so the spinner does not keep turning with
                    // no network.
                    personalSpaceSwipeView.setRefreshing(false);
                    isRefresh = false;
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d(">>>>>>>>>>>>hidden>>>>>>>>>>>>>>>>>" + hidden);
        super.onHiddenChanged(hidden);
    }
}
