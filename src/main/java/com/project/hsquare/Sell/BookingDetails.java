/*
 * Shows booking records for the stored agent within a from and to date the user picks, using the
 * same picker and validation flow as the binary income screen. Unlike that screen, a single
 * BookingAdapter is created in onCreate over the names list and kept, so each search only refills
 * names and calls notifyDataSetChanged. GetBookingDetails fetches on a background thread and
 * parses on the UI thread. A false Status hides lldirect_layout and otherwise leaves the list as
 * it was.
 */
package com.project.hsquare.Sell;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.BookingAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.BookingModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookingDetails extends AppCompatActivity implements View.OnClickListener {

    ImageView BackBtn;
    /**
     * lldirect_layout is looked up by R.id.direct_layout and is shown only while a search returns
     * Status true.
     */
    LinearLayout lldirect_layout,llSearch;
    AnimatedRecyclerView rlBooking;
    BookingAdapter bookingAdapter;
    ArrayList<BookingModel> names;
    BookingModel bookingModel;
    DatePickerDialog datePickerDialog;
    TextView FromDate,ToDate,search;
    // 0 = picker fills FromDate, otherwise ToDate
    int count = 0;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Both pickers share this calendar, so a picker opens on the last date chosen in either field,
     * or on today before any choice.
     */
    Calendar myCalendar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_details);
        llSearch=findViewById(R.id.llSearch);
        FromDate=findViewById(R.id.FromDate);
        ToDate=findViewById(R.id.ToDate);
        search=findViewById(R.id.search);
        BackBtn=findViewById(R.id.BackBtn);

        FromDate.setOnClickListener(this);
        ToDate.setOnClickListener(this);
        search.setOnClickListener(this);
        myCalendar = Calendar.getInstance();

        // Only one error is raised per tap, FromDate first. GetBookingDetails starts only when
        // both fields have text.
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FromDate.getText().toString().trim().isEmpty()) {
                    FromDate.setError("Please Select From Date");
                    FromDate.requestFocus();
                }else if (ToDate.getText().toString().trim().isEmpty()) {
                    ToDate.setError("Please Select To Date");
                    ToDate.requestFocus();
                }else
                {
                    new GetBookingDetails().execute();
                }
            }
        });

        lldirect_layout=findViewById(R.id.direct_layout);
        rlBooking=findViewById(R.id.rlBooking);
        names = new ArrayList<BookingModel>();
        rlBooking.setHasFixedSize(true);
        rlBooking.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is attached here, once, with names. Later searches refill names and call
        // notifyDataSetChanged rather than building a new adapter.
        bookingAdapter = new BookingAdapter(names, BookingDetails.this);
        rlBooking.setAdapter(bookingAdapter);


        // Months arrive zero-based, matching Calendar.MONTH, so they are stored as given. count,
        // set in onClick before the dialog opened, picks which field to write.
        date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (count==0)
                {
                    updateLabel();
                }else
                {
                    toupdateLabel();
                }

            }
        };



        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }


    /**
     * Formatting with Locale.US prints the month as an English three-letter abbreviation, so month
     * index 11 gives Dec. The resulting text is what the service later receives.
     */
    private void updateLabel() {
        String myFormat = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        FromDate.setText(sdf.format(myCalendar.getTime()));
    }

    private void toupdateLabel() {
        String myFormat = "dd-MMM-yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        ToDate.setText(sdf.format(myCalendar.getTime()));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.FromDate:
                count=0;
                new DatePickerDialog(BookingDetails.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
            case R.id.ToDate:
                // count must change before show(), since the listener reads it only when the user
                // confirms a date.
                count=1;
                new DatePickerDialog(BookingDetails.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.search:

                // Routing through llSearch gives the Search text the same empty-date checks.
                llSearch.performClick();
                break;
        }

    }

    public class GetBookingDetails extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {
            // The stored agent and the date field texts are sent; the other criteria stay empty.
            displayText = WebService.GetBookingDetails(AppManager.getPrefeb("User_Id"),FromDate.getText().toString().trim(),ToDate.getText().toString().trim(),"","","","","", "GetBookingDetails");
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Void result) {

            // The null test sits after the null-safe "".equals and before contains, so null never
            // reaches contains. A failure text leaves the list and layout unchanged.
            if ("".equals(displayText) || displayText == null || "connection fault".equals(displayText) || displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                // error
            } else {
                Log.d("GetBookingDetails", ""+ displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean status = jsonObject.getBoolean("Status");
                    if (status) {
                        lldirect_layout.setVisibility(View.VISIBLE);
                        JSONArray jsonArray = jsonObject.getJSONArray("List");
                        // names is cleared only on Status true, so an empty List empties the
                        // screen, but a false Status leaves the earlier rows in names.
                        names.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            // Each of the ten keys is read with getString, so a row missing one
                            // throws and jumps to the catch, keeping the rows added before it.
                            names.add(new BookingModel(obj.getString("BookingId"), obj.getString("customername"),
                                    obj.getString("projectname"), obj.getString("plotno"), obj.getString("Plantype"),
                                    obj.getString("paymentType"), obj.getString("payablamount"), obj.getString("paidamount"),
                                    obj.getString("paydate"), obj.getString("PayMode")));
                        }
                        bookingAdapter.notifyDataSetChanged();
                        Log.d("ContentValues", "onPostExecute: " + jsonObject.toString());
                    } else {
                        lldirect_layout.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Redraws whatever names holds after a failure, which can be a partial list if
                    // a row failed midway.
                    bookingAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
