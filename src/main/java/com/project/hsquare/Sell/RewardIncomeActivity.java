/*
 * Lists the user's reward income rows from a web service for an optional from/to date range.
 * onCreate wires the views, builds one date listener shared by both pickers, and starts a first
 * GetRewardDetails load; the count field tells the listener which label to fill. A search tap
 * starts another load, which sends the stored user id and both date label texts and, on a true
 * Status, rebuilds names and binds a new RankIncomAdapter; on a false Status it shows the
 * empty-state layout.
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mlsdev.animatedrv.AnimatedRecyclerView;
import com.project.hsquare.Adapter.RankIncomAdapter;
import com.project.hsquare.AppManager;
import com.project.hsquare.Model.Rank_incomModel;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class RewardIncomeActivity extends AppCompatActivity implements View.OnClickListener {
    ImageView BackBtn;

    LinearLayout back,direct_layout;
    TextView search,FromDate,ToDate;
    RelativeLayout fromdate,todate;
    DatePickerDialog.OnDateSetListener date;
    Calendar myCalendar;

    RankIncomAdapter rankIncomAdapter;
    /**
     * Created once in onCreate and refilled by each successful reply; every adapter made here
     * wraps this same list.
     */
    ArrayList<Rank_incomModel>names;
    Rank_incomModel rankIncomModel;
    AnimatedRecyclerView Reward_recyclerview;
    /**
     * 0 when the from-date row opened the picker, 1 for the to-date row; the shared listener reads
     * it to pick the label.
     */
    int count =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_income);

        BackBtn =findViewById(R.id.BackBtn);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RewardIncomeActivity.this.finish();
            }
        });
        fromdate =findViewById(R.id.fromdate);
        todate =findViewById(R.id.todate);
        FromDate =findViewById(R.id.FromDate);
        ToDate =findViewById(R.id.ToDate);
        search =findViewById(R.id.search);

        fromdate.setOnClickListener(this);
        todate.setOnClickListener(this);
        search.setOnClickListener(this);

        // Shared by both pickers, so each opens on whichever date was chosen last.
        myCalendar = Calendar.getInstance();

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

        direct_layout=findViewById(R.id.direct_layout);
        Reward_recyclerview=findViewById(R.id.Reward_recyclerview);
        names=new ArrayList<>();
        Reward_recyclerview.setHasFixedSize(true);
        Reward_recyclerview.setLayoutManager(new
                LinearLayoutManager(RewardIncomeActivity.this));
        // rankIncomAdapter is still null here, so the list shows no rows until the first
        // successful reply sets a real adapter.
        Reward_recyclerview.setAdapter(rankIncomAdapter);
        // The first load runs before any date is chosen, sending the date labels' starting text.
        new GetRewardDetails().execute();
    }

    /**
     * Formats as two-digit day, English three-letter month and four-digit year in the US locale;
     * this text goes to the service as typed.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fromdate:
                // Must be set before the dialog shows, since the listener checks it only when a
                // date is confirmed.
                count=0;
                new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.search:
                Toast.makeText(this, "search", Toast.LENGTH_SHORT).show();
                // Each tap starts a new task; when more than one is running, the last reply to
                // arrive decides what the list shows.
                new GetRewardDetails().execute();
                break;
            case R.id.todate:
                count=1;
                new DatePickerDialog(this, date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }



    /**
     * Fetches reward rows; replies that fail the connection checks in onPostExecute change nothing
     * on screen.
     */
    public class GetRewardDetails
            extends
            AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... params) {
            // Reads the date labels from the worker thread, so it sends whatever text they hold at
            // the moment the request starts.
            displayText = WebService.GetRewardDetails(AppManager.getPrefeb("User_Id"),RewardIncomeActivity.this.FromDate.getText().toString().trim(),RewardIncomeActivity.this.ToDate.getText().toString().trim(),"GetRewardDetails");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Empty, null, "connection fault" or connection-reset replies skip parsing, leaving
            // the current list and empty-state view unchanged.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText)
                    && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetRewardDetails",""+displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    // Status is read first and List only on success, so a failure reply needs no
                    // List key, unlike the downline screen.
                    boolean status= jsonObject.getBoolean("Status");
                    if (status){
                        direct_layout.setVisibility(View.GONE);
                        JSONArray jsonArray = jsonObject.getJSONArray("List");
                        names.clear();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject obj = jsonArray.getJSONObject(i);
                            // All seven keys must be present; a missing one throws, ends the loop,
                            // skips the adapter swap and keeps the rows already added.
                            names.add(new Rank_incomModel(obj.getString("Member_Id"), obj.getString("Name"),
                                    obj.getString("LBusiness"), obj.getString("RBusiness"), obj.getString("MBusiness"),
                                    obj.getString("Reward"), obj.getString("Date")));
                              }
                        // A new adapter is made on every success, wrapping the shared names list.
                        rankIncomAdapter=new RankIncomAdapter(names,RewardIncomeActivity.this
                        );
                        Reward_recyclerview.setAdapter(rankIncomAdapter);
                        Log.d("ContentValues", "onPostExecute: "+jsonObject.toString());

                    }else{
                        // On a false Status the list is emptied and the empty-state layout shown,
                        // with no message from the reply.
                        direct_layout.setVisibility(View.VISIBLE);
                        names.clear();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Redraws after success or failure so that an adapter from an earlier load shows
                // the emptied or refilled list; it is skipped until one exists.
                if (rankIncomAdapter != null) {
                    rankIncomAdapter.notifyDataSetChanged();
                }
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
