package com.selrira.exian.model.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.selrira.exian.base.ApplicationContext;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HttpConnect {
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivity;
        if (context == null) {
            connectivity = (ConnectivityManager) ApplicationContext.mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } else {
            connectivity = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                if (info != null && info.isConnected()) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public static void openSetting(Activity activity) {
        Intent intent = new Intent("/");
        ComponentName cn = new ComponentName("com.android.settings",
                "com.android.settings.WirelessSettings");
        intent.setComponent(cn);
        intent.setAction("android.intent.action.VIEW");
        activity.startActivityForResult(intent, 0);
    }

    public static void Login(Context context, Handler handler, String name, String password) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("password", password);
            HttpUtils.postNoDialog("/user/login", map, 1, handler, 0);
        }
    }

    public static void LoginWeb(Context context, String url, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            HttpUtils.getWeb(context, url, 45, handler);
        }
    }

    public static void getRersonalInfo(Context context, String clientId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("clientId", clientId);
            map.put("clientType", "1");
            HttpUtils.post(context, "/user/queryuserinfo", map, 2, handler, 0);
        }
    }

    public static void getLationShip(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/user/queryishavenewrelationship", map, 52, handler, 0);
        }
    }

    public static void getBloggerList(Context context, int currentpage, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", "20");
            HttpUtils.post(context, "/blog/querybloglist", map, 3, handler, 0);
        }
    }

    public static void getBloggerComment(Context context, String blogId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", blogId);
            map.put("pagesize", "20");
            map.put("currentpage", "1");
            map.put("totalpage", "");
            HttpUtils.post(context, "/blog/queryblogcomment", map, 22, handler, 0);
        }
    }

    public static void deleteBlogger(Context context, String bloggerId, Handler handler, int position) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", bloggerId);
            HttpUtils.post(context, "/blog/deleteblog", map, 21, handler, position);
        }
    }

    public static void creatArticleBlog(Context context, String title, String Content, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", title);
            map.put("content", Content);
            HttpUtils.post(context, "/blog/creatblog", map, 5, handler, 0);
        }
    }

    public static void creatImgBlog(Context context, String title, String nodes, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", title);
            map.put("nodes", nodes);
            HttpUtils.postNoDialog("/blog/creatpicblog", map, 27, handler, 0);
        }
    }

    public static void getBloggerDetails(Context context, String BlogId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", BlogId);
            HttpUtils.post(context, "/blog/queryblogdetail", map, 4, handler, 0);
        }
    }

    public static void getAttention(Context context, String rtype, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("rtype", rtype);
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/queryrelationshiplist", map, 6, handler, 0);
        }
    }

    public static void getAllNews(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/user/queryallnews", map, 7, handler, 0);
        }
    }

    public static void getGroupType(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/group/querygrouptype", map, 50, handler, 0);
        }
    }

    public static void LoginOut(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.getOut(context, "/user/logout", map, 47, handler, 0);
        }
    }

    public static void getNotice(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/querynotice", map, 20, handler, 0);
        }
    }

    public static void getTaskNotice(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/queryhomework", map, 40, handler, 0);
        }
    }

    public static void getPeriod(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/group/queryperiod", map, 14, handler, 0);
        }
    }

    public static void getSubject(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/group/querysubject", map, 15, handler, 0);
        }
    }

    public static void getHavenews(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            HttpUtils.getMsg(context, "http://www.eduportal.example:8090/api/user/queryishavenews", 51, handler);
        }
    }

    public static void getRegion(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/group/queryregion", map, 42, handler, 0);
        }
    }

    public static void getGroup(Context context, String groupTypeId, String cityId, String subject, String period, String totalpage, String currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupTypeId", groupTypeId);
            map.put("cityId", cityId);
            map.put("subject", subject);
            map.put("period", period);
            map.put("totalpage", totalpage);
            map.put("currentpage", currentpage);
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/group/querygroup", map, 13, handler, 0);
        }
    }

    public static void getFile(Context context, int fileId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("fileId", String.valueOf(fileId));
            HttpUtils.post(context, "/file/getfile", map, 41, handler, 0);
        }
    }

    public static void blogerlay(Context context, String blogId, String isrelay, String content, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", blogId);
            map.put("isrelay", isrelay);
            map.put("content", content);
            HttpUtils.post(context, "/blog/blogrelay", map, 8, handler, 0);
        }
    }

    public static void blogComment(Context context, String blogId, String isrelay, String content, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", blogId);
            map.put("isrelay", isrelay);
            map.put("content", content);
            HttpUtils.post(context, "/blog/blogcomment", map, 8, handler, 0);
        }
    }

    public static void getAllGroup(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/group/queryallgroup", map, 10, handler, 0);
        }
    }

    public static void getMyGroup(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/group/querymygroup", map, 11, handler, 0);
        }
    }

    public static void addGroup(Context context, String groupId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            HttpUtils.post(context, "/group/joingroup", map, 12, handler, 0);
        }
    }

    public static void addAttention(Context context, String userId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            HttpUtils.post(context, "/user/likeuser", map, 38, handler, 0);
        }
    }

    public static void deldeAttention(Context context, String userId, String type, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("type", type);
            HttpUtils.post(context, "/user/unlikeuser", map, 49, handler, 0);
        }
    }

    public static void getVoteAndDiscuss(Context context, String groupId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            HttpUtils.post(context, "/group/queryvoteanddiscuss", map, 28, handler, 0);
        }
    }

    public static void getSubjectById(Context context, String pid, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("pid", pid);
            HttpUtils.post(context, "/group/querysubjectbyid", map, 43, handler, 0);
        }
    }

    public static void SubmitPictures(Context context, List<File> file, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            HttpUtils.formsPost(context, file, handler);
        }

    }

    public static void getMsg(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/querymsg", map, 24, handler, 0);
        }
    }

    public static void getDynamic(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/querydynamic", map, 25, handler, 0);
        }
    }

    public static void releaseTopic(Context context, String groupId, String title, String content, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("title", title);
            map.put("content", content);
            HttpUtils.post(context, "/group/creatediscuss", map, 29, handler, 0);
        }
    }

    public static void releaseNotice(Context context, String groupId, String content, String title, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("title", title);
            map.put("content", content);
            HttpUtils.post(context, "/group/createnotice", map, 46, handler, 0);
        }
    }

    public static void getGroupInfo(Context context, String groupId, int currentpage, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("totalpage", "");
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", "30");
            HttpUtils.post(context, "/group/quergroupmember", map, 30, handler, 0);
        }
    }

    public static void getDiscussDtail(Context context, String discussId, int currentpage, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("discussId", discussId);
            map.put("totalpage", "");
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", "20");
            HttpUtils.post(context, "/group/querydiscussdetail", map, 31, handler, 0);
        }
    }

    public static void answerDiscuss(Context context, String discussId, String answer, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("discussId", discussId);
            map.put("content", answer);
            HttpUtils.post(context, "/group/answerdiscuss", map, 32, handler, 0);
        }
    }

    public static void createQuestionNaire(Context context, String groupId, String title, String endtime, String questionlist, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("title", title);
            map.put("endtime", endtime);
            map.put("questionlist", questionlist);
            HttpUtils.post(context, "/group/createquestionnaire", map, 33, handler, 0);
        }
    }

    public static void getVoieisend(Context context, String vid, Handler handler, int position) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("voteId", vid);
            HttpUtils.post(context, "/group/queryvoteisend", map, 34, handler, position);
        }

    }

    public static void getVotedetail(Context context, String vid, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("voteId", vid);
            HttpUtils.post(context, "/group/queryvotedetail", map, 35, handler, 0);
        }
    }

    public static void getAloneTask(Context context, String taskId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("taskId", taskId);
            HttpUtils.post(context, "/task/querytaskprogressofclass", map, 17, handler, 0);
        }
    }

    public static void taskAsksubmit(Context context, String taskId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("taskId", taskId);
            HttpUtils.post(context, "/task/asksubmit", map, 39, handler, 0);
        }
    }

    public static void getResources(Context context, String orderType, String period, String subject, String totalpage, int currentpage, String pagesize, String filename, String filetype, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orderType", orderType);
            map.put("period", period);
            map.put("subject", subject);
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            map.put("filetype", filetype);
            map.put("filename", filename);
            HttpUtils.post(context, "/file/queryallsources", map, 19, handler, 0);
        }
    }

    public static void doVote(Context context, String vid, String data, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("voteId", vid);
            map.put("data", data);
            HttpUtils.post(context, "/group/dovote", map, 36, handler, 0);
        }
    }

    public static void getVoteResult(Context context, String vid, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("voteId", vid);
            HttpUtils.post(context, "/group/queryvoteresult", map, 37, handler, 0);
        }
    }

    public static void getAllTask(Context context, String orderType, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orderType", orderType);
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/task/queryalltask", map, 16, handler, 0);
        }
    }

    public static void saveSDKFile(Context context, String url, Handler handler) {
    }

    public static void saveFile(Context context, String data, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = 100000;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("data", data);
            map.put("type", "1");
            HttpUtils.postNoDialog("/file/savefile", map, 23, handler, 0);
        }
    }
}
