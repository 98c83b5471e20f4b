package com.project.hsquare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.project.hsquare.Auth.Login;
import com.project.hsquare.Auth.Splash;
import com.project.hsquare.Myutil.WebService;

import backend.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the backend stand-in with its data for each test, points WebService at it, and opens
 * Splash as the app does, which sets up AppManager's preferences.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected Backend backend;
    private final PausedExecutorService background = new PausedExecutorService();

    @Before
    public void startBackend() throws Exception {
        backend = new Backend();
        WebService.address = backend.address();
        ShadowPausedAsyncTask.overrideExecutor(background);
        Robolectric.buildActivity(Splash.class).setup();
    }

    @After
    public void stopBackend() {
        backend.stop();
        background.shutdown();
    }

    /** Runs the screens' requests and their replies until none is left. */
    protected void settle() {
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (background.runAll() > 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Checks that the screen started the expected one, and opens it. */
    protected <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** Types the id and password into Login and taps it. */
    protected Login signIn(String id, String password) {
        Login login = open(Login.class);
        type(login, R.id.etMobile, id);
        type(login, R.id.etPassword, password);
        tap(login, R.id.rllogin);
        return login;
    }

    protected void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
