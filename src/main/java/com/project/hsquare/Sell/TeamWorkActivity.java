/*
 * Team menu screen that implements its own click handler: the downline row opens
 * MyDownLineActivity, the direct team row opens MyDirectTeamActivity, and the back button, which
 * has a separate listener, finishes this screen.
 */
package com.project.hsquare.Sell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.R;

public class TeamWorkActivity extends AppCompatActivity implements View.OnClickListener {
ImageView BackBtn;
LinearLayout llMydownline,llMyrightDirect;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_work);

        BackBtn =findViewById(R.id.BackBtn);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamWorkActivity.this.finish();
            }
        });
        llMydownline =findViewById(R.id.llMydownline);
        llMydownline.setOnClickListener(this);
        llMyrightDirect =findViewById(R.id.llMyrightDirect);
        llMyrightDirect.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {

        // Routes by view id; only the two row ids are handled, and any other view that uses this
        // listener does nothing.
        switch (v.getId()) {
            case R.id.llMydownline:
                startActivity(new Intent(getApplicationContext(),MyDownLineActivity.class));
                break;

       case R.id.llMyrightDirect:
           startActivity(new Intent(getApplicationContext(),MyDirectTeamActivity.class));
                break;
        }
    }
}
