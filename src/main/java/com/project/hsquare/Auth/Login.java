/*
 * Signs a user in with an id and password against the web service and opens MainActivity on
 * success. Tapping the rllogin layout runs validation(), which either flags empty fields or shows
 * the spinner and starts GetLogin. The task calls WebService off the main thread and handles the
 * reply in onPostExecute. On success the returned uid is stored under User_Id through AppManager
 * before MainActivity starts. The other two links open ForgetPasswordActivity and
 * RegistrationActivity.
 */
package com.project.hsquare.Auth;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.project.hsquare.AppManager;
import com.project.hsquare.MainActivity;
import com.project.hsquare.Myutil.WebService;
import com.project.hsquare.R;

import org.json.JSONArray;
import org.json.JSONObject;

public class Login extends AppCompatActivity {
EditText etMobile,etPassword;
TextView forgetPassword,tvLogin,signup;
SpinKitView skLoader;
RelativeLayout rllogin;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        rllogin =findViewById(R.id.rllogin);
        tvLogin =findViewById(R.id.tvLogin);
        signup =findViewById(R.id.signup);
        etMobile =findViewById(R.id.etMobile);
        etPassword =findViewById(R.id.etPassword);
        skLoader =findViewById(R.id.skLoader);
        forgetPassword =findViewById(R.id.forgetPassword);


        // The click is taken on the surrounding rllogin layout, not on tvLogin, which is hidden
        // while a request runs.
        rllogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validation();
            }
        });


        forgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this, ForgetPasswordActivity.class));

            }
        });



        signup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Login.this, RegistrationActivity.class));

            }
        });
    }


   /**
    * Fields are checked in order, and only the first empty one gets an error and focus. Blank-only
    * input counts as empty, but GetLogin is sent the untrimmed text.
    */
   public void validation(){
       if (etMobile.getText().toString().trim().isEmpty()) {
           etMobile.setError("Please Enter Your Id");
           etMobile.requestFocus();

       }else if (etPassword.getText().toString().trim().isEmpty()) {
           etPassword.setError("Please Enter Your Password");
           etPassword.requestFocus();

       }else {
           // The spinner replaces the login text while the request runs; each outcome below swaps
           // them back.
           skLoader.setVisibility(View.VISIBLE);
           tvLogin.setVisibility(View.GONE);

           new GetLogin().execute(etMobile.getText().toString(),etPassword.getText().toString());

       }
   }

    public class GetLogin extends AsyncTask<String, Void, Void> {
        String displayText;
        @Override
        protected Void doInBackground(String... params) {
            displayText = WebService.GetLogin(params[0],params[1],"GetLogin");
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
            // A null reply fails the displayText != null test before contains is reached, so it
            // lands in the else branch with the connection message rather than throwing.
            if(!"".equals(displayText) &&displayText!=null && !"connection fault".equals(displayText) &&!displayText.contains("recvfrom failed: ECONNRESET (Connection reset by peer)")){
                Log.e("loginResponse1","//"+displayText+"//");
                try {

                    JSONObject obj = new JSONObject(displayText);
                    // The reply must be an object whose Response array holds, as its first
                    // element, an object with status and uid. A missing key, an empty array or a
                    // non-JSON reply throws into the catch below, which shows the same message as
                    // a false status.
                    JSONArray ary = obj.getJSONArray("Response");
                    JSONObject aob = ary.getJSONObject(0);


                    Boolean Status = aob.getBoolean("status");


                    if (Status){
                        skLoader.setVisibility(View.GONE);
                        tvLogin.setVisibility(View.VISIBLE);
                        // Stored before startActivity, so the preference is already written when
                        // the next screen starts.
                        AppManager.putPrefeb("User_Id", aob.getString("uid"));

                        startActivity(new Intent(Login.this, MainActivity.class));


                    }else {
                        skLoader.setVisibility(View.GONE);
                        tvLogin.setVisibility(View.VISIBLE);
                        Toast.makeText(Login.this, "Unable To Login With This Credential", Toast.LENGTH_SHORT).show();



                    }



                }catch (Exception e){
                    skLoader.setVisibility(View.GONE);
                    tvLogin.setVisibility(View.VISIBLE);
                    Toast.makeText(Login.this, "Unable To Login With This Credential", Toast.LENGTH_SHORT).show();
                    e.printStackTrace();

                }
            }else {
                skLoader.setVisibility(View.GONE);
                tvLogin.setVisibility(View.VISIBLE);
                Toast.makeText(Login.this, "Unable to connect, please try again", Toast.LENGTH_SHORT).show();
            }
        }

    }


}
