/*
 * Lets the user pick a cancellation status from a spinner and, when the search row is tapped,
 * fetches cancellation details for the stored user in the background. The activity is its own
 * spinner listener. Each selection updates two status strings and logs them. The request sends the
 * spinner's selected label instead. The background task reports only through the visibility of one
 * layout: hidden when the response carries a true Status, shown when it carries a false Status or
 * cannot be parsed.
 */
package com.project.hsquare.Payment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.AppManager;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import org.json.JSONObject;

public class CancellationDetails extends AppCompatActivity implements AdapterView.OnItemSelectedListener {


    ImageView BackBtn;
    LinearLayout animation;
    Spinner spinnerStatus;
    LinearLayout llSearch;
    /**
     * Spinner labels in display order; onItemSelected maps them by position, so reordering this
     * array changes which label maps to "Approved".
     */
    String[] type = {"Approved", "Reject", "All"};
    /**
     * Both strings are set on each spinner selection. GetCancellationDetails does not read either
     * of them.
     */
    String statusLabel = "";
    String statustype ="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancellation_details);
        llSearch=findViewById(R.id.llSearch);
        BackBtn = findViewById(R.id.BackBtn);
        animation = findViewById(R.id.direct_layout);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        spinnerStatus = findViewById(R.id.spinnerStatus);
        ArrayAdapter<String> statusAdapter = new ArrayAdapter<String>(getApplicationContext(), android.R.layout.simple_spinner_item, type);
        statusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerStatus.setAdapter(statusAdapter);
        // The activity itself is the listener, which is why onItemSelected checks the parent view
        // id before acting.
        spinnerStatus.setOnItemSelectedListener(this);

        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (spinnerStatus.toString().trim().isEmpty()) {
                    spinnerStatus.requestFocus();
                    return;
                } else {

                    // A fresh task object is built on every tap, because an AsyncTask instance can
                    // be executed only once.
                    new GetCancellationDetails().execute();
                }

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView,
                               View selectedItemView,
                               int position, long id) {

        if (parentView.getId() == R.id.spinnerStatus) {
            // Position 0 gives "Approved". Positions 1 and 2 ("Reject", "All") both set statustype
            // to "Reject", while statusLabel keeps the label shown.
            if (position == 0) {
                statusLabel = type[position];
                statustype = "Approved";
            } else {
                statusLabel = type[position];
                statustype = "Reject";
            }
            Log.e("status", statusLabel);

        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parentView) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    public class GetCancellationDetails extends AsyncTask<String, Void, Void> {
        String displayText;
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... strings) {
            // Runs off the main thread and sends the stored user id together with the spinner's
            // visible label, for example "All", not statustype. The raw reply is kept in
            // displayText for onPostExecute.
            displayText = WebService.GetCancellationDetails(AppManager.getPrefeb("User_Id"), spinnerStatus.getSelectedItem().toString()
                , "GetCancellationDetails");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {

            // Empty, null, "connection fault" or connection-reset replies leave the screen
            // unchanged. "".equals(null) is false, so a null gets past the first test, and the
            // null test then stops it before contains is called.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetCancellationDetails", "" + displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean status = jsonObject.getBoolean("Status");
                    // A true Status hides the direct_layout view. A false Status makes it visible,
                    // and so does a reply without a boolean Status, which throws and is caught
                    // below.
                    if (status == true) {
                        animation.setVisibility(View.GONE);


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
