/*
 * Shows the top-up screen and binds its submit area and loader view. No click handling or request
 * is set up, so the screen only displays its layout.
 */
package com.project.hsquare.Profile_Details;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.ybq.android.spinkit.SpinKitView;
import com.project.hsquare.R;

public class TopUpActivity extends AppCompatActivity {
    RelativeLayout rlSubmit;
    SpinKitView spinKitLoader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);

        rlSubmit=findViewById(R.id.rlSubmit);
        spinKitLoader=findViewById(R.id.spinKitLoader);

        rlSubmit=findViewById(R.id.rlSubmit);
    }


}
