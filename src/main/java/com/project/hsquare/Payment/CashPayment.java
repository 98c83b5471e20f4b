/*
 * Searches payments for the stored user by booking id, plan type and status, and lists the
 * results. Tapping the search row starts GetCashPaymentDetails, which reads the booking id text
 * and both spinner labels on a worker thread. On the main thread it parses the reply into the
 * shared names list. On success it attaches a new CashPayAdapter over that list. On a false Status
 * or a parse failure it shows the animation layout. The adapter from a previous search is notified
 * after every accepted reply, so its rows track the cleared or refilled list.
 */
package com.project.hsquare.Payment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.ybq.android.spinkit.SpinKitView;
import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.CashPayAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.CashPayModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class CashPayment extends AppCompatActivity {

    ImageView BackBtn;
    SpinKitView skLoader;
    Spinner PlanType, Status;
    LinearLayout animation,llSearch;
    CashPayModel cashPayModel;
    ArrayList<CashPayModel> names;
    CashPayAdapter cashPayAdapter;
    AnimatedRecyclerView cash_recyclerview;
    EditText booking_Id;
    TextView search;
    /**
     * Status labels, sent to the server exactly as displayed. "All" is last, so a new screen
     * starts on "Bounced".
     */
    String[] type = {"Bounced", "Pending", "Clear", "Cancel","All"};
    /**
     * Plan labels, also sent as displayed. The screen starts on "Full Payment" because that is
     * position 0.
     */
    String[] plantype = {"Full Payment", "EMi Plan","All"};
    String status = "";
    String plan = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_payment);
        skLoader=findViewById( R.id.skLoader );
        llSearch=findViewById( R.id.llSearch );
        search=findViewById( R.id.search );
        animation=findViewById( R.id.animation );
        // The handler uses PlanType and Status, which are assigned further down in onCreate. A
        // click can only be delivered after onCreate returns, so both are set by then.
        llSearch.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                                if (PlanType.getOnItemSelectedListener().toString().isEmpty()) {
                    PlanType.requestFocus();
                    return;
                }
                else if (Status.getOnItemSelectedListener().toString().isEmpty()) {
                                        Status.requestFocus();
                                        return;
                                    }
                else {
                        // Each tap creates a new task, because an AsyncTask instance runs only
                        // once.
                        new GetCashPaymentDetails().execute();

                }

            }
        });



        booking_Id = findViewById(R.id.booking_Id);
        PlanType = findViewById(R.id.PlanType);
        Status = findViewById(R.id.Status);
        BackBtn = findViewById(R.id.BackBtn);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        ArrayAdapter<String> planAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, plantype);
        planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PlanType.setAdapter(planAdapter);
        // The selection listeners do nothing. The current choices are read through getSelectedItem
        // when the request is built.
        PlanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, type);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Status.setAdapter(statusAdapter);
        Status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        cash_recyclerview = findViewById(R.id.cash_recyclerview);
        // This one list is shared by every adapter built in onPostExecute, so clearing it changes
        // what an attached adapter shows once that adapter is notified.
        names = new ArrayList<>();
        cash_recyclerview.setHasFixedSize(true);
        cash_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }




    public class GetCashPaymentDetails extends AsyncTask<String, Void, Void> {
        String displayText;
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {
            // Runs on a worker thread. The booking id is sent as typed and may be an empty string.
            // The plan and status go as their labels, for example "EMi Plan" and "Pending".
            displayText = WebService.GetCashPaymentDetails(AppManager.getPrefeb("User_Id"), booking_Id.getText().toString(),PlanType.getSelectedItem().toString(),Status.getSelectedItem().toString()
                , "GetCashPaymentDetails");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Replies that are empty, null, "connection fault" or a connection reset are ignored:
            // the list and the animation view keep their previous state.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetCashPaymentDetails", "" + displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean status = jsonObject.getBoolean("Status");
                    // "List" is read before names is cleared. A reply without it throws here, so
                    // the old rows stay, and the catch shows the animation layout.
                    JSONArray jsonArray = jsonObject.getJSONArray("List");
                    // The list is cleared before the status test, so each parsed response drops
                    // earlier rows; the shown adapter is told below.
                    names.clear();

                    // For example, a false Status with an empty List clears names and shows the
                    // animation view. The notify below then blanks any rows left from an earlier
                    // search.
                    if (status == true) {
                        animation.setVisibility(View.GONE);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            names.add(new CashPayModel(obj.getString("BookingId"), obj.getString("AgentName"),
                                    obj.getString("customername"), obj.getString("sitedet"), obj.getString("plantype"),
                                    obj.getString("Paidamount"), obj.getString("paymode"), obj.getString("paydate"),
                                    obj.getString("paymentstatus")));
                        }
                        // A new adapter is attached on each successful reply, but it wraps the
                        // same names list.
                        cashPayAdapter = new CashPayAdapter(names, CashPayment.this);
                        cash_recyclerview.setAdapter(cashPayAdapter);
                        Log.d("ContentValues", "onPostExecute: " + jsonObject.toString());
                    } else {
                        animation.setVisibility(View.VISIBLE);
                            }
                } catch (Exception e) {
                    e.printStackTrace();
                    animation.setVisibility(View.VISIBLE);
                }
                // This sits outside the try, so it runs on the success, false and failure paths
                // alike. Before the first successful search the adapter is null and the call is
                // skipped.
                if (cashPayAdapter != null) {
                    cashPayAdapter.notifyDataSetChanged();
                }

            }


        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


}
