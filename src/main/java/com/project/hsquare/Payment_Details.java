/*
 * Menu screen for payment reports. The back image closes the screen. Five rows share this activity
 * as their click listener, and onClick picks the report activity to start from the clicked view's
 * id.
 */
package com.project.hsquare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.Payment.CancellationDetails;
import com.project.hsquare.Payment.CashPayment;
import com.project.hsquare.Payment.ChequeStatusActivity;
import com.project.hsquare.Payment.DefaultList;
import com.project.hsquare.Payment.DueEmiDetails;

public class Payment_Details extends AppCompatActivity implements View.OnClickListener {

    ImageView BackBtn;
    LinearLayout cheque_status,cash_payment,team_business_details,due_emi_details,Defaulters_list,Customer_Ledger,Cancellation_Report,Chase_Payment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_details);
        cheque_status=findViewById(R.id.cheque_status);
        cash_payment=findViewById(R.id.cash_payment);
        team_business_details=findViewById(R.id.team_business_details);
        due_emi_details=findViewById(R.id.due_emi_details);
        Defaulters_list=findViewById(R.id.Defaulters_list);
        BackBtn = findViewById(R.id.BackBtn);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing pops this screen and returns to whatever started it.
                Payment_Details.this.finish();
            }
        });
        // All five rows route to the single onClick below instead of one anonymous listener each.
        cheque_status.setOnClickListener(this);
        cash_payment.setOnClickListener(this);
        team_business_details.setOnClickListener(this);
        due_emi_details.setOnClickListener(this);
        Defaulters_list.setOnClickListener(this);


    }


    @Override
    public void onClick(View v) {
        // Dispatch relies on R.id values being compile-time constants, which the switch requires.
        // Ids with no case do nothing.
        switch (v.getId()) {
            case R.id.cheque_status:
                // Each case starts a new screen on top, leaving this menu in the back stack so
                // back returns here.
                startActivity(new Intent(getApplicationContext(), ChequeStatusActivity.class));
                break;
            case R.id.cash_payment:
                startActivity(new Intent(getApplicationContext(), CashPayment.class));
                break;
            case R.id.team_business_details:
                // The team_business_details row opens CancellationDetails.
                startActivity(new Intent(getApplicationContext(), CancellationDetails.class));
                break;
            case R.id.due_emi_details:
                startActivity(new Intent(getApplicationContext(), DueEmiDetails.class));
                break;
            case R.id.Defaulters_list:
                // The defaulters row opens DefaultList, which shows DefaultListModel rows.
                startActivity(new Intent(getApplicationContext(), DefaultList.class));
                break;
        }
    }



}
