/*
 * Shows how an assigned task is being completed, for the task id passed in the launching intent as
 * "taskId". initValue starts a getAloneTask request, and HttpConnect reports back through
 * mHandler. The handler fills the infos list shared with the adapter, expands every group and
 * switches between the data and no-data layouts. Tapping tv_callable sends a taskAsksubmit
 * reminder for the same task id. On success the handler greys that view out and makes it
 * unclickable. Group clicks are consumed, so the list stays fully expanded.
 */
package com.selrira.exian.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.bean.TaskPerformanceInfo;
import com.selrira.exian.model.bean.TaskPerformanceInfoListBean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.TaskDetailsContentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Title:TaskDetailsContent
 * @Description:任务完成情况页面
 */
public class TaskDetailsContent extends BaseActivity {

    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;

    @BindView(R.id.task_expandable_list_view)
    ExpandableListView taskExpandableListView;
    @BindView(R.id.tv_callable)
    TextView tvCallable;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    String taskId;
    TaskDetailsContentAdapter adapter;//查看任务完成情况适配
    /**
     * This list is the same instance handed to the adapter, so the handler updates it in place
     * instead of replacing it.
     */
    private List<TaskPerformanceInfoListBean> infos;

    Context context;

    @Override
    protected int setLayout() {
        return R.layout.activity_task_content;
    }

    @Override
    protected void initValue() {
        context = this;
        // taskId is read once here and reused for both the query and the reminder request.
        taskId = getIntent().getStringExtra("taskId");
        infos = new ArrayList<>();
        taskExpandableListView.setGroupIndicator(null);
        tvTopTitle.setText("完成情况");

        ivTopLeft.setVisibility(View.VISIBLE);

        // The request can be sent before the adapter exists because its answer comes back later,
        // as a message on mHandler.
        HttpConnect.getAloneTask(context, taskId, mHandler);

        adapter = new TaskDetailsContentAdapter(context, infos);
        taskExpandableListView.setAdapter(adapter);

        taskExpandableListView.setClickable(false);
        // The reminder view starts clickable and is only disabled after a successful reminder.
        tvCallable.setClickable(true);

    }

    @Override
    protected void initListener() {
        // 给ExpandableListView设置分组点击时的点击事件
        taskExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // 返回true 就是说明我自己来操作点击事件，false 系统就会帮我们操作收放组的操作
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // arg1 of 0 means msg.obj carries the parsed bean, and any other value means it
                // carries an error string. A code of "0" in the bean counts as success; any other
                // code shows the server's details text.
                case AppConfig.CONFIG_QUERY_ALONE_TASK:
                    if (msg.arg1 == 0) {
                        TaskPerformanceInfo info = (TaskPerformanceInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            if (info.getData().getListBean().size() > 0) {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                // Clearing first means a repeated response replaces the rows
                                // instead of appending duplicates; after the clear, add(i, …)
                                // fills the list in its original order.
                                infos.clear();
                                for (int i = 0; i < info.getData().getListBean().size(); i++) {
                                    infos.add(i, info.getData().getListBean().get(i));
                                }
                                // 不缩回去
                                for (int i = 0; i < adapter.getGroupCount(); i++) {
                                    taskExpandableListView.expandGroup(i);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                // An empty list from a successful response shows the no-data
                                // layout instead.
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.CONFIG_TASK_ASKSUBMIT:
                    if (msg.arg1 == 0) {
                        BaseInfo info = (BaseInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            ToastUtils.show("已发送催缴信息");
                            // Recolouring and disabling the view after a successful reminder stops
                            // another request from this screen.
                            tvCallable.setBackgroundColor(context.getResources().getColor(R.color.titlehcolor));
                            tvCallable.setClickable(false);
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                // This message only triggers the prompt to connect to the network; nothing else is
                // updated.
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };

    @OnClick({R.id.iv_top_left, R.id.tv_callable})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_callable:
                // The result of this reminder request comes back as a CONFIG_TASK_ASKSUBMIT
                // message in mHandler.
                HttpConnect.taskAsksubmit(context, taskId, mHandler);
                break;
        }
    }
}
