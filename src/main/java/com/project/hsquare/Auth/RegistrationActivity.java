/*
 * Registers a new member under an existing sponsor, in two steps that must run in order. The check
 * button validates the sponsor id on the server with GetCheckAssociateID, which stores it in
 * stSponcerid and shows or hides the extra form and submit button. Submitting runs validation(),
 * which starts the Registration task with the name, mobile, gender, sponsor id and direction. On
 * success the returned agent id and password are saved through AppManager and Login is opened. The
 * two spinners share one listener that writes gend and directions, which the registration call
 * later reads.
 */
package com.project.hsquare.Auth;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.project.hsquare.AppManager;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import org.json.JSONObject;

public class RegistrationActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    EditText reg_mobile, reg_name, reg_sponcerid;
    RelativeLayout rlSubmit;
    TextView tvSubmit, tvCheck;
    Spinner Gender, direction;
    SpinKitView spinKitReg;
    LinearLayout llAdvanceOuter;
    ImageView BackBtn, Check, Uncheck;
    ProgressBar Progress;
    /**
     * Holds "L" or "R" once a real direction is picked, and "" while the prompt entry is selected;
     * validation() refuses to submit while it is "".
     */
    String directions = "";
    /**
     * Index 0 is a prompt, not a value; onItemSelected maps it to "" so only positions 1 and 2
     * give a gender.
     */
    String[] genderTypes = new String[]{"select gender", "Male", "Female"};
    /**
     * stSponcerid is assigned only in the check-button handler, so it holds the last id sent for
     * checking; both background tasks read it rather than the text field.
     */
    String gend = "", stSponcerid;
    String[] directionTypes = new String[]{"select Direction", "L", "R"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);
        llAdvanceOuter = findViewById(R.id.llAdvanceOuter);
        rlSubmit = findViewById(R.id.rlSubmit);
        tvSubmit = findViewById(R.id.tvSubmit);
        reg_mobile = findViewById(R.id.reg_mobile);
        reg_name = findViewById(R.id.reg_name);
        reg_sponcerid = findViewById(R.id.reg_sponcerid);
        Gender = findViewById(R.id.Gender);
        direction = findViewById(R.id.direction);
        spinKitReg = findViewById(R.id.spinKitReg);
        BackBtn = findViewById(R.id.BackBtn);
        Progress = findViewById(R.id.Progress);
        Check = findViewById(R.id.Check);
        Uncheck = findViewById(R.id.Uncheck);
        tvCheck = findViewById(R.id.tvCheck);

        // Sponsor check: an empty field gets an inline error and focus; otherwise the spinner is
        // shown and the trimmed id is sent for checking.
        tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reg_sponcerid.getText().toString().trim().isEmpty()) {
                    reg_sponcerid.setError("Please Enter Sponcerid");
                    reg_sponcerid.requestFocus();
                } else {
                    Progress.setVisibility(View.VISIBLE);
                    stSponcerid = reg_sponcerid.getText().toString().trim();
                    new GetCheckAssociateID().execute();
                }

            }
        });
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter positions match the array indices, which lets onItemSelected look the choice
        // up as directionTypes[i] or genderTypes[i].
        ArrayAdapter genderAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_item, genderTypes);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Gender.setAdapter(genderAdapter);
        Gender.setOnItemSelectedListener(this);
        ArrayAdapter directionAdapter = new ArrayAdapter(getApplicationContext(), android.R.layout.simple_spinner_item, directionTypes);
        directionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        direction.setAdapter(directionAdapter);
        direction.setOnItemSelectedListener(this);

        // The submit row is made visible only after a sponsor check returns Status true, so
        // submission follows a successful check.
        rlSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();

            }
        });
    }

    /**
     * Checks fields in a fixed order and stops at the first failure: name, then mobile, then
     * direction. Gender is not required here, so gend may still be "" when the request is sent.
     */
    private void validation() {
        if (reg_name.getText().toString().trim().isEmpty()) {
            reg_name.setError("Please Enter Your Name");
            reg_name.requestFocus();
        } else if (reg_mobile.getText().toString().trim().isEmpty()) {
            reg_mobile.setError("Please Enter Your Mobile Number");
            reg_mobile.requestFocus();
        } else if (directions.equals("")) {
            Toast.makeText(this, "Enter direction", Toast.LENGTH_SHORT).show();
        } else {
            // Swaps the button text for a progress spinner; onPostExecute swaps them back on every
            // path except a successful registration, which finishes the activity.
            tvSubmit.setVisibility(View.GONE);
            spinKitReg.setVisibility(View.VISIBLE);
            new Registration().execute(reg_name.getText().toString(), reg_mobile.getText().toString());
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
        switch (parent.getId()) {
            case R.id.direction:
                if (i == 0) {
                    directions = "";
                } else {
                    directions = directionTypes[i];
                }
                Log.e("directions", directions);
                break;
            case R.id.Gender:
                if (i == 0) {
                    gend = "";
                } else {
                    gend = genderTypes[i];
                }
                Log.e("gender", gend);
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Sends the registration request off the main thread and handles the JSON reply on the main
     * thread in onPostExecute.
     */
    public class Registration extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {

            // Reads the name and mobile straight from the fields, plus the gend, directions and
            // stSponcerid state set earlier by the spinners and the sponsor check.
            displayText = WebService.Registration(reg_name.getText().toString(), reg_mobile.getText().toString(), gend, stSponcerid, directions, "Registration");
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            // A reply counts as usable only if it is non-empty, non-null, not "connection fault"
            // and not a connection-reset message. The null test comes before contains(), so a null
            // reply never reaches it.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean status = jsonObject.getBoolean("Status");
                    // On Status true the server's AgentId and password are stored under User_Id
                    // and User_Pass for the login screen, and this activity is closed so that back
                    // does not return to the form.
                    if (status) {
                        tvSubmit.setVisibility(View.VISIBLE);
                        spinKitReg.setVisibility(View.GONE);
                        AppManager.putPrefeb("User_Id", jsonObject.getString("AgentId"));
                        AppManager.putPrefeb("User_Pass", jsonObject.getString("password"));
                        startActivity(new Intent(RegistrationActivity.this, Login.class));
                        Toast.makeText(RegistrationActivity.this, "Your registration has been successful.", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // On Status false the server's Message is shown as a toast and the form is
                        // left for another try.
                        Toast.makeText(RegistrationActivity.this, "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        tvSubmit.setVisibility(View.VISIBLE);
                        spinKitReg.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    tvSubmit.setVisibility(View.VISIBLE);
                    spinKitReg.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            } else {
                tvSubmit.setVisibility(View.VISIBLE);
                spinKitReg.setVisibility(View.GONE);
                Toast.makeText(RegistrationActivity.this, "Unable to connect, please try again", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }

    /**
     * Asks the server whether stSponcerid is a valid sponsor and shows the result as a check or
     * cross icon, revealing the rest of the form only for a valid id.
     */
    public class GetCheckAssociateID extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Void doInBackground(String... strings) {

            // The same sponsor id is passed as both of the first two arguments.
            displayText = WebService.GetCheckAssociateID(stSponcerid, stSponcerid, "GetCheckAssociateID");
            return null;
        }


        @Override
        protected void onPostExecute(Void aVoid) {
            // Same usability filter as the registration reply; only here is the progress spinner
            // hidden before parsing.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetCheckAssociateID", displayText + "");
                Progress.setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    boolean Status = jsonObject.getBoolean("Status");
                    // Status true shows the check icon, the advanced form section and the submit
                    // row; false or a parse error shows the cross and hides both, so a failed
                    // re-check also hides a form shown earlier.
                    if (Status) {
                        Check.setVisibility(View.VISIBLE);
                        Uncheck.setVisibility(View.GONE);
                        llAdvanceOuter.setVisibility(View.VISIBLE);
                        rlSubmit.setVisibility(View.VISIBLE);

                    } else {
                        Check.setVisibility(View.GONE);
                        Uncheck.setVisibility(View.VISIBLE);
                        llAdvanceOuter.setVisibility(View.GONE);
                        rlSubmit.setVisibility(View.GONE);

                    }
                } catch (Exception e) {
                    Check.setVisibility(View.GONE);
                    Uncheck.setVisibility(View.VISIBLE);
                    llAdvanceOuter.setVisibility(View.GONE);
                    rlSubmit.setVisibility(View.GONE);
                    e.printStackTrace();
                }

            } else {
                // On a connection failure the icons and form keep whatever state the previous
                // check left.
                Progress.setVisibility(View.GONE);
                Toast.makeText(RegistrationActivity.this, "Unable to connect, please try again", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {

        }
    }
}
