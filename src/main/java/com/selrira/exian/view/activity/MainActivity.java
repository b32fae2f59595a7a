package com.selrira.exian.view.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.ApplicationContext;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.MyGridView;
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.bean.FenleiInfo;
import com.selrira.exian.model.bean.FenleiInfoListBean;
import com.selrira.exian.model.bean.GroupAllInfo;
import com.selrira.exian.model.bean.PeriodInfo;
import com.selrira.exian.model.bean.PeriodInfoListBean;
import com.selrira.exian.model.bean.QResourceListBean;
import com.selrira.exian.model.bean.RegionInfo;
import com.selrira.exian.model.bean.RegionInfoListBean;
import com.selrira.exian.model.bean.ResourceInfo;
import com.selrira.exian.model.bean.XDInfo;
import com.selrira.exian.model.bean.XDInfoListBean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.HttpUtils;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.QResourceAdapter;
import com.selrira.exian.view.activity.adapter.diyuAdapter;
import com.selrira.exian.view.activity.adapter.fenleiAdapter;
import com.selrira.exian.view.activity.adapter.xueduanAdapter;
import com.selrira.exian.view.activity.adapter.xuekeAdapter;
import com.selrira.exian.view.fargment.GroupSpace;
import com.selrira.exian.view.fargment.PersonalSpace;
import com.selrira.exian.view.fargment.ResourceCenter;
import com.selrira.exian.view.fargment.TaskDetails;
import com.selrira.exian.view.fargment.TeachingResearching;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, GroupSpace.IndexListener, ResourceCenter.ResourceListener {

    public static final String action = "jason.broadcast.action";
    @BindView(R.id.btn_container_resource)
    FrameLayout btnContainerResource;
    @BindView(R.id.btn_container_group)
    FrameLayout btnContainerGroup;
    @BindView(R.id.btn_container_person)
    FrameLayout btnContainerPerson;
    @BindView(R.id.btn_container_task)
    FrameLayout btnContainerTask;
    @BindView(R.id.btn_container_teaching)
    FrameLayout btnContainerTeaching;
    @BindView(R.id.rb_main_menu_resource)
    RadioButton rbMainMenuResource;
    @BindView(R.id.rb_main_menu_group)
    RadioButton rbMainMenuGroup;
    @BindView(R.id.rb_main_menu_person)
    RadioButton rbMainMenuPerson;
    @BindView(R.id.rb_main_menu_task)
    RadioButton rbMainMenuTask;
    @BindView(R.id.rb_main_menu_teaching)
    RadioButton rbMainMenuTeaching;
    @BindView(R.id.fl_main_menu)
    FrameLayout flMainMenu;
    private int mState = 0;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    @BindView(R.id.iv_person_unread_msg)
    ImageView ivPersonUnreadMsg;
    @BindView(R.id.iv_task_unread_msg)
    ImageView ivTaskUnreadMsg;
    //抽屉开关
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawer_content)
    LinearLayout drawerContent;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.iv_top_right_out)
    ImageView ivTopRightOut;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.gv_drawer_phase_of_studying)
    GridView gvDrawerPhaseOfStudying;
    @BindView(R.id.gv_drawer_subject)
    GridView gvDrawerSubject;
    @BindView(R.id.gv_drawer_territory)
    GridView gvDrawerTerritory;
    @BindView(R.id.gv_drawer_territory_fenlei)
    GridView gvDrawerTerritoryFenlei;
    @BindView(R.id.gv_drawer_resource_type)
    MyGridView gvDrawerResourceType;
    @BindView(R.id.btn_commt)
    TextView btnCommt;
    private GroupSpace groupSpace;
    private ResourceCenter resourceCenter;
    private TeachingResearching teachingResearching;
    private PersonalSpace personalSpace;
    private TaskDetails taskDetails;
    List<PeriodInfoListBean> xInfos;
    List<XDInfoListBean> xdInfos;
    List<RegionInfoListBean> regInfos;
    List<FenleiInfoListBean> fenleiInfos;
    List<QResourceListBean> qResourceListBeen;
    String cityId="";
    String subject="";
    String subjectid="";
    String period="";
    String groupTypeId="";
    String rc="";
    diyuAdapter diyuAdapter;
    xuekeAdapter xuekeAdapter;
    xueduanAdapter adapter;
    QResourceAdapter qAdapter;
    fenleiAdapter fenleiAdapter;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.fenlei)
    LinearLayout fenlei;
    @BindView(R.id.quyu)
    LinearLayout quyu;
    @BindView(R.id.resource_type)
    LinearLayout resourceType;
    @BindView(R.id.et_ss)
    EditText etSs;
    @BindView(R.id.ly_ss)
    LinearLayout lySs;
    @Override
    protected int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initValue() {
        context=this;
        if (!StringUtils.isEmpty(ApplicationContext.info.getData())) {
            if (ApplicationContext.info.getData().getIdentity().equals("ID001")) {
                btnContainerTask.setVisibility(View.GONE);
            } else {
                btnContainerTask.setVisibility(View.VISIBLE);
            }
        }
        flMainMenu = (FrameLayout) findViewById(R.id.fl_main_menu);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        groupSpace = new GroupSpace();
        resourceCenter = new ResourceCenter();
        taskDetails = new TaskDetails();
        teachingResearching = new TeachingResearching();
        personalSpace = new PersonalSpace();

        fragmentTransaction = fragmentManager.beginTransaction();
        ivTopRightOut.setImageResource(R.mipmap.icon_out);
        ivTopRightOut.setVisibility(View.VISIBLE);
        ivTopRight.setVisibility(View.GONE);

        fragmentTransaction.add(R.id.fl_main_menu, personalSpace).
                add(R.id.fl_main_menu, resourceCenter).
                add(R.id.fl_main_menu, groupSpace).
                add(R.id.fl_main_menu, taskDetails).
                add(R.id.fl_main_menu, teachingResearching).
                hide(groupSpace).
                hide(resourceCenter).
                hide(taskDetails).
                hide(teachingResearching).
                show(personalSpace).
                commit();

        tvTopTitle.setText(R.string.main_menu_personal_space_title);
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        //注册一个广播
        IntentFilter filter=new IntentFilter("jason.broadcast.action");
        registerReceiver(broadcastReceiver, filter);
    }

    @Override
    protected void initListener() {
        rbMainMenuResource.setOnCheckedChangeListener(this);
        rbMainMenuGroup.setOnCheckedChangeListener(this);
        rbMainMenuPerson.setOnCheckedChangeListener(this);
        rbMainMenuTask.setOnCheckedChangeListener(this);
        rbMainMenuTeaching.setOnCheckedChangeListener(this);

        gvDrawerPhaseOfStudying.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                for (int i = 0; i < xInfos.size(); i++) {
                    if (i == position) {// 当前选中的Item改变背景颜色
                        subject=adapter.getAllData().get(position).getName();
                        subjectid=adapter.getAllData().get(position).getId();
                        adapter.getAllData().get(position).setIsselect(true);
                    } else {
                        adapter.getAllData().get(i).setIsselect(false);
                    }
                }
                adapter.notifyDataSetChanged();
                if(!isGroup){
                    HttpConnect.getSubjectById(context,subjectid,mHandler);
                }
            }
        });

        gvDrawerSubject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                for (int i = 0; i < xdInfos.size(); i++) {
                    if (i == position) {// 当前选中的Item改变背景颜色
                        period= xuekeAdapter.getAllData().get(position).getName();
                        xuekeAdapter.getAllData().get(position).setIsselect(true);
                    } else {
                        xuekeAdapter.getAllData().get(i).setIsselect(false);
                    }
                }
                xuekeAdapter.notifyDataSetChanged();
            }
        });
        gvDrawerResourceType.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                for (int i = 0; i < qResourceListBeen.size(); i++) {
                    if (i == position) {// 当前选中的Item改变背景颜色
                        rc= qAdapter.getAllData().get(position).getId();
                        qAdapter.getAllData().get(position).setIsselect(true);
                    } else {
                        qAdapter.getAllData().get(i).setIsselect(false);
                    }
                }
                qAdapter.notifyDataSetChanged();
            }
        });
        gvDrawerTerritory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                for (int i = 0; i < regInfos.size(); i++) {
                    if (i == position) {// 当前选中的Item改变背景颜色
                        cityId= diyuAdapter.getAllData().get(position).getRegionId();
                        diyuAdapter.getAllData().get(position).setIsselect(true);
                    } else {
                        diyuAdapter.getAllData().get(i).setIsselect(false);
                    }
                }
                diyuAdapter.notifyDataSetChanged();
            }
        });
        gvDrawerTerritoryFenlei.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {

                for (int i = 0; i < fenleiInfos.size(); i++) {
                    if (i == position) {// 当前选中的Item改变背景颜色
                        groupTypeId= fenleiAdapter.getAllData().get(position).getId();
                        fenleiAdapter.getAllData().get(position).setIsselect(true);
                    } else {
                        fenleiAdapter.getAllData().get(i).setIsselect(false);
                    }
                }
                fenleiAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
    public static boolean isGroup=false;
    private Context context;
    @Override
    public void onIndexListener(int i) {
        LogUtils.d(">>>>>>>>>onIndexListener>>>>>>>>",">>>onIndexListener>>>>>>>>>"+i);
        if(i==1){
            isGroup=true;
            ivTopRight.setImageResource(R.mipmap.icon_filter);
            ivTopRightOut.setVisibility(View.GONE);
            ivTopRight.setVisibility(View.VISIBLE);
        }else{
            ivTopRightOut.setVisibility(View.GONE);
            ivTopRight.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.iv_top_right, R.id.iv_top_right_out, R.id.btn_commt, R.id.iv_top_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_right:
                if(isGroup){
                    cityId="";
                    subject="";
                    subjectid="";
                    period="";
                    groupTypeId="";
                    rc="";
                    quyu.setVisibility(View.VISIBLE);
                    fenlei.setVisibility(View.VISIBLE);
                    HttpConnect.getPeriod(context,mHandler);//学段
                    HttpConnect.getSubject(context,mHandler);//学科
                    HttpConnect.getRegion(context,mHandler);//地区
                    HttpConnect.getGroupType(context,mHandler);//分类
                    xInfos=new ArrayList<>();
                    xdInfos=new ArrayList<>();
                    regInfos=new ArrayList<>();
                    fenleiInfos=new ArrayList<>();
                    qResourceListBeen=new ArrayList<>();
                    adapter=new xueduanAdapter(context,xInfos);
                    xuekeAdapter=new xuekeAdapter(context,xdInfos);
                    diyuAdapter=new diyuAdapter(context,regInfos);
                    qAdapter=new QResourceAdapter(context,qResourceListBeen);
                    fenleiAdapter=new fenleiAdapter(context,fenleiInfos);

                    gvDrawerPhaseOfStudying.setAdapter(adapter);
                    gvDrawerSubject.setAdapter(xuekeAdapter);
                    gvDrawerResourceType.setAdapter(qAdapter);
                    gvDrawerTerritory.setAdapter(diyuAdapter);
                    gvDrawerTerritoryFenlei.setAdapter(fenleiAdapter);
                    lySs.setVisibility(View.GONE);
                    resourceType.setVisibility(View.GONE);
                    drawerLayout.openDrawer(drawerContent);
                }else {
                    cityId="";//地区
                    subject="";//学段
                    subjectid="";
                    period="";
                    rc="";
                    quyu.setVisibility(View.GONE);
                    fenlei.setVisibility(View.GONE);
                    HttpConnect.getPeriod(context,mHandler);//学段
                    xInfos=new ArrayList<>();
                    xdInfos=new ArrayList<>();
                    regInfos=new ArrayList<>();
                    qResourceListBeen=new ArrayList<>();
                    String[] name={"图片集","课程包","精品课","智慧课程"};
                    String[] id={"017","000","006","008"};
                    for(int i=0;i<name.length;i++){
                        QResourceListBean listBean=new QResourceListBean();
                        listBean.setName(name[i]);
                        listBean.setId(id[i]);
                        qResourceListBeen.add(listBean);
                    }

                    adapter=new xueduanAdapter(context,xInfos);
                    xuekeAdapter=new xuekeAdapter(context,xdInfos);
                    diyuAdapter=new diyuAdapter(context,regInfos);
                    qAdapter=new QResourceAdapter(context,qResourceListBeen);
                    gvDrawerPhaseOfStudying.setAdapter(adapter);
                    gvDrawerSubject.setAdapter(xuekeAdapter);
                    gvDrawerResourceType.setAdapter(qAdapter);
                    gvDrawerTerritory.setAdapter(diyuAdapter);
                    lySs.setVisibility(View.VISIBLE);
                    resourceType.setVisibility(View.VISIBLE);
                    drawerLayout.openDrawer(drawerContent);
                }

                break;
            case R.id.iv_top_right_out:
                if (mDialog == null) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("确定要退出吗？");
                    builder.setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            HttpConnect.LoginOut(context,mHandler);
                            mDialog.dismiss();
                        }
                    });
                    builder.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mDialog.dismiss();
                        }
                    });
                    mDialog = builder.create();
                    mDialog.show();
                } else {
                    mDialog.show();
                }
                break;
            case R.id.btn_commt:
                if(isGroup){
                    drawerLayout.closeDrawer(drawerContent);
                    //按分类筛选
                    HttpConnect.getGroup(context,groupTypeId,cityId,period,subject,"","1","20",mHandler);
                }else {
                    drawerLayout.closeDrawer(drawerContent);
                    String filename=etSs.getText().toString();
                    HttpConnect.getResources(context,"0",subject,period,cityId,1,"20",filename,rc,mHandler);
                }
                break;
        }

    }

    private ProgressDialog progressDialog;
    private boolean isExit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 拦截返回键
            if (isExit) {
                finish();
                System.exit(0);// 关闭JVM虚拟机
                flag = super.onKeyDown(keyCode, event);
            } else {
                ToastUtils.show("再按一次退出e学网西安");
                isExit = true;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isExit = false;
                    }
                }, 2000);
            }
        } else {
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }


    @Override
    public void ResourceListener() {
        isGroup=false;
    }
    //退出确认对话框
    private Dialog mDialog = null;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_QUERY_GROUP:
                    if (msg.arg1 == 0) {
                        GroupAllInfo info = (GroupAllInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            groupSpace = new GroupSpace();
                            Bundle b = new Bundle();
                            b.putSerializable("info", info);
                            b.putString("cityId", cityId);
                            b.putString("subject", subject);
                            b.putString("period", period);
                            b.putString("groupTypeId", groupTypeId);
                            groupSpace.setArguments(b);
                            resourceCenter = new ResourceCenter();
                            taskDetails = new TaskDetails();
                            teachingResearching = new TeachingResearching();
                            personalSpace = new PersonalSpace();
                            fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.
                                    replace(R.id.fl_main_menu, groupSpace).
                                    add(R.id.fl_main_menu, personalSpace).
                                    add(R.id.fl_main_menu, resourceCenter).
                                    add(R.id.fl_main_menu, taskDetails).
                                    add(R.id.fl_main_menu, teachingResearching).
                                            hide(personalSpace).
                                            hide(resourceCenter).
                                            hide(taskDetails).
                                            hide(teachingResearching).
                                            show(groupSpace).
                                            commitAllowingStateLoss();
                            isGroup = true;
                        }else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.CONFIG_QUERY_PHASE_OF_STUDY:
                    if (msg.arg1 == 0) {
                        PeriodInfo info = (PeriodInfo) msg.obj;
                        if (info.getData().getList().size() > 0) {
                            xInfos.clear();
                            for (int i = 0; i < info.getData().getList().size(); i++) {
                                info.getData().getList().get(i).setIsselect(false);
                                xInfos.add(i, info.getData().getList().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.show("暂无数据哦");
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.CONFIG_QUERY_SUBJECT:
                    if (msg.arg1 == 0) {
                        XDInfo info = (XDInfo) msg.obj;
                        if (info.getData().getList().size() > 0) {
                            xdInfos.clear();
                            for (int i = 0; i < info.getData().getList().size(); i++) {
                                info.getData().getList().get(i).setIsselect(false);
                                xdInfos.add(i, info.getData().getList().get(i));
                            }
                            xuekeAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.show("暂无数据哦");
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.CONFIG_QUERY_ALL_SOURCES:
                    if (msg.arg1 == 0) {
                        ResourceInfo info = (ResourceInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            resourceCenter = new ResourceCenter();
                            Bundle b = new Bundle();
                            b.putSerializable("info", info);
                            resourceCenter.setArguments(b);
                            groupSpace = new GroupSpace();
                            taskDetails = new TaskDetails();
                            teachingResearching = new TeachingResearching();
                            personalSpace = new PersonalSpace();
                            fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.
                                    replace(R.id.fl_main_menu, resourceCenter).
                                    add(R.id.fl_main_menu, personalSpace).
                                    add(R.id.fl_main_menu, groupSpace).
                                    add(R.id.fl_main_menu, taskDetails).
                                    add(R.id.fl_main_menu, teachingResearching).
                                            hide(personalSpace).
                                            hide(groupSpace).
                                            hide(taskDetails).
                                            hide(teachingResearching).
                                            show(resourceCenter).
                                            commitAllowingStateLoss();
                            isGroup=false;
                        }else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);

                    }
                    break;
                case AppConfig.CONFIG_QUERY_REGION:
                    if (msg.arg1 == 0) {
                        RegionInfo info = (RegionInfo) msg.obj;
                        if (info.getData().getList().size() > 0) {
                            regInfos.clear();
                            for (int i = 0; i < info.getData().getList().size(); i++) {
                                info.getData().getList().get(i).setIsselect(false);
                                regInfos.add(0, info.getData().getList().get(i));
                            }
                            diyuAdapter.notifyDataSetChanged();
                        }
                    }

                    break;
                case AppConfig.CONFIG_QUERY_SUBJECT_BY_ID:
                    if (msg.arg1 == 0) {
                        XDInfo info = (XDInfo) msg.obj;
                        if (info.getData().getList().size() > 0) {
                            xdInfos.clear();
                            for (int i = 0; i < info.getData().getList().size(); i++) {
                                info.getData().getList().get(i).setIsselect(false);
                                xdInfos.add(0, info.getData().getList().get(i));
                            }
                            xuekeAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.show("暂无学科数据哦");
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.CONFIG_LOGINOUT:
                    if (msg.arg1 == 0) {
                        BaseInfo info = (BaseInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            APPLaunch.toWebLogin(context);
                            HttpUtils.dialogDismiss(context);
                            finish();
                        }else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.CONFIG_GROUP_TYPE:
                    if (msg.arg1 == 0) {
                        FenleiInfo info = (FenleiInfo) msg.obj;
                        if (info.getData().getList().size() > 0) {
                            fenleiInfos.clear();
                            for (int i = 0; i < info.getData().getList().size(); i++) {
                                info.getData().getList().get(i).setIsselect(false);
                                fenleiInfos.add(i, info.getData().getList().get(i));
                            }
                            fenleiAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.show("暂无数据哦");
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
    private void switchState(int mState) {
        this.mState = mState;

        rbMainMenuResource.setChecked(false);
        rbMainMenuGroup.setChecked(false);
        rbMainMenuPerson.setChecked(false);
        rbMainMenuTask.setChecked(false);
        rbMainMenuTeaching.setChecked(false);

        switch (this.mState) {
            case 0:
                rbMainMenuResource.setChecked(true);
                ivTopRight.setImageResource(R.mipmap.icon_filter);
                ivTopRight.setVisibility(View.VISIBLE);
                ivTopRightOut.setVisibility(View.GONE);
                tvTopTitle.setText(R.string.main_menu_resource_center_title);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.
                        hide(groupSpace).
                        hide(personalSpace).
                        hide(taskDetails).
                        hide(teachingResearching).
                        show(resourceCenter).
                        commit();
                break;
            case 1:
                rbMainMenuGroup.setChecked(true);
                ivTopRight.setImageResource(R.mipmap.icon_filter);
                ivTopRight.setVisibility(View.VISIBLE);
                ivTopRightOut.setVisibility(View.GONE);
                tvTopTitle.setText(R.string.main_menu_group_space_title);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.
                        hide(resourceCenter).
                        hide(personalSpace).
                        hide(taskDetails).
                        hide(teachingResearching).
                        show(groupSpace).
                        commit();
                break;
            case 2:
                rbMainMenuPerson.setChecked(true);
                tvTopTitle.setText(R.string.main_menu_personal_space_title);
                ivTopRightOut.setImageResource(R.mipmap.icon_out);
                ivTopRightOut.setVisibility(View.VISIBLE);
                ivTopRight.setVisibility(View.GONE);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(groupSpace).
                        hide(resourceCenter).
                        hide(taskDetails).
                        hide(teachingResearching).
                        show(personalSpace).
                        commit();
                break;
            case 3:
                rbMainMenuTask.setChecked(true);
                tvTopTitle.setText(R.string.main_menu_task_details_title);
                ivTopRight.setVisibility(View.GONE);
                ivTopRightOut.setVisibility(View.GONE);

                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(groupSpace).
                        hide(resourceCenter).
                        hide(personalSpace).
                        hide(teachingResearching).
                        show(taskDetails).
                        commit();
                break;
            case 4:
                rbMainMenuTeaching.setChecked(true);
                tvTopTitle.setText(R.string.main_menu_teaching_researching_title);
                ivTopRight.setVisibility(View.GONE);
                ivTopRightOut.setVisibility(View.GONE);
                fragmentTransaction = fragmentManager.beginTransaction();
                fragmentTransaction.hide(groupSpace).
                        hide(resourceCenter).
                        hide(personalSpace).
                        hide(taskDetails).
                        show(teachingResearching).
                        commit();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            switch (buttonView.getId()) {
                case R.id.rb_main_menu_resource:
                    isGroup=false;
                    switchState(0);
                    break;
                case R.id.rb_main_menu_group:
                    isGroup=true;
                    switchState(1);
                    break;
                case R.id.rb_main_menu_person:
                    switchState(2);
                    break;
                case R.id.rb_main_menu_task:
                    switchState(3);
                    break;
                case R.id.rb_main_menu_teaching:
                    switchState(4);
                    break;
            }
        }
    }

    /**
     * 广播接收者：控制个人空间未读消息红点的显示
     */
    BroadcastReceiver broadcastReceiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("true".equals(intent.getExtras().getString("isVisible"))) {
                findViewById(R.id.iv_person_unread_msg).setVisibility(View.VISIBLE);
            }else {
                findViewById(R.id.iv_person_unread_msg).setVisibility(View.GONE);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(broadcastReceiver);
    }
}
