// Stand-in for SpinKit's loading spinner view, which no registry here serves: the app only shows
// and hides it, so a plain indeterminate ProgressBar does that job.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
