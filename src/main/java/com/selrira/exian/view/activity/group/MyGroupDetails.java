/*
 * Shows one group's header (icon, name, description) and its mixed list of topics and votes, and
 * offers a menu dialog for creating content in that group. The group record arrives as the
 * serializable "GroupAllInfo" intent extra in initValue, and onResume redraws the header and
 * requests the vote-and-discussion list each time the screen comes back. Network results come back
 * through mHandler, which refills the shared infos list behind the adapter, records whether the
 * user manages the group, and routes taps on vote rows after a second request. The menu dialog is
 * built on the first tap of the top-right icon, and its entries are shown or hidden according to
 * isManager.
 */
package com.selrira.exian.view.activity.group;

import android.app.Dialog;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.ApplicationContext;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.GroupRowsBean;
import com.selrira.exian.model.bean.VoteDiscussInfo;
import com.selrira.exian.model.bean.VoteDiscussInfoRowsBean;
import com.selrira.exian.model.bean.VoteisendInfo;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.MyGroupDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyGroupDetails extends BaseActivity {
    Context mContext;


    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.my_gd_iv_icon)
    ImageView myGdIvIcon;
    @BindView(R.id.my_gd_tv_title)
    TextView myGdTvTitle;
    @BindView(R.id.my_gd_tv_explain)
    TextView myGdTvExplain;
    @BindView(R.id.my_gd_recycler)
    RecyclerView myGdRecycler;
    @BindView(R.id.my_gd_swipe_refresh)
    SwipeRefreshLayout myGdSwipeRefresh;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.check_group_info)
    LinearLayout checkGroupInfo;
    /**
     * Created in initValue over the same infos list instance, so the handler changes infos in
     * place and then calls notifyDataSetChanged; assigning a new list to infos would leave the
     * adapter showing the old one.
     */
    MyGroupDetailsAdapter adapter;

    /**
     * Entries of the menu dialog, looked up from mDialogView rather than bound, because that
     * layout is inflated on its own and is not part of the activity's content view.
     */
    TextView dialogQuestionnaire;
    TextView dialogTopics;
    TextView dialogNotice;

    /**
     * Created on the first menu tap and reused afterwards. The entry listeners call isShowing on
     * it without a null check, which holds because those entries can only be clicked while the
     * dialog is on screen.
     */
    private Dialog mDialog;

    private View mDialogView;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;

    /**
     * Rows currently shown by the adapter; positions from item clicks and from msg.arg2 are used
     * as indexes into this list.
     */
    private List<VoteDiscussInfoRowsBean> infos;
    GroupRowsBean inf;

    /**
     * Set from the latest vote-and-discussion response and false until one arrives, so opening the
     * menu before that shows the non-manager entries.
     */
    boolean isManager;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 获取投票讨论
                case AppConfig.CONFIG_QUERY_VOTE_AND_DISCUSS:
                    // An arg1 of 0 means obj holds the parsed response; any other value means obj
                    // is an error text, which is shown as a toast.
                    if (msg.arg1 == 0) {
                        final VoteDiscussInfo info = (VoteDiscussInfo) msg.obj;

                        // isManager is taken from the payload before the response code is checked,
                        // so it is updated even when the code is not "0".
                        if (info.getData().getIsManager().equals("1")) {
                            isManager = true;
                        } else isManager = false;
                        if (info.getCode().equals("0")) {

                            // An empty row set swaps in the no-data layout and leaves infos and
                            // the adapter untouched, so rows from an earlier load stay behind the
                            // hidden layout.
                            if (info.getData().getRows().size() == 0) {
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            } else {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                // Each row is inserted at index 0, which reverses the server
                                // order: rows A, B, C end up as C, B, A in infos.
                                infos.clear();
                                for (int i = 0; i < info.getData().getRows().size(); i++) {
                                    infos.add(0, info.getData().getRows().get(i));
                                }

                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            ToastUtils.show(info.getDetails());
                        }

                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                // 投票是否已结束
                case AppConfig.CONFIG_QUERY_VOTEISEND:
                    // Reply to the check started when a vote row is tapped; msg.arg2 is used as
                    // the index of that row in infos, and the click listener passes that position
                    // to getVoteisend.
                    if (msg.arg1 == 0) {
                        final VoteisendInfo info = (VoteisendInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            // An ended vote (isend 1) always opens the result screen. An open vote
                            // opens the voting screen only while its votestatus is "0", and the
                            // result screen otherwise.
                            if (info.getData().getIsend() == 1) {
                                ToastUtils.show("投票已过期");
                                APPLaunch.toVoteResult(mContext, infos.get(msg.arg2).getId());

                            } else {
                                if (infos.get(msg.arg2).getVotestatus().equals("0")) {
                                    APPLaunch.toVoteDetails(mContext, infos.get(msg.arg2).getId());
                                } else {
                                    APPLaunch.toVoteResult(mContext, infos.get(msg.arg2).getId());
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
                    //请连接网络
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_my_group_details;
    }

    @Override
    protected void initValue() {
        mContext = this;
        tvTopTitle.setText("群组信息");
        infos = new ArrayList<>();
        adapter = new MyGroupDetailsAdapter(mContext, infos);
        mDialogView = getLayoutInflater().inflate(R.layout.dialog_my_group_item, null);

        inf = new GroupRowsBean();
        dialogQuestionnaire = (TextView) mDialogView.findViewById(R.id.dialog_my_group_questionnaire);
        dialogTopics = (TextView) mDialogView.findViewById(R.id.dialog_my_group_topics);
        dialogNotice = (TextView) mDialogView.findViewById(R.id.dialog_announce_notice);
        // Replaces the empty bean created just above with the intent extra; when the extra is
        // missing, inf becomes null and the header block below is skipped.
        inf = (GroupRowsBean) getIntent().getSerializableExtra("GroupAllInfo");
        if (!StringUtils.isEmpty(inf)) {
            if (!StringUtils.isEmpty(inf.getUrl())) {
                if (inf.getUrl().contains("#")) {
                    Glide.with(mContext).load("http://img.school-cloud.example:90/" + inf.getUrl().substring(17)).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default).into(myGdIvIcon);
                } else if (inf.getUrl().contains("http://")) {
                    Glide.with(mContext).load(inf.getUrl()).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default).into(myGdIvIcon);
                } else {
                    Glide.with(mContext).load("http://img.school-cloud.example:90/" + inf.getUrl()).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default).into(myGdIvIcon);
                }

            } else {
                myGdIvIcon.setImageResource(R.mipmap.ic_boy_default);
            }
            myGdTvTitle.setText(inf.getGroupName());
            myGdTvExplain.setText(inf.getGroupDesc());
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        myGdRecycler.setLayoutManager(linearLayoutManager);
        myGdRecycler.setHasFixedSize(true);
        myGdRecycler.setItemAnimator(new DefaultItemAnimator());
        myGdRecycler.addItemDecoration(new DividerItemDecoration(mContext, 1));
        // Rows of type "1" open the topic screen directly with the row's id, name, organiser and
        // date. Any other type is treated as a vote: the server is first asked whether it has
        // ended, and the tapped position travels with the request to the handler.
        adapter.setOnItemClickLitener(new MyGroupDetailsAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (infos.get(position).getType().equals("1")) {
                    APPLaunch.toTopicDetails(mContext, infos.get(position).getId(), infos.get(position).getName(), infos.get(position).getOrganiser(), infos.get(position).getDate());
                } else {
                    HttpConnect.getVoteisend(mContext, infos.get(position).getId(), mHandler, position);
                }

            }
        });
        ivTopRight.setVisibility(View.VISIBLE);
        ivTopRight.setImageResource(R.mipmap.ic_ques_menu);
        ivTopRight.setContentDescription("菜单");
        ivTopLeft.setVisibility(View.VISIBLE);
        myGdRecycler.setAdapter(adapter);
        // 刷新
        myGdSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light, android.R.color.holo_red_light, android.R.color.holo_orange_light, android.R.color.holo_green_light);
        // Pull-to-refresh only posts a task that hides the spinner and shows a toast after 2000
        // ms; the list is requested again in onResume.
        myGdSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // 停止刷新
                        myGdSwipeRefresh.setRefreshing(false);
                        Toast.makeText(mContext, "刷新成功", Toast.LENGTH_SHORT).show();
                    }
                }, 2000);
            }
        });
    }

    @Override
    protected void initListener() {
        // Each entry closes the dialog before starting its screen, so the dialog is not still
        // showing when the user comes back.
        dialogQuestionnaire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                APPLaunch.toCreateQuestionnaire(mContext, inf.getGroupId());
            }
        });
        dialogTopics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                if (!StringUtils.isEmpty(inf.getGroupId())) {
                    APPLaunch.toReleaseTopic(mContext, inf.getGroupId());
                }

            }
        });
        dialogNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                if (!StringUtils.isEmpty(inf.getGroupId())) {
                    APPLaunch.toAnnounceNotice(mContext, inf.getGroupId());
                }

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        // Runs every time the screen returns to the foreground, so content created from the menu
        // screens appears after coming back. The header drawing repeats the rule from initValue,
        // and the list request is sent only when a group record exists.
        if (!StringUtils.isEmpty(inf)) {
            if (!StringUtils.isEmpty(inf.getUrl())) {
                if (inf.getUrl().contains("#")) {
                    Glide.with(mContext).load("http://img.school-cloud.example:90/" + inf.getUrl().substring(17)).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default).into(myGdIvIcon);
                } else if (inf.getUrl().contains("http://")) {
                    Glide.with(mContext).load(inf.getUrl()).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default).into(myGdIvIcon);
                } else {
                    Glide.with(mContext).load("http://img.school-cloud.example:90/" + inf.getUrl()).placeholder(R.mipmap.ic_boy_default).error(R.mipmap.ic_boy_default).into(myGdIvIcon);
                }

            } else {
                myGdIvIcon.setImageResource(R.mipmap.ic_boy_default);
            }
            myGdTvTitle.setText(inf.getGroupName());
            myGdTvExplain.setText(inf.getGroupDesc());
            HttpConnect.getVoteAndDiscuss(mContext, inf.getGroupId(), mHandler);

        }

        super.onResume();

    }

    /**
     * Called through the view binding for the back icon, the menu icon and the group info row.
     */
    @OnClick({R.id.iv_top_left, R.id.iv_top_right, R.id.check_group_info})
    public void Onclick(View view) {

        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            // 创建问卷 发帖
            case R.id.iv_top_right:

                // Entry visibility is set before the dialog is shown: managers see all three
                // entries, other users see only the topic entry. When the logged-in user data is
                // empty, nothing is changed and the entries keep their earlier or layout-default
                // visibility.
                if (!StringUtils.isEmpty(ApplicationContext.info.getData())) {
                    if (ApplicationContext.info.getData().getIdentity().equals("ID001")) {
                        if (isManager) {
                            dialogQuestionnaire.setVisibility(View.VISIBLE);
                            dialogTopics.setVisibility(View.VISIBLE);
                            dialogNotice.setVisibility(View.VISIBLE);
                        } else {
                            dialogQuestionnaire.setVisibility(View.GONE);
                            dialogTopics.setVisibility(View.VISIBLE);
                            dialogNotice.setVisibility(View.GONE);
                        }
                    } else {
                        if (isManager) {
                            dialogQuestionnaire.setVisibility(View.VISIBLE);
                            dialogTopics.setVisibility(View.VISIBLE);
                            dialogNotice.setVisibility(View.VISIBLE);
                        } else {
                            dialogQuestionnaire.setVisibility(View.GONE);
                            dialogTopics.setVisibility(View.VISIBLE);
                            dialogNotice.setVisibility(View.GONE);
                        }
                    }
                }

                // The dialog reuses the single inflated mDialogView. Giving that view to a second
                // Dialog would fail on Android, because a view can have only one parent.
                if (mDialog != null) {
                    mDialog.show();
                } else {
                    mDialog = new Dialog(mContext, R.style.MyDialog);
                    mDialog.setContentView(mDialogView);
                    mDialog.show();
                }
                break;
            case R.id.check_group_info:
                // The group info screen opens only when the record has a group id.
                if (!StringUtils.isEmpty(inf.getGroupId())) {
                    APPLaunch.toCheckGroupInfo(mContext, inf.getGroupId());
                }


                break;
        }
    }
}
