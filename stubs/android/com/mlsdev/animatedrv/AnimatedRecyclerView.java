// Stand-in for the animated RecyclerView library, which no registry here serves: the app only uses
// RecyclerView's own members, so a plain RecyclerView without the item animation does that job.
package com.mlsdev.animatedrv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class AnimatedRecyclerView extends RecyclerView {

    public AnimatedRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
