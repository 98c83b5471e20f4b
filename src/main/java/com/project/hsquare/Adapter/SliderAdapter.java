/*
 * Supplies the onboarding pager. getCount takes the page count from the headings array.
 * instantiateItem inflates slide_layout for a position and fills it from the three parallel arrays
 * at that same index. The pager tracks each page by the inflated view itself, and destroyItem
 * later removes that view from the container.
 */
package com.project.hsquare.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.project.hsquare.R;

/**
 * The three onboarding pages, each an image, a heading and a line of text. Intro's dot count is
 * fixed at 3, so the arrays must keep three entries.
 */
public class SliderAdapter extends PagerAdapter {

    Context context;
    int[] slide_images = {R.drawable.slide_plots, R.drawable.slide_team, R.drawable.slide_income};
    String[] slide_headings = {"Book plots", "Build your team", "Track your income"};
    String[] slide_descs = {"Book plots for your customers and follow every payment.",
            "Sponsor agents on your left and right and watch your team grow.",
            "See your business, payouts and rewards whenever you like."};

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        // The image and description arrays are read at the same position, so each must be at least
        // as long as the headings.
        return slide_headings.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false and then added by hand below, because a PagerAdapter
        // must add the page to the container itself and return it as the page's key.
        View view = LayoutInflater.from(context).inflate(R.layout.slide_layout, container, false);
        ((ImageView) view.findViewById(R.id.slide_image)).setImageResource(slide_images[position]);
        ((TextView) view.findViewById(R.id.slide_heading)).setText(slide_headings[position]);
        ((TextView) view.findViewById(R.id.slide_desc)).setText(slide_descs[position]);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
