/*
 * Shows one of three relation lists, picked by the "rtype" intent extra, in a RecyclerView with
 * pull-to-refresh. initValue fires the first request for page 1 with 20 rows. Every reply, whether
 * the list itself or the result of a follow or unfollow, arrives at the single handler, which is
 * also given to the adapter. The handler replaces the list contents, toggles between the data and
 * no-data layouts, and reloads the list after a relation change. The isRefresh flag, set by the
 * swipe listener, tells the handler whether a reply answers a pull-to-refresh.
 */
package com.selrira.exian.view.activity.personal;

import android.content.Context;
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
import com.selrira.exian.model.bean.AttentionInfos;
import com.selrira.exian.model.bean.AttentionInfosRowsBean;
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.AttentionAdapter;

import java.util.ArrayList;
import java.util.List;

public class Attention extends BaseActivity {

    Context mContext;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    String rtype;

    @BindView(R.id.attention_recycler)
    RecyclerView attentionRecycler;
    @BindView(R.id.attention_swipe_refresh)
    SwipeRefreshLayout attentionSwipeRefresh;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    /**
     * Backing list handed to the adapter. The handler clears and refills this same object rather
     * than assigning a new one, so the adapter sees the new rows after notifyDataSetChanged.
     */
    List<AttentionInfosRowsBean> infos;
    AttentionAdapter adapter;
    /**
     * Every request path in this class sets this to 1 or reuses it; it is never advanced, so only
     * the first page of 20 rows is ever fetched.
     */
    int currentpage;
    int type;//0:关注，1：粉丝，2：好友
    /**
     * Static, so the flag is shared by all Attention instances rather than held per screen.
     */
    static boolean isRefresh = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_attention;
    }

    @Override
    protected void initValue() {
        mContext = this;
        rtype = getIntent().getStringExtra("rtype");
        ivTopLeft.setVisibility(View.VISIBLE);
        infos = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        attentionRecycler.setLayoutManager(linearLayoutManager);
        attentionRecycler.setHasFixedSize(true);
        attentionRecycler.setItemAnimator(new DefaultItemAnimator());
        attentionRecycler.addItemDecoration(new DividerItemDecoration(mContext, 1));

        // rtype must be present, because calling equals on a missing extra throws. A value other
        // than "0", "1" or "2" sends no request and leaves type and currentpage at their default
        // 0, so the adapter still gets type 0.
        if (rtype.equals("0")) {
            tvTopTitle.setText("关注");
            type = 0;
            currentpage = 1;
            isRefresh = false;
            HttpConnect.getAttention(mContext, "0", "", currentpage, "20", handler);
        } else if (rtype.equals("1")) {
            tvTopTitle.setText("粉丝");
            type = 1;
            currentpage = 1;
            isRefresh = false;
            HttpConnect.getAttention(mContext, "1", "", currentpage, "20", handler);
        } else if (rtype.equals("2")) {
            tvTopTitle.setText("好友");
            type = 2;
            currentpage = 1;
            isRefresh = false;
            HttpConnect.getAttention(mContext, "2", "", currentpage, "20", handler);
        }

        // The same handler goes to the adapter along with type, so list replies and any messages
        // the adapter sends are handled in one place.
        adapter = new AttentionAdapter(mContext, infos, handler, type);
        attentionRecycler.setAdapter(adapter);

        // The spinner cycles through these four colours while refreshing.
        attentionSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        attentionSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marking the request as a refresh makes the handler stop the spinner and keep the
                // old rows if the reply is empty, instead of switching to the no-data layout.
                isRefresh = true;
                if (type == 0) {
                    currentpage = 1;
                    HttpConnect.getAttention(mContext, "0", "", currentpage, "20", handler);
                } else if (type == 1) {
                    currentpage = 1;
                    HttpConnect.getAttention(mContext, "1", "", currentpage, "20", handler);
                } else if (type == 2) {
                    currentpage = 1;
                    HttpConnect.getAttention(mContext, "2", "", currentpage, "20", handler);
                }
            }
        });
    }

    @Override
    protected void initListener() {

    }


    @OnClick(R.id.iv_top_left)
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what picks the request kind. In each case an arg1 of 0 means obj holds the
            // parsed reply; otherwise obj is an error whose text is shown.
            switch (msg.what) {
                case AppConfig.CONFIG_RELATIONSHIPLIST:
                    if (msg.arg1 == 0) {
                        AttentionInfos info = (AttentionInfos) msg.obj;
                        // Any code other than "0" counts as failure: the details text is shown and
                        // the refresh state is cleared.
                        if (info.getCode().equals("0")) {
                            // Example: a pull-to-refresh that returns 0 rows only stops the
                            // spinner and shows a toast, keeping the old rows on screen. A first
                            // load with 0 rows shows the no-data layout instead.
                            if (isRefresh) {
                                attentionSwipeRefresh.setRefreshing(false);
                                if (info.getData().getRows().size() == 0) {
                                    ToastUtils.show("暂时没有数据哦");
                                } else {
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    infos.clear();
                                    for (int i = 0; i < info.getData().getRows().size(); i++) {
                                        infos.add(info.getData().getRows().get(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
                                // This path leaves the spinner and isRefresh as they are.
                                if (info.getData().getRows().size() > 0) {
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    // Rows are copied one by one after the clear, so the shown
                                    // list holds only the latest reply.
                                    infos.clear();
                                    for (int i = 0; i < info.getData().getRows().size(); i++) {
                                        infos.add(info.getData().getRows().get(i));
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    lyNoData.setVisibility(View.VISIBLE);
                                    lyData.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            attentionSwipeRefresh.setRefreshing(false);
                            isRefresh = false;
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        attentionSwipeRefresh.setRefreshing(false);
                        isRefresh = false;
                        ToastUtils.show(msg.obj.toString());
                    }

                    break;
                case AppConfig.CONFIG_UNLIKE_USER:
                    if (msg.arg1 == 0) {
                        BaseInfo info = (BaseInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            ToastUtils.show("取消成功");
                            isRefresh = false;
                            // After an unfollow, the current page of the same list is fetched
                            // again with isRefresh false, so a list that is now empty switches to
                            // the no-data layout.
                            if (type == 0) {
                                HttpConnect.getAttention(mContext, "0", "", currentpage, "20", handler);
                            } else if (type == 1) {
                                HttpConnect.getAttention(mContext, "1", "", currentpage, "20", handler);
                            } else if (type == 2) {
                                HttpConnect.getAttention(mContext, "2", "", currentpage, "20", handler);
                            }
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show(msg.obj.toString());
                    }
                    break;
                case AppConfig.CONFIG_LIKE_USER:
                    if (msg.arg1 == 0) {
                        BaseInfo info = (BaseInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            ToastUtils.show("关注成功");
                            isRefresh = false;
                            // A follow only triggers a reload on list type 1; the other lists are
                            // left as they are.
                            if (type == 1) {
                                HttpConnect.getAttention(mContext, "1", "", currentpage, "20", handler);
                            }
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show(msg.obj.toString());
                    }

                    break;
                case AppConfig.ISCONNECTED:
                    // Resets the spinner and the refresh flag so that a later pull starts from a
                    // clean state.
                    attentionSwipeRefresh.setRefreshing(false);
                    isRefresh = false;
                    ToastUtils.show("请连接网络");
                    break;
            }

            // Passed on to Handler's own handleMessage after every case, including unknown what
            // codes.
            super.handleMessage(msg);
        }
    };
}
