/*
 * Wraps each server call the app makes in a network check and then hands the request to one of the
 * HttpUtils helpers, with the caller's Handler as the only way results or failures come back. Each
 * method that sends a request follows the same order: isConnected runs first, and if it reports no
 * network, a bare Message whose what is AppConfig.ISCONNECTED goes straight to the Handler and no
 * request starts. Otherwise most methods build a fresh HashMap of string form fields and pass it
 * with a relative path, an AppConfig code and a trailing int to HttpUtils. No state is kept
 * between calls, so methods can be called in any order from any screen.
 */
package com.selrira.exian.model.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Message;

import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.ApplicationContext;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds only static methods and no fields, so separate calls share nothing except whatever Handler
 * each caller passes in.
 */
public class HttpConnect {
    /**
     * Returns true only when the system reports an active network that is both connected and in
     * state CONNECTED; a missing service, no active network or any other state gives false. A null
     * context is accepted and replaced by the application-wide one, so callers without a context
     * can still check.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager connectivity;
        if (context == null) {
            // Fallback for a null argument: uses the static ApplicationContext.mContext. If that
            // field is also null, this line throws NullPointerException instead of returning
            // false.
            connectivity = (ConnectivityManager) ApplicationContext.mContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivity != null) {
                NetworkInfo info = connectivity.getActiveNetworkInfo();
                // The null test must come first, because getActiveNetworkInfo returns null when no
                // network is active, and calling isConnected on null would throw.
                if (info != null && info.isConnected()) {
                    // The state must be exactly CONNECTED as well; any other state falls through
                    // to the false at the end.
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        } else {
            // Same three checks as the fallback branch, but made against the context the caller
            // supplied.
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
        // Every failed check in either branch ends here, so callers never see an exception from a
        // missing network, only false.
        return false;
    }

    /**
     * Opens the system wireless settings screen by naming its component explicitly, not by action
     * alone.
     */
    public static void openSetting(Activity activity) {
        // The "/" given here is overwritten by setAction below, so only the component and the VIEW
        // action decide which screen opens.
        Intent intent = new Intent("/");
        ComponentName cn = new ComponentName("com.android.settings",
                "com.android.settings.WirelessSettings");
        intent.setComponent(cn);
        intent.setAction("android.intent.action.VIEW");
        // Request code 0 comes back in the activity's onActivityResult, so the activity must not
        // reuse 0 if it needs to tell this result apart. If the device has no such settings
        // component, Android throws ActivityNotFoundException here.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Sends name and password as form fields to /user/login. It hands AppConfig.CONFIG_LOGIN and
     * the handler to HttpUtils.postNoDialog, which, unlike post, is not given the context.
     */
    public static void Login(Context context, Handler handler, String name, String password) {
        // Offline case, repeated in every request method below: the handler receives only a
        // message with what set to AppConfig.ISCONNECTED, so handlers must expect that code as
        // well as the request's own. A null handler makes sendMessage throw NullPointerException.
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            // A new map is made on each call, so no fields carry over between requests. HashMap
            // accepts null values, so a null name or password is stored as null and left to
            // HttpUtils.
            Map<String, String> map = new HashMap<>();
            map.put("name", name);
            map.put("password", password);
            HttpUtils.postNoDialog("/user/login", map, AppConfig.CONFIG_LOGIN, handler, 0);
        }
    }

    /**
     * Takes a complete url from the caller rather than a relative path, and passes it to
     * HttpUtils.getWeb with no parameter map.
     */
    public static void LoginWeb(Context context, String url, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            HttpUtils.getWeb(context, url, AppConfig.CONFIG_LOGINWEB, handler);
        }
    }

    /**
     * Sends the caller's clientId together with a clientType that is always "1"; only the id
     * varies between calls.
     */
    public static void getPersonalInfo(Context context, String clientId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("clientId", clientId);
            map.put("clientType", "1");
            HttpUtils.post(context, "/user/queryuserinfo", map, AppConfig.CONFIG_PERSONAL_INFO, handler, 0);
        }
    }

    /**
     * The map stays empty; it is created only because HttpUtils.get takes one.
     */
    public static void getLationShip(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/user/queryishavenewrelationship", map, AppConfig.CONFIG_QUERY_LATIONSHIP, handler, 0);
        }
    }

    /**
     * Page size is always 20 here, while other list calls take it from the caller. For example,
     * currentpage 3 sends {"currentpage":"3","pagesize":"20"}.
     */
    public static void getBloggerList(Context context, int currentpage, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", "20");
            HttpUtils.post(context, "/blog/querybloglist", map, AppConfig.CONFIG_BLOGGER_LIST, handler, 0);
        }
    }

    /**
     * Always asks for the first page of 20 comments and sends totalpage as an empty string, so the
     * caller chooses only the blog.
     */
    public static void getBloggerComment(Context context, String blogId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", blogId);
            map.put("pagesize", "20");
            map.put("currentpage", "1");
            map.put("totalpage", "");
            HttpUtils.post(context, "/blog/queryblogcomment", map, AppConfig.CONFIG_QUERY_BLOG_COMMENT, handler, 0);
        }
    }

    /**
     * Sends the id under the key "blogId" and forwards position as the final argument, where most
     * methods here pass 0.
     */
    public static void deleteBlogger(Context context, String bloggerId, Handler handler, int position) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", bloggerId);
            HttpUtils.post(context, "/blog/deleteblog", map, AppConfig.CONFIG_DELETE_BLOG, handler, position);
        }
    }

    /**
     * The title goes under the key "name" and Content under "content", so the server sees no
     * "title" field.
     */
    public static void creatArticleBlog(Context context, String title, String Content, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", title);
            map.put("content", Content);
            HttpUtils.post(context, "/blog/creatblog", map, AppConfig.CONFIG_CREAT_ARTICLE_BLOG, handler, 0);
        }
    }

    /**
     * The nodes string is sent unchanged under "nodes", and the request goes through postNoDialog,
     * which is given no context.
     */
    public static void creatImgBlog(Context context, String title, String nodes, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("name", title);
            map.put("nodes", nodes);
            HttpUtils.postNoDialog("/blog/creatpicblog", map, AppConfig.CONFIG_IMG_BLOG, handler, 0);
        }
    }

    /**
     * Sends only the blog id, under "blogId", to /blog/queryblogdetail.
     */
    public static void getBloggerDetails(Context context, String BlogId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", BlogId);
            HttpUtils.post(context, "/blog/queryblogdetail", map, AppConfig.CONFIG_BLOGGER_DETAILS, handler, 0);
        }
    }

    /**
     * Only currentpage is converted; the other three values are sent as given. For example,
     * currentpage 2 with pagesize "10" sends currentpage "2" and pagesize "10" next to rtype and
     * totalpage.
     */
    public static void getAttention(Context context, String rtype, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("rtype", rtype);
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/queryrelationshiplist", map, AppConfig.CONFIG_RELATIONSHIPLIST, handler, 0);
        }
    }

    /**
     * A GET request with no parameters; only the path and the AppConfig code identify it.
     */
    public static void getAllNews(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/user/queryallnews", map, AppConfig.CONFIG_QUERY_ALL_NEWS, handler, 0);
        }
    }

    /**
     * A GET request with no parameters to /group/querygrouptype.
     */
    public static void getGroupType(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/group/querygrouptype", map, AppConfig.CONFIG_GROUP_TYPE, handler, 0);
        }
    }

    /**
     * Uses HttpUtils.getOut rather than get, with an empty map.
     */
    public static void LoginOut(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.getOut(context, "/user/logout", map, AppConfig.CONFIG_LOGINOUT, handler, 0);
        }
    }

    /**
     * Sends the same three paging fields as the other list calls. For example, currentpage 1 is
     * sent as "1", with totalpage and pagesize passed through unchanged.
     */
    public static void getNotice(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/querynotice", map, AppConfig.CONFIG_QUERY_NOTICE, handler, 0);
        }
    }

    /**
     * Same fields as getNotice, but a different path and AppConfig code, so handlers tell the two
     * replies apart by what.
     */
    public static void getTaskNotice(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/queryhomework", map, AppConfig.CONFIG_TASK_HOMEWORK, handler, 0);
        }
    }

    /**
     * A parameterless GET request to /group/queryperiod.
     */
    public static void getPeriod(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/group/queryperiod", map, AppConfig.CONFIG_QUERY_PHASE_OF_STUDY, handler, 0);
        }
    }

    /**
     * A parameterless GET request to /group/querysubject.
     */
    public static void getSubject(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/group/querysubject", map, AppConfig.CONFIG_QUERY_SUBJECT, handler, 0);
        }
    }

    /**
     * Unlike the relative-path calls, this one passes a complete address fixed in the code to
     * HttpUtils.getMsg, so it has to be edited here if that address changes.
     */
    public static void getHavenews(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            HttpUtils.getMsg(context, "http://www.eduportal.example:8090/api/user/queryishavenews", AppConfig.CONFIG_QUERY_IS_HAVENEWS, handler);
        }
    }

    /**
     * A parameterless GET request to /group/queryregion.
     */
    public static void getRegion(Context context, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            HttpUtils.get(context, "/group/queryregion", map, AppConfig.CONFIG_QUERY_REGION, handler, 0);
        }
    }

    /**
     * Every argument, currentpage included, arrives as a String and is stored unchanged, unlike
     * the other list calls, which convert an int page.
     */
    public static void getGroup(Context context, String groupTypeId, String cityId, String subject, String period, String totalpage, String currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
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
            HttpUtils.post(context, "/group/querygroup", map, AppConfig.CONFIG_QUERY_GROUP, handler, 0);
        }
    }

    /**
     * The int id is converted to text. For example, fileId 42 is sent as "42" under "fileId".
     */
    public static void getFile(Context context, int fileId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("fileId", String.valueOf(fileId));
            HttpUtils.post(context, "/file/getfile", map, AppConfig.CONFIG_GET_FILE, handler, 0);
        }
    }

    /**
     * Sends the blog id, the isrelay flag and content to /blog/blogrelay, with each value stored
     * as the caller gave it.
     */
    public static void blogRelay(Context context, String blogId, String isrelay, String content, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", blogId);
            map.put("isrelay", isrelay);
            map.put("content", content);
            HttpUtils.post(context, "/blog/blogrelay", map, AppConfig.CONFIG_BLOGRELAY, handler, 0);
        }
    }

    /**
     * Sends the same three fields as blogRelay, but to /blog/blogcomment.
     */
    public static void blogComment(Context context, String blogId, String isrelay, String content, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("blogId", blogId);
            map.put("isrelay", isrelay);
            map.put("content", content);
            HttpUtils.post(context, "/blog/blogcomment", map, AppConfig.CONFIG_BLOGRELAY, handler, 0);
        }
    }

    /**
     * Pages through /group/queryallgroup using the caller's totalpage and pagesize, with
     * currentpage converted from int.
     */
    public static void getAllGroup(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/group/queryallgroup", map, AppConfig.CONFIG_ALL_GROUP, handler, 0);
        }
    }

    /**
     * Same paging fields as getAllGroup, sent to /group/querymygroup under a different AppConfig
     * code.
     */
    public static void getMyGroup(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/group/querymygroup", map, AppConfig.CONFIG_MY_GROUP, handler, 0);
        }
    }

    /**
     * Sends only the group id, under "groupId", to /group/joingroup.
     */
    public static void addGroup(Context context, String groupId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            HttpUtils.post(context, "/group/joingroup", map, AppConfig.CONFIG_ADD_GROUP, handler, 0);
        }
    }

    /**
     * Sends only the target user's id to /user/likeuser.
     */
    public static void addAttention(Context context, String userId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            HttpUtils.post(context, "/user/likeuser", map, AppConfig.CONFIG_LIKE_USER, handler, 0);
        }
    }

    /**
     * Sends the user id and the caller's type string to /user/unlikeuser; both are passed through
     * without checks.
     */
    public static void deleteAttention(Context context, String userId, String type, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("userId", userId);
            map.put("type", type);
            HttpUtils.post(context, "/user/unlikeuser", map, AppConfig.CONFIG_UNLIKE_USER, handler, 0);
        }
    }

    /**
     * Sends only the group id to /group/queryvoteanddiscuss.
     */
    public static void getVoteAndDiscuss(Context context, String groupId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            HttpUtils.post(context, "/group/queryvoteanddiscuss", map, AppConfig.CONFIG_QUERY_VOTE_AND_DISCUSS, handler, 0);
        }
    }

    /**
     * The caller's pid goes under "pid" to /group/querysubjectbyid.
     */
    public static void getSubjectById(Context context, String pid, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("pid", pid);
            HttpUtils.post(context, "/group/querysubjectbyid", map, AppConfig.CONFIG_QUERY_SUBJECT_BY_ID, handler, 0);
        }
    }

    /**
     * Hands the file list straight to HttpUtils.formsPost; no path, map or AppConfig code is
     * chosen here.
     */
    public static void SubmitPictures(Context context, List<File> file, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            HttpUtils.formsPost(context, file, handler);
        }

    }

    /**
     * Sends the same three paging fields as the other list calls to /user/querymsg.
     */
    public static void getMsg(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/querymsg", map, AppConfig.CONFIG_QUERY_MSG, handler, 0);
        }
    }

    /**
     * Sends the same three paging fields to /user/querydynamic, under its own AppConfig code.
     */
    public static void getDynamic(Context context, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/user/querydynamic", map, AppConfig.CONFIG_QUERY_DYNAMIC, handler, 0);
        }
    }

    /**
     * Sends the group id, title and content to /group/creatediscuss.
     */
    public static void releaseTopic(Context context, String groupId, String title, String content, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("title", title);
            map.put("content", content);
            HttpUtils.post(context, "/group/creatediscuss", map, AppConfig.CONFIG_CREATE_DISCUSS, handler, 0);
        }
    }

    /**
     * Takes content before title in its parameters, but each value is stored under its own key, so
     * callers must keep to that argument order.
     */
    public static void releaseNotice(Context context, String groupId, String content, String title, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("title", title);
            map.put("content", content);
            HttpUtils.post(context, "/group/createnotice", map, AppConfig.CONFIG_CREATE_NOTICE, handler, 0);
        }
    }

    /**
     * Page size is always 30 and totalpage is an empty string. For example, currentpage 1 asks for
     * the first 30 members of the group.
     */
    public static void getGroupInfo(Context context, String groupId, int currentpage, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("totalpage", "");
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", "30");
            HttpUtils.post(context, "/group/quergroupmember", map, AppConfig.CONFIG_QUERY_GROUP_MEMBER, handler, 0);
        }
    }

    /**
     * Always asks for 20 entries per page, with an empty totalpage, for the given discussion and
     * page.
     */
    public static void getDiscussDetail(Context context, String discussId, int currentpage, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("discussId", discussId);
            map.put("totalpage", "");
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", "20");
            HttpUtils.post(context, "/group/querydiscussdetail", map, AppConfig.CONFIG_QUERY_DISCUSS_DETAIL, handler, 0);
        }
    }

    /**
     * The answer text is sent under the key "content", not "answer".
     */
    public static void answerDiscuss(Context context, String discussId, String answer, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("discussId", discussId);
            map.put("content", answer);
            HttpUtils.post(context, "/group/answerdiscuss", map, AppConfig.CONFIG_ANSWER_DISCUSS, handler, 0);
        }
    }

    /**
     * The end time and the question list are passed as strings exactly as the caller built them;
     * nothing here checks their format.
     */
    public static void createQuestionNaire(Context context, String groupId, String title, String endtime, String questionlist, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("groupId", groupId);
            map.put("title", title);
            map.put("endtime", endtime);
            map.put("questionlist", questionlist);
            HttpUtils.post(context, "/group/createquestionnaire", map, AppConfig.CONFIG_CREATE_QUESTIONNAIRE, handler, 0);
        }
    }

    /**
     * The id is sent under "voteId", and position is forwarded as the final argument instead of
     * the usual 0.
     */
    public static void getVoteisend(Context context, String vid, Handler handler, int position) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("voteId", vid);
            HttpUtils.post(context, "/group/queryvoteisend", map, AppConfig.CONFIG_QUERY_VOTEISEND, handler, position);
        }

    }

    /**
     * Sends the vote id under "voteId" to /group/queryvotedetail.
     */
    public static void getVotedetail(Context context, String vid, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("voteId", vid);
            HttpUtils.post(context, "/group/queryvotedetail", map, AppConfig.CONFIG_QUERY_VOTEDETAIL, handler, 0);
        }
    }

    /**
     * Sends only the task id to /task/querytaskprogressofclass.
     */
    public static void getAloneTask(Context context, String taskId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("taskId", taskId);
            HttpUtils.post(context, "/task/querytaskprogressofclass", map, AppConfig.CONFIG_QUERY_ALONE_TASK, handler, 0);
        }
    }

    /**
     * Sends only the task id to /task/asksubmit.
     */
    public static void taskAsksubmit(Context context, String taskId, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("taskId", taskId);
            HttpUtils.post(context, "/task/asksubmit", map, AppConfig.CONFIG_TASK_ASKSUBMIT, handler, 0);
        }
    }

    /**
     * Sends eight fields: the page number is converted from int, and the other seven strings are
     * passed through unchanged. For example, currentpage 4 is sent as "4".
     */
    public static void getResources(Context context, String orderType, String period, String subject, String totalpage, int currentpage, String pagesize, String filename, String filetype, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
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
            HttpUtils.post(context, "/file/queryallsources", map, AppConfig.CONFIG_QUERY_ALL_SOURCES, handler, 0);
        }
    }

    /**
     * Sends the vote id and the caller's data string together to /group/dovote.
     */
    public static void doVote(Context context, String vid, String data, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("voteId", vid);
            map.put("data", data);
            HttpUtils.post(context, "/group/dovote", map, AppConfig.CONFIG_DO_VOTE, handler, 0);
        }
    }

    /**
     * Sends the vote id under "voteId" to /group/queryvoteresult.
     */
    public static void getVoteResult(Context context, String vid, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("voteId", vid);
            HttpUtils.post(context, "/group/queryvoteresult", map, AppConfig.CONFIG_QUERY_VOTE_RESULT, handler, 0);
        }
    }

    /**
     * Sends orderType together with the usual three paging fields to /task/queryalltask.
     */
    public static void getAllTask(Context context, String orderType, String totalpage, int currentpage, String pagesize, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("orderType", orderType);
            map.put("totalpage", totalpage);
            map.put("currentpage", String.valueOf(currentpage));
            map.put("pagesize", pagesize);
            HttpUtils.post(context, "/task/queryalltask", map, AppConfig.CONFIG_QUERY_ALL_TASK, handler, 0);
        }
    }

    public static void saveSDKFile(Context context, String url, Handler handler) {
    }

    /**
     * Sends the caller's data with a type that is always "1", through postNoDialog, which is given
     * no context.
     */
    public static void saveFile(Context context, String data, Handler handler) {
        if (!isConnected(context)) {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("data", data);
            map.put("type", "1");
            HttpUtils.postNoDialog("/file/savefile", map, AppConfig.CONFIG_SAVE_FILE, handler, 0);
        }
    }
}
