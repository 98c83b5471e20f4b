/*
 * Lists defaulting customers for the stored user. onCreate starts GetDefaulterList immediately.
 * The task sends only the user id, and on the main thread it checks the Status flag in the first
 * element of "Response". When that flag is true, every element becomes a DefaultListModel in the
 * names list, which is then shown through a new DefaultListAdapter. A false flag or a parse
 * failure changes nothing on screen, because this screen has no empty-state view.
 */
package com.project.hsquare.Payment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.DefaultListAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.DefaultListModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class DefaultList extends AppCompatActivity {

    ImageView BackBtn;

    AnimatedRecyclerView dir_recyclerview;
    DefaultListAdapter defaultListAdapter;
    DefaultListModel defaultListModel;
    ArrayList<DefaultListModel> names;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_list);
        dir_recyclerview = findViewById(R.id.dir_recyclerview);
        BackBtn = findViewById(R.id.BackBtn);
        // The task starts before names is created below. onPostExecute runs on the main thread,
        // and only after onCreate returns, so names is assigned by the time it is used. Moving
        // that assignment out of onCreate would break this.
        new GetDefaulterList().execute();
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // This repeats the earlier lookup of the same id and returns the same view. The layout
        // manager must be set on it before an adapter can lay out rows.
        dir_recyclerview = findViewById(R.id.dir_recyclerview);
        names = new ArrayList<>();
        dir_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

    }


    public class GetDefaulterList extends AsyncTask<String, Void, Void> {
        String displayText;
        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {
            // Runs off the main thread and sends only the stored user id and the method name.
            displayText = WebService.GetDefaulterList(AppManager.getPrefeb("User_Id")
                , "GetDefaulterList");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Empty, null, "connection fault" and connection-reset replies skip parsing entirely.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetDefaulterList", "" + displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    // The response nests Status in each element of "Response". A missing or empty
                    // array, or a non-boolean Status, throws and is only printed.
                    JSONArray jsonArray = jsonObject.getJSONArray("Response");
                    JSONObject firstRow = jsonArray.getJSONObject(0);
                    Log.d("ContentValues", "Response: " + jsonObject.getJSONArray("Response"));
                    // When the flag is false, nothing runs: the list is not cleared and no view
                    // changes.
                    if (firstRow.getBoolean("Status")) {
                        names.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            names.add(new DefaultListModel(obj.getString("customername"), obj.getString("customerid"),
                                    obj.getString("BookingId"), obj.getString("agentname"), obj.getString("project"),
                                    obj.getString("plotno"), obj.getString("plantype"), obj.getString("plotcost"),
                                    obj.getString("Amt"), obj.getString("date1")));
                        }
                        // This adapter takes the context first and the list second, the reverse of
                        // the other payment adapters.
                        defaultListAdapter = new DefaultListAdapter(DefaultList.this, names);
                        dir_recyclerview.setAdapter(defaultListAdapter);
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }


            }


        }


        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }


}
