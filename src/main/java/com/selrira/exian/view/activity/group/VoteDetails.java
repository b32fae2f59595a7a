/*
 * Loads a vote's questions and options by the voteId extra and shows them in an expandable list
 * with every group opened. It lets the user pick one option per question and sends the choices
 * back. Replies to both the load request and the submit request arrive at mHandler, which tells
 * them apart by msg.what. Selection state lives in the option beans, where the child-click
 * listener sets it and the vote button reads it to build the JSON payload.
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
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.bean.VoteDetailsInfo;
import com.selrira.exian.model.bean.VoteDetailsInfoOptionlistBean;
import com.selrira.exian.model.bean.VoteDetailsInfoQlistBean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.VoteDetailsAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class VoteDetails extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.vote_tv_explain)
    TextView voteTvExplain;
    @BindView(R.id.vote_tv_title)
    TextView voteTvTitle;
    @BindView(R.id.vote_tv_date)
    TextView voteTvDate;
    @BindView(R.id.exlv_vote_list)
    ExpandableListView exlvVoteList;
    @BindView(R.id.tv_vote)
    TextView tvVote;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    Context mContext;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;

    VoteDetailsAdapter adapter;
    List<VoteDetailsInfoQlistBean> infos;
    /**
     * Identifies the vote for both the detail request and the submission.
     */
    String voteId = null;

    @Override
    protected int setLayout() {
        return R.layout.activity_vote;
    }

    @Override
    protected void initValue() {
        mContext = this;

        voteId = getIntent().getStringExtra("voteId");
        infos = new ArrayList<>();
        // The reply comes back to mHandler as CONFIG_QUERY_VOTEDETAIL, and the handler fills
        // infos, the list that the adapter below is built on.
        HttpConnect.getVotedetail(mContext, voteId, mHandler);
        adapter = new VoteDetailsAdapter(mContext, infos);
        // A null indicator removes the expand arrow from the group headers.
        exlvVoteList.setGroupIndicator(null);

        tvTopTitle.setText("投票");
        ivTopLeft.setVisibility(View.VISIBLE);

        exlvVoteList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        exlvVoteList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // Returning true uses up the group click, so the list's default expand or collapse
                // does not happen and the groups opened by the handler stay open.
                return true;
            }
        });
        // Only one option per question can be selected
        exlvVoteList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {


            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Only the tapped group's options change; for example, tapping option 2 of a
                // three-option question sets options 0 and 1 to false and option 2 to true, and
                // other questions keep their choices.
                for (int i = 0; i < infos.size(); i++) {
                    for (int j = 0; j < infos.get(i).getOptionlist().size(); j++) {
                        if (i == groupPosition) {
                            if (j == childPosition) {

                                adapter.getAllData().get(groupPosition).getOptionlist().get(childPosition).setSelect(true);
                            } else {

                                adapter.getAllData().get(i).getOptionlist().get(j).setSelect(false);
                            }
                        }
                    }
                }
                // Redraws the list so the new selection state shows.
                adapter.notifyDataSetChanged();

                return true;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @OnClick({R.id.iv_top_left, R.id.tv_vote})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_vote:
                // Builds a payload like {"data":[{"qid":...,"optionId":...}, ...]} with one entry
                // per question, in list order.
                JsonObject object = new JsonObject();
                JsonArray array = new JsonArray();
                for (int i = 0; i < infos.size(); i++) {
                    JsonObject jsonObject = new JsonObject();

                    jsonObject.addProperty("qid", infos.get(i).getQid());
                    // A question with nothing selected gets an entry with only qid; if several
                    // options were selected, each addProperty call replaces the last, so the last
                    // one wins.
                    for (int j = 0; j < infos.get(i).getOptionlist().size(); j++) {
                        if (infos.get(i).getOptionlist().get(j).isSelect()) {
                            jsonObject.addProperty("optionId", infos.get(i).getOptionlist().get(j).getOptionId());
                        }
                    }
                    array.add(jsonObject);
                }
                object.add("data", array);
                String questionlist = object.toString();
                LogUtils.d(">>>>>>>>>>>>>>json>>>>>>>>>>>>>", questionlist);

                // The server's answer arrives at mHandler as CONFIG_DO_VOTE.
                HttpConnect.doVote(mContext, voteId, questionlist, mHandler);
                break;
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_QUERY_VOTEDETAIL:
                    if (msg.arg1 == 0) {
                        VoteDetailsInfo info = (VoteDetailsInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            if (info.getData().getQlist().size() > 0) {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                voteTvTitle.setText(info.getData().getTitle());
                                voteTvExplain.setText("发起人:" + info.getData().getOriginator());
                                try {
                                    // endtime is passed as milliseconds since the epoch and shown
                                    // as date and minute.
                                    voteTvDate.setText("截止时间:" + longToString(info.getData().getEndtime()));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                infos.clear();
                                for (int i = 0; i < info.getData().getQlist().size(); i++) {
                                    for (int j = 0; j < info.getData().getQlist().get(i).getOptionlist().size(); j++) {
                                        // Every option starts unselected, so nothing is picked in
                                        // advance, whatever the response holds.
                                        info.getData().getQlist().get(i).getOptionlist().get(j).setSelect(false);
                                    }
                                    infos.add(i, info.getData().getQlist().get(i));
                                }
                                // Opens each group the adapter reports so all options are visible;
                                // the group-click listener then keeps them open.
                                for (int i = 0; i < adapter.getGroupCount(); i++) {
                                    exlvVoteList.expandGroup(i);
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
                case AppConfig.CONFIG_DO_VOTE:
                    if (msg.arg1 == 0) {
                        BaseInfo info = (BaseInfo) msg.obj;
                        if (info.getCode().equals("0")) {

                            ToastUtils.show("投票成功");
                            // After a successful vote the screen closes.
                            finish();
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

    /**
     * Formats epoch milliseconds as "yyyy-MM-dd HH:mm" in the device's default time zone; for
     * example, 0 gives "1970-01-01 00:00" when the zone is UTC.
     */
    public static String longToString(long currentTime) throws ParseException {
        Date date = new Date(currentTime); //将传进来的long类型变成Date类型的时间
        String strTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
        return strTime;
    }
}
