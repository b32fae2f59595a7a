/*
 * Holds the app-wide constants: two server roots, the local database name and version, and, for
 * each server call, a relative path paired with an integer request code. Every path begins with a
 * slash and BASE_URL has no trailing slash, so appending a path to BASE_URL yields a single
 * separator. Except for FILE_BASE_URL, each String and int here is a compile-time constant that
 * Java copies into the classes that read it, so changing one takes effect only after those callers
 * are recompiled. ISREFRESHIMG is the only non-final field and is shared, mutable state for the
 * whole process.
 */
package com.selrira.exian.base;

import com.selrira.exian.model.utils.HttpUtils;

/**
 * Description：公共的配置文件
 */

public class AppConfig {

    /**
     * Root for the relative API paths below; it has no trailing slash to match their leading
     * slash.
     */
    public static final String BASE_URL = "http://www.school-portal.example:8090/api";
    /**
     * Ends with a slash, so FILE_BASE_URL appends its path without adding another.
     */
    public static final String IMG_BASE_URL = "http://rs.school-portal.example:90/";
    /**
     * 数据库的名称和版本信息
     */
    public static final String DB_NAME = "kama.db";
    public static final int DB_VERSION = 1;

    /**
     * Starts false when the class loads; because it is public and non-final, any class may change
     * it and every reader sees the same single value.
     */
    public static boolean ISREFRESHIMG = false;
    public static final int REFRESHIMG = 100;

    public static final int ISCONNECTED = 100000;

    /**
     * A compile-time false, so a branch guarded only by this flag is treated as constant and its
     * body never runs unless the value is changed and callers are recompiled.
     */
    public static final boolean SQLITE_LIBRARY_IS_LOCAL = false;

    /**登录*/
    public static final String LOGIN = "/user/login";
    /**
     * Each path constant is paired with a CONFIG_ code. The codes in this class are all distinct,
     * so a new endpoint needs a value not yet taken. 18 and 48 are free, and the codes do not
     * follow declaration order.
     */
    public static final int CONFIG_LOGIN = 1;

    /**用户详情页*/
    public static final String PERSONAL_INFO = "/user/queryuserinfo";
    public static final int CONFIG_PERSONAL_INFO = 2;

    /**个人空间列表页面*/
    public static final String BLOGGER_LIST = "/blog/querybloglist";
    public static final int CONFIG_BLOGGER_LIST = 3;

    /**个人空间详情页面*/
    public static final String BLOGGER_DETAILS="/blog/queryblogdetail";
    public static final int CONFIG_BLOGGER_DETAILS=4;

    /**创建文字博客*/
    public static final String CREAT_ARTICLE_BLOG = "/blog/creatblog";
    public static final int CONFIG_CREAT_ARTICLE_BLOG = 5;

    /**相关专题种类列表*/
    public static final String RELATIONSHIPLIST = "/user/queryrelationshiplist";
    public static final int CONFIG_RELATIONSHIPLIST = 6;

    /**关注--------专题信息列表*/
    public static final String QUERYALLNEWS = "/user/queryallnews";
    public static final int CONFIG_QUERY_ALL_NEWS = 7;

    /**博客转发接口*/
    public static final String BLOGRELAY = "/blog/blogrelay";
    public static final int CONFIG_BLOGRELAY = 8;

    /**博客评论接口*/
    public static final String BLOGCOMMENT = "/blog/blogcomment";
    public static final int CONFIG_BLOGCOMMENT = 9;

    /**查询所有组*/
    public static final String ALL_GROUP = "/group/queryallgroup";
    public static final int CONFIG_ALL_GROUP = 10;

    /**查询自己的分组列表接口*/
    public static final String MY_GROUP = "/group/querymygroup";
    public static final int CONFIG_MY_GROUP = 11;

    /**加入组信息*/
    public static final String ADD_GROUP = "/group/joingroup";
    public static final int CONFIG_ADD_GROUP = 12;

    /**查询主题组*/
    public static final String QUERY_GROUP = "/group/querygroup";
    public static final int CONFIG_QUERY_GROUP = 13;

    /**查询学段列表*/
    public static final String QUERY_PHASE_OF_STUDY = "/group/queryperiod";
    public static final int CONFIG_QUERY_PHASE_OF_STUDY = 14;

    /**查询学科列表*/
    public static final String QUERY_SUBJECT = "/group/querysubject";
    public static final int CONFIG_QUERY_SUBJECT = 15;

    /**查询全部任务进展情况*/
    public static final String QUERY_ALL_TASK = "/task/queryalltask";
    public static final int CONFIG_QUERY_ALL_TASK = 16;

    /**查询班级全部任务进展情况接口*/
    public static final String QUERY_ALONE_ALL_TASK = "/task/querytaskprogressofclass";
    public static final int CONFIG_QUERY_ALONE_TASK = 17;

    /**查询通告*/
    public static final String QUERY_NOTICE = "/user/querynotice";
    public static final int CONFIG_QUERY_NOTICE = 20;

    /**删除博客*/
    public static final String DELETE_BLOG = "/blog/deleteblog";
    public static final int CONFIG_DELETE_BLOG = 21;

    /**查询我评论的内容接口（包括博客评论，群组评论，活动评论）*/
    public static final String QUERY_BLOG_COMMENT = "/blog/queryblogcomment";
    public static final int CONFIG_QUERY_BLOG_COMMENT = 22;

    /**保存文件*/
    public static final String SAVE_FILE = "/file/savefile";
    public static final int CONFIG_SAVE_FILE = 23;

    /**查询消息*/
    public static final String QUERY_MSG = "/user/querymsg";
    public static final int CONFIG_QUERY_MSG = 24;

    /**查询动态*/
    public static final String QUERY_DYNAMIC = "/user/querydynamic";
    public static final int CONFIG_QUERY_DYNAMIC = 25;

    /**上传文件*/
    public static final String FILE_BASE_URL = IMG_BASE_URL + "acommonapp.cfile.mupload.do?token=" + HttpUtils.filetoken();
    /**
     * FILE_BASE_URL above is an absolute address built on IMG_BASE_URL, not a path for BASE_URL.
     * Because it calls HttpUtils.filetoken(), it is not a compile-time constant: the token is read
     * once, when AppConfig is first initialized, and stays fixed for the life of the class.
     * Loading AppConfig also initializes HttpUtils.
     */
    public static final int CONFIG_FILE_BASE = 26;

    /**创建图片博客*/
    public static final String CREAT_IMG_BLOG = "/blog/creatpicblog";
    public static final int CONFIG_IMG_BLOG = 27;

    /**查询投票讨论列表接口*/
    public static final String QUERY_VOTE_AND_DISCUSS = "/group/queryvoteanddiscuss";
    public static final int CONFIG_QUERY_VOTE_AND_DISCUSS = 28;

    /**创建讨论*/
    public static final String CREATE_DISCUSS = "/group/creatediscuss";
    public static final int CONFIG_CREATE_DISCUSS = 29;

    /**查询组成员*/
    public static final String QUERY_GROUP_MEMBER = "/group/quergroupmember";
    public static final int CONFIG_QUERY_GROUP_MEMBER = 30;

    /**查询讨论详情*/
    public static final String QUERY_DISCUSS_DETAIL = "/group/querydiscussdetail";
    public static final int CONFIG_QUERY_DISCUSS_DETAIL = 31;

    /**回复讨论接口*/
    public static final String ANSWER_DISCUSS = "/group/answerdiscuss";
    public static final int CONFIG_ANSWER_DISCUSS = 32;

    /**创建调查问卷接口*/
    public static final String CREATE_QUESTIONNAIRE = "/group/createquestionnaire";
    public static final int CONFIG_CREATE_QUESTIONNAIRE = 33;

    /**查询投票是否结束接口*/
    public static final String QUERY_VOTEISEND = "/group/queryvoteisend";
    public static final int CONFIG_QUERY_VOTEISEND = 34;

    /**查询投票详情*/
    public static final String QUERY_VOTEDETAIL = "/group/queryvotedetail";
    public static final int CONFIG_QUERY_VOTEDETAIL = 35;

    /**投票接口*/
    public static final String DO_VOTE = "/group/dovote";
    public static final int CONFIG_DO_VOTE = 36;

    /**查询投票结果接口*/
    public static final String QUERY_VOTE_RESULT = "/group/queryvoteresult";
    public static final int CONFIG_QUERY_VOTE_RESULT = 37;

    /**点赞*/
    public static final String LIKE_USER = "/user/likeuser";
    public static final int CONFIG_LIKE_USER = 38;

    /**发出提交任务接口*/
    public static final String TASK_ASKSUBMIT = "/task/asksubmit";
    public static final int CONFIG_TASK_ASKSUBMIT = 39;

    /**查询作业*/
    public static final String TASK_HOMEWORK = "/user/queryhomework";
    public static final int CONFIG_TASK_HOMEWORK = 40;

    /**获取资源文件接口*/
    public static final String GET_FILE = "/file/getfile";
    public static final int CONFIG_GET_FILE = 41;

    /**查询地域信息*/
    public static final String QUERY_REGION = "/group/queryregion";
    public static final int CONFIG_QUERY_REGION = 42;

    /**查询修改学科的学科列表*/
    public static final String QUERY_SUBJECT_BY_ID = "/group/querysubjectbyid";
    public static final int CONFIG_QUERY_SUBJECT_BY_ID = 43;

    /**
     * CONFIG_EXT and CONFIG_LOGINWEB below are codes only; this class has no path constant for
     * either.
     */
    public static final int CONFIG_EXT = 44;

    /**web登录*/
    public static final int CONFIG_LOGINWEB = 45;

    /**创建通告*/
    public static final String CREATE_NOTICE = "/group/createnotice";
    public static final int CONFIG_CREATE_NOTICE = 46;

    /**退出登录*/
    public static final String LOGINOUT = "/user/logout";
    public static final int CONFIG_LOGINOUT = 47;

    /**取消点赞*/
    public static final String UNLIKE_USER = "/user/unlikeuser";
    public static final int CONFIG_UNLIKE_USER = 49;

    /**查询分组类型*/
    public static final String QUERY_GROUP_TYPE = "/group/querygrouptype";
    public static final int CONFIG_GROUP_TYPE = 50;

    /**查询是否有新消息接口*/
    public static final String QUERY_IS_HAVENEWS = "/user/queryishavenews";
    public static final int CONFIG_QUERY_IS_HAVENEWS = 51;

    /**查询是否有新的关注关系接口*/
    public static final String QUERY_LATIONSHIP = "/user/queryishavenewrelationship";
    public static final int CONFIG_QUERY_LATIONSHIP = 52;

    /**查询所有资源接口*/
    public static final String QUERY_ALL_SOURCES = "/file/queryallsources";
    /**
     * Declared last but numbered 19, filling a gap below 20, so sorting the codes by value does
     * not match their order in the file.
     */
    public static final int CONFIG_QUERY_ALL_SOURCES = 19;


}
