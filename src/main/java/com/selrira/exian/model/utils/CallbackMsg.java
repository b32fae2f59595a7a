/*
 * Turns the result of one network request into a single Android Message and posts it to the
 * caller's Handler. An integer tag from AppConfig chooses both how the payload is built and the
 * value of what. On success the response string becomes a bean, mostly through Gson. Three replies
 * (all tasks, one task, vote result) have server-chosen keys, so they are walked by hand with
 * org.json. On failure the raw error text, or a fixed fallback text, is forwarded instead. Every
 * posted message carries the tag in what and a status in arg1, and the login, web-login and
 * personal-info replies also store their beans in static fields of ApplicationContext before
 * posting.
 */
package com.selrira.exian.model.utils;

import android.os.Handler;
import android.os.Message;

import com.google.gson.Gson;
import com.selrira.exian.base.AppConfig;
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

/**
 * Holds no state of its own; its only member is the static dispatcher below, so callers never
 * create an instance.
 */
public class CallbackMsg {

    /**
     * Despite sharing the class name, this is an ordinary static void method, not a constructor,
     * because it declares a return type. success picks the branch. object is the response body on
     * success and the error text on failure. tag selects both the parser and the what value.
     * position is echoed back in arg2 only by the delete-blog and vote-is-end success cases.
     * Neither switch has a default, so a tag missing from them posts nothing and the handler never
     * hears of the call.
     */
    public static void CallbackMsg(boolean success, String object, int tag, Handler handle, int position) {
        // One Message is built per call and each case sends it at most once, so the same instance
        // is never posted twice.
        Message mMassage = new Message();
        // Chooses between parsing the body into a bean and forwarding it as error text; the two
        // switches below list the same tags in the same order.
        if (success == true) {
            // arg1 = 0 lets a handler tell a parsed reply in obj from the error String that the
            // failure branch puts there with arg1 = 1.
            mMassage.arg1 = 0;
            // Each case sets what to its own tag, so a handler can switch on what exactly as this
            // method switches on tag. Gson reports a malformed body with an unchecked exception
            // that nothing here catches, so such a call leaves this method without posting.
            switch (tag) {
                case AppConfig.CONFIG_LOGIN:

                    LoginInfo loginInfo = new Gson().fromJson(object, LoginInfo.class);
                    // The bean is stored in the shared static before sendMessage, so when the
                    // Handler later runs on its own looper thread, ApplicationContext.info already
                    // holds this login.
                    ApplicationContext.info = loginInfo;
                    mMassage.obj = loginInfo;
                    mMassage.what = AppConfig.CONFIG_LOGIN;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_PERSONAL_INFO:
                    UserInfo userInfo = new Gson().fromJson(object, UserInfo.class);
                    // Same order as login: the static user info is replaced first, then the same
                    // bean is posted as obj.
                    ApplicationContext.userInfo = userInfo;
                    mMassage.obj = userInfo;
                    mMassage.what = AppConfig.CONFIG_PERSONAL_INFO;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_BLOGGER_LIST:
                    // Most query cases below follow one pattern: parse the whole body with Gson
                    // into the bean type for that tag, put it in obj, set what and post.
                    BloggerListInfo bloggerInfo = new Gson().fromJson(object, BloggerListInfo.class);
                    mMassage.what = AppConfig.CONFIG_BLOGGER_LIST;
                    mMassage.obj = bloggerInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_BLOGGER_DETAILS:
                    BloggerDetailsInfo bloggerDetailsInfo = new Gson().fromJson(object, BloggerDetailsInfo.class);
                    mMassage.what = AppConfig.CONFIG_BLOGGER_DETAILS;
                    mMassage.obj = bloggerDetailsInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_CREAT_ARTICLE_BLOG:
                    ArticleBlogInfo articleBlogInfo = new Gson().fromJson(object, ArticleBlogInfo.class);
                    mMassage.what = AppConfig.CONFIG_CREAT_ARTICLE_BLOG;
                    mMassage.obj = articleBlogInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_RELATIONSHIPLIST:
                    AttentionInfos attentionInfo = new Gson().fromJson(object, AttentionInfos.class);
                    mMassage.what = AppConfig.CONFIG_RELATIONSHIPLIST;
                    mMassage.obj = attentionInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_ALL_NEWS:
                    AllNotifyInfo allNotifyInfo = new Gson().fromJson(object, AllNotifyInfo.class);
                    mMassage.what = AppConfig.CONFIG_QUERY_ALL_NEWS;
                    mMassage.obj = allNotifyInfo;
                    handle.sendMessage(mMassage);
                    break;

                // Relay, comment, image-blog and create-discuss successes post no obj at all; the
                // handler learns only from what and arg1 = 0 that the request went through, and
                // the body is not read.
                case AppConfig.CONFIG_BLOGRELAY:
                    mMassage.what = AppConfig.CONFIG_BLOGRELAY;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_BLOGCOMMENT:
                    mMassage.what = AppConfig.CONFIG_BLOGCOMMENT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_ALL_GROUP:
                    GroupAllInfo groupAllInfos = new Gson().fromJson(object, GroupAllInfo.class);
                    mMassage.what = AppConfig.CONFIG_ALL_GROUP;
                    mMassage.obj = groupAllInfos;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_MY_GROUP:
                    // All-group, my-group and query-group replies share the GroupAllInfo shape;
                    // only what differs, and that is the handler's only way to tell them apart.
                    GroupAllInfo groupAllInfo = new Gson().fromJson(object, GroupAllInfo.class);
                    mMassage.what = AppConfig.CONFIG_MY_GROUP;
                    mMassage.obj = groupAllInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_ADD_GROUP:
                    // Action replies such as add-group, delete, answer, vote, like and logout are
                    // all parsed as BaseInfo, the shared reply type for requests that return no
                    // specific data.
                    BaseInfo baseInfo8 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo8;
                    mMassage.what = AppConfig.CONFIG_ADD_GROUP;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_GROUP:
                    GroupAllInfo groupAllInfo1 = new Gson().fromJson(object, GroupAllInfo.class);
                    mMassage.obj = groupAllInfo1;
                    mMassage.what = AppConfig.CONFIG_QUERY_GROUP;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_PHASE_OF_STUDY:
                    PeriodInfo periodInfo = new Gson().fromJson(object, PeriodInfo.class);
                    mMassage.obj = periodInfo;
                    mMassage.what = AppConfig.CONFIG_QUERY_PHASE_OF_STUDY;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_SUBJECT:
                    // The subject query and the subject-by-id query further down both produce an
                    // XDInfo; only what separates them.
                    XDInfo xdInfo = new Gson().fromJson(object, XDInfo.class);
                    mMassage.obj = xdInfo;
                    mMassage.what = AppConfig.CONFIG_QUERY_SUBJECT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_ALL_TASK:
                    try {
                        // Parsed by hand instead of with Gson. Each getString, getJSONObject or
                        // getJSONArray throws JSONException when its key is missing or has the
                        // wrong type, and that jumps straight to the catch below.
                        JSONObject jsonObjects = new JSONObject(object);
                        TaskAllInfo taskAllInfo = new TaskAllInfo();
                        taskAllInfo.setDetails(jsonObjects.getString("details"));
                        taskAllInfo.setCode(jsonObjects.getString("code"));
                        JSONObject object1 = jsonObjects.getJSONObject("data");
                        TaskAllInfoDataBean dataBean = new TaskAllInfoDataBean();
                        // total goes through getString; org.json turns a numeric total into text
                        // there, so either form reaches setTotal.
                        dataBean.setTotal(object1.getString("total"));
                        JSONArray array = object1.getJSONArray("rows");
                        List<TaskAllInfoRowsBean> rowsBeanList = new ArrayList<>();
                        // Rows keep array order. For example, rows holding two objects yield two
                        // TaskAllInfoRowsBean in the same order. An empty rows array still leaves
                        // an empty list set on dataBean.
                        for (int k = 0; k < array.length(); k++) {
                            JSONObject json = array.getJSONObject(k);
                            TaskAllInfoRowsBean rowsBean = new TaskAllInfoRowsBean();
                            rowsBean.setTaskicon(json.getString("taskicon"));
                            rowsBean.setTitle(json.getString("title"));
                            rowsBean.setTaskId(json.getString("taskId"));
                            // The row's JSON key class is read here and stored through
                            // setTaskClass.
                            rowsBean.setTaskClass(json.getString("class"));
                            rowsBeanList.add(rowsBean);
                        }
                        dataBean.setRows(rowsBeanList);
                        taskAllInfo.setData(dataBean);
                        // obj is assigned only after the whole tree is built, so a JSONException
                        // anywhere leaves obj as null rather than a half-filled bean.
                        mMassage.obj = taskAllInfo;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // what and sendMessage sit outside the try, so a parse failure still posts a
                    // success message with arg1 = 0 and a null obj; handlers for this tag receive
                    // that null.
                    mMassage.what = AppConfig.CONFIG_QUERY_ALL_TASK;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_ALONE_TASK:
                    try {
                        JSONObject taskJsonObject = new JSONObject(object);
                        TaskPerformanceInfo taskPerformanceInfo = new TaskPerformanceInfo();
                        taskPerformanceInfo.setCode(taskJsonObject.getString("code"));
                        taskPerformanceInfo.setDetails(taskJsonObject.getString("details"));
                        // Unlike the all-task reply, data here has no fixed keys: each key is the
                        // name of one list, and its value is that list's array of entries.
                        JSONObject jsonObjectData = taskJsonObject.getJSONObject("data");
                        TaskPerformanceInfoDataBean dataBean = new TaskPerformanceInfoDataBean();
                        List<TaskPerformanceInfoListBean> listBeenList = new ArrayList<>();
                        // each key of "data" names one list
                        Iterator<String> iterator = jsonObjectData.keys();
                        // For example, data {"a":[x,y],"b":[]} yields two list beans, a with two
                        // entries and b with an empty list, in the order the keys iterator returns
                        // them.
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            // Every value under data must be an array; any other value throws
                            // JSONException and abandons the whole reply, not just that key.
                            JSONArray arrayList = jsonObjectData.getJSONArray(key);
                            TaskPerformanceInfoListBean listBean = new TaskPerformanceInfoListBean();
                            List<TaskPerformanceInfoListData> array = new ArrayList<>();
                            listBean.setListName(key);
                            for (int u = 0; u < arrayList.length(); u++) {
                                // Each array element is cast straight to JSONObject, so entries
                                // are expected to be objects. Their four fields are all read as
                                // strings, including score and submitflag.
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
                        // Writes the built bean's toString to the log under a tag text that also
                        // names the vote-result case.
                        LogUtils.d(">>>>voteResultInfo>>>>>>>>>", taskPerformanceInfo.toString());
                        mMassage.obj = taskPerformanceInfo;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // As in the all-task case, the message is posted even when parsing failed,
                    // with arg1 = 0 and obj left null.
                    mMassage.what = AppConfig.CONFIG_QUERY_ALONE_TASK;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_ALL_SOURCES:
                    ResourceInfo resourceInfo = new Gson().fromJson(object, ResourceInfo.class);
                    mMassage.obj = resourceInfo;
                    mMassage.what = AppConfig.CONFIG_QUERY_ALL_SOURCES;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_NOTICE:
                    NotifyDynamicInfo notifyInfo = new Gson().fromJson(object, NotifyDynamicInfo.class);
                    mMassage.what = AppConfig.CONFIG_QUERY_NOTICE;
                    mMassage.obj = notifyInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_DELETE_BLOG:
                    BaseInfo baseInfo1 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.what = AppConfig.CONFIG_DELETE_BLOG;
                    mMassage.obj = baseInfo1;
                    // Echoes the caller's position so the handler can match this reply to the item
                    // the request was made for. The failure branch does not set it, so a failed
                    // delete arrives with arg2 = 0.
                    mMassage.arg2 = position;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_BLOG_COMMENT:
                    BlogCommentInfo blogCommentinfo = new Gson().fromJson(object, BlogCommentInfo.class);
                    mMassage.what = AppConfig.CONFIG_QUERY_BLOG_COMMENT;
                    mMassage.obj = blogCommentinfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_SAVE_FILE:
                    // The save-file reply is parsed into Savefile. Its fields are left to the
                    // handler, since nothing here reads them.
                    Savefile savefile = new Gson().fromJson(object, Savefile.class);
                    mMassage.what = AppConfig.CONFIG_SAVE_FILE;
                    mMassage.obj = savefile;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_MSG:
                    MsgInfo msgInfo = new Gson().fromJson(object, MsgInfo.class);
                    mMassage.what = AppConfig.CONFIG_QUERY_MSG;
                    mMassage.obj = msgInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_DYNAMIC:
                    DynamicInfo dynamicInfo = new Gson().fromJson(object, DynamicInfo.class);
                    mMassage.what = AppConfig.CONFIG_QUERY_DYNAMIC;
                    mMassage.obj = dynamicInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_FILE_BASE:
                    mMassage.what = AppConfig.CONFIG_FILE_BASE;
                    // FILE_BASE is the only success case that passes the raw response String
                    // through as obj without parsing it.
                    mMassage.obj = object;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_IMG_BLOG:
                    // Like relay and comment, an image-blog success posts only what and arg1.
                    mMassage.what = AppConfig.CONFIG_IMG_BLOG;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_VOTE_AND_DISCUSS:
                    VoteDiscussInfo voteDiscussInfo = new Gson().fromJson(object, VoteDiscussInfo.class);
                    mMassage.what = AppConfig.CONFIG_QUERY_VOTE_AND_DISCUSS;
                    mMassage.obj = voteDiscussInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_CREATE_DISCUSS:
                    mMassage.what = AppConfig.CONFIG_CREATE_DISCUSS;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_GROUP_MEMBER:
                    GroupListInfo groupListInfo = new Gson().fromJson(object, GroupListInfo.class);
                    mMassage.what = AppConfig.CONFIG_QUERY_GROUP_MEMBER;
                    mMassage.obj = groupListInfo;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_DISCUSS_DETAIL:
                    // Discussion details come back as TopicDetailsInfo, while the list of votes
                    // and discussions above uses VoteDiscussInfo.
                    TopicDetailsInfo topicDetailsInfo = new Gson().fromJson(object, TopicDetailsInfo.class);
                    mMassage.obj = topicDetailsInfo;
                    mMassage.what = AppConfig.CONFIG_QUERY_DISCUSS_DETAIL;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_ANSWER_DISCUSS:
                    BaseInfo baseInfo2 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.what = AppConfig.CONFIG_ANSWER_DISCUSS;
                    mMassage.obj = baseInfo2;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_CREATE_QUESTIONNAIRE:
                    BaseInfo baseInfo3 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.what = AppConfig.CONFIG_CREATE_QUESTIONNAIRE;
                    mMassage.obj = baseInfo3;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_VOTEISEND:
                    VoteisendInfo voteisendInfo = new Gson().fromJson(object, VoteisendInfo.class);
                    mMassage.what = AppConfig.CONFIG_QUERY_VOTEISEND;
                    mMassage.obj = voteisendInfo;
                    // Same echo of position as delete-blog. The vote-is-end reply can therefore be
                    // tied back to the item the caller asked about. Only the success path sets it.
                    mMassage.arg2 = position;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_VOTEDETAIL:
                    VoteDetailsInfo voteDetailsInfo = new Gson().fromJson(object, VoteDetailsInfo.class);
                    mMassage.obj = voteDetailsInfo;
                    mMassage.what = AppConfig.CONFIG_QUERY_VOTEDETAIL;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_DO_VOTE:
                    BaseInfo baseInfo4 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo4;
                    mMassage.what = AppConfig.CONFIG_DO_VOTE;
                    handle.sendMessage(mMassage);
                    break;

                // The vote result mixes fixed fields and server-chosen question titles inside one
                // data object, so Gson cannot map it directly and the keys are sorted by hand.
                case AppConfig.CONFIG_QUERY_VOTE_RESULT:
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
                        // For example, data
                        // {"title":"T","endtime":100,"originator":"u","Q1":[{"num":"3","otitle":"yes"},{"num":"1","otitle":"no"}]}
                        // sets the three fixed fields. It also yields one question bean titled Q1
                        // with two options, 3 for yes and 1 for no.
                        while (iterator.hasNext()) {
                            String key = iterator.next();
                            if (key.equals("endtime")) {
                                // getLong accepts a number or a numeric string; any other value
                                // throws and drops the whole reply.
                                dataBean.setEndtime(jsonObjectData.getLong(key));
                            } else if (key.equals("originator")) {
                                dataBean.setOriginator(jsonObjectData.getString(key));
                            } else if (key.equals("title")) {
                                dataBean.setTitle(jsonObjectData.getString(key));
                            } else {
                                // Any key other than the three fixed ones must hold an array, so a
                                // scalar value under another key throws here and no result is
                                // posted.
                                JSONArray array = jsonObjectData.getJSONArray(key);
                                VoteResultInfoQlistBean qlistBean = new VoteResultInfoQlistBean();
                                List<VoteResultInfoOptionlistBean> optionlistBeanList = new ArrayList<>();
                                // The question's title is the key itself, not a field inside the
                                // array.
                                qlistBean.setQitle(key);
                                for (int k = 0; k < array.length(); k++) {
                                    JSONObject json = (JSONObject) array.get(k);
                                    VoteResultInfoOptionlistBean optionlistBean = new VoteResultInfoOptionlistBean();
                                    optionlistBean.setNum(json.getString("num"));
                                    // Each option's text comes from otitle and is stored through
                                    // setQtitle; num is kept as a string like the other counts
                                    // here.
                                    optionlistBean.setQtitle(json.getString("otitle"));
                                    optionlistBeanList.add(optionlistBean);
                                }
                                // Logs the option count of each question as it is built.
                                LogUtils.d(">>>>>>>>optionlistBeanList.size>>>>>>>>>>>>", optionlistBeanList.size() + "");
                                qlistBean.setOptionlist(optionlistBeanList);
                                qlistBeanList.add(qlistBean);
                            }
                        }
                        dataBean.setQlist(qlistBeanList);
                        voteResultInfo.setData(dataBean);
                        mMassage.obj = voteResultInfo;
                        LogUtils.d(">>>>voteResultInfo>>>>>>>>>", voteResultInfo.toString());
                        // Unlike the two task cases, what and sendMessage are inside the try, so
                        // when parsing throws, no message reaches the handler at all for this tag.
                        mMassage.what = AppConfig.CONFIG_QUERY_VOTE_RESULT;
                        handle.sendMessage(mMassage);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case AppConfig.CONFIG_LIKE_USER:
                    BaseInfo baseInfo5 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo5;
                    mMassage.what = AppConfig.CONFIG_LIKE_USER;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_TASK_ASKSUBMIT:
                    // Submitting a task reply is acknowledged with BaseInfo, like the other action
                    // cases.
                    BaseInfo baseInfo6 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo6;
                    mMassage.what = AppConfig.CONFIG_TASK_ASKSUBMIT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_TASK_HOMEWORK:
                    // Homework replies are parsed into TaskNoticeInfo, a Gson-mapped bean, unlike
                    // the hand-parsed task replies above.
                    TaskNoticeInfo taskNoticeInfo = new Gson().fromJson(object, TaskNoticeInfo.class);
                    mMassage.obj = taskNoticeInfo;
                    mMassage.what = AppConfig.CONFIG_TASK_HOMEWORK;
                    handle.sendMessage(mMassage);

                    break;

                case AppConfig.CONFIG_GET_FILE:
                    // The file list reply is parsed into DesignersInfo, a type from the view
                    // adapter package rather than the bean package.
                    DesignersInfo designersInfo = new Gson().fromJson(object, DesignersInfo.class);
                    mMassage.obj = designersInfo;
                    mMassage.what = AppConfig.CONFIG_GET_FILE;
                    handle.sendMessage(mMassage);

                    break;

                case AppConfig.CONFIG_QUERY_REGION:
                    RegionInfo regionInfo = new Gson().fromJson(object, RegionInfo.class);
                    mMassage.obj = regionInfo;
                    mMassage.what = AppConfig.CONFIG_QUERY_REGION;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_SUBJECT_BY_ID:
                    XDInfo xdInfos = new Gson().fromJson(object, XDInfo.class);
                    mMassage.obj = xdInfos;
                    mMassage.what = AppConfig.CONFIG_QUERY_SUBJECT_BY_ID;
                    handle.sendMessage(mMassage);
                    break;


                case AppConfig.CONFIG_LOGINWEB:
                    LoginInfo loginInfo1 = new Gson().fromJson(object, LoginInfo.class);
                    // Web login overwrites the same static as CONFIG_LOGIN, so whichever login
                    // reply is processed last decides what ApplicationContext.info holds.
                    ApplicationContext.info = loginInfo1;
                    mMassage.obj = loginInfo1;
                    mMassage.what = AppConfig.CONFIG_LOGINWEB;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_CREATE_NOTICE:
                    BaseInfo baseInfo7 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo7;
                    mMassage.what = AppConfig.CONFIG_CREATE_NOTICE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_LOGINOUT:
                    // Logout only posts its BaseInfo; neither ApplicationContext.info nor userInfo
                    // is cleared here.
                    BaseInfo baseInfo9 = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInfo9;
                    mMassage.what = AppConfig.CONFIG_LOGINOUT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_UNLIKE_USER:
                    // Like and unlike both reply with BaseInfo, so only what tells the two apart.
                    BaseInfo baseInf = new Gson().fromJson(object, BaseInfo.class);
                    mMassage.obj = baseInf;
                    mMassage.what = AppConfig.CONFIG_UNLIKE_USER;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_GROUP_TYPE:
                    FenleiInfo fenleiInfo = new Gson().fromJson(object, FenleiInfo.class);
                    mMassage.obj = fenleiInfo;
                    mMassage.what = AppConfig.CONFIG_GROUP_TYPE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_IS_HAVENEWS:
                    // The has-news check is parsed into AllMsgInfo, a different type from the
                    // MsgInfo used by the message query.
                    AllMsgInfo msgInfo1 = new Gson().fromJson(object, AllMsgInfo.class);
                    mMassage.obj = msgInfo1;
                    mMassage.what = AppConfig.CONFIG_QUERY_IS_HAVENEWS;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_LATIONSHIP:
                    // The relationship query uses LationShipInfo, distinct from the AttentionInfos
                    // returned for the relationship list above.
                    LationShipInfo lationShipInfo = new Gson().fromJson(object, LationShipInfo.class);
                    mMassage.obj = lationShipInfo;
                    mMassage.what = AppConfig.CONFIG_QUERY_LATIONSHIP;
                    handle.sendMessage(mMassage);
                    break;
            }


        } else {
            // arg1 = 1 marks failure; from here on obj is always a String and never a bean.
            mMassage.arg1 = 1;
            // When StringUtils.isEmpty reports the error text as empty, a fixed server-error text
            // is used instead, so obj is never left unset on this path.
            if (StringUtils.isEmpty(object)) {
                mMassage.obj = "服务器异常！请稍后再试";
            } else {
                mMassage.obj = object;
            }
            // Every case here only copies the tag into what and posts. No body is parsed, no
            // ApplicationContext field is touched and arg2 stays 0.
            switch (tag) {
                case AppConfig.CONFIG_LOGIN:
                    // A failed login leaves the previous ApplicationContext.info in place, because
                    // only the success path assigns it.
                    mMassage.what = AppConfig.CONFIG_LOGIN;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_PERSONAL_INFO:
                    // Likewise a failed personal-info request keeps the old
                    // ApplicationContext.userInfo.
                    mMassage.what = AppConfig.CONFIG_PERSONAL_INFO;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_BLOGGER_LIST:
                    mMassage.what = AppConfig.CONFIG_BLOGGER_LIST;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_BLOGGER_DETAILS:
                    mMassage.what = AppConfig.CONFIG_BLOGGER_DETAILS;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_CREAT_ARTICLE_BLOG:
                    mMassage.what = AppConfig.CONFIG_CREAT_ARTICLE_BLOG;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_RELATIONSHIPLIST:
                    mMassage.what = AppConfig.CONFIG_RELATIONSHIPLIST;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_ALL_NEWS:
                    mMassage.what = AppConfig.CONFIG_QUERY_ALL_NEWS;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_BLOGRELAY:
                    mMassage.what = AppConfig.CONFIG_BLOGRELAY;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_BLOGCOMMENT:
                    mMassage.what = AppConfig.CONFIG_BLOGCOMMENT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_ALL_GROUP:
                    mMassage.what = AppConfig.CONFIG_ALL_GROUP;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_MY_GROUP:
                    mMassage.what = AppConfig.CONFIG_MY_GROUP;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_ADD_GROUP:
                    mMassage.what = AppConfig.CONFIG_ADD_GROUP;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_GROUP:
                    mMassage.what = AppConfig.CONFIG_QUERY_GROUP;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_PHASE_OF_STUDY:
                    mMassage.what = AppConfig.CONFIG_QUERY_PHASE_OF_STUDY;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_SUBJECT:
                    mMassage.what = AppConfig.CONFIG_QUERY_SUBJECT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_ALL_TASK:
                    // A failed all-task request arrives with arg1 = 1 and a String obj. A
                    // successful one whose body failed to parse arrives with arg1 = 0 and a null
                    // obj.
                    mMassage.what = AppConfig.CONFIG_QUERY_ALL_TASK;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_ALONE_TASK:
                    mMassage.what = AppConfig.CONFIG_QUERY_ALONE_TASK;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_ALL_SOURCES:
                    mMassage.what = AppConfig.CONFIG_QUERY_ALL_SOURCES;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_NOTICE:
                    mMassage.what = AppConfig.CONFIG_QUERY_NOTICE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_DELETE_BLOG:
                    // position is not echoed here, so a failed delete carries arg2 = 0 whatever
                    // the caller passed.
                    mMassage.what = AppConfig.CONFIG_DELETE_BLOG;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_BLOG_COMMENT:
                    mMassage.what = AppConfig.CONFIG_QUERY_BLOG_COMMENT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_SAVE_FILE:
                    mMassage.what = AppConfig.CONFIG_SAVE_FILE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_MSG:
                    mMassage.what = AppConfig.CONFIG_QUERY_MSG;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_DYNAMIC:
                    mMassage.what = AppConfig.CONFIG_QUERY_DYNAMIC;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_FILE_BASE:
                    // On failure FILE_BASE carries the error text in obj, while on success it
                    // carries the raw response; arg1 is the only way to tell them apart.
                    mMassage.what = AppConfig.CONFIG_FILE_BASE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_IMG_BLOG:
                    mMassage.what = AppConfig.CONFIG_IMG_BLOG;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_VOTE_AND_DISCUSS:
                    mMassage.what = AppConfig.CONFIG_QUERY_VOTE_AND_DISCUSS;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_CREATE_DISCUSS:
                    mMassage.what = AppConfig.CONFIG_CREATE_DISCUSS;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_GROUP_MEMBER:
                    mMassage.what = AppConfig.CONFIG_QUERY_GROUP_MEMBER;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_DISCUSS_DETAIL:
                    mMassage.what = AppConfig.CONFIG_QUERY_DISCUSS_DETAIL;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_ANSWER_DISCUSS:
                    mMassage.what = AppConfig.CONFIG_ANSWER_DISCUSS;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_CREATE_QUESTIONNAIRE:
                    mMassage.what = AppConfig.CONFIG_CREATE_QUESTIONNAIRE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_VOTEISEND:
                    // As with delete, a failed vote-is-end post leaves arg2 at 0.
                    mMassage.what = AppConfig.CONFIG_QUERY_VOTEISEND;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_VOTEDETAIL:
                    mMassage.what = AppConfig.CONFIG_QUERY_VOTEDETAIL;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_DO_VOTE:
                    mMassage.what = AppConfig.CONFIG_DO_VOTE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_VOTE_RESULT:
                    // Failed vote-result requests always post. A successful one whose body fails
                    // to parse posts nothing.
                    mMassage.what = AppConfig.CONFIG_QUERY_VOTE_RESULT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_LIKE_USER:
                    mMassage.what = AppConfig.CONFIG_LIKE_USER;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_TASK_ASKSUBMIT:
                    mMassage.what = AppConfig.CONFIG_TASK_ASKSUBMIT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_TASK_HOMEWORK:
                    mMassage.what = AppConfig.CONFIG_TASK_HOMEWORK;
                    handle.sendMessage(mMassage);

                    break;

                case AppConfig.CONFIG_GET_FILE:
                    mMassage.what = AppConfig.CONFIG_GET_FILE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_REGION:
                    mMassage.what = AppConfig.CONFIG_QUERY_REGION;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_SUBJECT_BY_ID:
                    mMassage.what = AppConfig.CONFIG_QUERY_SUBJECT_BY_ID;
                    handle.sendMessage(mMassage);
                    break;


                case AppConfig.CONFIG_LOGINWEB:
                    // A failed web login, like a failed plain login, leaves
                    // ApplicationContext.info unchanged.
                    mMassage.what = AppConfig.CONFIG_LOGINWEB;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_CREATE_NOTICE:
                    mMassage.what = AppConfig.CONFIG_CREATE_NOTICE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_LOGINOUT:
                    // A failed logout posts only the error text; no shared state is changed either
                    // way.
                    mMassage.what = AppConfig.CONFIG_LOGINOUT;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_UNLIKE_USER:
                    mMassage.what = AppConfig.CONFIG_UNLIKE_USER;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_GROUP_TYPE:
                    mMassage.what = AppConfig.CONFIG_GROUP_TYPE;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_IS_HAVENEWS:
                    mMassage.what = AppConfig.CONFIG_QUERY_IS_HAVENEWS;
                    handle.sendMessage(mMassage);
                    break;

                case AppConfig.CONFIG_QUERY_LATIONSHIP:
                    // Last listed tag. A tag that appears in neither switch falls through both,
                    // and no message is posted.
                    mMassage.what = AppConfig.CONFIG_QUERY_LATIONSHIP;
                    handle.sendMessage(mMassage);
                    break;
            }


        }
    }

}
