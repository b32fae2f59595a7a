/*
 * Checks the password and web sign-in requests against the local SchoolServer under Robolectric.
 * connect() starts the server and returns an OkHttpConnect whose callback keeps OkConnectImpl's
 * normal handling and also records every argument array it receives. Each test fires one or more
 * requests, then polls with App.until, which idles the main looper so queued callbacks run, until
 * a record lands. It then inspects that record or ApplicationContext.
 */
package com.selrira.exian.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selrira.exian.App;
import com.selrira.exian.base.ApplicationContext;
import com.selrira.exian.model.utils.OkConnectImpl;
import com.selrira.exian.model.utils.OkHttpConnect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Argument arrays passed to success and failure, in arrival order; the tests read index 0 of a
     * success and index 1 of a failure.
     */
    final List<Object[]> successes = new ArrayList<>();
    final List<Object[]> failures = new ArrayList<>();

    /**
     * Each call starts or reuses the server and reopens ButterKnife's debounce through App.server
     * before building the connector.
     */
    OkHttpConnect connect() {
        App.server();
        Context context = RuntimeEnvironment.getApplication();
        return new OkHttpConnect(context, new OkConnectImpl(context) {
            @Override
            public void success(Object... success) {
                // The superclass runs first so the app's own handling, such as storing login data,
                // still happens before the arguments are recorded.
                super.success(success);
                successes.add(success);
            }

            @Override
            public void failure(Object... failure) {
                super.failure(failure);
                failures.add(failure);
            }
        });
    }

    @Test
    public void rightPasswordLeavesTheToken() {
        connect().Login(RuntimeEnvironment.getApplication(), "teacher", "123456");
        App.until(() -> successes.size() + failures.size() > 0);
        // The first success argument is the request path, and the token and identity asserted
        // below come from the superclass's handling of that reply.
        assertEquals("/user/login", successes.get(0)[0]);
        assertFalse(ApplicationContext.info.getData().getToken().isEmpty());
        assertEquals("ID002", ApplicationContext.info.getData().getIdentity());
    }

    @Test
    public void wrongPasswordBringsTheServersDetails() {
        connect().Login(RuntimeEnvironment.getApplication(), "teacher", "wrong");
        App.until(() -> failures.size() > 0);
        // For a wrong password the second failure argument carries the server's own error message.
        assertEquals("用户名或密码错误", failures.get(0)[1]);
    }

    @Test
    public void unreachableServerStillNamesTheFailure() {
        // The host is under the reserved example domain, so the request cannot connect, and the
        // failure must still arrive with exactly two arguments.
        connect().LoginWeb(RuntimeEnvironment.getApplication(), "http://api.schoolcloud.example:8091/api/user/getusertoken?token=x");
        App.until(() -> failures.size() > 0);
        assertEquals(2, failures.get(0).length);
    }

    /**
     * A second connector is built whose successes go to a separate list. The test then checks
     * three things: a failure still arrives while no network is active; after the network returns,
     * a failure shows the load-failed toast; and a right password through the first connector is
     * recorded by the first connector's callback.
     */
    @Test
    public void eachConnectorAnswersItsOwnCallerAndFailuresShowAgainOnceTheNetworkIsBack() {
        OkHttpConnect first = connect();
        Context context = RuntimeEnvironment.getApplication();
        final List<Object[]> other = new ArrayList<>();
        new OkHttpConnect(context, new OkConnectImpl(context) {
            @Override
            public void success(Object... success) {
                other.add(success);
            }
        });
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the app see no connection; the saved NetworkInfo is put back
        // before the second attempt.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        first.Login(context, "teacher", "wrong");
        App.until(() -> failures.size() == 1);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        first.Login(context, "teacher", "wrong");
        App.until(() -> failures.size() == 2);
        assertTrue(ShadowToast.showedToast("加载失败!"));
        first.Login(context, "teacher", "123456");
        App.until(() -> successes.size() + other.size() > 0);
        // The wait ends as soon as either list grows, so exactly one entry in successes shows the
        // reply reached the first connector's own callback.
        assertEquals(1, successes.size());
    }
}
