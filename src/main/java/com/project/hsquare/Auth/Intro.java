/*
 * Walks the user through three intro slides in a ViewPager, then opens Login. onPageSelected is
 * the only place that updates mCurrentPage, redraws the dot indicator and sets up the Back and
 * Next buttons. Both buttons therefore move the pager relative to the last selected page. Next
 * decides what to do from its own label: Finish starts Login, and any other label advances one
 * page.
 */
package com.project.hsquare.Auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.project.hsquare.Adapter.SliderAdapter;
import com.project.hsquare.R;

public class Intro extends AppCompatActivity {
    private ViewPager mSlideViewPager;
    private LinearLayout mDotLayout;
    private TextView[] mDots;
    private SliderAdapter sliderAdapter;

    // Navigation buttons
    Button btnPre, btnNext;
    private int mCurrentPage;
    String introStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);

        mSlideViewPager = findViewById(R.id.slideViewPager);
        mDotLayout = findViewById((R.id.dotLayout));

        sliderAdapter = new SliderAdapter(this);
        mSlideViewPager.setAdapter(sliderAdapter);

        addDotsIndicator(0);

        mSlideViewPager.addOnPageChangeListener(viewListner);

        btnPre = findViewById(R.id.btnPre);
        btnNext = findViewById(R.id.btnNext);
        btnNext.setText("Next");
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (btnNext.getText().toString().equalsIgnoreCase("Finish")) {
                    startActivity(new Intent(getApplicationContext(), Login.class));

                } else {

                    // mCurrentPage changes only in onPageSelected, so this targets the page after
                    // the one last selected.
                    mSlideViewPager.setCurrentItem(mCurrentPage + 1);

                }

            }
        });

        btnPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSlideViewPager.setCurrentItem(mCurrentPage -  1);
            }
        });

    }

    /**
     * Rebuilds all three dots on every call: each is grey except the one at position, which gets
     * the primary color. position must be 0 to 2, so the pager must supply no more pages than
     * mDots has entries, or this indexing throws.
     */
    public void addDotsIndicator(int position){
        mDots = new TextView[3];
        mDotLayout.removeAllViews();

        for(int i = 0; i < mDots.length; i++){
            mDots[i] = new TextView(this);
            // Html.fromHtml turns the numeric entity into a bullet character.
            mDots[i].setText(Html.fromHtml("&#8226"));
            mDots[i].setTextSize(35);
            mDots[i].setTextColor(getResources().getColor(R.color.gray));

            mDotLayout.addView(mDots[i]);
        }

        if (mDots.length > 0){
            mDots[position].setTextColor(getResources().getColor(R.color.colorPrimary));
        }

    }

    ViewPager.OnPageChangeListener viewListner = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Example: from page 1, Next calls setCurrentItem(2). Here position 2 equals
            // mDots.length-1, so Next becomes Finish and Back shows, and the next tap on Next
            // opens Login.
            addDotsIndicator(position);
            mCurrentPage = position;
            if (position == 0){
                btnNext.setEnabled(true);
                btnPre.setEnabled(false);
                btnPre.setVisibility(View.INVISIBLE);

                btnNext.setText("Next");
                btnPre.setText("");
            } else if ( position == mDots.length - 1) {
                btnNext.setEnabled(true);
                btnPre.setEnabled(true);
                btnPre.setVisibility(View.VISIBLE);

                btnNext.setText("Finish");
                btnPre.setText("Back");
            } else {
                btnNext.setEnabled(true);
                btnPre.setEnabled(true);
                btnPre.setVisibility(View.VISIBLE);
                btnNext.setText("Next");
                btnPre.setText("Back");
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

}
