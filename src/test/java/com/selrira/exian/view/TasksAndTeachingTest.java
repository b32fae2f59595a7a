/*
 * Robolectric tests of the task tab, a task's class progress, the teaching-research web pages and
 * the push client id. The helpers follow ResourceCenterTest's, and sorting reuses its reflective
 * popup lookup with the TaskDetails fragment. One test first adds 23 extra tasks through App.add
 * to check that the list pages by 20.
 */
package com.selrira.exian.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.igexin.sdk.PushManager;
import com.selrira.exian.App;
import com.selrira.exian.R;
import com.selrira.exian.model.utils.HttpUtils;
import com.selrira.exian.push.PushService;
import com.selrira.exian.view.activity.MainActivity;
import com.selrira.exian.view.activity.TaskDetailsContent;
import com.selrira.exian.view.activity.task.TeachingResearchingDetails;
import com.selrira.exian.view.fargment.TaskDetails;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.SchoolServer;

/** J35-J38: the task list and class progress, the teaching-research pages and push. */
@RunWith(RobolectricTestRunner.class)
public class TasksAndTeachingTest {

    @Before
    public void server() {
        App.server();
    }

    /**
     * Points the extras intent at screen, changing it in place, and carries the activity through
     * setup so its views exist.
     */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    static RecyclerView tasks(Activity main) {
        return main.findViewById(R.id.task_details_recycler);
    }

    /**
     * Lays out first, because getChildAt sees only attached rows.
     */
    static String first(Activity main) {
        App.layout(main);
        return ((TextView) tasks(main).getChildAt(0).findViewById(R.id.task_details_item_tv_title)).getText().toString();
    }

    /**
     * Opens the task sort menu, clicks option, waits for firstTitle to lead the list, then flushes
     * the main looper.
     */
    static void sortBy(MainActivity main, int option, String firstTitle) {
        main.findViewById(R.id.ly_task_details_menu).performClick();
        ResourceCenterTest.popup(main, TaskDetails.class).getContentView().findViewById(option).performClick();
        App.until(() -> firstTitle.equals(first(main)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The teacher sees three tasks, and the first row's class label joins the class names with a
     * space. Sorting by finished and by date changes the leading task. A pull ends with the "no
     * more data" toast, and sorting by all gives the same three tasks back, so the pull added
     * none. Clicking a row opens the task's progress screen.
     */
    @Test
    public void taskListIsSortedByTheServerAndARowOpensItsProgress() {
        MainActivity main = App.signIn("teacher");
        main.findViewById(R.id.rb_main_menu_task).performClick();
        App.until(() -> tasks(main).getAdapter().getItemCount() == 3);
        assertEquals("函数练习", first(main));
        assertEquals("高一(1)班 高一(2)班", ((TextView) tasks(main).getChildAt(0).findViewById(R.id.task_details_item_tv_class1)).getText().toString());
        sortBy(main, R.id.dialog_task_tv_finish, "物理实验报告");
        sortBy(main, R.id.dialog_task_tv_date, "古诗背诵");
        App.pull(main.findViewById(R.id.task_details_swipe_refresh));
        App.until(() -> "暂时没有数据哦".equals(ShadowToast.getTextOfLatestToast()));
        sortBy(main, R.id.dialog_task_tv_all, "函数练习");
        assertEquals(3, tasks(main).getAdapter().getItemCount());
        tasks(main).getChildAt(0).performClick();
        assertTrue(App.next(main) instanceof TaskDetailsContent);
    }

    @Test
    public void comingBackToTheTaskTabAfterAPullShowsPageOneOnce() {
        // i from 10 to 32 adds 23 tasks, from 练习10 to 练习32, all for teacherId 5 and with no
        // classes. JsonParser.parseString is lenient, so unquoted keys and single quotes parse.
        for (int i = 10; i < 33; i++) {
            App.add("tasks", JsonParser.parseString(
                    "{taskId:'c" + i + "',teacherId:'5',title:'练习" + i + "',taskicon:'',date:'2026-12-01',classes:{}}"));
        }
        MainActivity main = App.signIn("chen");
        main.findViewById(R.id.rb_main_menu_task).performClick();
        // The first page shows 20 items and the pull adds the remaining 3 (20 + 3 = 23). After
        // switching tabs and back, the list must show 20 again, starting from 练习10, so it reloads
        // page one instead of keeping 23 rows or appending.
        App.until(() -> tasks(main).getAdapter().getItemCount() == 20);
        App.pull(main.findViewById(R.id.task_details_swipe_refresh));
        App.until(() -> tasks(main).getAdapter().getItemCount() == 23);
        main.findViewById(R.id.rb_main_menu_resource).performClick();
        main.findViewById(R.id.rb_main_menu_task).performClick();
        App.settle();
        assertEquals(20, tasks(main).getAdapter().getItemCount());
        assertEquals("练习10", first(main));
    }

    /**
     * Task t2 has one class, whose first student has not submitted. The reminder sends a toast and
     * stops being clickable. Task t1 has two classes, and the first child shows 90 points. The
     * student then finds the reminder about that homework in a list of their personal space.
     */
    @Test
    public void classProgressShowsScoresAndTheReminderReachesTheStudent() {
        App.signIn("teacher");
        TaskDetailsContent progress = open(TaskDetailsContent.class, new Intent().putExtra("taskId", "t2"));
        ExpandableListView classes = progress.findViewById(R.id.task_expandable_list_view);
        App.until(() -> classes.getExpandableListAdapter().getGroupCount() == 1);
        // getChildView is called directly with a null convertView, so a row is built without
        // laying out the list.
        assertEquals("未提交", ((TextView) classes.getExpandableListAdapter().getChildView(0, 0, true, null, classes).findViewById(R.id.tv_task_score)).getText());
        TextView remind = progress.findViewById(R.id.tv_callable);
        remind.performClick();
        App.until(() -> "已发送催缴信息".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(remind.isClickable());

        TaskDetailsContent scores = open(TaskDetailsContent.class, new Intent().putExtra("taskId", "t1"));
        ExpandableListView scoreList = scores.findViewById(R.id.task_expandable_list_view);
        App.until(() -> scoreList.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("90分", ((TextView) scoreList.getExpandableListAdapter().getChildView(0, 0, true, null, scoreList).findViewById(R.id.tv_task_score)).getText());

        MainActivity student = App.signIn("student");
        RecyclerView backlog = PersonalSpaceTest.page(student, R.id.tv_personal_info, 3, R.id.personal_space_recycler_view);
        assertNotNull(App.row(student, backlog, "请尽快提交作业：古诗背诵"));
    }

    /**
     * The teaching tab loads the search page with the session token as a query parameter, and the
     * "my" button loads the own-activity page with the same token. Any other link the client
     * catches opens the details screen on that url, whose back icon finishes it.
     */
    @Test
    public void teachingPagesCarryTheTokenAndOtherLinksOpenDetails() {
        MainActivity main = App.signIn("teacher");
        main.findViewById(R.id.rb_main_menu_teaching).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebView web = main.findViewById(R.id.webView_teach);
        assertEquals("http://eduyun.example:8090/search_activity.html?token=" + HttpUtils.token(), shadowOf(web).getLastLoadedUrl());
        main.findViewById(R.id.ts_ly_teching_my).performClick();
        assertEquals("http://eduyun.example:8090/my_activity.html?token=" + HttpUtils.token(), shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://eduyun.example:8090/activity/1.html");
        TeachingResearchingDetails details = App.next(main);
        assertEquals("http://eduyun.example:8090/activity/1.html", shadowOf((WebView) details.findViewById(R.id.wv_teaching_details)).getLastLoadedUrl());
        details.findViewById(R.id.iv_top_left).performClick();
        assertTrue(details.isFinishing());
    }

    /**
     * After a student signs in, the push client id exists and the server holds the same id for
     * user 2. getServiceInfo throws when PushService is not declared in the manifest, so a
     * non-null result also confirms that declaration.
     */
    @Test
    public void pushClientIdIsWhatThePersonalSpaceSends() throws Exception {
        App.signIn("student");
        String clientId = PushManager.getInstance().getClientid(RuntimeEnvironment.getApplication());
        assertNotNull(clientId);
        assertEquals(clientId, SchoolServer.startDefault().clientIdOf("2"));
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager()
                .getServiceInfo(new ComponentName(RuntimeEnvironment.getApplication(), PushService.class), 0));
    }
}
