/*
 * Shows a static welcome layout whose back button closes the activity.
 */
package com.project.hsquare.Auth;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.R;

public class WelcomeActivity extends AppCompatActivity {
    ImageView BackBtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        BackBtn = findViewById(R.id.BackBtn);
        // finish() returns to whatever activity started this one.
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
