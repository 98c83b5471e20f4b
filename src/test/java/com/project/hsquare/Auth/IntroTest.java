/*
 * Drives the onboarding pager through its buttons. Next advances one page and Back steps one page
 * back. On the last page Next reads Finish and starts Login. The dot row must hold one dot per
 * page, three here.
 */
package com.project.hsquare.Auth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.project.hsquare.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    @Test
    public void nextAndBackStepThroughThePagesAndFinishOpensLogin() {
        Intro intro = Robolectric.buildActivity(Intro.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.slideViewPager);
        Button next = intro.findViewById(R.id.btnNext);
        Button back = intro.findViewById(R.id.btnPre);
        assertEquals(3, ((LinearLayout) intro.findViewById(R.id.dotLayout)).getChildCount());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The back button reads Back once the pager is past the first page.
        assertEquals("Back", back.getText().toString());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Finish", next.getText().toString());
        back.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());

        // From page 1, the first tap reaches the last page, and the second, now Finish, starts
        // Login.
        next.performClick();
        next.performClick();
        assertEquals(Login.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }
}
