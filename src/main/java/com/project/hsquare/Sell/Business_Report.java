/*
 * Lists team business records for the stored User_Id, loaded once as the screen opens, with no
 * date filter or search. GetTeamBusinessDetails calls WebService on a background thread, then on
 * the UI thread parses the List array into TeamBusinessModel rows and binds a new
 * TeamBusinessAdapter. The animation layout is shown only on a false Status. Failure texts and
 * parse errors leave the screen as it was.
 */
package com.project.hsquare.Sell;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.TeamBusinessAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.TeamBusinessModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class Business_Report extends AppCompatActivity {
    ImageView BackBtn;
    /**
     * Holds the view found by R.id.direct_layout. It is hidden on a true Status and shown on a
     * false one.
     */
    LinearLayout animation;
    AnimatedRecyclerView rlBusiness_report;
    TeamBusinessAdapter teamBusinessAdapter;
    ArrayList<TeamBusinessModel> names;
    TeamBusinessModel teamBusinessModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_report);
        rlBusiness_report=findViewById(R.id.rlBusiness_report);
        BackBtn=findViewById(R.id.BackBtn);
        animation=findViewById(R.id.direct_layout);

        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        rlBusiness_report=findViewById(R.id.rlBusiness_report);
        names = new ArrayList<TeamBusinessModel>();
        rlBusiness_report.setHasFixedSize(true);
        rlBusiness_report.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Started at the end of onCreate, after the layout manager is set, so the recycler view
        // already has it when onPostExecute sets the adapter.
        new GetTeamBusinessDetails().execute();
    }

    public class GetTeamBusinessDetails extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {
            displayText = WebService.GetTeamBusinessDetails(AppManager.getPrefeb("User_Id"), "GetTeamBusinessDetails");
            return null;
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }

        @Override
        protected void onPostExecute(Void result) {

            // "".equals is null-safe and the null test comes before contains, so a null response
            // stops here. Any matched failure text skips parsing and changes nothing on screen.
            if ("".equals(displayText) || displayText == null || "connection fault".equals(displayText) || displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                // error
            } else {
                Log.d("GetTeamBusinessDetails", ""+ displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean status = jsonObject.getBoolean("Status");
                    if (status) {
                        // Status true hides the empty view even when List holds no rows.
                        animation.setVisibility(View.GONE);
                        JSONArray jsonArray = jsonObject.getJSONArray("List");

                        names.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            // All seven keys use getString, so a row missing any of them throws
                            // into the catch, which only logs. The adapter is then not replaced,
                            // and the earlier rows stay shown.
                            names.add(new TeamBusinessModel(
                                    obj.getString("bookingid"),
                                    obj.getString("custname"),
                                    obj.getString("agname"),
                                    obj.getString("projectname"),
                                    obj.getString("plotno"),
                                    obj.getString("amt"),
                                    obj.getString("paydate")));
                        }
                        // Each success builds a new adapter. onCreate is the only place the
                        // request starts, so this runs once per screen instance.
                        teamBusinessAdapter = new TeamBusinessAdapter(names, Business_Report.this);
                        rlBusiness_report.setAdapter(teamBusinessAdapter);
                        Log.d("ContentValues", "onPostExecute: " + jsonObject.toString());
                    } else {
                        animation.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
