/*
 * Shows the signed-in user's profile. onCreate binds the views, shows the spinner and starts the
 * ViewProfile task at once, with no button press needed. The task fetches the profile for the
 * stored "User_Id" from WebService on a background thread. Back on the main thread it fills each
 * text view from the JSON reply and loads the picture with Glide. A false "Status" shows the
 * server's "Msg", and a connection failure shows a retry message.
 */
package com.project.hsquare.Profile_Details;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.github.ybq.android.spinkit.SpinKitView;
import com.project.hsquare.AppManager;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONObject;

public class ViewProfileActivity extends AppCompatActivity {
    ImageView BackBtn;
    SpinKitView skLoader;
    CircleImageView ivUserProfile;
    /**
     * Each of these text views is filled from one key of the reply in onPostExecute.
     */
    TextView tvMobile,tvEmail,tvGender,tvAddress,tvstate,tvcity,tvBankAccount,tvBankIfsc,tvBankName,tvAadharNumber,
            user_name,tvreg_date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_profile);
        tvreg_date=findViewById(R.id.tvreg_date);
        user_name=findViewById(R.id.user_name);
        tvMobile=findViewById(R.id.tvMobile);
        tvEmail=findViewById(R.id.tvEmail);
        tvGender=findViewById(R.id.tvGender);
        skLoader=findViewById(R.id.skLoader);

        tvAddress=findViewById(R.id.tvAddress);
        tvstate=findViewById(R.id.tvstate);
        tvstate=findViewById(R.id.tvstate);
        tvcity=findViewById(R.id.tvcity);
        tvBankAccount=findViewById(R.id.tvBankAccount);
        tvBankIfsc=findViewById(R.id.tvBankIfsc);
        tvBankName=findViewById(R.id.tvBankName);
        tvAadharNumber=findViewById(R.id.tvAadharNumber);
        ivUserProfile=findViewById(R.id.ivUserProfile);
        BackBtn=findViewById(R.id.BackBtn);
        /*-- for back toll bar---*/
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The spinner is shown before the request so it covers the whole load until onPostExecute
        // runs.
        skLoader.setVisibility(View.VISIBLE);
        new ViewProfile().execute();

    }



    /**
     * Fetches the profile once, with displayText passing the raw reply from doInBackground to
     * onPostExecute. The parameters given to execute are not used.
     */
    public class ViewProfile extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... sParam) {
            // The user id is read from the preferences held by AppManager under "User_Id", and the
            // last argument names the service operation.
            displayText = WebService.GetProfile(AppManager.getPrefeb("User_Id"),
                    "GetProfile");

            return null;
        }


        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(Void result) {
            // The loader goes whatever the reply. Responses that are null, empty or one of the
            // known connection error texts are skipped with a message and nothing is filled in.
            skLoader.setVisibility(View.GONE);
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("GetProfileRes ", "" + displayText);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(displayText);
                    // This reply uses the key "Status" with a capital S. A missing or non-boolean
                    // value throws and ends in the catch below.
                    boolean Status = jsonObject.getBoolean("Status");
                    if (Status) {
                        // Fields are set one by one, so if a key is missing getString throws at
                        // that point. Views filled before it keep their new text, while the rest
                        // stay as the layout left them.
                        user_name.setText(jsonObject.getString("agentname"));
                        tvMobile.setText(jsonObject.getString("mobile"));
                        tvEmail.setText(jsonObject.getString("email"));
                        tvGender.setText(jsonObject.getString("gender"));
                        tvAddress.setText(jsonObject.getString("address"));
                        tvstate.setText(jsonObject.getString("state"));
                        tvcity.setText(jsonObject.getString("city"));
                        tvBankAccount.setText(jsonObject.getString("accountno"));
                        tvBankIfsc.setText(jsonObject.getString("ifsccode"));
                        tvBankName.setText(jsonObject.getString("bankname"));
                        tvAadharNumber.setText(jsonObject.getString("AadhaarNo"));
                        tvreg_date.setText(jsonObject.getString("sponsorname"));
                        /*-- for profilepic set---*/
                        Glide.with(ViewProfileActivity.this).load(jsonObject.getString("ProfilePic")).placeholder(R.drawable.ic_profile_user).into(ivUserProfile);

                    } else {
                        // On a false status the server's "Msg" is logged and shown to the user.
                        Log.e("GetProfileResE", "" + jsonObject.getString("Msg"));
                        Toast.makeText(ViewProfileActivity.this, "" + jsonObject.getString("Msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Parse failures are only logged. The spinner is already gone and no message
                    // is shown, so the screen stays partly or wholly empty.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(ViewProfileActivity.this, "Unable to connect, please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }



}
