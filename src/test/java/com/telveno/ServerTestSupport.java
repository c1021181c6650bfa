package com.telveno;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.EditText;

import com.telveno.activity.HomeActivity;
import com.telveno.activity.SplashScreenActivity;
import com.telveno.sharedpreferences.Prefs;
import com.telveno.stubserver.StubServer;
import com.telveno.utils.LoadingBox;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the replacement server on 127.0.0.1 for each test and points the app at it, with Retrofit's
 * callbacks delivered on the main looper as on a device.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestSupport {
    protected StubServer server;
    private final List<Object> heldSnackbars = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Material keeps its snackbar queue in a static that outlives a test; one left by an earlier
        // test would hold back this one's.
        Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        queue.setAccessible(true);
        queue.set(null, null);
        System.setProperty("java.vm.name", "Dalvik");
        server = new StubServer(0);
        server.start();
        System.setProperty("telveno.baseUrl", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Lets the main looper run (its clock going on) until the condition holds, or fails after 30 s. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            holdSnackbars();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            holdSnackbars();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * Material's snackbar queue holds a snackbar that waits for the one on screen only weakly, so a
     * collection of the test's heap could drop it; the test keeps them until it ends.
     */
    private void holdSnackbars() {
        try {
            Class<?> manager = Class.forName("com.google.android.material.snackbar.SnackbarManager");
            Field instance = manager.getDeclaredField("snackbarManager");
            instance.setAccessible(true);
            Object queue = instance.get(null);
            for (String name : new String[]{"currentSnackbar", "nextSnackbar"}) {
                Field field = manager.getDeclaredField(name);
                field.setAccessible(true);
                Object record = queue == null ? null : field.get(queue);
                if (record != null) {
                    Field callback = record.getClass().getDeclaredField("callback");
                    callback.setAccessible(true);
                    Object held = ((WeakReference<?>) callback.get(record)).get();
                    if (held != null && !heldSnackbars.contains(held)) {
                        heldSnackbars.add(held);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** The last launch, to send it to the background or turn it as a user would. */
    protected ActivityController<SplashScreenActivity> launched;

    /** Launches the app from its launcher activity, as on a device. */
    protected SplashScreenActivity launchApp() {
        launched = Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return launched.get();
    }

    /** Taps the button and sends the last launch to the background until the reply has landed. */
    protected void backgroundBeforeTheReply(View button) {
        button.performClick();
        launched.pause().stop();
        waitFor("the reply", () -> !LoadingBox.isDialogShowing());
        launched.start().resume();
    }

    /** A returning user (past the about pager) logs in as the seeded owner from the start; returns the home screen. */
    protected HomeActivity logInAsOwner() {
        Prefs.with(RuntimeEnvironment.getApplication()).save("tempValue", "NotFirstTime");
        SplashScreenActivity splash = launchApp();
        waitFor("login screen", () -> splash.getSupportFragmentManager().findFragmentByTag("LoginFragment") != null);
        View login = splash.getSupportFragmentManager().findFragmentByTag("LoginFragment").getView();
        ((EditText) login.findViewById(R.id.etUsername)).setText("fieldowner");
        ((EditText) login.findViewById(R.id.etPassword)).setText("Owner@123");
        login.findViewById(R.id.btnLogin).performClick();
        waitFor("home to start", () -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = followStarted(splash, HomeActivity.class);
        waitFor("requests to settle", () -> !LoadingBox.isDialogShowing());
        return home;
    }

    /** The activity that followStarted started last, to turn it as a user would. */
    protected ActivityController<? extends Activity> followed;

    /** Starts the activity that the given one started last, as the system would. */
    protected <T extends Activity> T followStarted(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null
                || !next.getComponent().getClassName().equals(expected.getName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + next);
        }
        ActivityController<T> started = Robolectric.buildActivity(expected, next).setup();
        followed = started;
        return started.get();
    }
}
