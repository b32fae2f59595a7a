/*
 * Collects a questionnaire title and a deadline, then passes both with the group id to the next
 * creation step through APPLaunch.toCreateVote. initValue reads the group id and sets up a
 * date-time picker whose selection callback fills both the visible label and the millisecond value
 * in dates. onClick checks the title and the label before launching. The static instance field
 * lets the preview screen close this one after publishing, and the back key first dismisses an
 * open picker.
 */
package com.selrira.exian.view.activity.group;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 创建问卷调查页面
 */
public class CreateQuestionnaire extends BaseActivity {

    Context context;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.et_tv_question_name)
    EditText etTvQuestionName;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_create_date)
    TextView tvCreateDate;
    @BindView(R.id.ly_select_date)
    LinearLayout lySelectDate;
    TimePickerView pvTime;
    /**
     * Deadline in epoch milliseconds, truncated to the minute; it stays 0 until the picker
     * callback runs, and validation looks at the label text rather than at this value.
     */
    long dates = 0;

    String groupId = null;

    /**
     * Set in initValue; CreateVoteDetails calls finish on it once the server accepts the
     * questionnaire.
     */
    public static CreateQuestionnaire instance = null;

    @Override
    protected int setLayout() {
        return R.layout.activity_create_questionnaire;
    }

    @Override
    protected void initValue() {
        context = this;
        instance = this;
        tvTopTitle.setText("问卷调查");
        ivTopLeft.setVisibility(View.VISIBLE);
        groupId = getIntent().getStringExtra("groupId");
        pvTime = new TimePickerView(this, TimePickerView.Type.ALL);
        // The picker opens on the current moment and its wheels do not wrap around.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Label and value are updated together, so whenever a date has been chosen, dates
                // matches the text shown.
                tvCreateDate.setText(getTime(date));
                dates = Long.valueOf(getLongTime(date));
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

    @OnClick({R.id.iv_top_left, R.id.ly_select_date, R.id.tv_next})
    public void onClick(View view) {
        String questionName = etTvQuestionName.getText().toString();
        String questionDate = tvCreateDate.getText().toString();
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_next:
                if (StringUtils.isEmpty(questionName)) {
                    ToastUtils.show("请输入标题");
                    return;
                } else if (questionDate.equals("请选择截止时间")) {
                    ToastUtils.show("请选择截止时间");
                    return;
                }
                APPLaunch.toCreateVote(context, questionName, dates, groupId);
                break;
            case R.id.ly_select_date://选择时间
                pvTime.show();
                break;
        }
    }

    /**
     * 时间格式化
     */
    public static String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(date);
    }

    public static long getLongTime(Date date) {
        // Formatting to minute precision and parsing back drops seconds and milliseconds in the
        // default time zone, so a time of 14:30:45.500 comes back as the epoch milliseconds of
        // 14:30:00.000.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
        Date dt2;
        Long lTime = null;
        try {
            dt2 = sdf.parse(sdf.format(date));
            lTime = dt2.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return lTime;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picker is open, back only closes it and consumes the event, so the activity
        // stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && pvTime.isShowing()) {
            //隐藏时间选择器
            pvTime.dismiss();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
