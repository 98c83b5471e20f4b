/*
 * Shows the signed-in user's downline as a list fetched from a web service, filtered by a from/to
 * date pair and by the L or R side picked in a spinner. onCreate wires the views, starts one load
 * at once and builds a single date listener that both date pickers share; the count field tells
 * that listener which label to fill. Each search tap starts a new GetDownlineList, whose
 * background step sends the stored user id, both date label texts and the spinner's current side,
 * and whose post step parses the JSON reply into names and binds it through MyDownlineAdapter.
 */
package com.project.hsquare.Sell;

import android.app.DatePickerDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.project.hsquare.Adapter.MyDownlineAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.MyDownLineModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class MyDownLineActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    ImageView BackBtn;
    TextView FromDate,ToDate,search;
    RelativeLayout fromdate,todate;
    LinearLayout animation;
    DatePickerDialog.OnDateSetListener date;
    Calendar myCalendar;
    MyDownLineModel myDownLineModel;
    MyDownlineAdapter myDownlineAdapter;
    RecyclerView mydown_recyclerview;
    Spinner spinnerStatus;
    /**
     * The spinner's entries: position 0 is "L" and position 1 is "R". The selected string itself
     * is what the task sends to the service.
     */
    String[] type={"L","R"};
    /**
     * Both are set on every spinner selection; the request reads the spinner directly instead of
     * these.
     */
    String statusLabel="",statustype="";
    /**
     * Set to 0 by the from-date row and 1 by the to-date row just before a picker opens, and read
     * by the shared listener once a date is chosen.
     */
    int count=0;

    /**
     * The one list the task refills on each parsed reply; every adapter built here wraps this same
     * object, so clearing it also empties any adapter already shown.
     */
    ArrayList<MyDownLineModel>names=new ArrayList<MyDownLineModel>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_down_line);
        BackBtn =findViewById(R.id.BackBtn);
        FromDate =findViewById(R.id.FromDate);
        ToDate =findViewById(R.id.ToDate);
        search =findViewById(R.id.search);
        spinnerStatus =findViewById(R.id.spinnerStatus);
        todate =findViewById(R.id.todate);
        fromdate =findViewById(R.id.fromdate);
        fromdate.setOnClickListener(this);
        todate.setOnClickListener(this);
        search.setOnClickListener(this);
        animation =findViewById(R.id.animation);
        mydown_recyclerview =findViewById(R.id.mydown_recyclerview);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyDownLineActivity.this.finish();
            }
        });

        // Binds the two-item type array to the spinner, so the user can only choose one of those
        // two values.
        ArrayAdapter sideAdapter = new ArrayAdapter(getApplicationContext(),
                android.R.layout.simple_spinner_item, type);

        sideAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);

        spinnerStatus.setAdapter(sideAdapter);
        spinnerStatus.setOnItemSelectedListener(this);

        mydown_recyclerview.setHasFixedSize(true);
        mydown_recyclerview.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));

      // The first load runs before any date is picked, so it sends whatever the date labels show
      // at start, plus the spinner's initial side.
      new GetDownlineList().execute();

        // One calendar backs both pickers, and each choice overwrites it, so opening the to-date
        // picker after choosing a from-date starts it on that same day.
        myCalendar = Calendar.getInstance();

         // A single listener serves both dialogs; it stores the chosen day in myCalendar and then
         // writes the label that count points to.
         date = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // count 0 means the "from" picker is open, otherwise the "to" picker
                if (count==0){
                    updateLabel();
                }else{
                    toupdateLabel();
                }

            }

        };
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fromdate:
                // count has to be set before the dialog shows, because the listener reads it only
                // when the user confirms a date.
                count=0;
                new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.search:
                Toast.makeText(this, "search", Toast.LENGTH_SHORT).show();
                // Each tap starts a fresh task; several quick taps can run several requests, and
                // each one clears and refills names when its reply arrives.
                new GetDownlineList().execute();

                break;
            case R.id.todate:
                count=1;
                new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {

            case R.id.spinnerStatus:
         // With two entries, both branches leave statusLabel equal to type[position] and
         // statustype as "L" for position 0, "R" otherwise.
         if (position==0){
           statusLabel= type[position];
           statustype="L";
         }else{
             statusLabel= type[position];
             statustype="R";

         }
                Log.e("status",statusLabel);

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The pattern gives a two-digit day, an English three-letter month and a four-digit year; the
     * fixed US locale keeps month names from following the device language, and this text is sent
     * to the service unchanged.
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

    /**
     * Fetches and shows the downline; any reply that fails the checks in onPostExecute leaves the
     * screen as it was.
     */
    public class GetDownlineList
            extends
            AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {
            // Runs on a worker thread but reads the spinner's current selection and the date
            // labels, which stay empty until a date is picked.
            displayText = WebService.GetDownlineList(AppManager.getPrefeb("User_Id"),FromDate.getText().toString().trim(),ToDate.getText().toString().trim(),spinnerStatus.getSelectedItem().toString(),"GetDownlineList");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Skips all parsing when the reply is empty, null, the "connection fault" marker or
            // contains the connection-reset text, so the list and empty-state view keep their
            // previous state.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText)
                    && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetDownlineList",""+displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    // List is read before Status, so a reply lacking List throws into the catch,
                    // and neither the list nor the failure message is updated.
                    JSONArray jsonArray = jsonObject.getJSONArray("List");
                    boolean status= jsonObject.getBoolean("Status");
                    // Clearing comes before the status check, so a false Status also empties the
                    // list; the notify call below then shows it empty if an adapter already
                    // exists.
                    names.clear();
                    Log.d("ContentValues", "names: "+names);
                    if (status){
                        // The animation layout is the empty-state view: hidden when rows arrive,
                        // shown with the server's Msg when Status is false.
                        animation.setVisibility(View.GONE);


                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);

                            // Each row needs all eight keys; a missing one makes getString throw,
                            // which ends the loop and skips the adapter swap, while rows already
                            // added stay in names.
                            names.add(new MyDownLineModel(
                                            obj.getString("agentid")
                                            ,obj.getString("agentname")
                                            ,obj.getString("SponsorId")
                                            ,obj.getString("adate")
                                            ,obj.getString("IntroName")
                                            ,obj.getString("mobile")
                                            ,obj.getString("Position")
                                            ,obj.getString("Business")
                                    ));

                            }
                        // A new adapter is built on each success, but it wraps the same names list
                        // as any earlier one.
                        myDownlineAdapter = new MyDownlineAdapter(names,MyDownLineActivity.this);
                        mydown_recyclerview.setAdapter(myDownlineAdapter);

                    }else{
                        animation.setVisibility(View.VISIBLE);
                        Toast.makeText(MyDownLineActivity.this, ""+jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after success, failure or a parse error, so an adapter from an earlier load
                // redraws whatever names now holds; it is null only until the first successful
                // load.
                if (myDownlineAdapter != null) {
                    myDownlineAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
