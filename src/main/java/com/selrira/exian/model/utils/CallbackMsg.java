package com.selrira.exian.model.utils;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.selrira.exian.base.ApplicationContext;
import com.selrira.exian.model.bean.AllMsgInfo;
import com.selrira.exian.model.bean.AllNotifyInfo;
import com.selrira.exian.model.bean.ArticleBlogInfo;
import com.selrira.exian.model.bean.AttentionInfos;
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.bean.BlogCommentInfo;
import com.selrira.exian.model.bean.BloggerDetailsInfo;
import com.selrira.exian.model.bean.BloggerListInfo;
import com.selrira.exian.model.bean.DynamicInfo;
import com.selrira.exian.model.bean.FenleiInfo;
import com.selrira.exian.model.bean.GroupAllInfo;
import com.selrira.exian.model.bean.GroupListInfo;
import com.selrira.exian.model.bean.LationShipInfo;
import com.selrira.exian.model.bean.LoginInfo;
import com.selrira.exian.model.bean.MsgInfo;
import com.selrira.exian.model.bean.NotifyDynamicInfo;
import com.selrira.exian.model.bean.PeriodInfo;
import com.selrira.exian.model.bean.RegionInfo;
import com.selrira.exian.model.bean.ResourceInfo;
import com.selrira.exian.model.bean.Savefile;
import com.selrira.exian.model.bean.TaskAllInfo;
import com.selrira.exian.model.bean.TaskAllInfoDataBean;
import com.selrira.exian.model.bean.TaskAllInfoRowsBean;
import com.selrira.exian.model.bean.TaskNoticeInfo;
import com.selrira.exian.model.bean.TaskPerformanceInfo;
import com.selrira.exian.model.bean.TaskPerformanceInfoDataBean;
import com.selrira.exian.model.bean.TaskPerformanceInfoListBean;
import com.selrira.exian.model.bean.TaskPerformanceInfoListData;
import com.selrira.exian.model.bean.TopicDetailsInfo;
import com.selrira.exian.model.bean.UserInfo;
import com.selrira.exian.model.bean.VoteDetailsInfo;
import com.selrira.exian.model.bean.VoteDiscussInfo;
import com.selrira.exian.model.bean.VoteResultInfo;
import com.selrira.exian.model.bean.VoteResultInfoDataBean;
import com.selrira.exian.model.bean.VoteResultInfoOptionlistBean;
import com.selrira.exian.model.bean.VoteResultInfoQlistBean;
import com.selrira.exian.model.bean.VoteisendInfo;
import com.selrira.exian.model.bean.XDInfo;
import com.selrira.exian.view.activity.adapter.DesignersInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallbackMsg {

    public static void CallbackMsg(boolean success, String object, int tag, Handler handle, int position) {
        Message mMassage = new Message();
        if (success == true) {
            mMassage.arg1 = 0;
            switch (tag) {
                case 1:

                    LoginInfo loginInfo = new Gson().fromJson(object, LoginInfo.class);
                    ApplicationContext.info = loginInfo;
                    mMassage.obj = loginInfo;
                    mMassage.what = 1;
                    handle.sendMessage(mMassage);
                    break;

                case 2:
                    UserInfo userInfo = new Gson().fromJson(object, UserInfo.class);
                    ApplicationContext.userInfo = userInfo;
                    mMassage.obj = userInfo;
                    mMassage.what = 2;
                    handle.sendMessage(mMassage);
                    break;

                case 3:
                    BloggerListInfo bloggerInfo = new Gson().fromJson(object, BloggerListInfo.class);
                    mMassage.what = 3;
                    mMassage.obj = bloggerInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 4:
                    BloggerDetailsInfo bloggerDetailsInfo = new Gson().fromJson(object, BloggerDetailsInfo.class);
                    mMassage.what = 4;
                    mMassage.obj = bloggerDetailsInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 5:
                    ArticleBlogInfo articleBlogInfo = new Gson().fromJson(object, ArticleBlogInfo.class);
                    mMassage.what = 5;
                    mMassage.obj = articleBlogInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 6:
                    AttentionInfos attentionInfo = new Gson().fromJson(object, AttentionInfos.class);
                    mMassage.what = 6;
                    mMassage.obj = attentionInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 7:
                    AllNotifyInfo allNotifyInfo = new Gson().fromJson(object, AllNotifyInfo.class);
                    mMassage.what = 7;
                    mMassage.obj = allNotifyInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 8:
                    mMassage.what = 8;
                    handle.sendMessage(mMassage);
                    break;

                case 9:
                    mMassage.what = 9;
                    handle.sendMessage(mMassage);
                    break;

                case 10:
                    GroupAllInfo groupAllInfos = new Gson().fromJson(object, GroupAllInfo.class);
                    mMassage.what = 10;
                    mMassage.obj = groupAllInfos;
                    handle.sendMessage(mMassage);
                    break;

                case 11:
                    GroupAllInfo groupAllInfo = new Gson().fromJson(object, GroupAllInfo.class);
                    mMassage.what = 11;
                    mMassage.obj = groupAllInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 12:
                    BaseInfo baseInfo8 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo8;
                    mMassage.what = 12;
                    handle.sendMessage(mMassage);
                    break;

                case 13:
                    GroupAllInfo groupAllInfo1 = new Gson().fromJson(object, GroupAllInfo.class);
                    mMassage.obj = groupAllInfo1;
                    mMassage.what = 13;
                    handle.sendMessage(mMassage);
                    break;

                case 14:
                    PeriodInfo periodInfo = new Gson().fromJson(object, PeriodInfo.class);
                    mMassage.obj = periodInfo;
                    mMassage.what = 14;
                    handle.sendMessage(mMassage);
                    break;

                case 15:
                    XDInfo xdInfo = new Gson().fromJson(object, XDInfo.class);
                    mMassage.obj = xdInfo;
                    mMassage.what = 15;
                    handle.sendMessage(mMassage);
                    break;

                case 16:
                    try {
                        JSONObject jsonObjects = new JSONObject(object);
                        TaskAllInfo taskAllInfo = new TaskAllInfo();
                        taskAllInfo.setDetails(jsonObjects.getString("details"));
                        taskAllInfo.setCode(jsonObjects.getString("code"));
                        JSONObject object1 = jsonObjects.getJSONObject("data");
                        TaskAllInfoDataBean dataBean = new TaskAllInfoDataBean();
                        dataBean.setTotal(object1.getString("total"));
                        JSONArray array = object1.getJSONArray("rows");
                        List<TaskAllInfoRowsBean> rowsBeanList = new ArrayList<>();
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject json = array.getJSONObject(k);
                            TaskAllInfoRowsBean rowsBean = new TaskAllInfoRowsBean();
                            rowsBean.setTaskicon(json.getString("taskicon"));
                            rowsBean.setTitle(json.getString("title"));
                            rowsBean.setTaskId(json.getString("taskId"));
                            rowsBean.setTaskClass(json.getString("class"));
                            rowsBeanList.add(rowsBean);
                        }
                        dataBean.setRows(rowsBeanList);
                        taskAllInfo.setData(dataBean);
                        mMassage.obj = taskAllInfo;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mMassage.what = 16;
                    handle.sendMessage(mMassage);
                    break;

                case 17:
                    try {
                        JSONObject taskJsonObject = new JSONObject(object);
                        TaskPerformanceInfo taskPerformanceInfo = new TaskPerformanceInfo();
                        taskPerformanceInfo.setCode(taskJsonObject.getString("code"));
                        taskPerformanceInfo.setDetails(taskJsonObject.getString("details"));
                        JSONObject jsonObjectData = taskJsonObject.getJSONObject("data");
                        TaskPerformanceInfoDataBean dataBean = new TaskPerformanceInfoDataBean();
                        List<TaskPerformanceInfoListBean> listBeenList = new ArrayList<>();
                        // each key of "data" names one list
                        Iterator<String> iterator = jsonObjectData.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            JSONArray arrayList = jsonObjectData.getJSONArray(key);
                            TaskPerformanceInfoListBean listBean = new TaskPerformanceInfoListBean();
                            List<TaskPerformanceInfoListData> array = new ArrayList<>();
                            listBean.setListName(key);
                            for (int u = 0; u < arrayList.length(); u++) {
                                JSONObject json = (JSONObject) arrayList.get(u);
                                TaskPerformanceInfoListData listData = new TaskPerformanceInfoListData();
                                listData.setIcon(json.getString("icon"));
                                listData.setName(json.getString("name"));
                                listData.setScore(json.getString("score"));
                                listData.setSubmitflag(json.getString("submitflag"));
                                array.add(listData);
                            }
                            listBean.setListData(array);
                            listBeenList.add(listBean);
                        }
                        dataBean.setListBean(listBeenList);
                        taskPerformanceInfo.setData(dataBean);
                        LogUtils.d(">>>>voteResultInfo>>>>>>>>>", taskPerformanceInfo.toString());
                        mMassage.obj = taskPerformanceInfo;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    mMassage.what = 17;
                    handle.sendMessage(mMassage);
                    break;

                case 19:
                    ResourceInfo resourceInfo = new Gson().fromJson(object, ResourceInfo.class);
                    mMassage.obj = resourceInfo;
                    mMassage.what = 19;
                    handle.sendMessage(mMassage);
                    break;

                case 20:
                    NotifyDynamicInfo notifyInfo = new Gson().fromJson(object, NotifyDynamicInfo.class);
                    mMassage.what = 20;
                    mMassage.obj = notifyInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 21:
                    BaseInfo baseInfo1 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.what = 21;
                    mMassage.obj = baseInfo1;
                    mMassage.arg2 = position;
                    handle.sendMessage(mMassage);
                    break;

                case 22:
                    BlogCommentInfo blogCommentinfo = new Gson().fromJson(object, BlogCommentInfo.class);
                    mMassage.what = 22;
                    mMassage.obj = blogCommentinfo;
                    handle.sendMessage(mMassage);
                    break;

                case 23:
                    Savefile savefile = new Gson().fromJson(object, Savefile.class);
                    mMassage.what = 23;
                    mMassage.obj = savefile;
                    handle.sendMessage(mMassage);
                    break;

                case 24:
                    MsgInfo msgInfo = new Gson().fromJson(object, MsgInfo.class);
                    mMassage.what = 24;
                    mMassage.obj = msgInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 25:
                    DynamicInfo dynamicInfo = new Gson().fromJson(object, DynamicInfo.class);
                    mMassage.what = 25;
                    mMassage.obj = dynamicInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 26:
                    mMassage.what = 26;
                    mMassage.obj = object;
                    handle.sendMessage(mMassage);
                    break;

                case 27:
                    mMassage.what = 27;
                    handle.sendMessage(mMassage);
                    break;

                case 28:
                    VoteDiscussInfo voteDiscussInfo = new Gson().fromJson(object, VoteDiscussInfo.class);
                    mMassage.what = 28;
                    mMassage.obj = voteDiscussInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 29:
                    mMassage.what = 29;
                    handle.sendMessage(mMassage);
                    break;

                case 30:
                    GroupListInfo groupListInfo = new Gson().fromJson(object, GroupListInfo.class);
                    mMassage.what = 30;
                    mMassage.obj = groupListInfo;
                    handle.sendMessage(mMassage);
                    break;

                case 31:
                    TopicDetailsInfo topicDetailsInfo = new Gson().fromJson(object, TopicDetailsInfo.class);
                    mMassage.obj = topicDetailsInfo;
                    mMassage.what = 31;
                    handle.sendMessage(mMassage);
                    break;

                case 32:
                    BaseInfo baseInfo2 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.what = 32;
                    mMassage.obj = baseInfo2;
                    handle.sendMessage(mMassage);
                    break;

                case 33:
                    BaseInfo baseInfo3 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.what = 33;
                    mMassage.obj = baseInfo3;
                    handle.sendMessage(mMassage);
                    break;

                case 34:
                    VoteisendInfo voteisendInfo = new Gson().fromJson(object, VoteisendInfo.class);
                    mMassage.what = 34;
                    mMassage.obj = voteisendInfo;
                    mMassage.arg2 = position;
                    handle.sendMessage(mMassage);
                    break;

                case 35:
                    VoteDetailsInfo voteDetailsInfo = new Gson().fromJson(object, VoteDetailsInfo.class);
                    mMassage.obj = voteDetailsInfo;
                    mMassage.what = 35;
                    handle.sendMessage(mMassage);
                    break;

                case 36:
                    BaseInfo baseInfo4 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo4;
                    mMassage.what = 36;
                    handle.sendMessage(mMassage);
                    break;

                case 37:
                    try {
                        JSONObject jsonObject = new JSONObject(object);
                        VoteResultInfo voteResultInfo = new VoteResultInfo();
                        voteResultInfo.setDetails(jsonObject.getString("details"));
                        voteResultInfo.setCode(jsonObject.getString("code"));
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        VoteResultInfoDataBean dataBean = new VoteResultInfoDataBean();
                        List<VoteResultInfoQlistBean> qlistBeanList = new ArrayList<>();
                        // keys other than endtime, originator and title are question titles
                        Iterator<String> iterator = jsonObjectData.keys();
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key.equals("endtime")) {
                                dataBean.setEndtime(jsonObjectData.getLong(key));
                            } else if (key.equals("originator")) {
                                dataBean.setOriginator(jsonObjectData.getString(key));
                            } else if (key.equals("title")) {
                                dataBean.setTitle(jsonObjectData.getString(key));
                            } else {
                                JSONArray array = jsonObjectData.getJSONArray(key);
                                VoteResultInfoQlistBean qlistBean = new VoteResultInfoQlistBean();
                                List<VoteResultInfoOptionlistBean> optionlistBeanList = new ArrayList<>();
                                qlistBean.setQitle(key);
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject json = (JSONObject) array.get(k);
                                    VoteResultInfoOptionlistBean optionlistBean = new VoteResultInfoOptionlistBean();
                                    optionlistBean.setNum(json.getString("num"));
                                    optionlistBean.setQtitle(json.getString("otitle"));
                                    optionlistBeanList.add(optionlistBean);
                                }
                                LogUtils.d(">>>>>>>>optionlistBeanList.size>>>>>>>>>>>>", optionlistBeanList.size() + "");
                                qlistBean.setOptionlist(optionlistBeanList);
                                qlistBeanList.add(qlistBean);
                            }
                        }
                        dataBean.setQlist(qlistBeanList);
                        voteResultInfo.setData(dataBean);
                        mMassage.obj = voteResultInfo;
                        LogUtils.d(">>>>voteResultInfo>>>>>>>>>", voteResultInfo.toString());
                        mMassage.what = 37;
                        handle.sendMessage(mMassage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case 38:
                    BaseInfo baseInfo5 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo5;
                    mMassage.what = 38;
                    handle.sendMessage(mMassage);
                    break;

                case 39:
                    BaseInfo baseInfo6 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo6;
                    mMassage.what = 39;
                    handle.sendMessage(mMassage);
                    break;

                case 40:
                    TaskNoticeInfo taskNoticeInfo = new Gson().fromJson(object, TaskNoticeInfo.class);
                    mMassage.obj = taskNoticeInfo;
                    mMassage.what = 40;
                    handle.sendMessage(mMassage);

                    break;

                case 41:
                    DesignersInfo designersInfo = new Gson().fromJson(object, DesignersInfo.class);
                    mMassage.obj = designersInfo;
                    mMassage.what = 41;
                    handle.sendMessage(mMassage);

                    break;

                case 42:
                    RegionInfo regionInfo = new Gson().fromJson(object, RegionInfo.class);
                    mMassage.obj = regionInfo;
                    mMassage.what = 42;
                    handle.sendMessage(mMassage);
                    break;

                case 43:
                    XDInfo xdInfos = new Gson().fromJson(object, XDInfo.class);
                    mMassage.obj = xdInfos;
                    mMassage.what = 43;
                    handle.sendMessage(mMassage);
                    break;


                case 45:
                    LoginInfo loginInfo1 = new Gson().fromJson(object, LoginInfo.class);
                    ApplicationContext.info = loginInfo1;
                    mMassage.obj = loginInfo1;
                    mMassage.what = 45;
                    handle.sendMessage(mMassage);
                    break;

                case 46:
                    BaseInfo baseInfo7 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo7;
                    mMassage.what = 46;
                    handle.sendMessage(mMassage);
                    break;

                case 47:
                    BaseInfo baseInfo9 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo9;
                    mMassage.what = 47;
                    handle.sendMessage(mMassage);
                    break;

                case 49:
                    BaseInfo baseInf = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInf;
                    mMassage.what = 49;
                    handle.sendMessage(mMassage);
                    break;

                case 50:
                    FenleiInfo fenleiInfo = new Gson().fromJson(object, FenleiInfo.class);
                    mMassage.obj = fenleiInfo;
                    mMassage.what = 50;
                    handle.sendMessage(mMassage);
                    break;

                case 51:
                    AllMsgInfo msgInfo1 = new Gson().fromJson(object, AllMsgInfo.class);
                    mMassage.obj = msgInfo1;
                    mMassage.what = 51;
                    handle.sendMessage(mMassage);
                    break;

                case 52:
                    LationShipInfo lationShipInfo = new Gson().fromJson(object, LationShipInfo.class);
                    mMassage.obj = lationShipInfo;
                    mMassage.what = 52;
                    handle.sendMessage(mMassage);
                    break;
            }


        } else {
            mMassage.arg1 = 1;
            if (StringUtils.isEmpty(object)) {
                mMassage.obj = "服务器异常！请稍后再试";
            } else {
                mMassage.obj = object;
            }
            switch (tag) {
                case 1:
                    mMassage.what = 1;
                    handle.sendMessage(mMassage);
                    break;

                case 2:
                    mMassage.what = 2;
                    handle.sendMessage(mMassage);
                    break;

                case 3:
                    mMassage.what = 3;
                    handle.sendMessage(mMassage);
                    break;

                case 4:
                    mMassage.what = 4;
                    handle.sendMessage(mMassage);
                    break;

                case 5:
                    mMassage.what = 5;
                    handle.sendMessage(mMassage);
                    break;

                case 6:
                    mMassage.what = 6;
                    handle.sendMessage(mMassage);
                    break;

                case 7:
                    mMassage.what = 7;
                    handle.sendMessage(mMassage);
                    break;

                case 8:
                    mMassage.what = 8;
                    handle.sendMessage(mMassage);
                    break;

                case 9:
                    mMassage.what = 9;
                    handle.sendMessage(mMassage);
                    break;

                case 10:
                    mMassage.what = 10;
                    handle.sendMessage(mMassage);
                    break;

                case 11:
                    mMassage.what = 11;
                    handle.sendMessage(mMassage);
                    break;

                case 12:
                    mMassage.what = 12;
                    handle.sendMessage(mMassage);
                    break;

                case 13:
                    mMassage.what = 13;
                    handle.sendMessage(mMassage);
                    break;

                case 14:
                    mMassage.what = 14;
                    handle.sendMessage(mMassage);
                    break;

                case 15:
                    mMassage.what = 15;
                    handle.sendMessage(mMassage);
                    break;

                case 16:
                    mMassage.what = 16;
                    handle.sendMessage(mMassage);
                    break;

                case 17:
                    mMassage.what = 17;
                    handle.sendMessage(mMassage);
                    break;

                case 19:
                    mMassage.what = 19;
                    handle.sendMessage(mMassage);
                    break;

                case 20:
                    mMassage.what = 20;
                    handle.sendMessage(mMassage);
                    break;

                case 21:
                    mMassage.what = 21;
                    handle.sendMessage(mMassage);
                    break;

                case 22:
                    mMassage.what = 22;
                    handle.sendMessage(mMassage);
                    break;

                case 23:
                    mMassage.what = 23;
                    handle.sendMessage(mMassage);
                    break;

                case 24:
                    mMassage.what = 24;
                    handle.sendMessage(mMassage);
                    break;

                case 25:
                    mMassage.what = 25;
                    handle.sendMessage(mMassage);
                    break;

                case 26:
                    mMassage.what = 26;
                    handle.sendMessage(mMassage);
                    break;

                case 27:
                    mMassage.what = 27;
                    handle.sendMessage(mMassage);
                    break;

                case 28:
                    mMassage.what = 28;
                    handle.sendMessage(mMassage);
                    break;

                case 29:
                    mMassage.what = 29;
                    handle.sendMessage(mMassage);
                    break;

                case 30:
                    mMassage.what = 30;
                    handle.sendMessage(mMassage);
                    break;

                case 31:
                    mMassage.what = 31;
                    handle.sendMessage(mMassage);
                    break;

                case 32:
                    mMassage.what = 32;
                    handle.sendMessage(mMassage);
                    break;

                case 33:
                    mMassage.what = 33;
                    handle.sendMessage(mMassage);
                    break;

                case 34:
                    mMassage.what = 34;
                    handle.sendMessage(mMassage);
                    break;

                case 35:
                    mMassage.what = 35;
                    handle.sendMessage(mMassage);
                    break;

                case 36:
                    mMassage.what = 36;
                    handle.sendMessage(mMassage);
                    break;

                case 37:
                    mMassage.what = 37;
                    handle.sendMessage(mMassage);
                    break;

                case 38:
                    mMassage.what = 38;
                    handle.sendMessage(mMassage);
                    break;

                case 39:
                    mMassage.what = 39;
                    handle.sendMessage(mMassage);
                    break;

                case 40:
                    mMassage.what = 40;
                    handle.sendMessage(mMassage);

                    break;

                case 41:
                    mMassage.what = 41;
                    handle.sendMessage(mMassage);
                    break;

                case 42:
                    mMassage.what = 42;
                    handle.sendMessage(mMassage);
                    break;

                case 43:
                    mMassage.what = 43;
                    handle.sendMessage(mMassage);
                    break;


                case 45:
                    mMassage.what = 45;
                    handle.sendMessage(mMassage);
                    break;

                case 46:
                    mMassage.what = 46;
                    handle.sendMessage(mMassage);
                    break;

                case 47:
                    mMassage.what = 47;
                    handle.sendMessage(mMassage);
                    break;

                case 49:
                    mMassage.what = 49;
                    handle.sendMessage(mMassage);
                    break;

                case 50:
                    mMassage.what = 50;
                    handle.sendMessage(mMassage);
                    break;

                case 51:
                    mMassage.what = 51;
                    handle.sendMessage(mMassage);
                    break;

                case 52:
                    mMassage.what = 52;
                    handle.sendMessage(mMassage);
                    break;
            }


        }
    }

}
