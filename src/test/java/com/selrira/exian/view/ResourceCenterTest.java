/*
 * Robolectric tests that drive the resource tab of the main screen and the resource screens it
 * opens, against the server that App.server prepares before each test. The static helpers sign a
 * user in and switch to the resource tab. They also read the name on the first visible grid row,
 * and pick sort options from the fragment's drop-down by reading its private popupWindow field
 * through reflection. The tests cover server-side sorting and paging, the filter drawer, and
 * package files handled by extension. They also cover the picture viewer's drag, a course page,
 * and the smart-course row, which offers a download or launches an installed app.
 */
package com.selrira.exian.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.selrira.exian.App;
import com.selrira.exian.R;
import com.selrira.exian.view.activity.MainActivity;
import com.selrira.exian.view.activity.resource.Designers;
import com.selrira.exian.view.activity.resource.DesignersDetails;
import com.selrira.exian.view.activity.resource.ExcellentCourse;
import com.selrira.exian.view.activity.resource.ImgBigResource;
import com.selrira.exian.view.activity.resource.ImgResource;
import com.selrira.exian.view.fargment.ResourceCenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/** J29-J34: the resource grid, its sorts and filter drawer, packages, pictures, courses and the smart course. */
@RunWith(RobolectricTestRunner.class)
public class ResourceCenterTest {

    /**
     * Runs before every test, so each test starts from the server state that App.server sets up.
     */
    @Before
    public void server() {
        App.server();
    }

    /**
     * Runs the tasks queued on the main looper, so work that a click posts has finished before the
     * test goes on.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Points the given extras intent at screen and starts the activity through create, start and
     * resume, so its views exist on return. setClass changes the passed intent in place and
     * returns that same intent.
     */
    static <T extends Activity> T open(Class<T> screen, Intent extras) {
        return Robolectric.buildActivity(screen, extras.setClass(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /**
     * Returns only after the resource grid's adapter holds at least one item, so callers can read
     * rows at once.
     */
    static MainActivity resources(String user) {
        MainActivity main = App.signIn(user);
        main.findViewById(R.id.rb_main_menu_resource).performClick();
        App.until(() -> grid(main).getAdapter().getItemCount() > 0);
        return main;
    }

    static RecyclerView grid(Activity main) {
        return main.findViewById(R.id.resource_center_recycler);
    }

    /**
     * Lays out the activity first, because getChildAt only sees attached child views. Without a
     * layout pass, row 0 may not exist yet.
     */
    static String first(Activity main) {
        App.layout(main);
        return ((TextView) grid(main).getChildAt(0).findViewById(R.id.tv_res_item_name)).getText().toString();
    }

    /** The drop-down menu a main-screen fragment shows. */
    static PopupWindow popup(MainActivity main, Class<? extends Fragment> page) {
        // Only a fragment of the given class that is also not hidden counts, because the main
        // screen keeps several tab fragments attached. getDeclaredField looks only at page itself
        // and not at its superclasses, so popupWindow must be declared there.
        try {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (page.isInstance(f) && !f.isHidden()) {
                    Field popup = page.getDeclaredField("popupWindow");
                    popup.setAccessible(true);
                    return (PopupWindow) popup.get(f);
                }
            }
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        // Reached when no visible fragment of that class is attached.
        throw new AssertionError("no " + page);
    }

    /**
     * Opens the sort menu, clicks option inside the popup's content view, then waits until
     * firstName heads the grid, which shows that the list was reordered. The final idle flushes
     * whatever the click left queued on the main looper.
     */
    static void sortBy(MainActivity main, int option, String firstName) {
        main.findViewById(R.id.ly_resource_menu).performClick();
        popup(main, ResourceCenter.class).getContentView().findViewById(option).performClick();
        App.until(() -> firstName.equals(first(main)));
        idle();
    }

    /**
     * Each sort is checked by the name that must come first: recommended, then downloads, then
     * back to default. A pull then ends with the "no data" toast. After leaving the tab and coming
     * back there are 5 items, and sorting by newest keeps the count at 5, so a sort replaces the
     * rows rather than adding to them.
     */
    @Test
    public void gridIsSortedByTheServerAndPullLoadsTheNextPage() {
        MainActivity main = resources("teacher");
        assertEquals("高中数学课程包", first(main));
        sortBy(main, R.id.dialog_resour_tv_recommend, "校园风光");
        sortBy(main, R.id.dialog_resour_tv_downloads, "物理实验视频课");
        sortBy(main, R.id.dialog_resour_tv_default, "高中数学课程包");
        App.pull(main.findViewById(R.id.resource_center_swipe_refresh));
        App.until(() -> "没有数据".equals(ShadowToast.getTextOfLatestToast()));
        main.findViewById(R.id.rb_main_menu_group).performClick();
        main.findViewById(R.id.rb_main_menu_resource).performClick();
        // Lets the reload triggered by reselecting the tab finish before the count is read.
        App.settle();
        assertEquals(5, grid(main).getAdapter().getItemCount());
        sortBy(main, R.id.dialog_resour_tv_newest, "物理实验视频课");
        assertEquals(5, grid(main).getAdapter().getItemCount());
    }

    /**
     * The drawer opens from the top-right icon. Each GridView gets one label picked via
     * GroupSpaceTest.pick, plus a name fragment typed into the search field. Only one resource
     * matches all four criteria, so the grid must end with exactly that one row.
     */
    @Test
    public void filterDrawerNarrowsByPeriodSubjectTypeAndName() {
        MainActivity main = resources("teacher");
        main.findViewById(R.id.iv_top_right).performClick();
        GroupSpaceTest.pick(main.findViewById(R.id.gv_drawer_phase_of_studying), "高中");
        GroupSpaceTest.pick(main.findViewById(R.id.gv_drawer_subject), "物理");
        GroupSpaceTest.pick(main.findViewById(R.id.gv_drawer_resource_type), "精品课");
        ((EditText) main.findViewById(R.id.et_ss)).setText("实验");
        main.findViewById(R.id.btn_commt).performClick();
        App.until(() -> grid(main).getAdapter().getItemCount() == 1 && "物理实验视频课".equals(first(main)));
    }

    /**
     * The package with fileId 1 lists four files. The .png file opens the picture details screen.
     * The .ppt file shows a progress dialog, downloads, then starts a viewer with the PowerPoint
     * MIME type, and the saved file must hold exactly the bytes the server sent.
     */
    @Test
    public void packageFilesOpenAsPicturesOrDownloadAndOpenByExtension() throws Exception {
        App.signIn("teacher");
        Designers files = open(Designers.class, new Intent().putExtra("fileId", 1));
        RecyclerView list = files.findViewById(R.id.designers_recycler);
        App.until(() -> list.getAdapter().getItemCount() == 4);
        App.row(files, list, "函数图像.png").performClick();
        assertTrue(App.next(files) instanceof DesignersDetails);

        App.row(files, list, "函数课件.ppt").performClick();
        // The progress bar is fetched before the download ends, so its final value of 100 can be
        // checked afterwards.
        ProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.update_progress);
        // A one-element array lets the lambda store the intent it fetches, since lambdas can
        // capture only effectively final locals.
        final Intent[] opened = new Intent[1];
        App.until(() -> (opened[0] = shadowOf(files).getNextStartedActivity()) != null);
        assertEquals("application/vnd.ms-powerpoint", opened[0].getType());
        assertEquals("ppt slides", new String(Files.readAllBytes(new File(opened[0].getData().getPath()).toPath()), "UTF-8"));
        assertEquals(100, progress.getProgress());

        idle();
        // An extension with no known type must give the cannot-open toast instead of starting
        // anything.
        App.row(files, list, "笔记.xyz").performClick();
        App.until(() -> "暂无法打开此类型文件".equals(ShadowToast.getTextOfLatestToast()));

        // Clears the earlier toast, so the wait below can only pass on a new one.
        ShadowToast.reset();
        // With checkActivities on, Robolectric's startActivity throws when no activity resolves
        // the intent. The same .ppt file then has no viewer and must fall back to the same toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        try {
            idle();
            App.row(files, list, "函数课件.ppt").performClick();
            App.until(() -> "暂无法打开此类型文件".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restored in finally, so the setting does not outlive this block even when the wait
            // fails.
            shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        }
    }

    /**
     * Clicking the first row of a picture resource opens the full-size screen. A drag there must
     * move the image matrix by the finger's offset. A resource whose url is not an image starts a
     * viewer on its own, with no click.
     */
    @Test
    public void pictureResourceOpensFullSizeWithDragAndANonImageDownloads() {
        App.signIn("teacher");
        ImgResource pictures = open(ImgResource.class, new Intent().putExtra("fileName", "校园风光").putExtra("date", "2026-11-20").putExtra("url", "res/campus.png"));
        RecyclerView list = pictures.findViewById(R.id.img_res_recycler);
        App.layout(pictures);
        list.getChildAt(0).performClick();
        ImgBigResource big = App.next(pictures);
        ImageView image = big.findViewById(R.id.iv_img_res_item);
        long now = SystemClock.uptimeMillis();
        // The down at (10, 10) and the move to (60, 40) give an offset of 60-10 = 50 in x and
        // 40-10 = 30 in y, which is what the matrix translation must show.
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        // getValues fills all nine matrix entries. MTRANS_X and MTRANS_Y index the translation
        // among them.
        float[] values = new float[9];
        image.getImageMatrix().getValues(values);
        assertEquals(50f, values[Matrix.MTRANS_X], 0.01f);
        assertEquals(30f, values[Matrix.MTRANS_Y], 0.01f);

        ImgResource notes = open(ImgResource.class, new Intent().putExtra("fileName", "初中数学讲义").putExtra("date", "2026-11-25").putExtra("url", "res/notes.pdf"));
        final Intent[] opened = new Intent[1];
        // The pdf url makes the screen start a viewer by itself, so the test only waits for a
        // started intent.
        App.until(() -> (opened[0] = shadowOf(notes).getNextStartedActivity()) != null);
        assertEquals("application/pdf", opened[0].getType());
    }

    /**
     * The course row opens a screen titled with the row's name, whose WebView loads that course's
     * page.
     */
    @Test
    public void excellentCourseOpensItsPageUnderItsTitle() {
        MainActivity main = resources("teacher");
        App.row(main, grid(main), "物理实验视频课").performClick();
        ExcellentCourse course = App.next(main);
        assertEquals("物理实验视频课", ((TextView) course.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("http://eduyun.example:8090/course/physics.html", shadowOf((WebView) course.findViewById(R.id.wv_course)).getLastLoadedUrl());
    }

    /**
     * With no teacher app installed, the row shows a dialog whose positive button opens the
     * download page. A fresh sign-in shows the dialog again, now on the new activity. Once an app
     * with a launcher activity is registered under that package, the same click starts it.
     */
    @Test
    public void smartCourseOpensTheTeacherAppOrOffersItsDownload() {
        MainActivity main = resources("teacher");
        App.row(main, grid(main), "智慧课堂：古诗").performClick();
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("http://www.pgyer.com/iTNx", shadowOf(main).getNextStartedActivity().getDataString());
        MainActivity again = resources("teacher");
        App.row(again, grid(again), "智慧课堂：古诗").performClick();
        // The dialog's context wraps the activity, so unwrapping once must give the new activity
        // and not the earlier main.
        assertSame(again, ((ContextWrapper) ShadowDialog.getLatestDialog().getContext()).getBaseContext());
        ShadowDialog.getLatestDialog().dismiss();

        // Registers an activity of the teacher app's package with a MAIN/LAUNCHER filter, so a
        // launch-intent lookup for that package now resolves.
        ComponentName teacherApp = new ComponentName("com.wisedu.elearningteacher", "com.wisedu.elearningteacher.Main");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(teacherApp);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(teacherApp, launcher);
        // Clicks on the first main screen, which is still alive, to show that the installed app is
        // found there too.
        App.row(main, grid(main), "智慧课堂：古诗").performClick();
        assertEquals("com.wisedu.elearningteacher", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }
}
