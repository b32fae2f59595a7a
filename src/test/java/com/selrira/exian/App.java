package com.selrira.exian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.selrira.exian.base.ApplicationContext;
import com.selrira.exian.view.activity.Login.LoginActivity;
import com.selrira.exian.view.activity.Login.LoginWebActivity;
import com.selrira.exian.view.activity.MainActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;

import okhttp3.Dispatcher;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.SchoolServer;

/** Test help: the server stand-in, the main looper idled until replies land, and moving between screens. */
public class App {

    /** Starts the server stand-in; and ButterKnife's click debounce, left shut by a test that ended before it reopened, is opened. */
    public static void server() {
        try {
            SchoolServer.startDefault();
            // The field name must match ButterKnife's. If it is renamed, every test fails here
            // with IllegalStateException.
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Polls the condition and idles the main looper between tries. After 15 s it fails, naming the
     * last toast. Checked exceptions are wrapped; runtime ones pass unchanged.
     */
    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting; last toast: " + ShadowToast.getTextOfLatestToast());
                }
                // Replies posted to the main looper run only when it is idled here.
                shadowOf(Looper.getMainLooper()).idle();
                // The short sleep gives the network threads time to deliver.
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        // One more idle runs whatever the last step posted before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until no request is in flight and every reply has been handled. */
    public static void settle() {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        // Both counts and an idle looper are required. A finished call whose reply is still queued
        // does not count as settled.
        until(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Adds a row to one of the server stand-in's collections, as its other users' work would have. */
    public static void add(String collection, JsonElement row) {
        try {
            SchoolServer server = SchoolServer.startDefault();
            Field db = SchoolServer.class.getDeclaredField("db");
            db.setAccessible(true);
            // The collection must already exist. getAsJsonArray gives null for a missing name, and
            // the add then throws NullPointerException.
            synchronized (server) {
                ((JsonObject) db.get(server)).getAsJsonArray(collection).add(row);
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name its component. An implicit intent gives a NullPointerException
            // here.
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the screen the activity starts next, and opens it. */
    public static <T extends Activity> T next(final Activity from) {
        final Intent[] started = new Intent[1];
        // The array carries the intent out of the lambda. getNextStartedActivity hands each intent
        // out once, so it is kept the moment it is seen.
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
    }

    /** Signs in with the password screen and returns the main screen it opens. */
    public static MainActivity signIn(String name) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_user)).setText(name);
        ((EditText) login.findViewById(R.id.et_login_pwd)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        MainActivity main = next(login);
        // Returns only once the user info has data, so callers can read it straight away.
        until(() -> ApplicationContext.userInfo.getData() != null);
        return main;
    }

    /** Pulls the list down, as a user's swipe does. */
    public static void pull(SwipeRefreshLayout refresh) {
        try {
            // setRefreshing(true) alone does not call the listener, so the private listener is
            // fetched and called as a swipe would.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            refresh.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lays the screen out, so that lists make their rows. */
    public static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // A fixed 480×2000 size. Rows that fall beyond 2000 px are not made, so they cannot be
        // found.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 2000);
    }

    /** The row of a list that shows the text, after laying the screen out. */
    public static View row(Activity screen, ViewGroup list, String text) {
        // Only rows currently laid out are searched. Null means no row shows the text.
        layout(screen);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Depth-first. True if any TextView at any depth, EditTexts included, shows exactly the text.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView) {
            return text.equals(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The launcher the manifest names. */
    public static Activity launch() {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /**
     * Signs in on the web sign-in page stand-in as a browser would, and hands the page's
     * redirect to the screen's WebViewClient.
     */
    public static void webSignIn(LoginWebActivity screen, String name, String password) throws IOException {
        WebView web = screen.findViewById(R.id.wv_login);
        String page = shadowOf(web).getLastLoadedUrl();
        // Redirects are not followed, so the Location header can be read and handed to the
        // WebViewClient.
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        String html;
        try (Response response = browser.newCall(new Request.Builder().url(page).build()).execute()) {
            html = response.body().string();
        }
        // The page's hidden callBackUrl is copied into the form. If it is missing, find() is false
        // and group(1) throws IllegalStateException.
        Matcher callBack = Pattern.compile("name=\"callBackUrl\" value=\"([^\"]*)\"").matcher(html);
        callBack.find();
        FormBody form = new FormBody.Builder().add("callBackUrl", callBack.group(1))
                .add("name", name).add("password", password).build();
        String location;
        try (Response response = browser.newCall(new Request.Builder()
                .url(page.substring(0, page.indexOf("/auth/")) + "/auth/app/login.do").post(form).build()).execute()) {
            location = response.header("Location");
        }
        // No page is really loaded here, so the redirect target goes to the client as a redirect
        // would.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location);
    }
}
