package com.project.hsquare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.shadows.ShadowDialog;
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
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    protected void choose(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        settle();
    }

    /** Taps the date field with a finger, once, and picks the date (month from 0) in the dialog it opens. */
    protected void pickDate(Activity activity, int id, int year, int month, int day) {
        View field = activity.findViewById(id);
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        settle();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** How many cards the list shows. */
    protected static int rows(Activity activity, int list) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) activity.findViewById(list)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /** The list's card at the position, laid out and bound. */
    protected static View row(Activity activity, int list, int position) {
        RecyclerView recycler = activity.findViewById(list);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 8000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static boolean shown(Activity activity, int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** Whether Glide shows the backend's photo, a purple disc, in the view within 5 s. */
    protected static boolean showsPhoto(ImageView view) throws InterruptedException {
        for (int wait = 0; wait < 500; wait++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (view.getDrawable() instanceof BitmapDrawable) {
                Bitmap photo = ((BitmapDrawable) view.getDrawable()).getBitmap();
                if (photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2) == 0xFF7B1FA2) {
                    return true;
                }
            }
            Thread.sleep(10);
        }
        return false;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Checks that a call which could not reach the backend said so and gave the button back for another try. */
    protected static void assertRetryable(Activity screen, int button, int spinner) {
        assertEquals("Unable to connect, please try again", toast());
        assertTrue(shown(screen, button));
        assertFalse(shown(screen, spinner));
        ShadowToast.reset();
    }
}
