/*
 * Drives the group screens end to end under Robolectric against the SchoolServer. It signs in
 * seeded accounts with App.signIn and opens screens with intents carrying the extras the app
 * passes. Each test clicks real views and waits with App.until or App.settle for the server's
 * replies to be handled. It lays screens out so list rows exist, then checks rows, toasts, dialogs
 * and the data held by adapters. Calls to idle() between clicks on one screen let ButterKnife's
 * posted re-enable run, so the next click is not swallowed by the debounce.
 */
package com.selrira.exian.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.TextView;

import com.selrira.exian.App;
import com.selrira.exian.R;
import com.selrira.exian.model.bean.CreateVoteInfo;
import com.selrira.exian.model.bean.GroupRowsBean;
import com.selrira.exian.view.activity.MainActivity;
import com.selrira.exian.view.activity.group.CheckGroupInfo;
import com.selrira.exian.view.activity.group.CreateQuestionnaire;
import com.selrira.exian.view.activity.group.CreateVote;
import com.selrira.exian.view.activity.group.CreateVoteDetails;
import com.selrira.exian.view.activity.group.MyGroupDetails;
import com.selrira.exian.view.activity.group.ReleaseTopic;
import com.selrira.exian.view.activity.group.ReplyTopic;
import com.selrira.exian.view.activity.group.TopicDetails;
import com.selrira.exian.view.activity.group.VoteDetails;
import com.selrira.exian.view.activity.group.VoteResult;
import com.selrira.exian.view.activity.personal.AnnounceNotice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;


/** J19-J28: groups, the filter drawer, topics, questionnaires, votes and group notices. */
@RunWith(RobolectricTestRunner.class)
public class GroupSpaceTest {

    /**
     * Runs before every test, so each one has the server up and the static debounce flag open even
     * if an earlier test ended mid-click.
     */
    @Before
    public void server() {
        App.server();
    }

    /**
     * Runs every task queued on the main looper. Between two clicks this includes the debounce
     * re-enable, and without it the second click would be ignored.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setClass keeps the caller's extras and only names the screen. setup() drives the activity
     * through create, start and resume before it is returned.
     */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Fills only what the details screen reads: id and name, with empty description and URL
     * strings in place of nulls.
     */
    static GroupRowsBean group(String id, String name) {
        GroupRowsBean group = new GroupRowsBean();
        group.setGroupId(id);
        group.setGroupName(name);
        group.setGroupDesc("");
        group.setUrl("");
        return group;
    }

    /**
     * The group's name is set to its id, since the tests look rows up by their content and not by
     * the group's name.
     */
    static MyGroupDetails details(String groupId) {
        return open(MyGroupDetails.class, new Intent().putExtra("GroupAllInfo", group(groupId, groupId)));
    }

    /**
     * Lays out and scans again on every poll, because rows only exist after layout and the adapter
     * may still be loading. The one-element array lets the lambda hand its result out.
     */
    static View waitRow(Activity screen, int list, String text) {
        final View[] row = new View[1];
        App.until(() -> (row[0] = App.row(screen, (RecyclerView) screen.findViewById(list), text)) != null);
        return row[0];
    }

    /**
     * Each item view is built fresh with getView(i, null, grid) just to read its label, then
     * clicked with position and id both i. A missing label fails with AssertionError rather than
     * picking nothing.
     */
    static void pick(GridView grid, String name) {
        App.until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View item = grid.getAdapter().getView(i, null, grid);
            if (name.equals(((TextView) item.findViewById(R.id.tv_grid_item)).getText().toString())) {
                grid.performItemClick(item, i, i);
                return;
            }
        }
        throw new AssertionError("no " + name);
    }

    /**
     * The join button must show before joining and be gone after the success toast. The "my
     * groups" tab must then list exactly that one group, and tapping its row must open
     * MyGroupDetails.
     */
    @Test
    public void joiningAGroupMovesItIntoMyGroupsWhichOpenItsDetails() {
        MainActivity main = App.signIn("liu");
        main.findViewById(R.id.rb_main_menu_group).performClick();
        View row = waitRow(main, R.id.group_space_recycler, "语文兴趣小组");
        assertEquals(View.VISIBLE, row.findViewById(R.id.group_item_tv_add).getVisibility());
        row.findViewById(R.id.group_item_tv_add).performClick();
        App.until(() -> "加入成功".equals(ShadowToast.getTextOfLatestToast()));
        // waitRow is called again inside the condition because the list reloads after joining and
        // the earlier row view may be stale.
        App.until(() -> waitRow(main, R.id.group_space_recycler, "语文兴趣小组").findViewById(R.id.group_item_tv_add).getVisibility() == View.GONE);
        main.findViewById(R.id.gs_ly_group_my).performClick();
        App.until(() -> ((RecyclerView) main.findViewById(R.id.group_space_recycler)).getAdapter().getItemCount() == 1);
        View mine = waitRow(main, R.id.group_space_recycler, "语文兴趣小组");
        assertEquals(View.GONE, mine.findViewById(R.id.group_item_tv_add).getVisibility());
        mine.performClick();
        assertTrue(App.next(main) instanceof MyGroupDetails);
    }

    /**
     * Reads the title of a laid-out child. After a fresh 480 by 2000 layout the list is
     * unscrolled, so child index equals adapter position.
     */
    static String groupAt(MainActivity main, int position) {
        App.layout(main);
        RecyclerView list = main.findViewById(R.id.group_space_recycler);
        return ((TextView) list.getChildAt(position).findViewById(R.id.group_item_tv_title)).getText().toString();
    }

    /**
     * The test joins two groups, each after a pull, and the row count must stay at its first
     * value, so a pull replaces rows rather than appending them. It then checks which group heads
     * the "my groups" list and which heads the full list after reloads.
     */
    @Test
    public void reloadsAfterAPullReplaceTheRowsInTheServersOrder() {
        MainActivity main = App.signIn("chen");
        main.findViewById(R.id.rb_main_menu_group).performClick();
        RecyclerView list = main.findViewById(R.id.group_space_recycler);
        SwipeRefreshLayout refresh = main.findViewById(R.id.group_space_swipe_refresh);
        App.settle();
        // Baseline count taken once the first load has settled; every reload below must come back
        // to this number.
        int all = list.getAdapter().getItemCount();
        for (String name : new String[] {"数学教研组", "语文兴趣小组"}) {
            App.pull(refresh);
            App.settle();
            waitRow(main, R.id.group_space_recycler, name).findViewById(R.id.group_item_tv_add).performClick();
            App.settle();
            assertEquals(all, list.getAdapter().getItemCount());
        }
        App.pull(refresh);
        App.settle();
        main.findViewById(R.id.gs_ly_group_my).performClick();
        App.settle();
        assertEquals("数学教研组", groupAt(main, 0));
        App.pull(refresh);
        App.settle();
        main.findViewById(R.id.gs_ly_group_all).performClick();
        App.settle();
        assertEquals("高一(1)班", groupAt(main, 0));
    }

    /**
     * One choice is picked in each of the four drawer grids, then submitted. The list must end
     * with exactly one row, the matching group.
     */
    @Test
    public void filterDrawerSendsEachChoiceUnderItsOwnName() {
        MainActivity main = App.signIn("teacher");
        main.findViewById(R.id.rb_main_menu_group).performClick();
        idle();
        main.findViewById(R.id.iv_top_right).performClick();
        pick((GridView) main.findViewById(R.id.gv_drawer_phase_of_studying), "小学");
        pick((GridView) main.findViewById(R.id.gv_drawer_subject), "语文");
        pick((GridView) main.findViewById(R.id.gv_drawer_territory), "雁塔区");
        pick((GridView) main.findViewById(R.id.gv_drawer_territory_fenlei), "兴趣群组");
        main.findViewById(R.id.btn_commt).performClick();
        // The list is looked up inside the condition because the filter submit may rebuild the
        // screen's view before results arrive.
        App.until(() -> {
            RecyclerView list = main.findViewById(R.id.group_space_recycler);
            return list != null && list.getAdapter().getItemCount() == 1 && App.row(main, list, "语文兴趣小组") != null;
        });
    }

    /**
     * For a student, the top-right menu hides the questionnaire and notice entries, a vote row
     * opens VoteResult and a topic row opens TopicDetails. A teacher then sees the notice entry.
     */
    @Test
    public void groupDetailsListTopicsAndVotesAndTheMenuFollowsTheManager() {
        App.signIn("student");
        MyGroupDetails student = details("g1");
        waitRow(student, R.id.my_gd_recycler, "期末复习讨论");
        student.findViewById(R.id.iv_top_right).performClick();
        // ShadowDialog returns the most recently shown dialog, which is the menu just opened by
        // the click above.
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, menu.findViewById(R.id.dialog_my_group_questionnaire).getVisibility());
        assertEquals(View.GONE, menu.findViewById(R.id.dialog_announce_notice).getVisibility());
        waitRow(student, R.id.my_gd_recycler, "上学期满意度").performClick();
        assertTrue(App.next(student) instanceof VoteResult);
        waitRow(student, R.id.my_gd_recycler, "期末复习讨论").performClick();
        assertTrue(App.next(student) instanceof TopicDetails);

        // Signing in again replaces the signed-in user, so the details screen opened next reflects
        // the teacher's rights.
        App.signIn("teacher");
        MyGroupDetails teacher = details("g1");
        waitRow(teacher, R.id.my_gd_recycler, "期末复习讨论");
        teacher.findViewById(R.id.iv_top_right).performClick();
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById(R.id.dialog_announce_notice).getVisibility());
    }

    /**
     * Group 0 must be labelled as teachers and group 1 as students, with the seeded student as the
     * first child of group 1.
     */
    @Test
    public void membersAreGroupedIntoTeachersAndStudents() {
        App.signIn("teacher");
        CheckGroupInfo members = open(CheckGroupInfo.class, new Intent().putExtra("groupId", "g1"));
        ExpandableListView list = members.findViewById(R.id.task_expandable_list_view);
        App.until(() -> list.getExpandableListAdapter().getGroupCount() == 2);
        assertEquals("老师", ((TextView) list.getExpandableListAdapter().getGroupView(0, true, null, list).findViewById(R.id.tv_task_list_group_title)).getText());
        assertEquals("学生", ((TextView) list.getExpandableListAdapter().getGroupView(1, true, null, list).findViewById(R.id.tv_task_list_group_title)).getText());
        assertEquals("李同学", ((TextView) list.getExpandableListAdapter().getChildView(1, 0, true, null, list).findViewById(R.id.tv_task_list_question_number)).getText());
    }

    /**
     * Each missing field must be refused with its own toast before anything is sent. A complete
     * topic closes the screen and then shows up in a freshly opened details list.
     */
    @Test
    public void releasedTopicShowsInTheGroupAndEmptyFieldsAreRefused() {
        App.signIn("student");
        ReleaseTopic release = open(ReleaseTopic.class, new Intent().putExtra("groupId", "g1"));
        release.findViewById(R.id.iv_top_right).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) release.findViewById(R.id.release_topic_et_title)).setText("寒假安排");
        release.findViewById(R.id.iv_top_right).performClick();
        assertEquals("请输入话题内容", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) release.findViewById(R.id.release_topic_et_content)).setText("寒假去哪里玩");
        release.findViewById(R.id.iv_top_right).performClick();
        // isFinishing turns true once the screen calls finish, which happens only after a
        // successful post.
        App.until(release::isFinishing);
        waitRow(details("g1"), R.id.my_gd_recycler, "寒假安排");
    }

    /**
     * A discussion with 22 answers numbered in their text is seeded straight into the server's
     * discusses collection. After the first load settles, a pull must leave 22 rows with answers
     * 21 and 22 as the first and second children, so the pulled page goes on top in the server's
     * order.
     */
    @Test
    public void pullingATopicPutsItsNextPageOnTopInTheServersOrder() {
        JsonObject topic = JsonParser.parseString("{discussId:'d9',groupId:'g1',title:'接龙',content:'',organiser:'王老师',date:'2026-12-01 10:00',answers:[]}").getAsJsonObject();
        for (int i = 1; i <= 22; i++) {
            topic.getAsJsonArray("answers").add(JsonParser.parseString("{name:'李同学',url:'',content:'第" + i + "楼',answerTime:'2026-12-01 11:00'}"));
        }
        App.add("discusses", topic);
        App.signIn("teacher");
        TopicDetails details = open(TopicDetails.class, new Intent().putExtra("discussId", "d9"));
        RecyclerView replies = details.findViewById(R.id.topic_recycler);
        App.settle();
        App.pull(details.findViewById(R.id.topic_swipe_refresh));
        App.until(() -> replies.getAdapter().getItemCount() == 22);
        // assertSame compares view identity, so the row found by its text must be exactly the
        // child at that index.
        assertSame(replies.getChildAt(0), App.row(details, replies, "第21楼"));
        assertSame(replies.getChildAt(1), App.row(details, replies, "第22楼"));
    }

    /**
     * A member's reply must close the reply screen and appear in a reopened topic. A signed-in
     * non-member's reply must end with the server's not-a-member message shown as a toast.
     */
    @Test
    public void replyShowsInTheTopicAndARefusalShowsTheServersDetails() {
        App.signIn("teacher");
        TopicDetails topic = open(TopicDetails.class, new Intent().putExtra("discussId", "d1").putExtra("voteName", "期末复习讨论"));
        waitRow(topic, R.id.topic_recycler, "函数是重点");
        topic.findViewById(R.id.tv_top_right).performClick();
        ReplyTopic reply = App.next(topic);
        ((EditText) reply.findViewById(R.id.reply_topic_et)).setText("还有几何");
        reply.findViewById(R.id.iv_top_right).performClick();
        App.until(reply::isFinishing);
        // A new TopicDetails is opened so the rows come from a fresh server load, not from the
        // screen that launched the reply.
        waitRow(open(TopicDetails.class, new Intent().putExtra("discussId", "d1")), R.id.topic_recycler, "还有几何");

        App.signIn("liu");
        ReplyTopic outsider = open(ReplyTopic.class, new Intent().putExtra("discussId", "d1"));
        ((EditText) outsider.findViewById(R.id.reply_topic_et)).setText("路过");
        outsider.findViewById(R.id.iv_top_right).performClick();
        App.until(() -> "您不是该群组成员".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The questionnaire flow refuses a missing title and then a missing deadline, before a date is
     * picked. CreateVote then gets two questions: the first with 4 options and a title, the second
     * with 5 options from the extra add. The first "next" only turns the button into preview, the
     * second opens CreateVoteDetails with 2 questions, and publishing puts the title in the
     * group's list.
     */
    @Test
    public void questionnaireIsTitledDatedWrittenPreviewedAndPublished() {
        App.signIn("teacher");
        CreateQuestionnaire start = open(CreateQuestionnaire.class, new Intent().putExtra("groupId", "g1"));
        start.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) start.findViewById(R.id.et_tv_question_name)).setText("作业量调查");
        start.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择截止时间", ShadowToast.getTextOfLatestToast());
        idle();
        start.findViewById(R.id.ly_select_date).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 0 is January.
        findDatePicker(picker.getWindow().getDecorView()).updateDate(2099, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The shown date starts "2099年01月01日", which is 11 characters (4 + 1 + 2 + 1 + 2 + 1), so
        // substring(0, 11) drops whatever follows.
        assertEquals("2099年01月01日", ((TextView) start.findViewById(R.id.tv_create_date)).getText().toString().substring(0, 11));
        idle();
        start.findViewById(R.id.tv_next).performClick();
        CreateVote write = App.next(start);

        ExpandableListView questions = write.findViewById(R.id.elv_new_poll);
        write.findViewById(R.id.tv_add_question).performClick();
        idle();
        write.findViewById(R.id.tv_add_item).performClick();
        idle();
        App.layout(write);
        EditText first = questions.getChildAt(0).findViewById(R.id.et_tv_question_name);
        first.setText("作业多吗");
        // The focus-loss listener is called by hand because the editor copies the typed text into
        // the adapter's data on losing focus.
        first.getOnFocusChangeListener().onFocusChange(first, false);
        List<CreateVoteInfo> written = ((com.selrira.exian.view.activity.adapter.CreateVoteAdapter) questions.getExpandableListAdapter()).getAllData();
        assertEquals("作业多吗", written.get(0).getContent());
        assertEquals("", written.get(1).getContent());
        // The first question keeps its starting 4 options, while the added option went to the
        // newly added, open second question, giving it 5.
        assertEquals(4, written.get(0).getChildList().size());
        assertEquals(5, written.get(1).getChildList().size());
        for (CreateVoteInfo question : written) {
            for (int i = 0; i < question.getChildList().size(); i++) {
                question.getChildList().get(i).setQuestion("选项" + i);
            }
        }
        write.findViewById(R.id.tv_next).performClick();
        assertEquals("预览", ((TextView) write.findViewById(R.id.tv_next)).getText().toString());
        // No activity was started, so the first click only switched the button to preview.
        assertNull(shadowOf(write).getNextStartedActivity());
        idle();
        write.findViewById(R.id.tv_next).performClick();
        CreateVoteDetails preview = App.next(write);
        assertEquals(2, ((ExpandableListView) preview.findViewById(R.id.create_details_exlv_vote_list)).getExpandableListAdapter().getGroupCount());
        preview.findViewById(R.id.iv_top_right).performClick();
        App.until(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        waitRow(details("g1"), R.id.my_gd_recycler, "作业量调查");
    }

    /**
     * Depth-first search of the dialog's view tree; returns the first DatePicker met, or null if
     * there is none.
     */
    static DatePicker findDatePicker(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        // The instanceof check sits in the loop condition, so a view that is neither a DatePicker
        // nor a ViewGroup skips straight to return null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            DatePicker found = findDatePicker(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The first question is collapsed, a question is added, and an option is added, which must go
     * to the new question (5 options against 4). After the first question is deleted, the only
     * question left must be the open one that receives the next option, reaching 6.
     */
    @Test
    public void addOptionGoesToTheOpenQuestionAfterACollapseOrADelete() {
        App.signIn("teacher");
        CreateVote write = open(CreateVote.class, new Intent().putExtra("groupId", "g1"));
        ExpandableListView questions = write.findViewById(R.id.elv_new_poll);
        List<CreateVoteInfo> written = ((com.selrira.exian.view.activity.adapter.CreateVoteAdapter) questions.getExpandableListAdapter()).getAllData();
        write.onGroupClick(0);
        write.findViewById(R.id.tv_add_question).performClick();
        idle();
        write.findViewById(R.id.tv_add_item).performClick();
        idle();
        assertEquals(4, written.get(0).getChildList().size());
        assertEquals(5, written.get(1).getChildList().size());
        App.layout(write);
        questions.getChildAt(0).findViewById(R.id.iv_qdelete).performClick();
        idle();
        write.findViewById(R.id.tv_add_item).performClick();
        idle();
        assertEquals(1, written.size());
        assertEquals(6, written.get(0).getChildList().size());
    }

    /**
     * Focus is requested before typing so the field counts as the one being edited, as in the app.
     */
    static void type(View row, int field, String text) {
        EditText edit = row.findViewById(field);
        edit.requestFocus();
        edit.setText(text);
    }

    /**
     * Text typed in a focused field must survive deleting other questions: the first question
     * keeps its title after the third and then the second, each holding unsaved text, are removed.
     * An option field typed into just before preview must reach the data, here option index 3, and
     * preview must still open.
     */
    @Test
    public void editorKeepsTheTextOfTheFieldInFocusOnDeleteAndPreview() {
        App.signIn("teacher");
        CreateVote write = open(CreateVote.class, new Intent().putExtra("groupId", "g1"));
        ExpandableListView questions = write.findViewById(R.id.elv_new_poll);
        List<CreateVoteInfo> written = ((com.selrira.exian.view.activity.adapter.CreateVoteAdapter) questions.getExpandableListAdapter()).getAllData();
        type(App.row(write, questions, "问题1:"), R.id.et_tv_question_name, "作业多吗");
        write.findViewById(R.id.tv_add_question).performClick();
        idle();
        write.findViewById(R.id.tv_add_question).performClick();
        idle();
        View third = App.row(write, questions, "问题3:");
        type(third, R.id.et_tv_question_name, "删掉");
        third.findViewById(R.id.iv_qdelete).performClick();
        idle();
        App.layout(write);
        assertEquals(2, written.size());
        App.row(write, questions, "问题2:").performClick();
        idle();
        View second = App.row(write, questions, "问题2:");
        type(second, R.id.et_tv_question_name, "也删掉");
        second.findViewById(R.id.iv_qdelete).performClick();
        idle();
        App.layout(write);
        assertEquals("作业多吗", written.get(0).getContent());

        // The option row is found by its label "4", which maps to child index 3 in the assertion
        // below.
        type(App.row(write, questions, "4"), R.id.et_question_content, "曲江池");
        write.findViewById(R.id.tv_next).performClick();
        idle();
        write.findViewById(R.id.tv_next).performClick();
        assertEquals("曲江池", written.get(0).getChildList().get(3).getQuestion());
        assertTrue(App.next(write) instanceof CreateVoteDetails);
    }

    /**
     * Submitting with nothing chosen gives the incomplete toast. Then two options of the one
     * question are picked in turn. The result screen must show 0 votes for the first and 1 for the
     * second, so a later pick replaces an earlier one and the vote counts once.
     */
    @Test
    public void voteCountsOneOptionPerQuestionOnce() {
        App.signIn("student");
        VoteDetails vote = open(VoteDetails.class, new Intent().putExtra("voteId", "v1"));
        ExpandableListView options = vote.findViewById(R.id.exlv_vote_list);
        App.until(() -> options.getExpandableListAdapter().getGroupCount() == 1);
        App.layout(vote);
        vote.findViewById(R.id.tv_vote).performClick();
        App.until(() -> "请完成所有问题".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        // With the question's group row at child 0, its options are list children 1 and 2; the
        // third argument is the option's id, 0 and then 1.
        options.performItemClick(options.getChildAt(1), 1, 0);
        options.performItemClick(options.getChildAt(2), 2, 1);
        vote.findViewById(R.id.tv_vote).performClick();
        App.until(vote::isFinishing);
        assertEquals("投票成功", ShadowToast.getTextOfLatestToast());

        VoteResult result = open(VoteResult.class, new Intent().putExtra("voteId", "v1"));
        ExpandableListView counts = result.findViewById(R.id.exlv_vote_result_list);
        App.until(() -> counts.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("0票", ((TextView) counts.getExpandableListAdapter().getChildView(0, 0, false, null, counts).findViewById(R.id.tv_task_score)).getText());
        assertEquals("1票", ((TextView) counts.getExpandableListAdapter().getChildView(0, 1, false, null, counts).findViewById(R.id.tv_task_score)).getText());
    }

    /**
     * An ended vote opens straight on its results, with its title shown and the seeded count of 3
     * on the first option.
     */
    @Test
    public void endedVoteShowsItsResultCounts() {
        App.signIn("student");
        VoteResult result = open(VoteResult.class, new Intent().putExtra("voteId", "v2"));
        ExpandableListView counts = result.findViewById(R.id.exlv_vote_result_list);
        App.until(() -> counts.getExpandableListAdapter().getGroupCount() == 1);
        assertEquals("上学期满意度", ((TextView) result.findViewById(R.id.vote_tv_title)).getText());
        assertEquals("3票", ((TextView) counts.getExpandableListAdapter().getChildView(0, 0, false, null, counts).findViewById(R.id.tv_task_score)).getText());
    }

    /**
     * An empty notice title is refused with a toast. A full notice closes the screen, and a
     * student signing in afterwards must find its title in the main screen's list.
     */
    @Test
    public void groupNoticeReachesTheMembersNotices() {
        App.signIn("teacher");
        AnnounceNotice notice = open(AnnounceNotice.class, new Intent().putExtra("groupId", "g1"));
        notice.findViewById(R.id.iv_top_right_fb).performClick();
        assertEquals("请输入公告标题", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) notice.findViewById(R.id.et_notice_title)).setText("家长会通知");
        ((EditText) notice.findViewById(R.id.et_notice_content)).setText("周六上午九点开家长会");
        notice.findViewById(R.id.iv_top_right_fb).performClick();
        App.until(notice::isFinishing);

        MainActivity student = App.signIn("student");
        App.until(() -> App.row(student, (android.view.ViewGroup) student.findViewById(R.id.listView), "家长会通知") != null);
    }
}
