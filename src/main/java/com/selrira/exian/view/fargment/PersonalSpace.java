/*
 * Builds the personal-space screen: a header filled from the user's profile, badge icons for new
 * relationships, four tap targets that open blog and relationship lists, and a radio group that
 * drives a pager of five child fragments. Requests go through an OkHttpConnect. Its
 * PersonalSpaceCallBack inner class receives results tagged with the request path and writes them
 * into the header views and badges. onCreateView sends one profile request; every onResume sends
 * another profile request plus a relationship query, whose result is also broadcast on
 * MainActivity.action as an "isVisible" extra.
 */
package com.selrira.exian.view.fargment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.igexin.sdk.PushManager;
import com.selrira.exian.R;
import com.selrira.exian.view.activity.MainActivity;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.model.bean.LationShipInfo;
import com.selrira.exian.model.bean.UserInfo;
import com.selrira.exian.model.utils.ImageLoaderUtil;
import com.selrira.exian.model.utils.OkConnectImpl;
import com.selrira.exian.model.utils.OkHttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.view.CircleImageView;
import com.selrira.exian.view.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class PersonalSpace extends BaseFragment {


    @BindView(R.id.tv_personal_head_name)
    TextView tvPersonalHeadName;
    @BindView(R.id.tv_personal_head_info)
    TextView tvPersonalHeadInfo;
    @BindView(R.id.iv_personal_biog)
    ImageView ivPersonalBiog;
    @BindView(R.id.tv_personal_attention_number)
    TextView tvPersonalAttentionNumber;
    @BindView(R.id.ly_personal_attention)
    LinearLayout lyPersonalAttention;

    @BindView(R.id.tv_personal_fans_number)
    TextView tvPersonalFansNumber;
    @BindView(R.id.ly_personal_fans)
    LinearLayout lyPersonalFans;
    @BindView(R.id.tv_personal_friend_number)
    TextView tvPersonalFriendNumber;
    @BindView(R.id.ly_personal_friend)
    LinearLayout lyPersonalFriend;
    @BindView(R.id.iv_personal_head)
    CircleImageView ivPersonalHead;

    @BindView(R.id.tv_personal_all)
    RadioButton tvPersonalAll;
    @BindView(R.id.tv_personal_notice)
    RadioButton tvPersonalNotice;
    @BindView(R.id.tv_personal_dynamic)
    RadioButton tvPersonalDynamic;
    @BindView(R.id.tv_personal_info)
    RadioButton tvPersonalInfo;
    @BindView(R.id.tv_personal_task)
    RadioButton tvPersonalTask;
    /**
     * Radio group found by hand in onCreateView; its checked id picks the pager page.
     */
    RadioGroup rg;

    //get个推id
    String clientId;
    private OkHttpConnect connect;

    /**
     * Fixed list of the five child fragments the pager indexes into.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    View view;

    private FragmentPagerAdapter mAdapter;
    CustomViewPager mPaper;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated fresh on every call. The callback reads the badges through this field, so it
        // always targets the latest layout.
        view = inflater.inflate(R.layout.fragment_personal_space, container, false);
        rg = (RadioGroup) view.findViewById(R.id.rg);
        // Read once here; onResume reuses this value instead of asking PushManager again.
        clientId = PushManager.getInstance().getClientid(getActivity());
        Fnum=(ImageView) view.findViewById(R.id.image2Vie);
        Num=(ImageView) view.findViewById(R.id.imageVie);
        // The callback is an inner class, so it writes straight into this fragment's fields and
        // its view.
        connect = new OkHttpConnect(getActivity(), new PersonalSpaceCallBack(getActivity()));
        mPaper = (CustomViewPager) view.findViewById(R.id.view_pager);

        Fragment f1 = new AllNotice();
        Fragment f2 = new Notice();
        Fragment f3 = new Dynamic();
        Fragment f4 = new Backlog();
        Fragment f5 = new TaskConditions();
        // Cleared before filling, so a repeated onCreateView does not append a second set of five.
        mFragments.clear();
        mFragments.add(f1);
        mFragments.add(f2);
        mFragments.add(f3);
        mFragments.add(f4);
        mFragments.add(f5);

        // getItem returns the prebuilt instances rather than new ones, and getCount follows
        // mFragments, so the pager has five pages.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int arg0) {
                return mFragments.get(arg0);
            }
        };

        mPaper.setAdapter(mAdapter);

        // Falls back to an empty string whenever StringUtils.isEmpty reports no client id, so the
        // profile request is sent either way.
        if (!StringUtils.isEmpty(clientId))
            connect.getPersonalInfo(getActivity(), clientId);
        else
            connect.getPersonalInfo(getActivity(), "");


        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {


                // Radio ids map to pages in list order: all to 0 (AllNotice), notice to 1
                // (Notice), dynamic to 2 (Dynamic), info to 3 (Backlog) and task to 4
                // (TaskConditions).
                switch (checkedId) {
                    case R.id.tv_personal_all:
                        mPaper.setCurrentItem(0);
                        break;


                    case R.id.tv_personal_notice:
                        mPaper.setCurrentItem(1);
                        break;


                    case R.id.tv_personal_dynamic:
                        mPaper.setCurrentItem(2);
                        break;


                    case R.id.tv_personal_info:
                        mPaper.setCurrentItem(3);
                        break;


                    case R.id.tv_personal_task:
                        mPaper.setCurrentItem(4);
                        break;

                }


            }
        });
        mPaper.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        // Binds the annotated header views and the click handler. rg, mPaper and the badge images
        // were already found by id above.
        ButterKnife.bind(this, view);
        return view;
    }



    /**
     * Each relationship row opens the same attention screen with a type code: "0" for attention,
     * "1" for fans and "2" for friends.
     */
    @OnClick({R.id.iv_personal_biog, R.id.ly_personal_attention, R.id.ly_personal_fans, R.id.ly_personal_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_personal_biog:
                APPLaunch.toBlogger(getActivity());
                break;
            case R.id.ly_personal_attention:
                APPLaunch.toAttention(getActivity(), "0");
                break;
            case R.id.ly_personal_fans:
                APPLaunch.toAttention(getActivity(), "1");
                break;
            case R.id.ly_personal_friend:
                APPLaunch.toAttention(getActivity(), "2");
                break;

        }
    }
    /**
     * Badge images found by id in onCreateView. The relationship callback toggles the same ids
     * through view.findViewById.
     */
    ImageView Fnum;
    ImageView Num;
    /**
     * Routes OkHttpConnect results by the request path in element 0, with the parsed bean or the
     * error in element 1. super runs first, so the base class handles the result before the views
     * change.
     */
    class PersonalSpaceCallBack extends OkConnectImpl {

        public PersonalSpaceCallBack(Context context) {
            super(context);
        }

        @Override
        public void success(Object... success) {
            super.success(success);
            if (success[0].equals("/user/queryuserinfo")) {
                UserInfo info = (UserInfo) success[1];
                // The name line shows the school; the info line shows the grade, two spaces and
                // the user name.
                tvPersonalHeadName.setText(info.getData().getSchool());
                tvPersonalHeadInfo.setText(info.getData().getGrade() + "  " + info.getData().getUserName());
                // Counts are joined with "" because setText with an int would be read as a string
                // resource id.
                tvPersonalAttentionNumber.setText(info.getData().getAttentionNum() + "");
                tvPersonalFansNumber.setText(info.getData().getFansNum() + "");
                tvPersonalFriendNumber.setText(info.getData().getFriendsNum() + "");
                if (!StringUtils.isEmpty(info.getData().getHeadPic())) {
                    //包含#时取第17位之后的相对路径
                    if (info.getData().getHeadPic().contains("#")) {
                        String url = info.getData().getHeadPic().substring(17);
                        ImageLoaderUtil.display("http://files.example:90/" + url, ivPersonalHead, null);
                    } else {
                        if (info.getData().getHeadPic().contains("http://") || info.getData().getHeadPic().contains("https://"))
                            ImageLoaderUtil.display(info.getData().getHeadPic(), ivPersonalHead, null);
                        else
                            ImageLoaderUtil.display("http://files.example:90/" + info.getData().getHeadPic(), ivPersonalHead, null);
                    }
                } else
                    ivPersonalHead.setImageResource(R.mipmap.ic_boy_default);
            }else if(success[0].equals("/user/queryishavenewrelationship")) {
                LationShipInfo lationShipInfo = (LationShipInfo) success[1];

                // Fnum controls image2Vie and Num controls imageVie; each badge shows only when
                // its count is nonzero.
                if(lationShipInfo.getData().getFnum()==0) {
                    view.findViewById(R.id.image2Vie).setVisibility(View.GONE);
                }
                else {
                    view.findViewById(R.id.image2Vie).setVisibility(View.VISIBLE);
                }
                if(lationShipInfo.getData().getNum()==0){
                    view.findViewById(R.id.imageVie).setVisibility(View.GONE);
                }
                else {
                    view.findViewById(R.id.imageVie).setVisibility(View.VISIBLE);
                }
                // The broadcast carries "false" only when both counts are 0. For example, Fnum 0
                // with Num 2 sends "true".
                if (lationShipInfo.getData().getFnum() == 0 && lationShipInfo.getData().getNum() == 0) {
                    Intent intent = new Intent(MainActivity.action);
                    intent.putExtra("isVisible", "false");
                    getActivity().sendBroadcast(intent);
                }else{
                    Intent intent = new Intent(MainActivity.action);
                    intent.putExtra("isVisible","true");
                    getActivity().sendBroadcast(intent);
                }




            }
        }

        @Override
        public void failure(Object... failure) {
            super.failure(failure);
            // Only profile failures show failure[1] as a toast; a failed relationship query leaves
            // the badges as they were.
            if (failure[0].equals("/user/queryuserinfo")) {
                ToastUtils.show(failure[1].toString());
            }
        }
    }

    @Override
    public void onResume() {
        // Each time the fragment resumes, the profile and relationship flags are requested again
        // before super.onResume runs.
        if (!StringUtils.isEmpty(clientId))
            connect.getPersonalInfo(getActivity(), clientId);
        else
            connect.getPersonalInfo(getActivity(), "");

        connect.getLationShip(getActivity());
        super.onResume();
    }

    @Override
    protected void lazyLoad() {

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach((Context) getActivity());
    }
}
