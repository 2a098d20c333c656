package com.velriren.chamberofcommerce;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.velriren.chamberofcommerce.activity.CommerceMainActivity;
import com.velriren.chamberofcommerce.api.ApiClientImpl;
import com.velriren.chamberofcommerce.util.Session;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app against the server replacement: a fresh server per test, the
 * JVM's HTTPS proxy and trust store pointed at it, and a wait that lets the main looper run the
 * app's callbacks.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class ServerTest {
    /**
     * This field is replaced when the server is restarted mid-test.
     */
    protected StubServer server;

    @Before
    public void startServer() {
        // Port 0 lets the system pick a free port.
        server = StubServer.start(0);
        // The app's HTTPS traffic goes to the stub server through the proxy, and the trust store
        // below accepts its certificate.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(server.port()));
        // The store path is relative to the directory the tests run from.
        System.setProperty("javax.net.ssl.trustStore", "stubs/server/stub.p12");
        System.setProperty("javax.net.ssl.trustStorePassword", StubServer.KEYSTORE_PASSWORD);
    }

    /**
     * Lets the app's calls still in flight finish and the main looper run what they and a last tap
     * left (ButterKnife re-enables taps there), so that no callback runs into the next test.
     */
    @After
    public void stopServer() throws Exception {
        try {
            awaitCalls();
        } finally {
            server.stop();
        }
    }

    /**
     * Runs the main looper until the app's HTTP client has no call left (a call posts its callback
     * before it ends) and the looper has nothing left to run.
     */
    protected static void awaitCalls() throws Exception {
        // The client is read from the private "retrofit" field, so renaming that field breaks
        // every test.
        Field field = ApiClientImpl.class.getDeclaredField("retrofit");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) ((Retrofit) field.get(ApiClientImpl.getDefault())).callFactory();
        await(() -> client.dispatcher().runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /**
     * Pulls the list up while the server is down, so that the load fails, then starts the server
     * again on its port and with its state and pulls up once more.
     */
    protected void pullUpOfflineThenAgain(SwipyRefreshLayout.OnRefreshListener screen) throws Exception {
        server.stop();
        screen.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
        await(() -> "服务器繁忙～".equals(ShadowToast.getTextOfLatestToast()));
        // The same port keeps the proxy settings valid, and the same state keeps the data from
        // before the stop.
        server = StubServer.start(server.port(), server.state());
        screen.onRefresh(SwipyRefreshLayoutDirection.BOTTOM);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    protected static void await(Callable<Boolean> condition) throws Exception {
        // The loop gives up after five seconds, failing with "timed out".
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The pause lets the HTTP threads get on between runs of the looper.
            Thread.sleep(20);
        }
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife's debounce reset). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen that the given one started, checking its class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Logs in as LoginActivity does (data.json's phone for that uid) and picks the chamber as the entrance does. */
    protected static void login(String uid, String groupId) {
        Session.setUserIsLogin(true);
        Session.setUserId(uid);
        // The phone is the prefix plus the uid, so uid "2" gives 13800000002.
        Session.setUserPhone("1380000000" + uid);
        // Guest mode set earlier in a test is cleared by each login.
        Session.setUserIsLook(false);
        AppHelper.context().setGroupId(groupId);
    }

    /** The main screen as a logged-in user in that chamber, opened without extras. */
    protected static CommerceMainActivity openMain(String uid, String groupId) {
        login(uid, groupId);
        return Robolectric.buildActivity(CommerceMainActivity.class).setup().get();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
