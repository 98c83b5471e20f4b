/*
 * Lets the signed-in user change their password. The update button runs validation, which checks
 * both fields, swaps the button label for a spinner and starts the ChangePassword task. That task
 * sends the stored "User_Id" with the old and new passwords to WebService on a background thread.
 * Back on the main thread it parses the JSON reply: a true "status" opens the Login screen and
 * closes this one, and any other outcome puts the label back so the user can try again.
 */
package com.project.hsquare.Profile_Details;

import android.content.Intent;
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
import com.project.hsquare.Auth.Login;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import org.json.JSONObject;

/**
 * skLoader and tvUpdate are toggled as a pair, so one is shown while the other is hidden, both
 * while a request runs and after it ends.
 */
public class ChangePasswordActivity extends AppCompatActivity {
    ImageView BackBtn;
    RelativeLayout rlUpdate;
    EditText old_pass,new_pass;
    SpinKitView skLoader;
    TextView tvUpdate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        old_pass=findViewById(R.id.old_pass);
        new_pass=findViewById(R.id.new_pass);
        rlUpdate=findViewById(R.id.rlUpdate);
        tvUpdate=findViewById(R.id.tvUpdate);
        skLoader=findViewById(R.id.skLoader);
        BackBtn=findViewById(R.id.BackBtn);
        /*-- for back toll bar---*/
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

    }

    /**
     * The checks run in order, so only the first empty field is reported. A field holding only
     * spaces counts as empty, though the text later sent is not trimmed. The spinner is shown
     * before execute so the user sees that the request has started.
     */
    public void validation()
    {
        if(old_pass.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this, "Enter old password", Toast.LENGTH_SHORT).show();
        }
        else if(new_pass.getText().toString().trim().isEmpty())
        {
            Toast.makeText(this, "Enter new password", Toast.LENGTH_SHORT).show();
        }
        else {
            skLoader.setVisibility(View.VISIBLE);
            tvUpdate.setVisibility(View.GONE);
            new ChangePassword().execute(old_pass.getText().toString(),new_pass.getText().toString());
        }
    }
    /**
     * Runs one change-password request, with displayText carrying the raw reply from
     * doInBackground to onPostExecute. The parameters given to execute are not read, because the
     * fields are read again when the request is built.
     */
    public class ChangePassword extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... sParam) {
            // The user id comes from the preferences held by AppManager under "User_Id", and the
            // last argument names the service operation.
            displayText = WebService.ChangePassword(AppManager.getPrefeb("User_Id"),old_pass.getText().toString(),new_pass.getText().toString(),
                    "ChangePassword");

            return null;
        }


        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(Void result) {
            // The response is parsed only when it is not null, not empty, not the connection fault
            // text and not a reset-by-peer error; otherwise the button comes back with a message.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("ChangePassword", "" + displayText);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(displayText);
                    // getBoolean throws if "status" is missing or is not a boolean, which lands in
                    // the catch below.
                    boolean Status = jsonObject.getBoolean("status");
                    if (Status) {
                        skLoader.setVisibility(View.GONE);
                        tvUpdate.setVisibility(View.VISIBLE);
                        // After a successful change the user is sent to Login, and finish removes
                        // this screen from the back stack.
                        startActivity(new Intent(getApplicationContext(), Login.class));
                        finish();
                    } else {
                        skLoader.setVisibility(View.GONE);
                        tvUpdate.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), "" + jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();

                    }
                } catch (Exception e) {
                    // A malformed reply only restores the label, and no message is shown.
                    e.printStackTrace();
                    skLoader.setVisibility(View.GONE);
                    tvUpdate.setVisibility(View.VISIBLE);


                }
            } else {
                skLoader.setVisibility(View.GONE);
                tvUpdate.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Unable to connect, please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }






}
