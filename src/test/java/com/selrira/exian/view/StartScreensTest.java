/*
 * Robolectric tests of start-up and the main tabs. They cover the splash delay, how the web
 * sign-in page handles its links, the password form's checks, tab titles and the role-based task
 * tab, and logout. Several tests call the WebView client's shouldOverrideUrlLoading directly with
 * a chosen url, because Robolectric's WebView records loaded urls and does not fetch pages.
 */
package com.selrira.exian.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.selrira.exian.App;
import com.selrira.exian.R;
import com.selrira.exian.base.ApplicationContext;
import com.selrira.exian.model.utils.HttpUtils;
import com.selrira.exian.view.activity.Login.LoadingActivity;
import com.selrira.exian.view.activity.Login.LoginActivity;
import com.selrira.exian.view.activity.Login.LoginWebActivity;
import com.selrira.exian.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.SchoolServer;

/** J1-J5: splash, web sign-in, password login, the main tabs and logout. */
@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {

    /**
     * Runs before every test, so each test starts from the server state that App.server sets up.
     */
    @Before
    public void server() {
        App.server();
    }

    /**
     * Runs the queued main-looper tasks so a posted toast or click finishes before the next step.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * idleFor moves the main looper's clock forward. Nothing has started after 2 seconds, but the
     * web sign-in screen has started after 3 in total. That bounds the splash delay between 2 and
     * 3 seconds.
     */
    @Test
    public void splashOpensWebSignInAfterThreeSeconds() {
        Activity splash = App.launch();
        assertTrue(splash instanceof LoadingActivity);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(App.next(splash) instanceof LoginWebActivity);
    }

    /**
     * Signing in with the teacher account on the web page must start the main screen, finish the
     * sign-in screen, and store the user info with identity ID002.
     */
    @Test
    public void webSignInOpensTheMainScreen() throws Exception {
        LoginWebActivity signIn = Robolectric.buildActivity(LoginWebActivity.class).setup().get();
        App.webSignIn(signIn, "teacher", "123456");
        assertTrue(App.next(signIn) instanceof MainActivity);
        assertTrue(signIn.isFinishing());
        assertEquals("ID002", ApplicationContext.info.getData().getIdentity());
    }

    @Test
    public void refusedTokenReloadsTheSignInPage() {
        LoginWebActivity signIn = Robolectric.buildActivity(LoginWebActivity.class).setup().get();
        WebView web = signIn.findViewById(R.id.wv_login);
        // The first page url is kept, and about:blank is loaded next. A later match then proves a
        // reload and not the first load still being the latest.
        String page = shadowOf(web).getLastLoadedUrl();
        web.loadUrl("about:blank");
        // A token url whose token is refused must reload the sign-in page and start nothing.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://api.schoolcloud.example:8090/api/user/getusertoken?token=used");
        App.until(() -> page.equals(shadowOf(web).getLastLoadedUrl()));
        assertNull(shadowOf(signIn).getNextStartedActivity());
    }

    @Test
    public void passwordLinkOpensPasswordLogin() {
        LoginWebActivity signIn = Robolectric.buildActivity(LoginWebActivity.class).setup().get();
        WebView web = signIn.findViewById(R.id.wv_login);
        // The custom-scheme link is caught by the client and opens the password login screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "xianedu://login");
        assertTrue(App.next(signIn) instanceof LoginActivity);
    }

    /**
     * Empty fields each give their own toast, first the user name and then the password. A wrong
     * password gives an error toast and starts nothing. The right password opens the main screen
     * and finishes the login screen.
     */
    @Test
    public void passwordLoginRefusesEmptyFieldsAndWrongPasswordAndClosesOnTheRightOne() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.btn_login);
        button.performClick();
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) login.findViewById(R.id.et_login_user)).setText("teacher");
        button.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        idle();
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("nope");
        button.performClick();
        App.until(() -> "用户名或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(login).getNextStartedActivity());
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("123456");
        button.performClick();
        assertTrue(App.next(login) instanceof MainActivity);
        assertTrue(login.isFinishing());
    }

    @Test
    public void tabsSwitchWithTheirTitles() {
        MainActivity main = App.signIn("teacher");
        TextView title = main.findViewById(R.id.tv_top_title);
        assertEquals("个人空间", title.getText().toString());
        // The two arrays are parallel: the tab at index i must set the title at index i.
        int[] tabs = {R.id.rb_main_menu_resource, R.id.rb_main_menu_group, R.id.rb_main_menu_task, R.id.rb_main_menu_teaching};
        String[] titles = {"资源中心", "群组空间", "任务详情", "教研活动"};
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            idle();
            assertEquals(titles[i], title.getText().toString());
        }
        // A teacher sees the task tab, while the student test below expects it GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_container_task).getVisibility());
    }

    @Test
    public void taskTabIsHiddenForAStudent() {
        MainActivity main = App.signIn("student");
        assertEquals(View.GONE, main.findViewById(R.id.btn_container_task).getVisibility());
    }

    @Test
    public void logoutConfirmsAndReturnsToWebSignIn() throws Exception {
        MainActivity main = App.signIn("zhang");
        // Read before logging out, so the check below looks up the token this session held.
        String token = HttpUtils.token();
        main.findViewById(R.id.iv_top_right_out).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button is the one that confirms logout here. Afterwards the web sign-in
        // screen opens and the server's token map no longer holds the old token.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertTrue(App.next(main) instanceof LoginWebActivity);
        assertNull(SchoolServer.startDefault().tokens.get(token));
    }
}
