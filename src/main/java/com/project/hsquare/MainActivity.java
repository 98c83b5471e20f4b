/*
 * Signed-in home screen. onCreate places HomeFragment in the container and registers the activity
 * as the click listener for five text entries. onClick then maps the tapped view's id to the
 * activity it starts. No state is kept beyond the view references.
 */
package com.project.hsquare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.Fragment.HomeFragment;
import com.project.hsquare.Sell.PayoutActivity;
import com.project.hsquare.Sell.SellManagement;
import com.project.hsquare.Sell.TeamWorkActivity;

/**
 * The signed-in home: shows HomeFragment above one entry each for the profile, payment, sell, team
 * and payout menus.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Looked up once in onCreate; all five share the single onClick below.
     */
    TextView tabProfile,tabPayment,tabSell,tabTeam,tabPayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // A restored activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.container, new HomeFragment()).commit();
        }

        // Lookups must follow setContentView, since findViewById finds nothing before the layout
        // is inflated.
        tabProfile=findViewById(R.id.tabProfile);
        tabProfile.setOnClickListener(this);
        tabPayment=findViewById(R.id.tabPayment);
        tabPayment.setOnClickListener(this);
        tabSell=findViewById(R.id.tabSell);
        tabSell.setOnClickListener(this);
        tabTeam=findViewById(R.id.tabTeam);
        tabTeam.setOnClickListener(this);
        tabPayout=findViewById(R.id.tabPayout);
        tabPayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. A view that is not one of the five entries falls through the
        // switch and starts nothing. finish is never called, so this activity stays under each
        // screen it opens.
        switch (v.getId()) {
            case R.id.tabProfile:
                startActivity(new Intent(getApplicationContext(), Profile.class));
                break;
            case R.id.tabPayment:
                startActivity(new Intent(getApplicationContext(), Payment_Details.class));
                break;
            case R.id.tabSell:
                startActivity(new Intent(getApplicationContext(), SellManagement.class));
                break;
            case R.id.tabTeam:
                startActivity(new Intent(getApplicationContext(), TeamWorkActivity.class));
                break;
            case R.id.tabPayout:
                startActivity(new Intent(getApplicationContext(), PayoutActivity.class));
                break;
        }
    }
}
