/*
 * Requests a forgotten transaction password for a user id typed on screen. The submit button runs
 * validation, which rejects an empty id or else hides the label, shows the spinner and starts
 * ForgetTransactionPassword. That task sends the id to WebService off the main thread and parses
 * the JSON reply afterwards. A true "status" shows the server's "Message" and closes the screen,
 * and other outcomes bring the label back for another try.
 */
package com.project.hsquare.Profile_Details;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import org.json.JSONObject;

public class ForgetTransactionActivity extends AppCompatActivity {
    ImageView BackBtn;
    TextView tv_userid;
    RelativeLayout rlgetpasswd;
    TextView getpasswd;
    SpinKitView skLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_transaction);

        rlgetpasswd=findViewById(R.id.rlgetpasswd);
        getpasswd=findViewById(R.id.getpasswd);
        skLoader=findViewById(R.id.skLoader);
        // The listener is set before tv_userid is bound. This works because it only runs on a
        // later click, after onCreate has finished.
        rlgetpasswd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });

        tv_userid=findViewById(R.id.tv_userid);
        BackBtn=findViewById(R.id.BackBtn);
        /*-- for back toll bar---*/
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void validation()
    {
        // An empty or blank id puts an error marker on the field and focuses it instead of sending
        // anything.
        if(tv_userid.getText().toString().trim().isEmpty())
        {
            tv_userid.setError("Please Enter Your User Id");
            tv_userid.requestFocus();
        }
        else {
            getpasswd.setVisibility(View.GONE);
            skLoader.setVisibility(View.VISIBLE);
            // Called with no parameters, because the task reads the id straight from tv_userid.
            new ForgetTransactionPassword().execute();
        }
    }
    public class ForgetTransactionPassword extends AsyncTask<String, Void, Void> {
        String displayText;

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Void doInBackground(String... sParam) {
            // The id is sent untrimmed, so surrounding spaces reach the server.
            displayText = WebService.ForgetTransactionPassword(tv_userid.getText().toString(),
                    "ForgetTransactionPassword");

            return null;
        }


        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected void onPostExecute(Void result) {
            // Only a response that is not null, not empty and not one of the known connection
            // error texts is parsed; otherwise the button comes back with a message.
            if (!"".equals(displayText) && displayText != null && !"connection fault".equals(displayText) && !displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")) {
                Log.d("ForgetTransactionPassword", "" + displayText);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(displayText);
                    boolean Status = jsonObject.getBoolean("status");
                    // On success the server's "Message" is shown as a toast before finish closes
                    // the screen. A toast built from the application context can still appear
                    // after the activity is gone.
                    if (Status) {
                        getpasswd.setVisibility(View.VISIBLE);
                        skLoader.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(),""+jsonObject.getString("Message"), Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        // A false status only restores the label, without telling the user why.
                        getpasswd.setVisibility(View.VISIBLE);
                        skLoader.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Bad JSON or a missing key lands here and is handled the same way as a false
                    // status.
                    e.printStackTrace();
                    getpasswd.setVisibility(View.VISIBLE);
                    skLoader.setVisibility(View.GONE);
                }
            } else {
                getpasswd.setVisibility(View.VISIBLE);
                skLoader.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), "Unable to connect, please try again", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
