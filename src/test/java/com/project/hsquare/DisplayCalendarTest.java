/*
 * onDateSet takes a zero-based month, so 2024, 2, 5 means 5 March 2024. The label reads
 * 05-Mar-2024, with the day padded to two digits.
 */
package com.project.hsquare;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DisplayCalendarTest {

    @Test
    public void pickedDateIsWrittenAsDayMonthYear() {
        TextView label = new TextView(RuntimeEnvironment.getApplication());
        new DisplayCalendar().displayDateDialog(label).onDateSet(null, 2024, 2, 5);
        assertEquals("05-Mar-2024", label.getText().toString());
    }
}
