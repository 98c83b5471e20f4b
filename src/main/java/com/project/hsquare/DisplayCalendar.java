/*
 * Builds DatePickerDialog listeners that write the picked date into a given TextView as a
 * two-digit day, an English month abbreviation and a four-digit year, joined by dashes.
 */
package com.project.hsquare;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DisplayCalendar {

    /**
     * Shared by every listener this instance returns. Only year, month and day are ever set, so
     * the time of day keeps its value from construction.
     */
    Calendar myCalendar = Calendar.getInstance();

    public DatePickerDialog.OnDateSetListener displayDateDialog(final TextView textView) {
        return new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                // The dialog's month is zero-based like Calendar.MONTH, so it is stored unchanged.
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel(textView);
            }
        };
    }

    private void updateLabel(TextView textView) {

        String myFormat = "dd-MMM-yyyy";
        // Locale.US keeps month abbreviations in English whatever the device language is.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        textView.setText(sdf.format(myCalendar.getTime()));
    }
}
