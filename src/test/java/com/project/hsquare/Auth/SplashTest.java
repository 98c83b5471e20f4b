/*
 * Checks where Splash hands over: to Intro when no User_Id is stored, and to MainActivity with
 * HomeFragment in its container when one is. handOver builds Splash and advances the main looper
 * by three seconds so the delayed hand-over fires. It then returns the intent Splash started.
 */
package com.project.hsquare.Auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.project.hsquare.Fragment.HomeFragment;
import com.project.hsquare.MainActivity;
import com.project.hsquare.R;
import com.project.hsquare.ScreenTest;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class SplashTest extends ScreenTest {

    /** Lets Splash's 3 s hand-over run and returns the screen it started. */
    private Intent handOver() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensIntro() {
        Intent next = handOver();
        assertEquals(Intro.class.getName(), next.getComponent().getClassName());
        // The started intent builds Intro, whose first page should show the first slide heading.
        Intro intro = Robolectric.buildActivity(Intro.class, next).setup().get();
        assertEquals("Book plots", ((TextView) intro.findViewById(R.id.slide_heading)).getText().toString());
    }

    @Test
    public void storedUserOpensHome() {
        // Written straight into the Fily_Prefrances file with commit, so the value is stored
        // before Splash is built and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("Fily_Prefrances", 0).edit().putString("User_Id", "HS1001").commit();
        Intent next = handOver();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }
}
