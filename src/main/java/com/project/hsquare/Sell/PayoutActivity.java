/*
 * Menu screen for payout reports: the binary income row opens BinaryIncomeActivity, the reward
 * income row opens RewardIncomeActivity, and the back button finishes this screen.
 */
package com.project.hsquare.Sell;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.R;

public class PayoutActivity extends AppCompatActivity {
ImageView BackBtn;
LinearLayout llRewardIncome,llBinaryIncomeReport;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payout);

        llBinaryIncomeReport =findViewById(R.id.llBinaryIncomeReport);
        BackBtn =findViewById(R.id.BackBtn);
        BackBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayoutActivity.this.finish();
            }
        });
        llRewardIncome=findViewById(R.id.llRewardIncome);
        // Inside these lambdas, this is the activity itself, so the new screen is started from the
        // activity's own context and joins its task on the back stack.
        llBinaryIncomeReport.setOnClickListener(view -> {

            startActivity(new Intent(this, BinaryIncomeActivity.class));
        });
        llRewardIncome.setOnClickListener(view -> {

            startActivity(new Intent(this, RewardIncomeActivity.class));
        });
    }
}
