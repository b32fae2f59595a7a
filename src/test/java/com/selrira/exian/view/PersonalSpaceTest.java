/*
 * Robolectric tests for the personal space: its header, its notice, dynamic, backlog and homework
 * lists, follows and friends, and writing, listing, deleting and commenting on blogs. Each test
 * signs in a user through App, drives the screens with clicks and pulls, and waits on App.until
 * for asynchronous replies before asserting. The static helpers find views, pager pages and
 * pull-to-refresh wrappers, and open activities. A few tests take the network away, stop the stub
 * server or log the token out to check that failed loads still end their spinners and show a
 * message.
 */
package com.selrira.exian.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.selrira.exian.App;
import com.selrira.exian.R;
import com.selrira.exian.model.utils.HttpUtils;
import com.selrira.exian.view.activity.MainActivity;
import com.selrira.exian.view.activity.personal.Attention;
import com.selrira.exian.view.activity.personal.Blogger;
import com.selrira.exian.view.activity.personal.BloggerDetails;
import com.selrira.exian.view.activity.personal.Blogging;
import com.selrira.exian.view.activity.personal.CommentsForwarded;
import com.selrira.exian.view.activity.personal.MsgDetails;
import com.selrira.exian.view.fargment.PersonalSpace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.SchoolServer;

/** J6-J18: the personal space, its lists, follows and blogs. */
@RunWith(RobolectricTestRunner.class)
public class PersonalSpaceTest {

    /**
     * Runs before every test, so App.server() is called ahead of any sign-in the test makes.
     */
    @Before
    public void server() {
        App.server();
    }

    /**
     * Casts the view to TextView, so an id that names another view type fails with a
     * ClassCastException rather than returning text.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Runs App.layout on the screen before the lookup, and callers lay out again before reading
     * rows by position.
     */
    static RecyclerView list(Activity screen, int id) {
        App.layout(screen);
        return screen.findViewById(id);
    }

    /** Shows a page of the personal space and waits for its list. */
    static RecyclerView page(MainActivity main, int tab, int index, int list) {
        // Clicking the tab selects the page; the loop then keeps the last PersonalSpace among the
        // activity's fragments, and if there is none the next line throws a NullPointerException.
        main.findViewById(tab).performClick();
        Fragment personal = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            personal = f instanceof PersonalSpace ? f : personal;
        }
        final FragmentManager pages = personal.getChildFragmentManager();
        final RecyclerView[] rows = new RecyclerView[1];
        // The tag matches the "android:switcher:<pager id>:<position>" form that
        // FragmentPagerAdapter gives its pages, so index 2 looks for "android:switcher:" +
        // R.id.view_pager + ":2". The one-slot array carries the found list out of the lambda,
        // which can only capture effectively final locals. The wait only ends once the list has at
        // least one item, so a page with no rows never returns a list.
        App.until(() -> {
            Fragment shown = pages.findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + index);
            rows[0] = shown != null && shown.getView() != null ? (RecyclerView) shown.getView().findViewById(list) : null;
            return rows[0] != null && rows[0].getAdapter().getItemCount() > 0;
        });
        App.layout(main);
        return rows[0];
    }

    /**
     * Sets the target class on the caller's intent, so the passed Intent is changed, and returns
     * the activity after Robolectric's setup has taken it through create, start and resume.
     */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static void toastStartsWith(String text) {
        // Matches on the start of the text only, so a toast that goes on with a count after the
        // fixed prefix still passes.
        App.until(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith(text));
    }

    @Test
    public void headerShowsTheUserAndTheNewFanDotReachesTheMainScreen() {
        // The fans count is the last header field the test waits on; the other header texts are
        // asserted only after it is non-empty.
        MainActivity main = App.signIn("teacher");
        App.until(() -> !text(main, R.id.tv_personal_fans_number).isEmpty());
        assertEquals("西安第一中学", text(main, R.id.tv_personal_head_name));
        assertEquals("高一  王老师", text(main, R.id.tv_personal_head_info));
        assertEquals("1", text(main, R.id.tv_personal_attention_number));
        assertEquals("2", text(main, R.id.tv_personal_fans_number));
        assertEquals("1", text(main, R.id.tv_personal_friend_number));
        // Both indicators are waited on instead of asserted, since they may turn visible after the
        // counts arrive.
        App.until(() -> main.findViewById(R.id.image2Vie).getVisibility() == View.VISIBLE);
        App.until(() -> main.findViewById(R.id.iv_person_unread_msg).getVisibility() == View.VISIBLE);
    }

    @Test
    public void allNoticesFillTheListsPullCountsAndANoticeOpensItsDetails() {
        MainActivity main = App.signIn("student");
        final ListView notices = main.findViewById(R.id.listView);
        // The first list is waited on before the second and third lists are searched through
        // App.row.
        App.until(() -> notices.getAdapter().getCount() > 0);
        assertNotNull(App.row(main, (ListView) main.findViewById(R.id.listView2), "请于本周五前提交教学计划。"));
        assertNotNull(App.row(main, (ListView) main.findViewById(R.id.listView3), "数学作业：函数练习"));
        App.pull((SwipeRefreshLayout) main.findViewById(R.id.personal_space_swipe_view));
        toastStartsWith("共刷新到");
        // Clicks position 0 with a null view and id 0, and the details screen is expected to show
        // that first notice.
        notices.performItemClick(null, 0, 0);
        MsgDetails details = App.next(main);
        assertEquals("期末考试安排", text(details, R.id.tv_msg_details_title));
        assertEquals("教务处", text(details, R.id.tv_msg_details_publisher));
        assertEquals("2026-12-01 09:00", text(details, R.id.tv_msg_details_date));
    }

    @Test
    public void noticeRowOpensItsDetails() {
        MainActivity main = App.signIn("student");
        // Page index 1 holds the notice list; the pager indexes used here run from 1 to 4.
        RecyclerView notices = page(main, R.id.tv_personal_notice, 1, R.id.notice_space_recycler_view);
        notices.getChildAt(0).performClick();
        MsgDetails details = App.next(main);
        assertEquals("期末考试安排", text(details, R.id.tv_msg_details_title));
    }

    @Test
    public void dynamicsShowFollowedBlogsAndPullShowsTheNewCount() {
        MainActivity main = App.signIn("student");
        RecyclerView dynamics = page(main, R.id.tv_personal_dynamic, 2, R.id.dynamic_space_recycler_view);
        assertTrue(((TextView) dynamics.getChildAt(0).findViewById(R.id.all_msg_item_tv_title)).getText().toString().startsWith("王老师"));
        App.pull((SwipeRefreshLayout) main.findViewById(R.id.dynamic_space_swipe_view));
        toastStartsWith("共刷新到");
    }

    @Test
    public void backlogAndHomeworkListTheirRows() {
        MainActivity main = App.signIn("student");
        // Backlog and homework share one list id, so page tells them apart only by the fragment
        // tag index, 3 or 4.
        RecyclerView backlog = page(main, R.id.tv_personal_info, 3, R.id.personal_space_recycler_view);
        assertEquals("请于本周五前提交教学计划。", ((TextView) backlog.getChildAt(0).findViewById(R.id.all_msg_item_tv_explain)).getText().toString());
        RecyclerView homework = page(main, R.id.tv_personal_task, 4, R.id.personal_space_recycler_view);
        assertEquals("数学作业：函数练习", ((TextView) homework.getChildAt(0).findViewById(R.id.all_msg_item_tv_title)).getText().toString());
    }

    @Test
    public void followingAFanMakesAFriendAndUnfollowingUndoesIt() {
        // The fans list (rtype "1") is expected to hold one row, whose add control swaps for the
        // cancel control once the follow succeeds.
        App.signIn("liu");
        Attention fans = open(Attention.class, new Intent().putExtra("rtype", "1"));
        RecyclerView rows = list(fans, R.id.attention_recycler);
        App.until(() -> rows.getAdapter().getItemCount() == 1);
        App.layout(fans);
        rows.getChildAt(0).findViewById(R.id.attention_item_tv_add).performClick();
        // Lays out again on each check so the row view reflects the adapter's update before its
        // visibility is read.
        App.until(() -> {
            App.layout(fans);
            return rows.getChildAt(0).findViewById(R.id.attention_item_tv_qx).getVisibility() == View.VISIBLE;
        });
        // The friends list (rtype "2") is opened after the follow and is expected to hold one row;
        // clicking its control unfollows, leaving the empty-data view and a success toast.
        Attention friends = open(Attention.class, new Intent().putExtra("rtype", "2"));
        RecyclerView friendRows = list(friends, R.id.attention_recycler);
        App.until(() -> friendRows.getAdapter().getItemCount() == 1);
        App.layout(friends);
        friendRows.getChildAt(0).findViewById(R.id.attention_item_tv_add).performClick();
        App.until(() -> friends.findViewById(R.id.ly_no_data).getVisibility() == View.VISIBLE);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void articleBlogHeadsTheListAndCanBeDeletedFromItsSwipeMenu() {
        App.signIn("zhang");
        Blogging writing = open(Blogging.class, new Intent().putExtra("isArticle", true));
        // The first submit has no title and must be refused with a toast before the fields are
        // filled in.
        writing.findViewById(R.id.tv_top_right).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        ((EditText) writing.findViewById(R.id.et_blogging_title)).setText("期末复习计划");
        ((EditText) writing.findViewById(R.id.et_blogging_content)).setText("分三轮复习。");
        shadowOf(Looper.getMainLooper()).idle();
        writing.findViewById(R.id.tv_top_right).performClick();
        // The writer finishing itself is taken as the sign that the post went through.
        App.until(writing::isFinishing);

        Blogger blogs = open(Blogger.class, new Intent());
        RecyclerView rows = list(blogs, R.id.demo_recycler);
        // Two rows are expected: the new article, asserted to be first, and one blog already
        // there.
        App.until(() -> rows.getAdapter().getItemCount() == 2);
        App.layout(blogs);
        assertEquals("期末复习计划", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_blogger_item_title)).getText().toString());
        ((ViewGroup) rows.getChildAt(0)).getChildAt(1).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row's second child is used as the swipe-menu delete control; confirming the dialog's
        // positive button should drop the count from 2 to 1.
        App.until(() -> rows.getAdapter().getItemCount() == 1);

        App.layout(blogs);
        // The remaining row opens the details screen, and the top-right icon's dialog offers a
        // picture option that opens the writer.
        rows.getChildAt(0).performClick();
        assertTrue(App.next(blogs) instanceof BloggerDetails);
        blogs.findViewById(R.id.iv_top_right).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_blogger_tv_img).performClick();
        assertTrue(App.next(blogs) instanceof Blogging);
    }

    @Test
    public void detailsShowTheArticleAndItsComments() {
        App.signIn("teacher");
        // Opens blog "b1" as blogType 1 directly through extras, without going through a list.
        BloggerDetails details = open(BloggerDetails.class, new Intent().putExtra("BlogId", "b1").putExtra("blogType", 1));
        RecyclerView comments = list(details, R.id.blog_details_title_recycler);
        // Comments and title are waited on together because either may arrive before the other.
        App.until(() -> comments.getAdapter().getItemCount() > 0 && !text(details, R.id.tv_blog_details_title).isEmpty());
        assertEquals("我的教学心得", text(details, R.id.tv_blog_details_title));
        assertEquals("课堂互动让学生更投入。", text(details, R.id.tv_blog_details_content));
    }

    @Test
    public void withoutBlogsTheListSaysSoAndAPictureBlogUploadsItsPicturesAndShowsThem() throws Exception {
        App.signIn("chen");
        Blogger none = open(Blogger.class, new Intent());
        // The user here starts with no blogs, so after settling the empty-data view must show.
        App.settle();
        assertEquals(View.VISIBLE, none.findViewById(R.id.ly_no_data).getVisibility());
        Blogging writing = open(Blogging.class, new Intent().putExtra("isArticle", false));
        ((EditText) writing.findViewById(R.id.et_blogging_title)).setText("校园风景");
        writing.findViewById(R.id.tv_top_right).performClick();
        // A title alone is refused with a toast while no picture has been chosen.
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        // The add-image click starts a picker; the test writes a 4 by 4 PNG into the cache
        // directory and hands its file URI back as that picker's RESULT_OK result.
        writing.findViewById(R.id.tv_blogging_add_img).performClick();
        File picture = new File(writing.getCacheDir(), "chosen.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(writing).receiveResult(shadowOf(writing).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
        writing.findViewById(R.id.tv_top_right).performClick();
        App.until(writing::isFinishing);

        Blogger blogs = open(Blogger.class, new Intent());
        RecyclerView rows = list(blogs, R.id.demo_recycler);
        // The picture blog is the only row, and its details must list exactly one picture with the
        // picture area shown.
        App.until(() -> rows.getAdapter().getItemCount() == 1);
        App.layout(blogs);
        rows.getChildAt(0).performClick();
        BloggerDetails details = App.next(blogs);
        RecyclerView pictures = list(details, R.id.blog_details_img_recycler);
        App.until(() -> pictures.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, details.findViewById(R.id.blog_img).getVisibility());
    }

    @Test
    public void commentAndForwardReachTheDetailsList() {
        App.signIn("teacher");
        BloggerDetails details = open(BloggerDetails.class, new Intent().putExtra("BlogId", "b2").putExtra("blogType", 1));
        // An empty comment is refused with a toast, while the forward below is submitted with no
        // text and still finishes.
        details.findViewById(R.id.ly_bd_comment).performClick();
        CommentsForwarded comment = App.next(details);
        comment.findViewById(R.id.tv_top_right).performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) comment.findViewById(R.id.et_comment_content)).setText("欢迎欢迎");
        comment.findViewById(R.id.tv_top_right).performClick();
        App.until(comment::isFinishing);
        details.findViewById(R.id.ly_bd_transmit).performClick();
        CommentsForwarded forward = App.next(details);
        forward.findViewById(R.id.tv_top_right).performClick();
        App.until(forward::isFinishing);

        BloggerDetails again = open(BloggerDetails.class, new Intent().putExtra("BlogId", "b2").putExtra("blogType", 1));
        RecyclerView comments = list(again, R.id.blog_details_title_recycler);
        // Reopening the same blog should list two entries, the comment and the forward, with the
        // comment's text in the first row.
        App.until(() -> comments.getAdapter().getItemCount() == 2);
        App.layout(again);
        assertEquals("欢迎欢迎", ((TextView) comments.getChildAt(0).findViewById(R.id.blog_comment_item_tv_num)).getText().toString());
    }

    @Test
    public void offlineCommentListAsksForTheNetworkInsteadOfCrashing() {
        App.signIn("teacher");
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report offline; the details screen
        // must then toast a request to connect.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        open(BloggerDetails.class, new Intent().putExtra("BlogId", "b1").putExtra("blogType", 1));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请连接网络", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Walks up parents until a SwipeRefreshLayout; if no ancestor is one, the walk ends in an
     * exception instead of a result.
     */
    static SwipeRefreshLayout spinner(View list) {
        View view = list;
        while (!(view instanceof SwipeRefreshLayout)) {
            view = (View) view.getParent();
        }
        return (SwipeRefreshLayout) view;
    }

    /** Pulls each list, lets every reply or failure land, and checks that no spinner is left turning. */
    static void pullAndSettle(SwipeRefreshLayout... spinners) {
        // Every spinner is pulled before a single settle, so all requests are in flight at once
        // and each failure must stop its own spinner.
        for (SwipeRefreshLayout spinner : spinners) {
            App.pull(spinner);
        }
        App.settle();
        for (SwipeRefreshLayout spinner : spinners) {
            assertFalse(spinner.isRefreshing());
        }
    }

    @Test
    public void failedPullsStopTheirSpinners() throws Exception {
        MainActivity main = App.signIn("student");
        ListView all = main.findViewById(R.id.listView);
        App.until(() -> all.getAdapter().getCount() > 0);
        // The all-notices list is a ListView rather than a page, so its wrapper is found from the
        // list itself.
        SwipeRefreshLayout allNotices = spinner(all);
        SwipeRefreshLayout notices = spinner(page(main, R.id.tv_personal_notice, 1, R.id.notice_space_recycler_view));
        SwipeRefreshLayout dynamics = spinner(page(main, R.id.tv_personal_dynamic, 2, R.id.dynamic_space_recycler_view));
        SwipeRefreshLayout backlog = spinner(page(main, R.id.tv_personal_info, 3, R.id.personal_space_recycler_view));
        SwipeRefreshLayout tasks = spinner(page(main, R.id.tv_personal_task, 4, R.id.personal_space_recycler_view));
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored once the offline pulls are checked.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        pullAndSettle(allNotices, notices, dynamics, backlog, tasks);
        shadowOf(connectivity).setActiveNetworkInfo(network);

        // The server handle is stopped so the next pulls fail to connect, and the finally block
        // restarts it even when an assertion fails.
        SchoolServer server = SchoolServer.startDefault();
        server.stop();
        try {
            pullAndSettle(allNotices, notices, dynamics, backlog, tasks);
        } finally {
            server.start();
        }

        // Logging the current token out directly on the server makes the next pull hit an expired
        // session, which must show the re-login toast.
        new OkHttpClient().newCall(new Request.Builder().url("http://api.schoolnet.example:8090/api/user/logout")
                .header("token", HttpUtils.token()).post(new FormBody.Builder().build()).build()).execute().close();
        pullAndSettle(tasks);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blogListsKeepTheServersOrderAndAPullAfterAFailureAsksForTheSamePage() throws Exception {
        // Adds 21 blogs numbered 0 to 20 with the same date, so their order on screen can only
        // come from the server's reply.
        for (int i = 0; i < 21; i++) {
            App.add("blogs", JsonParser.parseString(
                    "{blogId:'L" + i + "',userId:'4',blogName:'随笔" + i + "',btype:1,blogcontent:'',date:'2026-12-05 10:00',urls:[],comments:[]}"));
        }
        SchoolServer server = SchoolServer.startDefault();
        MainActivity chen = App.signIn("chen");
        RecyclerView dynamics = page(chen, R.id.tv_personal_dynamic, 2, R.id.dynamic_space_recycler_view);
        // The last blog added heads the list, both on first load and after a pull.
        assertSame(dynamics.getChildAt(0), App.row(chen, dynamics, "随笔20"));
        App.pull(spinner(dynamics));
        toastStartsWith("共刷新到");
        assertSame(dynamics.getChildAt(0), App.row(chen, dynamics, "随笔20"));

        App.signIn("liu");
        Blogger blogs = open(Blogger.class, new Intent());
        RecyclerView rows = list(blogs, R.id.demo_recycler);
        Attention fans = open(Attention.class, new Intent().putExtra("rtype", "1"));
        App.settle();
        // The list first shows 20 of the 21 blogs.
        assertEquals(20, rows.getAdapter().getItemCount());
        server.stop();
        try {
            // Both pulls fail while the server is stopped; the pull after restarting must then
            // bring the count to 21.
            pullAndSettle(blogs.findViewById(R.id.swipe_refresh), fans.findViewById(R.id.attention_swipe_refresh));
        } finally {
            server.start();
        }
        App.pull(blogs.findViewById(R.id.swipe_refresh));
        App.until(() -> rows.getAdapter().getItemCount() == 21);
    }

    @Test
    public void aRequestShowsItsLoadingDialogOnTheScreenThatMadeIt() {
        App.signIn("zhang");
        // Starts a follows request (rtype "0") on a screen that is then paused, stopped and
        // destroyed before the next screen opens.
        ActivityController<Attention> follows = Robolectric.buildActivity(Attention.class,
                new Intent(RuntimeEnvironment.getApplication(), Attention.class).putExtra("rtype", "0")).setup();
        App.settle();
        follows.pause().stop().destroy();
        Blogger blogs = open(Blogger.class, new Intent());
        // The dialog's context wraps its activity, and the latest loading dialog must belong to
        // the blog list, not to the destroyed screen.
        assertSame(blogs, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        App.settle();
    }
}
