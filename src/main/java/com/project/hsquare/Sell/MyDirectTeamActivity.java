/*
 * Fetches the direct members through GetDirectMembers on a background thread, then on the UI
 * thread turns each entry of the List array into a MyDirMemberModel holding agentid and agentname.
 * A new MyDirTeamAdapter over those rows is attached to the recycler view and the animation layout
 * is hidden. A false Status shows that layout instead.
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
import com.project.hsquare.Adapter.MyDirTeamAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.MyDirMemberModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the members the stored User_Id sponsored directly, fetched once when the screen opens.
 */
public class MyDirectTeamActivity extends AppCompatActivity {
    AnimatedRecyclerView dir_recyclerview;
    MyDirMemberModel myDirMemberModel;
    MyDirTeamAdapter myDirTeamAdapter;
    ArrayList<MyDirMemberModel> names;
    ImageView BackBtn;
    LinearLayout animation;
    /**
     * The recycler view gets its layout manager before the request starts, so it can render as
     * soon as onPostExecute sets the adapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_direct_team);

        BackBtn=findViewById(R.id.BackBtn);
        animation=findViewById(R.id.animation);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
        dir_recyclerview=findViewById(R.id.dir_recyclerview);
        names = new ArrayList<MyDirMemberModel>();
        dir_recyclerview.setHasFixedSize(true);
        dir_recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        new GetDirectMembers().execute();
    }

    public class GetDirectMembers extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected Void doInBackground(String... params) {
            displayText = WebService.GetDirectMembers(AppManager.getPrefeb("User_Id"), "GetDirectMembers");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Only empty, null and connection fault are filtered here. A connection-reset message
            // is not matched, so it reaches the JSON parser, which throws; the exception is caught
            // and the screen is left unchanged.
            if ("".equals(displayText) || displayText == null || "connection fault".equals(displayText)) {
                // error
            } else {
                Log.d("GetDirectMembers", ""+ displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    // Status true hides the empty view before any rows are read, even if List is
                    // empty.
                    if (jsonObject.getBoolean("Status")) {
                        animation.setVisibility(View.GONE);
                        JSONArray jsonArray = jsonObject.getJSONArray("List");
                        names.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            // Both keys use getString, so a row missing either one throws into the
                            // catch, which only logs, and no adapter is attached.
                            names.add(new MyDirMemberModel(obj.getString("agentid"), obj.getString("agentname")));
                        }
                        // Each success replaces the adapter. The request runs once from onCreate,
                        // so this normally happens once per screen.
                        myDirTeamAdapter = new MyDirTeamAdapter(MyDirectTeamActivity.this, names);
                        dir_recyclerview.setAdapter(myDirTeamAdapter);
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
