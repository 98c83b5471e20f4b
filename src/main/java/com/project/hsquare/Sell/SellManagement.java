/*
 * Sales menu screen: the booking details row opens BookingDetails, the business report row opens
 * Business_Report, and the back button finishes this screen.
 */
package com.project.hsquare.Sell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.R;

public class SellManagement extends AppCompatActivity{
    ImageView BackBtn;
    LinearLayout llBookingDetails,llBusinessReport;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sell_management);

        BackBtn =findViewById(R.id.BackBtn);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SellManagement.this.finish();
            }
        });

        llBookingDetails =findViewById(R.id.llBookingDetails);
        llBusinessReport =findViewById(R.id.llBusinessReport);
        // Both rows start their screens from the application context, not from the activity, and
        // pass no extras, so each target screen loads its own data.
        llBookingDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),BookingDetails.class));
            }
        });

        llBusinessReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(),Business_Report.class));
            }
        });
    }
}
