package com.selrira.exian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.selrira.exian.view.activity.Login.LoginWebActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.SchoolServer;

/** Test help: the server stand-in, the main looper idled until replies land, and moving between screens. */
public class App {

    public static void server() {
        try {
            SchoolServer.startDefault();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void until(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 15000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen the intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the screen the activity starts next, and opens it. */
    public static <T extends Activity> T next(final Activity from) {
        final Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return open(started[0]);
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
        OkHttpClient browser = new OkHttpClient.Builder().followRedirects(false).build();
        String html;
        try (Response response = browser.newCall(new Request.Builder().url(page).build()).execute()) {
            html = response.body().string();
        }
        Matcher callBack = Pattern.compile("name=\"callBackUrl\" value=\"([^\"]*)\"").matcher(html);
        callBack.find();
        FormBody form = new FormBody.Builder().add("callBackUrl", callBack.group(1))
                .add("name", name).add("password", password).build();
        String location;
        try (Response response = browser.newCall(new Request.Builder()
                .url(page.substring(0, page.indexOf("/auth/")) + "/auth/app/login.do").post(form).build()).execute()) {
            location = response.header("Location");
        }
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location);
    }
}
