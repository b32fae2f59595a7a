/*
 * Shows a read-only preview of the questionnaire and publishes it. initValue reads title,
 * deadline, group id and question list from the intent and shows the questions through VoteAdapter
 * with every group expanded. The top-right icon builds a JSON body and sends it with
 * HttpConnect.createQuestionNaire, whose reply comes back to mHandler. On success code "0" it
 * finishes CreateVote, CreateQuestionnaire and itself through their static instance fields,
 * closing the whole creation flow.
 */
package com.selrira.exian.view.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.bean.CreateVoteInfo;
import com.selrira.exian.model.bean.CreateVoteInfoChild;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.VoteAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreateVoteDetails extends BaseActivity {


    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.create_details_tv_explain)
    TextView createDetailsTvExplain;
    @BindView(R.id.create_details_vote_tv_title)
    TextView createDetailsVoteTvTitle;
    @BindView(R.id.create_details_exlv_vote_list)
    ExpandableListView createDetailsExlvVoteList;
    Context mContext;
    VoteAdapter adapter;

    List<CreateVoteInfo> infos = new ArrayList<>();

    String questionName;
    long questionDate;
    String groupId;


    @Override
    protected int setLayout() {
        return R.layout.activity_create_vote_details;
    }

    @Override
    protected void initValue() {
        mContext = this;

        questionName = getIntent().getStringExtra("questionName");
        groupId = getIntent().getStringExtra("groupId");
        questionDate = getIntent().getLongExtra("questionDate", 0);
        // Raw cast of the serializable extra; the casts in onClick expect CreateVoteInfo items
        // whose child lists hold CreateVoteInfoChild.
        infos = (List) getIntent().getSerializableExtra("createVoteInfo");
        tvTopTitle.setText("预览");
        ivTopRight.setVisibility(View.VISIBLE);
        ivTopRight.setImageResource(R.mipmap.icon_release);
        ivTopRight.setContentDescription("发布");
        createDetailsVoteTvTitle.setText(questionName);
        createDetailsExlvVoteList.setGroupIndicator(null);
        ivTopLeft.setVisibility(View.VISIBLE);

        adapter = new VoteAdapter(mContext, infos);
        createDetailsExlvVoteList.setAdapter(adapter);
        // All groups are expanded so every option shows without tapping.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            createDetailsExlvVoteList.expandGroup(i);

        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_left, R.id.iv_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.iv_top_right:
                // The body has the shape {"questionlist":[{"qtitle":…,"answer1":…},…]}; a question
                // titled "问题1:" with content "Colour?" and an option "1" with text "Red" gives
                // qtitle "问题1:Colour?" and answer1 "1:Red".
                JsonObject jsonObject = new JsonObject();
                JsonArray questionlist = new JsonArray();
                for (int i = 0; i < infos.size(); i++) {
                    JsonObject object = new JsonObject();
                    object.addProperty("qtitle", infos.get(i).getTitle() + infos.get(i).getContent());
                    // Answer keys follow list position starting at 1, not the option title, and
                    // there are as many keys as the question has options.
                    for (int j = 0; j < infos.get(i).getChildList().size(); j++) {
                        object.addProperty("answer" + (j + 1), ((CreateVoteInfoChild) infos.get(i).getChildList().get(j)).getTitle() + ":" + ((CreateVoteInfoChild) infos.get(i).getChildList().get(j)).getQuestion());
                    }
                    questionlist.add(object);
                }
                jsonObject.add("questionlist", questionlist);
                String questionnaire = jsonObject.toString();

                // The deadline travels as the decimal string of its epoch milliseconds.
                HttpConnect.createQuestionNaire(mContext, groupId, questionName, String.valueOf(questionDate), questionnaire, mHandler);
                break;
        }
    }


    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_CREATE_QUESTIONNAIRE:
                    // An arg1 of 0 means obj holds the parsed BaseInfo; any other value means obj
                    // is a String message shown as is.
                    if (msg.arg1 == 0) {
                        BaseInfo baseInfo = (BaseInfo) msg.obj;
                        // Code "0" is success; any other code shows the details text from the
                        // response.
                        if (baseInfo.getCode().equals("0")) {
                            ToastUtils.show("发布成功");
                            // Both earlier screens are closed along with this one, so back
                            // navigation does not return to the creation steps.
                            CreateVote.instance.finish();
                            CreateQuestionnaire.instance.finish();
                            finish();
                        } else {
                            ToastUtils.show(baseInfo.getDetails());
                        }
                    } else {
                        String result = (String) msg.obj;
                        ToastUtils.show(result);
                    }
                    break;
                case AppConfig.ISCONNECTED:
                    // ISCONNECTED triggers a prompt asking the user to connect to the network.
                    ToastUtils.show("请连接网络");
                    break;
            }

        }
    };
}
