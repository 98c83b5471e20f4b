/*
 * Collects a user id and asks the web service to handle a forgotten password for it. forget()
 * checks the field, swaps the submit button for a spinner and starts GetForgetPassword. That task
 * calls WebService on a background thread and handles the reply on the main thread. A JSON reply
 * with status true opens Login, and status false shows a message. An unreachable server or an
 * unparseable reply restores the button.
 */
package com.project.hsquare.Auth;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.project.hsquare.AppManager;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import org.json.JSONObject;

public class ForgetPasswordActivity extends AppCompatActivity {
TextView tvSubmit;
EditText etuser_id;
    SpinKitView skLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        tvSubmit =findViewById(R.id.tvSubmit);
        etuser_id =findViewById(R.id.etuser_id);
        skLoader =findViewById(R.id.skLoader);

        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forget();

            }
        });

    }

    /**
     * Empty or all-blank input stops here with a toast and sends no request; otherwise the
     * untrimmed text is sent.
     */
    private void forget() {
        if (etuser_id.getText().toString().trim().isEmpty()) {
            Toast.makeText(this, "Enter Your User Id", Toast.LENGTH_SHORT).show();

        }else {
            // The spinner replaces the submit button so the request cannot be sent twice while
            // running; every outcome below brings the button back.
            skLoader.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);

            new GetForgetPassword().execute(etuser_id.getText().toString());

        }

    }


    /**
     * The reply travels from doInBackground to onPostExecute in the displayText field rather than
     * as the task result, which is why the result type is Void.
     */
    public class GetForgetPassword extends AsyncTask<String, Void, Void> {
        String displayText;
        @Override
        protected Void doInBackground(String... params) {
            displayText = WebService.GetForgetPassword(params[0],"GetForgetPassword");
            return null;
        }
        @Override
        protected void onPreExecute() {
        }
        @Override
        protected void onProgressUpdate(Void... values) {
        }
        @Override
        protected void onPostExecute(Void result) {
            // Null and empty replies, the literal connection fault text and a connection-reset
            // message are all treated as no connection. Null is tested before contains is called,
            // so a null reply reaches the else branch instead of throwing.
            if(!"".equals(displayText) &&displayText!=null && !"connection fault".equals(displayText) &&!displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")){
                Log.d("GetForgetPassword",""+displayText);
                try {

                    // Parsing fails, and the catch below runs, when the reply is not a JSON object
                    // or has no boolean status key; that path only logs and shows no toast.
                    JSONObject obj = new JSONObject(displayText);

                    Boolean Status = obj.getBoolean("status");
                    if (Status){
                        skLoader.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.VISIBLE);

                        startActivity(new Intent(getApplicationContext(), Login.class));

                    }else {
                        skLoader.setVisibility(View.GONE);
                        tvSubmit.setVisibility(View.VISIBLE);
                        Toast.makeText(getApplicationContext(), "Unable To Login With This Credential", Toast.LENGTH_SHORT).show();



                    }



                }catch (Exception e){
                    skLoader.setVisibility(View.GONE);
                    tvSubmit.setVisibility(View.VISIBLE);
                            e.printStackTrace();

                }
            }else {
                skLoader.setVisibility(View.GONE);
                tvSubmit.setVisibility(View.VISIBLE);
                Toast.makeText(getApplicationContext(), "Unable to connect, please try again", Toast.LENGTH_SHORT).show();
            }


        }

    }
}
