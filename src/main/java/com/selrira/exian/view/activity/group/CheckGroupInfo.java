/*
 * Shows the members of one group in an ExpandableListView split into headed sections; the group id
 * comes from the "groupId" intent extra. initValue sends the first-page request through
 * HttpConnect, with mHandler as the callback. mHandler unpacks the reply and either shows the
 * no-data panel or passes the data to addData. addData sorts the rows into sections in infos, the
 * list that CheckGroupAdapter reads from. A class group is split into teachers and students by
 * identity, and any other group into managers and members by ismanager. listBean, listDatas and
 * isRefresh are static, so every instance of this screen shares them.
 */
package com.selrira.exian.view.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.CheckGroupInfoBeanListBean;
import com.selrira.exian.model.bean.CheckGroupInfoBeanListData;
import com.selrira.exian.model.bean.GroupListInfo;
import com.selrira.exian.model.bean.GroupListInfoRowsBean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.CheckGroupAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 群组信息的界面
 */

public class CheckGroupInfo extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.task_expandable_list_view)
    ExpandableListView taskExpandableListView;
    @BindView(R.id.tv_callable)
    TextView tvCallable;
    @BindView(R.id.task_check_swipe_refresh)
    SwipeRefreshLayout taskCheckSwipeRefresh;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    //上下文
    Context context;
    //adapter
    CheckGroupAdapter adapter;
    /**
     * Holds the sections in display order. The adapter is given this same list, so it is changed
     * in place and then followed by notifyDataSetChanged.
     */
    private List<CheckGroupInfoBeanListBean> infos;
    //当前页数
    int currentpage;
    //获取数据的群ID
    String groupId = null;
    //实体类
    static CheckGroupInfoBeanListBean listBean;
    /**
     * Holds the rows of the section currently being built. Each section bean points to this list,
     * so addData nulls it after saving a section; that way the next section starts a new list.
     */
    static ArrayList<CheckGroupInfoBeanListData> listDatas;
    //判断是否是刷新
    static boolean isRefresh = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_check_group;
    }


    @Override
    protected void initValue() {
        context = this;
        infos = new ArrayList<>();
        tvTopTitle.setText("群组信息");
        ivTopLeft.setVisibility(View.VISIBLE);
        //拿到群组id  获取群成员,并填充listView
        groupId = getIntent().getStringExtra("groupId");
        // The page starts at 1, and only this first page is requested here.
        currentpage = 1;
        // Without a group id, no request is sent and the list stays empty.
        if (!StringUtils.isEmpty(groupId))
            HttpConnect.getGroupInfo(context, groupId, currentpage, mHandler);
        // A null indicator hides the default expand arrow on each section header.
        taskExpandableListView.setGroupIndicator(null);
        adapter = new CheckGroupAdapter(context, infos);
        taskExpandableListView.setAdapter(adapter);
        //二级列表的点击事件，不让它闭合
        taskExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the header click, so ExpandableListView never runs its
                // own collapse. The sections opened by the expand loop in mHandler therefore stay
                // open.
                return true;
            }
        });
        //刷新的颜色
        taskCheckSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light,
                android.R.color.holo_orange_light, android.R.color.holo_green_light);
        taskCheckSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pulling to refresh only stops the spinner; no new request is sent.
                taskCheckSwipeRefresh.setRefreshing(false);
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_top_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

    /**
     * The Handler is created while the activity is being built on the main thread. It is bound to
     * that thread's looper, so handleMessage can update views directly.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //网络未连接
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
                //获取群组信息
                case AppConfig.CONFIG_QUERY_GROUP_MEMBER:
                    // An arg1 of 0 means obj holds the parsed GroupListInfo. Any other value means
                    // obj is a message string, which is shown as a toast. Inside the success case,
                    // only code "0" carries data; any other code shows the reply's details
                    // instead.
                    if (msg.arg1 == 0) {
                        GroupListInfo info = (GroupListInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            //判断是否是下拉刷新
                            if (isRefresh) {
                                // On the refresh path, new rows are added to the existing sections
                                // without clearing them. An empty page only shows a toast and
                                // leaves the earlier rows visible.
                                taskCheckSwipeRefresh.setRefreshing(false);
                                isRefresh = false;
                                if (info.getData().getRows().size() == 0) {
                                    ToastUtils.show("暂时没有数据哦");
                                } else {
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    addData(info);
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // On the first-load path, infos is cleared before addData so a
                                // repeated reply does not duplicate sections. Every section is
                                // then expanded. An empty reply switches to the no-data panel
                                // instead.
                                if (info.getData().getRows().size() > 0) {
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    infos.clear();
                                    addData(info);
                                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                                        taskExpandableListView.expandGroup(i);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    lyNoData.setVisibility(View.VISIBLE);
                                    lyData.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
            }
        }
    };


    //数据适配
    public void addData(GroupListInfo info) {
        //对list进行填数据
        //分组类型标识 教师 成员
        int a = 1;
        // a and b are one-shot flags for the first and second section. Each starts at 1 and flips
        // to 2 when the first matching row creates that section's bean, so later matching rows are
        // added to the same listDatas.
        int b = 1;
        //把请求回来的数据分类整理
        //先看是成员群组还是班级群组
        if (info.getData().getRows().get(0).getGtype().equals("班级群组")) {
            //判断身份:老师  学生
            //老师
            for (int i = 0; i < info.getData().getRows().size(); i++) {
                // In a class group, any identity other than "1" goes to the teacher section and
                // "1" goes to the student section. Only row 0's gtype chooses the branch, so at
                // least one row is needed; both callers check this first. Example: identities 2,
                // 1, 1 with an empty infos give a "老师" section holding row 0, then a "学生" section
                // holding rows 1 and 2.
                if (!info.getData().getRows().get(i).getIdentity().equals("1")) {
                    //判断是否 要创建listBean
                    if (a == 1) {
                        listBean = new CheckGroupInfoBeanListBean();
                        listDatas = new ArrayList<>();
                        // setListName is called only when no existing section name already
                        // contains the label. In the refresh path, a new teacher bean is still
                        // added to infos, but without a name.
                        if (infos.size() > 0) {
                            //判断是否包含老师，如果没有，则填包含
                            boolean b1 = true;
                            for (CheckGroupInfoBeanListBean c : infos) {
                                if (c.getListName().contains("老师"))
                                    b1 = false;
                            }
                            if (b1)
                                listBean.setListName("老师");
                        } else
                            listBean.setListName("老师");
                        a = 2;
                    }
                    CheckGroupInfoBeanListData listData = new CheckGroupInfoBeanListData();
                    listData.setName(info.getData().getRows().get(i).getName());
                    listData.setSubject(info.getData().getRows().get(i).getSubject());
                    listData.setUrl(info.getData().getRows().get(i).getUrl());
                    listData.setSchool(info.getData().getRows().get(i).getSchool());
                    listDatas.add(listData);
                    // The same listDatas is set again for each row, so the bean always points to
                    // the list as it grows.
                    listBean.setListData(listDatas);
                }
            }
            // After the section is added, both statics are nulled. Without this, the student loop
            // would find a leftover bean and list instead of creating its own.
            if (!StringUtils.isEmpty(listBean)) {
                infos.add(listBean);
                listBean = null;
                listDatas = null;
            }
            //学生
            for (int j = 0; j < info.getData().getRows().size(); j++) {
                // The student pass mirrors the teacher pass, using flag b and the "学生" label.
                if (info.getData().getRows().get(j).getIdentity().equals("1")) {
                    //判断是否 要创建listBean
                    if (b == 1) {
                        listBean = new CheckGroupInfoBeanListBean();
                        listDatas = new ArrayList<>();
                        if (infos.size() > 0) {
                            //判断是否包含学生，如果没有，则填包含
                            boolean b2 = true;
                            for (CheckGroupInfoBeanListBean c : infos) {
                                if (c.getListName().contains("学生"))
                                    b2 = false;
                            }
                            if (b2)
                                listBean.setListName("学生");
                        } else
                            listBean.setListName("学生");
                        b = 2;
                    }
                    CheckGroupInfoBeanListData listData = new CheckGroupInfoBeanListData();
                    listData.setName(info.getData().getRows().get(j).getName());
                    listData.setSubject(info.getData().getRows().get(j).getSubject());
                    listData.setUrl(info.getData().getRows().get(j).getUrl());
                    listData.setSchool(info.getData().getRows().get(j).getSchool());
                    listDatas.add(listData);
                    listBean.setListData(listDatas);
                }
            }
            // Same handoff as after the teacher pass; it clears the statics so the next call to
            // addData starts from nothing.
            if (!StringUtils.isEmpty(listBean)) {
                infos.add(listBean);
                listBean = null;
                listDatas = null;
            }
        } else {
            //判断是否是管理员
            //管理员
            for (int k = 0; k < info.getData().getRows().size(); k++) {
                // For any group type other than a class group, ismanager "1" puts a row in the
                // manager section. The same a and b flags are reused, since only one branch runs
                // per call.
                if (info.getData().getRows().get(k).getIsmanager().equals("1")) {
                    //判断是否 要创建listBean
                    if (a == 1) {
                        listBean = new CheckGroupInfoBeanListBean();
                        listDatas = new ArrayList<>();
                        if (infos.size() > 0) {
                            //判断是否包含管理员，如果没有，则填包含
                            boolean b3 = true;
                            for (CheckGroupInfoBeanListBean c : infos) {
                                if (c.getListName().contains("管理员"))
                                    b3 = false;
                            }
                            if (b3)
                                listBean.setListName("管理员");
                        } else
                            listBean.setListName("管理员");
                        a = 2;
                    }
                    CheckGroupInfoBeanListData listData = new CheckGroupInfoBeanListData();
                    listData.setName(info.getData().getRows().get(k).getName());
                    listData.setSubject(info.getData().getRows().get(k).getSubject());
                    listData.setUrl(info.getData().getRows().get(k).getUrl());
                    listData.setSchool(info.getData().getRows().get(k).getSchool());
                    listDatas.add(listData);
                    listBean.setListData(listDatas);
                }
            }
            if (!StringUtils.isEmpty(listBean)) {
                infos.add(listBean);
                listBean = null;
                listDatas = null;
            }
            //成员
            for (int k = 0; k < info.getData().getRows().size(); k++) {
                // Every row that is not a manager goes to the member section, built the same way
                // under flag b.
                if (!info.getData().getRows().get(k).getIsmanager().equals("1")) {
                    //判断是否 要创建listBean
                    if (b == 1) {
                        listBean = new CheckGroupInfoBeanListBean();
                        listDatas = new ArrayList<>();
                        if (infos.size() > 0) {
                            //判断是否包含成员，如果没有，则填包含
                            boolean b4 = true;
                            for (CheckGroupInfoBeanListBean c : infos) {
                                if (c.getListName().contains("成员"))
                                    b4 = false;
                            }
                            if (b4)
                                listBean.setListName("成员");
                        } else
                            listBean.setListName("成员");
                        b = 2;
                    }
                    CheckGroupInfoBeanListData listData = new CheckGroupInfoBeanListData();
                    listData.setName(info.getData().getRows().get(k).getName());
                    listData.setSubject(info.getData().getRows().get(k).getSubject());
                    listData.setUrl(info.getData().getRows().get(k).getUrl());
                    listData.setSchool(info.getData().getRows().get(k).getSchool());
                    listDatas.add(listData);
                    listBean.setListData(listDatas);
                }
            }
            // Adding the member section is the last step; clearing the statics leaves them null
            // for the next reply.
            if (!StringUtils.isEmpty(listBean)) {
                infos.add(listBean);
                listBean = null;
                listDatas = null;
            }
        }
    }
}
