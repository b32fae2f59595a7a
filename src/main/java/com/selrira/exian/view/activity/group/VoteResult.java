/*
 * Shows the results of a vote, read-only, by the voteId extra. initValue sends one request.
 * mHandler receives the reply, fills the header and the question list, and opens every group. The
 * view is the same as the vote screen but without any selection or submission. Any failure is
 * shown as a toast.
 */
package com.selrira.exian.view.activity.group;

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
import com.selrira.exian.model.bean.VoteResultInfo;
import com.selrira.exian.model.bean.VoteResultInfoQlistBean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.VoteResultAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VoteResult extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.vote_tv_explain)
    TextView voteTvExplain;
    @BindView(R.id.vote_tv_title)
    TextView voteTvTitle;
    @BindView(R.id.vote_tv_tate)
    TextView voteTvTate;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.exlv_vote_result_list)
    ExpandableListView exlvVoteResultList;
    Context mContext;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;

    VoteResultAdapter adapter;
    List<VoteResultInfoQlistBean> infos;
    String voteId = null;

    @Override
    protected int setLayout() {
        return R.layout.activity_vote_result;
    }

    @Override
    protected void initValue() {
        mContext = this;

        voteId = getIntent().getStringExtra("voteId");
        // The reply comes to mHandler as CONFIG_QUERY_VOTE_RESULT.
        HttpConnect.getVoteResult(mContext, voteId, mHandler);
        infos = new ArrayList<>();
        // A null indicator hides the expand arrow on group headers.
        exlvVoteResultList.setGroupIndicator(null);
        tvTopTitle.setText("投票");
        ivTopLeft.setVisibility(View.VISIBLE);
        adapter = new VoteResultAdapter(mContext, infos);
        exlvVoteResultList.setAdapter(adapter);
    }

    /**
     * No group-click listener is set here, so tapping a group header keeps the list's default
     * expand and collapse.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler to this activity.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.iv_top_left)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_QUERY_VOTE_RESULT:
                    // arg1 of 0 means obj is the parsed VoteResultInfo; otherwise obj is an error
                    // message string.
                    if (msg.arg1 == 0) {
                        VoteResultInfo info = (VoteResultInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            // An empty question list shows the no-data panel instead of the
                            // results.
                            if (info.getData().getQlist().size() > 0) {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                voteTvTitle.setText(info.getData().getTitle());
                                voteTvExplain.setText("发起人:" + info.getData().getOriginator());
                                try {
                                    voteTvTate.setText("截止时间:" + longToString(info.getData().getEndtime()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                // Clearing first means a second reply replaces the questions
                                // rather than adding a copy of them.
                                infos.clear();
                                for (int i = 0; i < info.getData().getQlist().size(); i++) {
                                    infos.add(i, info.getData().getQlist().get(i));
                                }
                                // Opens each group so all results are visible without tapping.
                                for (int i = 0; i < adapter.getGroupCount(); i++) {
                                    exlvVoteResultList.expandGroup(i);
                                }
                                adapter.notifyDataSetChanged();
                            } else {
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
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };

    public static String longToString(long currentTime) throws ParseException {
        Date date = new Date(currentTime); //将传进来的long类型变成Date类型的时间
        String strTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        return strTime;
    }
}
