/*
 * Lets the user build the questionnaire's questions, each with numbered options, in an
 * ExpandableListView backed by CreateVoteAdapter over list, then hands them to the preview screen.
 * initValue takes title, deadline and group id from the intent and seeds one expanded question
 * with four empty options. expandPosition tracks which group addItem extends; addQuestion,
 * onGroupClick (called back by the adapter) and the messages the adapter posts to mHandler each
 * set it to match the group they open or close. The next button needs two presses: the first
 * relabels it, the second launches the preview.
 */
package com.selrira.exian.view.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.CreateVoteInfo;
import com.selrira.exian.model.bean.CreateVoteInfoChild;
import com.selrira.exian.model.utils.AdapterCallBack;
import com.selrira.exian.view.activity.adapter.CreateVoteAdapter;

import java.util.ArrayList;
import java.util.List;

public class CreateVote extends BaseActivity implements AdapterCallBack {
    Context context;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.elv_new_poll)
    ExpandableListView elvNewPoll;
    @BindView(R.id.tv_add_question)
    TextView tvAddQuestion;
    @BindView(R.id.tv_add_item)
    TextView tvAddItem;
    @BindView(R.id.tv_next)
    TextView tvNext;
    CreateVoteAdapter adapter;

    /**
     * 上一个页面传过来的值
     */
    String questionName = null;
    /**
     * Deadline in epoch milliseconds from the previous screen, 0 if the extra is absent.
     */
    long questionDate = 0;
    String groupId;

    /**
     * Set in initValue so CreateVoteDetails can finish this screen after a successful publish.
     */
    public static CreateVote instance = null;


    /**
     * Question list handed to the adapter; the 9999 message handler closes the screen when it is
     * empty.
     */
    private List<CreateVoteInfo> list=new ArrayList<>();



    /**
     * Index of the question that addItem extends, or -1 when none is open, in which case addItem
     * does nothing. Starts at 0 because initValue expands the first question.
     */
    private int expandPosition = 0;

    @Override
    protected int setLayout() {
        return R.layout.activity_new_poll;
    }

    @Override
    protected void initValue() {
        context = this;
        instance = this;
        questionName = getIntent().getStringExtra("questionName");
        groupId = getIntent().getStringExtra("groupId");
        questionDate = getIntent().getLongExtra("questionDate", 0);
        CreateVoteInfo info = new CreateVoteInfo();
        info.setTitle("问题1:");
        info.setContent("");
        info.setExpanded(true);
        List<CreateVoteInfoChild> childList = new ArrayList<>();
        // Every new question starts with four options titled "1" to "4" with empty text;
        // addQuestion uses the same template.
        for (int i = 0; i < 4; i++) {
            CreateVoteInfoChild childInfo = new CreateVoteInfoChild();
            childInfo.setQuestion("");
            childInfo.setTitle(String.valueOf(i + 1));
            childList.add(childInfo);
        }
        info.setChildList(childList);
        info.setChildList(childList);
        list.add(info);
        // A null indicator hides the default expand arrow on group rows.
        elvNewPoll.setGroupIndicator(null);
        tvTopTitle.setText("问卷调查");
        ivTopLeft.setVisibility(View.VISIBLE);
        ivTopRight.setVisibility(View.GONE);
        ivTopRight.setImageResource(R.mipmap.icon_release);
        ivTopRight.setContentDescription("发布");
        // The activity serves as the AdapterCallBack that receives onGroupClick; mHandler is a
        // field initializer, so it already exists when passed here.
        adapter = new CreateVoteAdapter(context, list, (AdapterCallBack) context,mHandler);
        elvNewPoll.setAdapter(adapter);
        elvNewPoll.expandGroup(0);
        // Lets views inside the rows take focus before the list itself does.
        elvNewPoll.setDescendantFocusability(ExpandableListView.FOCUS_AFTER_DESCENDANTS);


    }

    @Override
    protected void initListener() {
        // Both listeners copy the view's collapse and expand events into the expanded flag of the
        // CreateVoteInfo at that group index.
        elvNewPoll.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int i) {
                ((CreateVoteInfo) adapter.getAllData().get(i)).setExpanded(false);
            }
        });
        elvNewPoll.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int i) {
                ((CreateVoteInfo) adapter.getAllData().get(i)).setExpanded(true);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_top_left, R.id.tv_add_question, R.id.tv_add_item, R.id.tv_next, R.id.iv_top_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_add_question:
                addQuestion();
                break;
            case R.id.tv_add_item:
                addItem();
                break;
            case R.id.tv_next://预览或者下一步
                // The first press only relabels the button to "preview"; this depends on its text
                // being exactly "下一步" (next) at that moment.
                if (tvNext.getText().toString().equals("下一步")) {
                    tvNext.setText("预览");
                } else {
                    elvNewPoll.clearFocus();
                    // Later presses open CreateVoteDetails with the title, deadline, every
                    // question held by the adapter and the group id.
                    APPLaunch.toCreateVoteDetails(this, questionName, questionDate, adapter.getAllData(),groupId);
                }

                break;
        }
    }

    private void submit() {
        ExpandableListAdapter adapter = elvNewPoll.getExpandableListAdapter();
        if (adapter instanceof CreateVoteAdapter) {
            CreateVoteAdapter newPollAdapter = (CreateVoteAdapter) adapter;
            List<CreateVoteInfo> list = newPollAdapter.getAllData();
            Log.d("result: ", list.toString());
            Toast.makeText(context, list.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void addQuestion() {
        // Taken before adding, the old group count is the index the new question gets at the end:
        // with two questions it is 2, and the loop below expands group 2.
        expandPosition = elvNewPoll.getExpandableListAdapter().getGroupCount();
        ExpandableListAdapter adapter = elvNewPoll.getExpandableListAdapter();
        if (adapter instanceof CreateVoteAdapter) {
            CreateVoteAdapter newPollAdapter = (CreateVoteAdapter) adapter;
            //得到parent问题的个数
            int count = newPollAdapter.getGroupCount();
            //新建一个parent问题
            CreateVoteInfo info = new CreateVoteInfo();
            // Numbered after the current count, so a third question is titled "问题3:" (Question
            // 3:).
            info.setTitle("问题" + String.valueOf(count + 1) + ":");
            info.setContent("");
            info.setExpanded(true);
            List<CreateVoteInfoChild> childList = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                CreateVoteInfoChild childInfo = new CreateVoteInfoChild();
                childInfo.setQuestion("");
                childInfo.setTitle(String.valueOf(i + 1));
                childList.add(childInfo);
            }
            info.setChildList(childList);
            newPollAdapter.addQuestion(info);
            // Leaves only the last group open, updating each expanded flag together with the view.
            for (int i = 0; i < newPollAdapter.getGroupCount(); i++) {
                if (i == newPollAdapter.getGroupCount() - 1) {
                    ((CreateVoteInfo) newPollAdapter.getAllData().get(i)).setExpanded(true);
                    elvNewPoll.expandGroup(i);
                } else {
                    ((CreateVoteInfo) newPollAdapter.getAllData().get(i)).setExpanded(false);
                    elvNewPoll.collapseGroup(i);
                }
            }
        }
    }

    private void addItem() {
        // With no question open there is no group to add an option to.
        if (expandPosition == -1) {
            return;
        }
        int index = expandPosition + 1;
        ExpandableListAdapter adapter = elvNewPoll.getExpandableListAdapter();
        if (adapter instanceof CreateVoteAdapter) {
            CreateVoteAdapter newPollAdapter = (CreateVoteAdapter) adapter;
            // The new option is numbered after the existing ones: a question with four options
            // gets option "5".
            int count = newPollAdapter.getChildrenCount(expandPosition);
            CreateVoteInfoChild childInfo = new CreateVoteInfoChild();
            childInfo.setTitle(String.valueOf(count + 1));
            childInfo.setQuestion("");
            newPollAdapter.addItem(expandPosition, childInfo);
        }
    }
    @Override
    public void onGroupClick(int position) {
        // Tapping a closed question other than the tracked one opens it alone and makes it the
        // target for addItem.
        if (position != expandPosition && !elvNewPoll.isGroupExpanded(position)) {
            for (int i = 0 ; i<adapter.getGroupCount();i++){
                if (i == position) {
                    ((CreateVoteInfo) adapter.getAllData().get(i)).setExpanded(true);
                    elvNewPoll.expandGroup(i);
                } else {
                    ((CreateVoteInfo) adapter.getAllData().get(i)).setExpanded(false);
                    elvNewPoll.collapseGroup(i);
                }
            }
            expandPosition = position;

        } else if (position == expandPosition || elvNewPoll.isGroupExpanded(position)) {
            expandPosition = -1;
            elvNewPoll.collapseGroup(position);
        }
    }
    /**
     * Handles message 9999 from the adapter: with no questions left the screen closes, otherwise
     * the first question is expanded and tracked and the list is redrawn.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 9999:{
                    if (list.size() == 0){
                        adapter.notifyDataSetChanged();
                        finish();
                    }else{
                        elvNewPoll.expandGroup(0);
                        expandPosition = 0;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };

}
