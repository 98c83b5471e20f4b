/*
 * Shows a binary income report for the agent whose User_Id is stored in AppManager, filtered by a
 * from and to date the user picks. Tapping either date field opens a DatePickerDialog. Its shared
 * listener writes the chosen day into myCalendar and then into the field selected by count. The
 * search bar checks that both fields are filled before it starts GetBinaryIncomeDetails, which
 * sends both texts to WebService on a background thread. The result is parsed on the UI thread
 * into BinaryIncomeModdel rows and bound to a new adapter each time, and the animation layout is
 * shown only when nothing was listed.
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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.BinaryIncomeAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.BinaryIncomeModdel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class BinaryIncomeActivity extends AppCompatActivity implements View.OnClickListener{

    ImageView BackBtn;
    LinearLayout lldirect_layout,llSearch,animation;
    AnimatedRecyclerView binary_recyclerview;
    BinaryIncomeAdapter binaryIncomeAdapter;
    ArrayList<BinaryIncomeModdel> names;
    BinaryIncomeModdel binaryIncomeModdel;
    /**
     * FromDate and ToDate hold the formatted date text that is sent to the service, so their text
     * is also the search criteria.
     */
    TextView FromDate,ToDate,search;
    // 0 = picker fills FromDate, otherwise ToDate
    int count = 0;
    DatePickerDialog datePickerDialog;
    DatePickerDialog.OnDateSetListener date;
    /**
     * One calendar serves both pickers, so each picker opens on whichever date was chosen last in
     * either field, or on today before any choice.
     */
    Calendar myCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_binary_income);
        llSearch=findViewById(R.id.llSearch);
        FromDate=findViewById(R.id.FromDate);
        ToDate=findViewById(R.id.ToDate);
        search=findViewById(R.id.search);
        BackBtn=findViewById(R.id.BackBtn);
        animation=findViewById(R.id.animation);


        FromDate.setOnClickListener(this);
        ToDate.setOnClickListener(this);
        search.setOnClickListener(this);


        myCalendar = Calendar.getInstance();
        // FromDate is checked first, so when both fields are empty only FromDate gets an error.
        // The request starts only once both fields have text.
        llSearch.setOnClickListener(view -> {
            if (FromDate.getText().toString().trim().isEmpty()) {
                FromDate.setError("Please Select From Date");
                FromDate.requestFocus();
            }else if (ToDate.getText().toString().trim().isEmpty()) {
                ToDate.setError("Please Select To Date");
                ToDate.requestFocus();
            }else
            {
                new GetBinaryIncomeDetails().execute();
            }
        });



        lldirect_layout=findViewById(R.id.lldirect_layout);
        binary_recyclerview=findViewById(R.id.binary_recyclerview);
        names = new ArrayList<BinaryIncomeModdel>();
        binary_recyclerview.setHasFixedSize(true);
        binary_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));



        // The picker reports a zero-based month, the same base that Calendar.MONTH uses, so
        // monthOfYear is stored without adjustment.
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



        BackBtn.setOnClickListener(view -> finish());
    }

    /**
     * dd-MMM-yyyy with Locale.US gives a two-digit day, an English three-letter month and a
     * four-digit year, so month index 0 prints as Jan whatever the device language. This text is
     * what the service receives.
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
                // count must be set before the dialog is shown, because the shared listener reads
                // it only when a date is confirmed.
                count=0;
                new DatePickerDialog(BinaryIncomeActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();

                break;
            case R.id.ToDate:
                count=1;
                new DatePickerDialog(BinaryIncomeActivity.this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.search:

                // The Search text runs the same empty-date checks as the llSearch bar around it.
                llSearch.performClick();
                break;
        }
    }


    public class GetBinaryIncomeDetails extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {
            // The date texts are read as displayed, in dd-MMM-yyyy form, and the raw response is
            // kept for onPostExecute.
            displayText = WebService.GetBinaryIncomeDetails(AppManager.getPrefeb("User_Id"),FromDate.getText().toString().trim(),ToDate.getText().toString().trim(), "GetBinaryIncomeDetails");
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Void result) {

            // The null test follows the null-safe "".equals and comes before contains, so a null
            // response never reaches contains. Any of these failure texts leaves the current list
            // and views unchanged.
            if ("".equals(displayText) || displayText == null || "connection fault".equals(displayText) || displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                // error
            } else {
                Log.d("GetBinaryIncomeDetails", ""+ displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean status = jsonObject.getBoolean("Status");
                    // A Status of true hides the empty view before the List array is read, even if
                    // that array turns out to be empty.
                    if (status) {
                        animation.setVisibility(View.GONE);
                        JSONArray jsonArray = jsonObject.getJSONArray("List");

                        names.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject obj = jsonArray.getJSONObject(i);
                            // Every key is read with getString, so a row missing any of these
                            // twenty fields throws, ends the loop and lands in the catch, keeping
                            // the rows added before it.
                            names.add(new BinaryIncomeModdel(
                                    obj.getString("agentid"),
                                    obj.getString("agentname"),
                                    obj.getString("mobile"),
                                    obj.getString("pancardno"),
                                    obj.getString("FromDate"),
                                    obj.getString("ToDate"),
                                    obj.getString("DirectBussiness"),
                                    obj.getString("LeftIncome"),
                                    obj.getString("RightIncome"),
                                    obj.getString("MatchingIncome"),
                                    obj.getString("LeftCary"),
                                    obj.getString("RightCary"),
                                    obj.getString("BinaryIncome"),
                                    obj.getString("DirectIncome"),
                                    obj.getString("BITDS"),
                                    obj.getString("BIAdminCharge"),
                                    obj.getString("BIPayable"),
                                    obj.getString("CancelLeft"),
                                    obj.getString("CancelRight"),
                                    obj.getString("Overflow")));
                        }
                        // A fresh adapter is built on every successful search and replaces the one
                        // from the previous search.
                        binaryIncomeAdapter = new BinaryIncomeAdapter(names, BinaryIncomeActivity.this);
                        binary_recyclerview.setAdapter(binaryIncomeAdapter);
                        Log.d("ContentValues", "onPostExecute: " + jsonObject.toString());
                    } else {
                        // When Status is false, the empty view and a toast are shown, and the
                        // earlier rows are cleared.
                        animation.setVisibility(View.VISIBLE);
                        names.clear();
                        Toast.makeText(BinaryIncomeActivity.this, "Error no data found !!", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any parse failure, such as a body that isn't JSON or lacks Status, shows the
                    // empty view.
                    animation.setVisibility(View.VISIBLE);
                }
                // binaryIncomeAdapter is null until the first successful search, so after a first
                // search that lists nothing there is no adapter to notify.
                if (binaryIncomeAdapter != null) {
                    binaryIncomeAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
