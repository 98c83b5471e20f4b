/*
 * Profile menu screen. The back image finishes it, and five rows share this activity as their
 * click listener. onClick switches on the clicked view's id to start the view-profile,
 * edit-profile, change-password, forgotten-transaction or welcome screen.
 */
package com.project.hsquare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.Auth.WelcomeActivity;
import com.project.hsquare.Profile_Details.ChangePasswordActivity;
import com.project.hsquare.Profile_Details.EditProfileActivity;
import com.project.hsquare.Profile_Details.ForgetTransactionActivity;
import com.project.hsquare.Profile_Details.ViewProfileActivity;

public class Profile extends AppCompatActivity implements View.OnClickListener {
    LinearLayout llViewProfile,llEditProfile,llKycUpdate,llchangepass,llForgetPassword,llwelcome;
    ImageView BackBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

    // The back button is bound before the menu rows, and its own listener just closes the screen.
    BackBtn = findViewById(R.id.BackBtn);
    BackBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // finish returns to the previous screen without starting anything.
            Profile.this.finish();
        }
    });

        // Each row is found and registered right away, so a missing id in activity_profile throws
        // here during onCreate.
        llViewProfile=findViewById(R.id.llViewProfile);
        llViewProfile.setOnClickListener(this);

        llEditProfile=findViewById(R.id.llEditProfile);
        llEditProfile.setOnClickListener(this);
        llchangepass=findViewById(R.id.llchangepass);
        llchangepass.setOnClickListener(this);
        llForgetPassword=findViewById(R.id.llForgetPassword);
        llForgetPassword.setOnClickListener(this);
        llwelcome=findViewById(R.id.llwelcome);
        llwelcome.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Matches on layout ids, so each case must match a row registered in onCreate to be
        // reachable. Unmatched ids are ignored.
        switch (v.getId()) {
            case R.id.llViewProfile:
                startActivity(new Intent(getApplicationContext(), ViewProfileActivity.class));
                break;
            case R.id.llEditProfile:
                startActivity(new Intent(getApplicationContext(), EditProfileActivity.class));
                break;
            case R.id.llchangepass:
                startActivity(new Intent(getApplicationContext(), ChangePasswordActivity.class));
                break;
            case R.id.llForgetPassword:
                // llForgetPassword opens ForgetTransactionActivity.
                startActivity(new Intent(getApplicationContext(), ForgetTransactionActivity.class));
                break;
            case R.id.llwelcome:
                // WelcomeActivity opens on top without finishing this screen, so back returns to
                // the profile menu.
                startActivity(new Intent(getApplicationContext(), WelcomeActivity.class));
                break;
        }
    }

}
