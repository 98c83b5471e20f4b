/*
 * Launches the app's launcher activity with the Backend running. It runs the main looper 3 s
 * forward so that a timed handover can fire, and opens the screen that was started, if any. It
 * then walks the view tree for visible text and draws the decor view into a bitmap for the PNG.
 * Native graphics mode makes the drawing produce real pixels.
 */
package com.project.hsquare;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.project.hsquare.Myutil.WebService;

import backend.Backend;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would (README: mvn -q test -Dtest=Start), with the backend stand-in
 * running on a free port: the manifest's launcher activity, then the screen it hands over to, whose activity and visible text are printed and whose
 * picture is saved as target/screen.png. Not a test: surefire's default run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        WebService.address = new Backend().address();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.project.hsquare");
        Activity activity = open(launch);
        // idleFor advances Robolectric's clock and runs the tasks posted for those 3 s. A handover
        // delayed longer is missed, and the launcher itself is then reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Only one handover is followed, so a chain of screens stops at the second screen.
        if (next != null) {
            activity = open(next);
        }
        View root = activity.getWindow().getDecorView();
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("Screen: " + activity.getClass().getName() + "\n" + text);
        // The root's size comes from the layout done during setup. A zero width or height makes
        // createBitmap throw.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The path is relative to the working directory, and the target folder must already
            // exist for the stream to open.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/screen.png");
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private void collect(View view, StringBuilder text) {
        // A view that is not shown, or has no part on screen, is skipped together with all its
        // children. The rest are visited depth-first, so the text prints in tree order.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
