/*
 * Shows cheque payment records for the stored user, filtered by plan type and status spinners. The
 * request runs once, from onCreate, after both spinners have their adapters. At that point each
 * spinner is still at position 0, which is "All". GetChequeStatus reads the Status flag from the
 * first element of the "Response" array. On success it fills the names list from every element and
 * attaches a ChequeAdapter. Otherwise, or when parsing fails, it shows the direct_layout view.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.ChequeAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.ChequeModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChequeStatusActivity extends AppCompatActivity {

    ImageView BackBtn;
    Spinner PlanType, Status;
    LinearLayout animation,llSearch;
    ChequeModel chequeModel;
    ArrayList<ChequeModel> names;
    ChequeAdapter chequeAdapter;
    AnimatedRecyclerView cheque_recyclerview;
    EditText booking_Id;
    /**
     * "All" is placed first in both arrays, so the automatic request made at startup asks for
     * every status and every plan.
     */
    String[] type = {"All","Bounced", "Pending", "Clear", "Cancel"};
    String[] plantype = {"All","Full Payment", "EMi Plan"};
    String status = "";
    String plan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cheque_status);
        Status = findViewById(R.id.Status);
        PlanType = findViewById(R.id.PlanType);
        booking_Id = findViewById(R.id.booking_Id);
        llSearch=findViewById( R.id.llSearch );


        BackBtn = findViewById(R.id.BackBtn);
        animation = findViewById(R.id.direct_layout);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        ArrayAdapter<String> planAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, plantype);
        planAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        PlanType.setAdapter(planAdapter);
        // Empty listeners. The request reads getSelectedItem instead, so a later selection has no
        // effect unless another request is made.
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

        cheque_recyclerview = findViewById(R.id.cheque_recyclerview);
        names = new ArrayList<>();
        cheque_recyclerview.setHasFixedSize(true);
        cheque_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

       // Started last in onCreate so that both spinners already have adapters when doInBackground
       // calls getSelectedItem.
       new GetChequeStatus().execute();
    }



    public class GetChequeStatus extends AsyncTask<String, Void, Void> {
        String displayText;
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {
            // An empty string is sent for the booking id. The plan and status are sent as spinner
            // labels, for example "All" and "All" at startup.
            displayText = WebService.GetChequeStatus(AppManager.getPrefeb("User_Id"),"",PlanType.getSelectedItem().toString(),Status.getSelectedItem().toString()
                , "GetChequeStatus");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Empty, null, "connection fault" and connection-reset replies are dropped without
            // touching the screen.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetChequeStatus", "" + displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    JSONArray jsonArray = jsonObject.getJSONArray("Response");
                    // An empty "Response" array makes getJSONObject(0) throw. The catch then
                    // prints the stack trace and shows the direct_layout view.
                    JSONObject firstRow = jsonArray.getJSONObject(0);
                    Log.d("ContentValues", "Response: " + jsonObject.getJSONArray("Response"));
                    boolean status = firstRow.getBoolean("Status");
                    // A false Status in the first element shows the empty-state view and leaves
                    // names and any attached adapter untouched.
                    if (status == true) {
                        animation.setVisibility(View.GONE);
                        // The list is cleared only on success, just before it is refilled from
                        // every element of the same array that carried the Status.
                        names.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            names.add(new ChequeModel(obj.getString("BookingId"), obj.getString("AgentName"),
                                    obj.getString("customername"), obj.getString("sitedet"), obj.getString("plantype"),
                                    obj.getString("Paidamount"), obj.getString("paymode"), obj.getString("paydate"),
                                    obj.getString("paymentstatus")));
                        }
                        // A new adapter is attached over the shared names list. Because it is set
                        // as the adapter, no separate notify call is needed.
                        chequeAdapter = new ChequeAdapter(names, ChequeStatusActivity.this);
                        cheque_recyclerview.setAdapter(chequeAdapter);
                    } else {
                        animation.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    animation.setVisibility(View.VISIBLE);
                }
            }


        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


}
