/*
 * Loads the stored user's due EMI records as soon as the screen opens and lists them.
 * GetDueEMIDetails sends the user id off the main thread. On the main thread it checks a top-level
 * Status flag. When it is true, the task hides the layout view, rebuilds the names list from the
 * "List" array and attaches a DueEmiAdapter over it. When it is false, it makes that view visible
 * and leaves the list as it was.
 */
package com.project.hsquare.Payment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.DueEmiAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.DueEmiModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DueEmiDetails extends AppCompatActivity {

    ImageView BackBtn;
    AnimatedRecyclerView DueEmi_recyclerview;
    DueEmiAdapter dueEmiAdapter;
    DueEmiModel dueEmiModel;
    ArrayList<DueEmiModel> names;
    LinearLayout animation;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_due_emi_details);
        BackBtn = findViewById(R.id.BackBtn);
        DueEmi_recyclerview = findViewById(R.id.DueEmi_recyclerview);
        // The view with id layout acts as the empty-state view: hidden on success, shown on a
        // false Status.
        animation=findViewById(R.id.layout);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        DueEmi_recyclerview = findViewById(R.id.DueEmi_recyclerview);
        names = new ArrayList<>();
        DueEmi_recyclerview.setHasFixedSize(true);

        DueEmi_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));


        // Runs after the recycler view has its layout manager, so the adapter attached on success
        // can lay out rows at once.
        new GetDueEMIDetails().execute();

    }


    public class GetDueEMIDetails extends AsyncTask<String, Void, Void> {
        String displayText;
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {
            // Only the stored user id and the method name are sent.
            displayText = WebService.GetDueEMIDetails(AppManager.getPrefeb("User_Id")
                , "GetDueEMIDetails");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Empty, null, "connection fault" and connection-reset replies are ignored.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetDueEMIDetails", "" + displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean status = jsonObject.getBoolean("Status");
                    if (status == true) {
                        animation.setVisibility(View.GONE);
                        // "List" is read only after the view has been hidden. If it is missing,
                        // the exception leaves the view hidden and the old rows in place.
                        JSONArray jsonArray = jsonObject.getJSONArray("List");
                        names.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            names.add(new DueEmiModel(obj.getString("custname"), obj.getString("bookingid"),
                                    obj.getString("agname"), obj.getString("projectname"), obj.getString("plotno"),
                                    obj.getString("payablamount"), obj.getString("Paidamount"), obj.getString("dueamount"),
                                    obj.getString("noofinst")));
                        }
                        // A new adapter over the same names list replaces any earlier one.
                        dueEmiAdapter = new DueEmiAdapter(names,DueEmiDetails.this);
                        DueEmi_recyclerview.setAdapter(dueEmiAdapter);
                        Log.d("ContentValues", "onPostExecute: " + jsonObject.toString());

                    } else {
                        animation.setVisibility(View.VISIBLE);

                    }
                } catch (Exception e) {
                    // Parse failures are only printed. Unlike the false-Status path, nothing is
                    // made visible here.
                    e.printStackTrace();
                }

            }


        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


}
