/*
 * Shows one discussion topic and its replies: the header text comes from the launching intent, and
 * the replies are fetched page by page with the topic id. Each resume reloads page 1 and replaces
 * the list. Each pull-down asks for the next page and puts its rows at the front of the list. The
 * replies come back through mHandler. The static isRefresh flag is set just before each request,
 * and it tells the handler whether to prepend rows or replace the list.
 */
package com.selrira.exian.view.activity.group;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.TopicDetailsInfo;
import com.selrira.exian.model.bean.TopicDetailsInfoRowsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.TopicDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class TopicDetails extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.topic_tv_explain)
    TextView topicTvExplain;
    @BindView(R.id.topic_tv_title)
    TextView topicTvTitle;
    @BindView(R.id.topic_tv_date)
    TextView topicTvDate;
    @BindView(R.id.topic_swipe_refresh)
    SwipeRefreshLayout topicSwipeRefresh;
    @BindView(R.id.topic_recycler)
    RecyclerView topicRecycler;
    Context mContext;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;

    TopicDetailsAdapter adapter;
    List<TopicDetailsInfoRowsBean> infos;

    /**
     * discussId is sent with every page request and passed on to the reply screen; the other three
     * extras only fill the header text once.
     */
    String discussId = null, organiser, voteDate, voteName;
    /**
     * Holds the page last requested; it is reset to 1 on every resume and goes up by one on each
     * pull-down.
     */
    int currentpage;
    /**
     * Being static, this flag is shared by all instances of the class; the handler reads it to
     * choose between prepending rows (true) and replacing the list (false).
     */
    static boolean isRefresh = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_topic_details;
    }

    @Override
    protected void initValue() {
        mContext = this;
        tvTopTitle.setText("讨论话题");
        tvTopRight.setText("回复");
        tvTopRight.setVisibility(View.VISIBLE);
        ivTopLeft.setVisibility(View.VISIBLE);
        infos = new ArrayList<>();
        isRefresh = false;
        currentpage = 1;
        // If the intent carries no discussId, onResume makes no request and the list stays empty.
        discussId = getIntent().getStringExtra("discussId");
        voteName = getIntent().getStringExtra("voteName");
        organiser = getIntent().getStringExtra("organiser");
        voteDate = getIntent().getStringExtra("voteDate");
        topicTvExplain.setText("讨论:" + voteName);
        topicTvTitle.setText("发起人:" + organiser);
        topicTvDate.setText("截止时间:" + voteDate);

        adapter = new TopicDetailsAdapter(mContext, infos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        topicRecycler.setLayoutManager(linearLayoutManager);
        topicRecycler.setHasFixedSize(true);
        topicRecycler.setItemAnimator(new DefaultItemAnimator());
        topicRecycler.addItemDecoration(new DividerItemDecoration(mContext, 1));
        topicRecycler.setAdapter(adapter);

        topicSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        // Pulling down loads the next page, whose rows are put in front of the list
        topicSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is hidden at once instead of waiting for the reply; the handler
                // hides it again when the rows arrive.
                topicSwipeRefresh.setRefreshing(false);
                isRefresh = true;
                // The page goes up before the request, so after the first load of page 1 the first
                // pull asks for page 2 and the next pull asks for page 3.
                currentpage++;
                HttpConnect.getDiscussDetail(mContext, discussId, currentpage, mHandler);
            }
        });

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initValue and again each time the user comes back from ReplyTopic, so a new
        // reply shows up and paging starts over from page 1.
        if (!StringUtils.isEmpty(discussId)) {
            isRefresh = false;
            currentpage = 1;
            HttpConnect.getDiscussDetail(mContext, discussId, 1, mHandler);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @OnClick({R.id.iv_top_left, R.id.tv_top_right})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_top_right:
                Intent intent = new Intent(mContext, ReplyTopic.class);
                intent.putExtra("discussId", discussId);
                startActivity(intent);
                break;
        }
    }

    /**
     * For a detail reply, arg1 of 0 means obj holds the parsed TopicDetailsInfo; any other arg1
     * means obj is an error message string that is shown as a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_QUERY_DISCUSS_DETAIL:
                    if (msg.arg1 == 0) {
                        TopicDetailsInfo info = (TopicDetailsInfo) msg.obj;
                        // A code of "0" marks success; any other code shows the server's details
                        // text instead.
                        if (info.getCode().equals("0")) {
                            if (isRefresh) {
                                topicSwipeRefresh.setRefreshing(false);
                                // An empty page on pull-down only shows a toast, and the list and
                                // panels stay as they were.
                                if (info.getData().getRows().size() == 0) {
                                    ToastUtils.show("暂时没有数据哦");
                                } else {
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < info.getData().getRows().size(); i++) {
                                        // Putting row i at index i keeps the new page in its own
                                        // order ahead of the old rows: [A,B] plus rows [C,D] gives
                                        // [C,D,A,B].
                                        infos.add(i, info.getData().getRows().get(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // On a full load, an empty result swaps the list for the no-data
                                // panel.
                                if (info.getData().getRows().size() == 0) {
                                    lyNoData.setVisibility(View.VISIBLE);
                                    lyData.setVisibility(View.GONE);
                                } else {
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    // Clearing first makes a reload replace the rows rather than
                                    // add a copy of them.
                                    infos.clear();
                                    for (int i = 0; i < info.getData().getRows().size(); i++) {
                                        infos.add(info.getData().getRows().get(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                }

                            }

                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };
}
