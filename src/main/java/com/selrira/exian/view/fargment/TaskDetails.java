/*
 * Lists all tasks in a swipe-to-refresh RecyclerView, with a drop-down menu that picks one of
 * three sort types and reloads from page 1. initPop builds the menu as a PopupWindow; each of its
 * entries sets the static type, page and refresh flag, then calls HttpConnect.getAllTask with
 * mHandler, which fills infos and switches between the data layout and the empty layout. A
 * pull-down moves currentpage on instead and puts the next page's rows ahead of the rows already
 * shown. When the fragment is shown again, onHiddenChanged reloads page 1 of the current type, and
 * tapping a row opens TaskDetailsContent with that row's task id.
 */
package com.selrira.exian.view.fargment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.model.bean.TaskAllInfo;
import com.selrira.exian.model.bean.TaskAllInfoRowsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.TaskDetailsContent;
import com.selrira.exian.view.activity.adapter.RecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TaskDetails extends BaseFragment {


    @BindView(R.id.task_details_recycler)
    RecyclerView taskDetailsRecycler;
    @BindView(R.id.task_details_swipe_refresh)
    SwipeRefreshLayout taskDetailsSwipeRefresh;
    @BindView(R.id.tv_task_details_title)
    TextView lyTaskDetailsTitle;
    @BindView(R.id.ly_task_details_menu)
    LinearLayout lyTaskDetailsMenu;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.iv_task_icon)
    ImageView ivTaskIcon;
    /**
     * Inflated only on the first call and returned again by later onCreateView calls.
     */
    View view;
    private List<TaskAllInfoRowsBean> infos;
    private Dialog mDialog;
    /**
     * Content view of the popup; initPop replaces the copy inflated in onCreateView straight away.
     */
    private View mDialogView;
    RecyclerAdapter adapter;
    /**
     * These three are static, so every TaskDetails instance shares the type, page and refresh
     * state; onCreateView still resets currentpage to 1.
     */
    static boolean isRefresh = false;
    /**
     * Sort type sent with each request: "0" for all tasks, "1" for completion and "2" for publish
     * time, as set by the menu entries.
     */
    static String type = "0";
    static int currentpage;
    /**
     * Null after dismiss(), so the menu click rebuilds it through initPop before showing it.
     */
    private PopupWindow popupWindow;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_task_details, container, false);
            mDialogView = inflater.inflate(R.layout.dialog_task_item, container, false);
            // The popup is built only when the layout is first inflated; later opens rely on
            // onClick to rebuild it.
            initPop(getActivity());
        }

        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        ButterKnife.bind(this, view);
        // A new list and adapter are made on every creation, and paging restarts at 1.
        infos = new ArrayList<TaskAllInfoRowsBean>();
        currentpage = 1;
        adapter = new RecyclerAdapter(getActivity(), infos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        taskDetailsRecycler.setLayoutManager(linearLayoutManager);
        taskDetailsRecycler.setHasFixedSize(true);
        taskDetailsRecycler.setItemAnimator(new DefaultItemAnimator());
        taskDetailsRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        adapter.setOnItemClickLitener(new RecyclerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(getActivity(),TaskDetailsContent.class);
                // position indexes infos, the same list the adapter draws from, so the extra holds
                // the id of the row that was tapped.
                intent.putExtra("taskId",infos.get(position).getTaskId());
                startActivity(intent);
            }
        });
        taskDetailsRecycler.setAdapter(adapter);
        taskDetailsSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        taskDetailsSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                // The spinner is stopped at once rather than in the handler; the page number moves
                // on, so after page 1 the first pull-down asks for page 2 of the current type.
                taskDetailsSwipeRefresh.setRefreshing(false);
                currentpage++;
                HttpConnect.getAllTask(getActivity(), type, "", currentpage, "20", mHandler);
            }
        });
        return view;
    }

    /**
     * Left empty; loading comes from onHiddenChanged and the menu entries instead.
     */
    @Override
    protected void lazyLoad() {

    }


    @OnClick(R.id.ly_task_details_menu)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_task_details_menu:
                // popupWindow is null after any dismiss(), so the else branch builds a new one;
                // either way the arrow turns up while the menu is open.
                if (popupWindow != null) {
                    popupWindow.showAsDropDown(lyTaskDetailsMenu, 0, 0);
                    ivTaskIcon.setImageResource(R.drawable.icon_up);
                } else {
                    initPop(getActivity());
                    popupWindow.showAsDropDown(lyTaskDetailsMenu, 0, 0);
                    ivTaskIcon.setImageResource(R.drawable.icon_up);
                }
                break;
        }
    }

    /**
     * Builds a new full-width popup and its three entry listeners on each call, and replaces both
     * mDialogView and popupWindow.
     */
    public void initPop(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDialogView = layoutInflater.inflate(R.layout.dialog_task_item, null);
        popupWindow = new PopupWindow(mDialogView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        TextView dialogTaskAll = (TextView) mDialogView.findViewById(R.id.dialog_task_tv_all);
        TextView dialogTaskFinish = (TextView) mDialogView.findViewById(R.id.dialog_task_tv_finish);
        TextView dialogTaskDate = (TextView) mDialogView.findViewById(R.id.dialog_task_tv_date);
        // A touch that reaches the popup's root view closes the menu and turns the arrow back
        // down.
        mDialogView.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                ivTaskIcon.setImageResource(R.drawable.icon_dn);
                return false;
            }
        });
        // The three entries differ only in title and type; each one closes the menu, goes back to
        // page 1 and clears isRefresh, so the response replaces the list instead of being added in
        // front of it.
        dialogTaskAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    dismiss();
                }
                ivTaskIcon.setImageResource(R.drawable.icon_dn);
                lyTaskDetailsTitle.setText("全部作业");
                currentpage = 1;
                type = "0";
                isRefresh = false;
                HttpConnect.getAllTask(getActivity(), type, "", currentpage, "20", mHandler);
            }
        });
        dialogTaskFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    dismiss();
                }
                ivTaskIcon.setImageResource(R.drawable.icon_dn);
                lyTaskDetailsTitle.setText("按完成度");
                currentpage = 1;
                type = "1";
                isRefresh = false;
                HttpConnect.getAllTask(getActivity(), type, "", currentpage, "20", mHandler);
            }
        });
        dialogTaskDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {
                    dismiss();
                }
                ivTaskIcon.setImageResource(R.drawable.icon_dn);
                lyTaskDetailsTitle.setText("发布时间");
                currentpage = 1;
                type = "2";
                isRefresh = false;
                HttpConnect.getAllTask(getActivity(), type, "", currentpage, "20", mHandler);
            }
        });
    }

    /**
     * Closes the popup and nulls it, so the next menu tap builds a new one; it does nothing when
     * no popup is showing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Reads msg.what; for the all-tasks code, an arg1 of 0 means msg.obj is a TaskAllInfo, and any
     * other value means msg.obj is an error String.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // all-tasks response
                case AppConfig.CONFIG_QUERY_ALL_TASK:
                    TaskAllInfo taskAllInfo;
                    if (msg.arg1 == 0) {
                        taskAllInfo = (TaskAllInfo) msg.obj;
                        // A server code other than "0" only shows the server's details; the list
                        // and layouts stay as they were.
                        if (!taskAllInfo.getCode().equals("0")) {
                            ToastUtils.show(taskAllInfo.getDetails());
                            return;
                        }
                        // The menu entries and onHiddenChanged are the only places that clear
                        // isRefresh, so after a pull-down every later response also takes this
                        // branch until one of them runs.
                        if (isRefresh) {
                            taskDetailsSwipeRefresh.setRefreshing(false);
                            // An empty next page only shows a toast saying there is no data yet,
                            // and the rows already loaded stay.
                            if (taskAllInfo.getData().getRows().size() == 0) {
                                ToastUtils.show("暂时没有数据哦");
                                return;
                            }
                            lyNoData.setVisibility(View.GONE);
                            lyData.setVisibility(View.VISIBLE);
                            // Inserting at positions 0 to n-1 puts the new page ahead of the
                            // existing rows, in server order: with x, y shown and new rows a, b,
                            // the list becomes a, b, x, y.
                            for (int i = 0; i < taskAllInfo.getData().getRows().size(); i++) {
                                infos.add(i, taskAllInfo.getData().getRows().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // A response that is not a pull-down answer either shows the empty
                            // layout or replaces the whole list with the returned rows.
                            if (taskAllInfo.getData().getRows().size() == 0) {
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            } else {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                infos.clear();
                                for (int i = 0; i < taskAllInfo.getData().getRows().size(); i++) {
                                    infos.add(taskAllInfo.getData().getRows().get(i));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }

                    } else {
                        // A failed request shows the error text carried in msg.obj.
                        ToastUtils.show((String) msg.obj);
                    }
                    break;

                // no network connection
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };

    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d(">>>>>>>>>>>>hidden>>>>>>>>>>>>>>>>>" + hidden);
        // Each time the fragment becomes visible, it reloads page 1 of the current type as a
        // normal request, which replaces the list.
        if (!hidden) {
            currentpage = 1;
            isRefresh = false;
            HttpConnect.getAllTask(getActivity(), type, "", currentpage, "20", mHandler);
        }
        super.onHiddenChanged(hidden);
    }
}
