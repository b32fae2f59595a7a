package com.selrira.exian;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.selrira.exian.view.activity.Login.LoginWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The start: with the server stand-in up, opens the app from the manifest's launcher under
 * Robolectric, signs in on the web sign-in page as the seeded teacher and reports each screen.
 * Run: mvn -B test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        App.server();
        Activity screen = App.launch();
        report(screen);
        // Moves the main looper's clock 3 s ahead, so work the launcher posted with a delay runs
        // before the next screen is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        LoginWebActivity signIn = App.next(screen);
        report(signIn);
        App.webSignIn(signIn, "teacher", "123456");
        Activity main = App.next(signIn);
        report(main);
    }

    /**
     * Prints the class name, with the title when the layout has one.
     */
    static void report(Activity screen) {
        TextView title = screen.findViewById(R.id.tv_top_title);
        System.out.println("screen reached: " + screen.getClass().getSimpleName()
                + (title != null ? " \"" + title.getText() + "\"" : ""));
    }
}
