/*
 * Shows a list of class groups in a swipe-to-refresh RecyclerView and switches between an
 * all-groups list and the user's own groups. Tab clicks, pull-to-refresh, re-showing the fragment
 * and fragment arguments set the shared flags isAllGroup, isRefresh, issx and currentpage, then
 * start HttpConnect requests that reply through mHandler. The handler reads those flags to choose
 * whether to replace or prepend rows in infos, which panel to show and when to stop the spinner.
 * Each change to infos is followed by notifyDataSetChanged on the adapter built over it. The host
 * activity must implement IndexListener, which is told which tab was picked.
 */
package com.selrira.exian.view.fargment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.bean.GroupAllInfo;
import com.selrira.exian.model.bean.GroupRowsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.MainActivity;
import com.selrira.exian.view.activity.adapter.GroupSpaceAdapter;
import com.selrira.exian.view.activity.group.MyGroupDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: GroupSpace
 * @Description: 班群界面
 */
public class GroupSpace extends BaseFragment {
    /**
     * Root view is cached across onCreateView calls, so the layout is inflated and the list set up
     * only once.
     */
    View view;
    @BindView(R.id.group_space_recycler)
    RecyclerView groupSpaceRecycler;
    @BindView(R.id.group_space_swipe_refresh)
    SwipeRefreshLayout groupSpaceSwipeRefresh;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.gs_tv_group_all)
    TextView gsTvGroupAll;
    @BindView(R.id.gs_ly_group_all)
    LinearLayout gsLyGroupAll;
    @BindView(R.id.gs_tv_group_my)
    TextView gsTvGroupMy;
    @BindView(R.id.gs_ly_group_my)
    LinearLayout gsLyGroupMy;
    /**
     * Handed to the adapter when it is created; the code then changes it in place and calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    private List<GroupRowsBean> infos;
    /**
     * These search filters are filled from the fragment arguments and reused to re-run the search
     * after a successful join while issx is true.
     */
    String cityId = "";
    String subject = "";
    String period = "";
    String groupTypeId = "";
    /**
     * Page number sent with list requests: tab clicks, re-showing the fragment and join reloads
     * set it to 1, and each pull-to-refresh increments it before requesting (1 becomes 2).
     */
    int currentpage;
    GroupSpaceAdapter adapter;
    /**
     * True while the all-groups tab is active; it picks which request refresh and onHiddenChanged
     * send, and it blocks item clicks from opening details.
     */
    boolean isAllGroup = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate and configure only on the first call; later calls reuse the cached view and its
        // already configured list.
        if (null == view) {
            view = inflater.inflate(R.layout.fragment_group_space, container, false);
            // initValue runs before ButterKnife.bind below, so the two views it uses are looked up
            // by hand here.
            groupSpaceRecycler = (RecyclerView) ButterKnife.findById(view, R.id.group_space_recycler);
            groupSpaceSwipeRefresh = (SwipeRefreshLayout) ButterKnife.findById(view, R.id.group_space_swipe_refresh);
            groupSpaceSwipeRefresh = (SwipeRefreshLayout)view.findViewById(R.id.group_space_swipe_refresh);
            initValue();
        }
        //缓存的rootView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        // Arguments carry a search result. The filters are saved for later re-queries, issx marks
        // the list as search-based, and the result goes to mHandler as a what=88888 message.
        // sendMessage only queues it, so it is handled after ButterKnife.bind below has filled
        // lyNoData and lyData.
        Bundle bundle = getArguments();
        if (bundle != null) {
            MainActivity.isGroup = true;
            cityId = bundle.getString("cityId");
            subject = bundle.getString("subject");
            period = bundle.getString("period");
            groupTypeId = bundle.getString("groupTypeId");
            issx = true;
            Message message = new Message();
            message.obj = bundle.getSerializable("info");
            message.what = 88888;
            mHandler.sendMessage(message);
        }
        // Runs on every call, including when the cached view is reused, so the @BindView fields
        // and tab click handlers are bound to that view each time.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void lazyLoad() {

    }

    /**
     * Static, so these flags are shared by every GroupSpace instance. isRefresh marks the next
     * reply as a pull-to-refresh result, and issx marks the list as coming from a search.
     */
    static boolean isRefresh = false;
    static boolean issx = false;

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void initValue() {
        infos = new ArrayList<>();
        adapter = new GroupSpaceAdapter(getActivity(), infos, mHandler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        groupSpaceRecycler.setLayoutManager(linearLayoutManager);
        groupSpaceRecycler.setHasFixedSize(true);
        groupSpaceRecycler.setItemAnimator(new DefaultItemAnimator());
        groupSpaceRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        adapter.setOnItemClickLitener(new GroupSpaceAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isAllGroup) {//只有我的班群可以进入详情
                    // position indexes infos directly, so this relies on the list and the adapter
                    // staying in step.
                    GroupRowsBean inf = infos.get(position);
                    Intent intent = new Intent(getActivity(), MyGroupDetails.class);
                    intent.putExtra("GroupAllInfo", inf);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        groupSpaceRecycler.setAdapter(adapter);
        groupSpaceSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        groupSpaceSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isRefresh tells the handler this is a refresh reply. For all groups the fetched
                // rows are inserted at the front of the list; for my groups they replace it.
                isRefresh = true;
                if (isAllGroup) {
                    currentpage++;
                    HttpConnect.getAllGroup(getActivity(), "", currentpage, "20", mHandler);
                } else {
                    isRefresh = true;
                    currentpage++;
                    HttpConnect.getMyGroup(getActivity(), "", currentpage, "20", mHandler);
                }
            }
        });
    }

    @OnClick({R.id.gs_ly_group_all, R.id.gs_ly_group_my})
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.gs_ly_group_all:
                gsLyGroupAll.setBackground(getActivity().getResources().getDrawable(R.drawable.group_boder));
                gsLyGroupMy.setBackground(getActivity().getResources().getDrawable(R.drawable.group_boder_uncheck));
                //点击全部班群调取全部班群数据
                mListener.onIndexListener(1);
                infos.clear();//重置集合再添加
                adapter.notifyDataSetChanged();
                isAllGroup = true;
                issx = false;
                if (currentpage == 0) {
                    currentpage = 1;
                }
                currentpage = 1;
                isRefresh = false;
                HttpConnect.getAllGroup(getActivity(), "1", currentpage, "20", mHandler);
                break;
            case R.id.gs_ly_group_my:
                gsLyGroupAll.setBackground(getActivity().getResources().getDrawable(R.drawable.group_boder_uncheck));
                gsLyGroupMy.setBackground(getActivity().getResources().getDrawable(R.drawable.group_boder));
                //点击我的班群调取我的班群数据
                mListener.onIndexListener(0);
                infos.clear();//重置集合再添加
                adapter.notifyDataSetChanged();
                isAllGroup = false;
                issx = false;
                currentpage = 1;
                isRefresh = false;
                HttpConnect.getMyGroup(getActivity(), "1", currentpage, "20", mHandler);
                break;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (IndexListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement IndexListener");
        }
    }

    /**
     * Gets every network reply, plus the search result posted by onCreateView, on the looper of
     * the thread that created the fragment. arg1 == 0 means the request went through and obj holds
     * the parsed bean; any other arg1 means obj carries text shown as a toast. A body code of "0"
     * is success, and any other code shows getDetails().
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.ISCONNECTED://无网络链接
                    // No network: stop the spinner and clear isRefresh so the next reply counts as
                    // a normal load.
                    groupSpaceSwipeRefresh.setRefreshing(false);
                    isRefresh = false;
                    ToastUtils.show("请连接网络");
                    break;
                case AppConfig.CONFIG_ALL_GROUP:
                    if (msg.arg1 == 0) {
                        try {
                            GroupAllInfo info = (GroupAllInfo) msg.obj;
                            if (info.getCode().equals("0")) {
                                // Refresh reply: each row i is inserted at index i, so 3 existing
                                // rows plus 2 new ones give new0, new1, old0, old1, old2. An empty
                                // page keeps the current list and only shows a toast.
                                if (isRefresh) {//刷新
                                    groupSpaceSwipeRefresh.setRefreshing(false);
                                    if (info.getData().getRows().size() == 0) {
                                        ToastUtils.show("暂时没有数据哦");
                                    } else {
                                        lyNoData.setVisibility(View.GONE);
                                        lyData.setVisibility(View.VISIBLE);
                                        //刷新数据
                                        for (int i = 0; i < info.getData().getRows().size(); i++) {
                                            infos.add(i, info.getData().getRows().get(i));
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {//加载
                                    // Normal load: an empty page switches to the no-data panel,
                                    // otherwise the returned rows replace the list.
                                    if (info.getData().getRows().size() == 0) {
                                        lyNoData.setVisibility(View.VISIBLE);
                                        lyData.setVisibility(View.GONE);
                                    } else {
                                        lyNoData.setVisibility(View.GONE);
                                        lyData.setVisibility(View.VISIBLE);
                                        infos.clear();//重置集合再添加
                                        for (int i = 0; i < info.getData().getRows().size(); i++) {
                                            infos.add(info.getData().getRows().get(i));
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                // Server refused the request: stop the spinner, drop the refresh
                                // flag and show the server's details text.
                                groupSpaceSwipeRefresh.setRefreshing(false);
                                isRefresh = false;
                                ToastUtils.show(info.getDetails());
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        groupSpaceSwipeRefresh.setRefreshing(false);
                        isRefresh = false;
                        // obj must be non-null here, because toString is called on it.
                        ToastUtils.show(msg.obj.toString());
                    }
                    break;
                case AppConfig.CONFIG_MY_GROUP:
                    if (msg.arg1 == 0) {
                        try {
                            GroupAllInfo info = (GroupAllInfo) msg.obj;
                            if (info.getCode().equals("0")) {
                                // Unlike the all-groups case, a refresh of my groups clears the
                                // list first, so the fetched page replaces what was shown.
                                if (isRefresh) {//刷新
                                    if (info.getData().getRows().size() == 0) {
                                        groupSpaceSwipeRefresh.setRefreshing(false);
                                        ToastUtils.show("暂时没有数据哦");
                                    } else {
                                        groupSpaceSwipeRefresh.setRefreshing(false);
                                        lyNoData.setVisibility(View.GONE);
                                        lyData.setVisibility(View.VISIBLE);
                                        //刷新数据
                                        infos.clear();//重置集合再添加
                                        for (int i = 0; i < info.getData().getRows().size(); i++) {
                                            infos.add(i, info.getData().getRows().get(i));
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {//加载
                                    if (info.getData().getRows().size() == 0) {
                                        lyNoData.setVisibility(View.VISIBLE);
                                        lyData.setVisibility(View.GONE);
                                    } else {
                                        lyNoData.setVisibility(View.GONE);
                                        lyData.setVisibility(View.VISIBLE);
                                        infos.clear();//重置集合再添加
                                        for (int i = 0; i < info.getData().getRows().size(); i++) {
                                            infos.add(info.getData().getRows().get(i));
                                        }
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            } else {
                                groupSpaceSwipeRefresh.setRefreshing(false);
                                isRefresh = false;
                                ToastUtils.show(info.getDetails());
                            }
                        } catch (Exception e) {

                        }
                    } else {
                        groupSpaceSwipeRefresh.setRefreshing(false);
                        isRefresh = false;
                        ToastUtils.show(msg.obj.toString());
                    }
                    break;
                // Join reply: on success the list reloads as a normal load. When issx is set it
                // re-runs the saved search for page "1" of 20; otherwise it loads page 1 of all
                // groups.
                case AppConfig.CONFIG_ADD_GROUP:
                    if (msg.arg1 == 0) {
                        BaseInfo info = (BaseInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            ToastUtils.show("加入成功");
                            isRefresh = false;
                            if (issx) {//是否是搜索条件返回的数据，是刷新搜索数据
                                HttpConnect.getGroup(getActivity(), groupTypeId, cityId, period, subject, "", "1", "20", mHandler);
                            } else {
                                currentpage = 1;
                                HttpConnect.getAllGroup(getActivity(), "", currentpage, "20", mHandler);
                            }
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                // Query result replaces the list without switching the data/no-data panels or
                // touching the spinner.
                case AppConfig.CONFIG_QUERY_GROUP:
                    if (msg.arg1 == 0) {
                        GroupAllInfo info = (GroupAllInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            infos.clear();//重置集合再添加
                            for (int i = 0; i < info.getData().getRows().size(); i++) {
                                infos.add(info.getData().getRows().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                // Search result posted from onCreateView, shown like a normal load. obj must be a
                // GroupAllInfo; if it is null or of another type, the catch below ends the case
                // without a change.
                case 88888://分类搜索数据返回
                    try {
                        GroupAllInfo info = (GroupAllInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            if (info.getData().getRows().size() == 0) {
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            } else {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                infos.clear();//重置集合再添加
                                for (int i = 0; i < info.getData().getRows().size(); i++) {
                                    infos.add(info.getData().getRows().get(i));
                                }
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } catch (Exception e) {
                    }
                    break;
            }
        }
    };

    /**
     * Implemented by the host activity; receives 1 when the all-groups tab is picked and 0 for my
     * groups.
     */
    public interface IndexListener {
        public void onIndexListener(int index);
    }

    private IndexListener mListener;

    @Override
    public void onHiddenChanged(boolean isHidden) {
        LogUtils.d(">>>>>>>>>>>>hidden>>>>>>>>>>>>>>>>>"+isHidden);
        if (!isHidden) {//加载界面
            isRefresh = false;
            currentpage = 1;
            if (isAllGroup) {
                HttpConnect.getAllGroup(getActivity(), "", currentpage, "20", mHandler);
            } else {
                isRefresh = false;
                currentpage = 1;
                infos.clear();//重置集合再添加
                HttpConnect.getMyGroup(getActivity(), "1", currentpage, "20", mHandler);
            }
        }
        super.onHiddenChanged(isHidden);
    }

}
