/*
 * Edits the signed-in agent's profile in two network round trips. Each is an AsyncTask that calls
 * WebService off the main thread and applies the reply in onPostExecute. onCreate wires the views
 * and then starts ViewProfile, which fills the six fields. The update button runs validation,
 * which starts UpdateProfile with whatever the fields hold at that time. Both tasks key the
 * request on the User_Id preference read through AppManager. While an update runs, the loader
 * replaces the button label, and every outcome of UpdateProfile swaps them back.
 */
package com.project.hsquare.Profile_Details;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.project.hsquare.AppManager;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import org.json.JSONObject;

/**
 * Screen that fills the stored user's name, mobile, email, address, state and city from
 * GetProfile, and sends the edited values to the UpdateProfile service.
 */
public class EditProfileActivity extends AppCompatActivity {
    ImageView BackBtn;
    RelativeLayout rlUpdate;
    EditText etName,etMobile,etEmail,etAddress,etState,etCity;
    SpinKitView skLoader;
    TextView tvUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        etName=findViewById(R.id.etName);
        etMobile=findViewById(R.id.etMobile);
        etEmail=findViewById(R.id.etEmail);
        etAddress=findViewById(R.id.etAddress);
        etState=findViewById(R.id.etState);
        etCity=findViewById(R.id.etCity);
        rlUpdate=findViewById(R.id.rlUpdate);
        tvUpdate=findViewById(R.id.tvUpdate);
        skLoader=findViewById(R.id.skLoader);
        BackBtn=findViewById(R.id.BackBtn);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });
        // Started last so the fields it fills are already bound. A reply that arrives after the
        // user has typed overwrites those edits.
        new ViewProfile().execute();
    }

    public void validation()
    {
        // Only name and mobile are required; the other four may be blank. trim is used just for
        // this check, so the values sent are untrimmed.
        if(etName.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this, "Enter your name", Toast.LENGTH_SHORT).show();
        }
        else if(etMobile.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this, "Enter your mobile number", Toast.LENGTH_SHORT).show();
        }
        else {
            skLoader.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.GONE);
            new UpdateProfile().execute();
        }
    }

    public class ViewProfile extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected Void doInBackground(String... sParam) {
            displayText = WebService.GetProfile(AppManager.getPrefeb("User_Id"), "GetProfile");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Any failure leaves the fields as they are and shows no message: an empty reply, the
            // fault string, a false Status or a missing key. Keys are read in order, so if one is
            // missing, the fields before it are filled and the rest are not.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText)) {
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    if (jsonObject.getBoolean("Status")) {
                        etName.setText(jsonObject.getString("agentname"));
                        etMobile.setText(jsonObject.getString("mobile"));
                        etEmail.setText(jsonObject.getString("email"));
                        etAddress.setText(jsonObject.getString("address"));
                        etState.setText(jsonObject.getString("state"));
                        etCity.setText(jsonObject.getString("city"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public class UpdateProfile extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected Void doInBackground(String... sParam) {
            // The field values are read when the background work runs, not when the button was
            // tapped.
            displayText = WebService.UpdateProfile(AppManager.getPrefeb("User_Id"), etName.getText().toString(),
                    etMobile.getText().toString(), etEmail.getText().toString(), etAddress.getText().toString(),
                    etState.getText().toString(), etCity.getText().toString(), "UpdateProfile");
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText)) {
                Log.d("UpdateProfileRes", "" + displayText);
                try {
                    JSONObject jsonObject = new JSONObject(displayText);
                    // Restored right after parsing, so the button comes back even if reading
                    // Message or status then throws into the catch.
                    skLoader.setVisibility(View.GONE);
                    tvUpdate.setVisibility(View.VISIBLE);
                    // Message is toasted whether or not the update succeeded. The flag below is
                    // read under lowercase status, unlike ViewProfile's Status, and JSONObject
                    // keys are case-sensitive.
                    Toast.makeText(getApplicationContext(), "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                    // A saved profile closes the screen; a refusal keeps the edits for another try.
                    if (jsonObject.getBoolean("status")) {
                        finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    skLoader.setVisibility(View.GONE);
                    tvUpdate.setVisibility(View.VISIBLE);
                }
            } else {
                // An empty reply or the fault string: nothing is parsed, the edits stay in place,
                // and a generic retry message is shown.
                skLoader.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Unable to connect, please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
