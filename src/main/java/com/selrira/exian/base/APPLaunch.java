/*
 * Static helpers that open each screen of the app. Every method builds an explicit Intent for one
 * activity class from the caller's Context, attaches its arguments as extras under fixed string
 * keys, and calls startActivity. No state is kept between calls. Each receiving activity must read
 * the extras with the same key names and types, so renaming a key or changing a parameter type
 * here breaks that screen without any compile error.
 */
package com.selrira.exian.base;

import android.content.Context;
import android.content.Intent;

import com.selrira.exian.model.bean.CreateVoteInfo;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.view.activity.Login.LoginWebActivity;
import com.selrira.exian.view.activity.MainActivity;
import com.selrira.exian.view.activity.group.CheckGroupInfo;
import com.selrira.exian.view.activity.group.CreateQuestionnaire;
import com.selrira.exian.view.activity.group.CreateVote;
import com.selrira.exian.view.activity.group.CreateVoteDetails;
import com.selrira.exian.view.activity.group.ReleaseTopic;
import com.selrira.exian.view.activity.group.TopicDetails;
import com.selrira.exian.view.activity.group.VoteDetails;
import com.selrira.exian.view.activity.group.VoteResult;
import com.selrira.exian.view.activity.personal.AnnounceNotice;
import com.selrira.exian.view.activity.personal.Attention;
import com.selrira.exian.view.activity.personal.Blogger;
import com.selrira.exian.view.activity.personal.BloggerDetails;
import com.selrira.exian.view.activity.personal.Blogging;
import com.selrira.exian.view.activity.personal.CommentsForwarded;
import com.selrira.exian.view.activity.personal.MsgDetails;
import com.selrira.exian.view.activity.resource.Designers;
import com.selrira.exian.view.activity.resource.DesignersDetails;
import com.selrira.exian.view.activity.resource.ExcellentCourse;
import com.selrira.exian.view.activity.resource.ImgBigResource;
import com.selrira.exian.view.activity.resource.ImgResource;
import com.selrira.exian.view.activity.task.TeachingResearchingDetails;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 存放界面跳转
 */

public class APPLaunch {
    /**
     * Opens the blog list with no extras.
     */
    public static void toBlogger(Context context) {
        Intent intent = new Intent(context, Blogger.class);
        context.startActivity(intent);
    }

    /**
     * The key "BlogId" starts with a capital B, and blogType is stored as an int, so the reader
     * must use getIntExtra.
     */
    public static void toBloggerDetails(Context context, String BlogId, int blogType) {
        Intent intent = new Intent(context, BloggerDetails.class);
        intent.putExtra("BlogId", BlogId);
        intent.putExtra("blogType", blogType);
        context.startActivity(intent);
    }

    /**
     * Logs the flag, then passes it as a boolean extra that chooses between article and other
     * posting on the target screen.
     */
    public static void toBlogging(Context context, boolean isArticle) {
        LogUtils.d(">>>isArticle>>>>>" + isArticle);
        Intent intent = new Intent(context, Blogging.class);
        intent.putExtra("isArticle", isArticle);
        context.startActivity(intent);
    }

    /**
     * No extras or flags are set, so the activity's own launch settings decide how it joins the
     * back stack.
     */
    public static void toMainMenu(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * rtype is passed as a String, not a number.
     */
    public static void toAttention(Context context, String rtype) {
        Intent intent = new Intent(context, Attention.class);
        intent.putExtra("rtype", rtype);
        context.startActivity(intent);
    }

    /**
     * Both tag and id are Strings, and the target screen reads them by these short key names.
     */
    public static void toComment(Context context, String tag, String id) {
        Intent intent = new Intent(context, CommentsForwarded.class);
        intent.putExtra("tag", tag);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * Passes three String extras. The date is text here, not a long.
     */
    public static void toImgResource(Context context, String fileName, String date, String url) {
        Intent intent = new Intent(context, ImgResource.class);
        intent.putExtra("fileName", fileName);
        intent.putExtra("date", date);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    /**
     * Only the image URL is passed.
     */
    public static void toImgBigResource(Context context,String url) {
        Intent intent = new Intent(context, ImgBigResource.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    /**
     * fileId is an int extra, unlike the String ids used by most other methods.
     */
    public static void toDesigners(Context context, int fileId) {
        Intent intent = new Intent(context, Designers.class);
        intent.putExtra("fileId", fileId);
        context.startActivity(intent);
    }

    /**
     * Both url and title are Strings.
     */
    public static void toExcellentCourse(Context context, String url, String title) {
        Intent intent = new Intent(context, ExcellentCourse.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Passes only the page URL.
     */
    public static void toDesignersDetails(Context context, String url) {
        Intent intent = new Intent(context, DesignersDetails.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    /**
     * The group id lets the new questionnaire be tied to that group.
     */
    public static void toCreateQuestionnaire(Context context, String groupId) {
        Intent intent = new Intent(context, CreateQuestionnaire.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }
    /**
     * The extra keys differ from the parameter names: name goes under "questionName" and date
     * under "questionDate" as a long, so the reader needs getLongExtra.
     */
    public static void toCreateVote(Context context, String name, long date, String groupId) {
        Intent intent = new Intent(context, CreateVote.class);
        intent.putExtra("questionName", name);
        intent.putExtra("questionDate", date);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }
    /**
     * Here voteDate is a String, unlike the long questionDate used by the create-vote screens.
     */
    public static void toTopicDetails(Context context, String discussId,String voteName,String organiser,String voteDate) {
        Intent intent = new Intent(context, TopicDetails.class);
        intent.putExtra("discussId", discussId);
        intent.putExtra("voteName", voteName);
        intent.putExtra("organiser", organiser);
        intent.putExtra("voteDate", voteDate);
        context.startActivity(intent);
    }
    /**
     * Passes the group the topic is posted to.
     */
    public static void toReleaseTopic(Context context, String groupId) {
        Intent intent = new Intent(context, ReleaseTopic.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }
    //投票进行中
    public static void toVoteDetails(Context context, String voteId) {
        // A String voteId is the only extra.
        Intent intent = new Intent(context, VoteDetails.class);
        intent.putExtra("voteId", voteId);
        context.startActivity(intent);
    }
    //查看投票结果
    public static void toVoteResult(Context context,String voteId) {
        // Uses the same "voteId" key as toVoteDetails, so both screens can be opened with the same
        // id.
        Intent intent = new Intent(context, VoteResult.class);
        intent.putExtra("voteId", voteId);
        context.startActivity(intent);
    }
    //查看创建了但未发起的投票(未提交的)
    public static void toCreateVoteDetails(Context context,String name,long date,List<CreateVoteInfo> info,String groupId) {
        // Uses the same "questionName", "questionDate" and "groupId" keys as toCreateVote, so both
        // screens read them the same way.
        Intent intent = new Intent(context, CreateVoteDetails.class);
        intent.putExtra("questionName", name);
        intent.putExtra("questionDate", date);
        // The cast throws ClassCastException if the runtime List is not Serializable. Putting the
        // list into the Intent also needs every CreateVoteInfo element to be serializable.
        intent.putExtra("createVoteInfo", (Serializable) info);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }

    /**
     * The key "deta" must be read with exactly this spelling. All four values are Strings.
     */
    public static void toMsgDetails(Context context,String publisher,String content,String deta,String title) {
        Intent intent = new Intent(context, MsgDetails.class);
        intent.putExtra("publisher", publisher);
        intent.putExtra("content", content);
        intent.putExtra("deta", deta);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    /**
     * Passes the group id to look up.
     */
    public static void toCheckGroupInfo(Context context,String groupId) {
        Intent intent = new Intent(context, CheckGroupInfo.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }
    /**
     * Opens the teaching and research detail screen with a single URL extra.
     */
    public static void toTeaching(Context context,String url) {
        Intent intent = new Intent(context, TeachingResearchingDetails.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    /**
     * Opens the web login screen with no extras.
     */
    public static void toWebLogin(Context context) {
        Intent intent = new Intent(context, LoginWebActivity.class);
        context.startActivity(intent);
    }
    /**
     * Passes the group whose announcements are shown.
     */
    public static void toAnnounceNotice(Context context, String groupId) {
        Intent intent = new Intent(context, AnnounceNotice.class);
        intent.putExtra("groupId", groupId);
        context.startActivity(intent);
    }


}
