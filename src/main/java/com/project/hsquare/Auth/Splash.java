/*
 * Shows the animated logo for three seconds, then routes by login state. It first binds
 * AppManager's shared preferences and editor, which getPrefeb in the delayed callback depends on.
 * If the stored User_Id equals userid, which starts empty, the intro screen opens; otherwise the
 * main screen opens.
 */
package com.project.hsquare.Auth;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.project.hsquare.AppManager;
import com.project.hsquare.MainActivity;
import com.project.hsquare.R;

public class Splash extends AppCompatActivity {

    ImageView img1;
    Animation bounce, slowAnim;
    String userid="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Lets the layout draw under the system bars on API 19 and above.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            }

        setContentView(R.layout.activity_splash);

        // Must run before any AppManager.getPrefeb call, including the one in the delayed runnable
        // below.
        AppManager.sharedPref = this.getSharedPreferences(AppManager.SHARED, MODE_PRIVATE);
        AppManager.editor = AppManager.sharedPref.edit();

        bounce = AnimationUtils.loadAnimation(this, R.anim.bounce);
        slowAnim = AnimationUtils.loadAnimation(this, R.anim.slow_anim);

        img1 = findViewById(R.id.img1);

        img1.setAnimation(bounce);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                // userid is "", so only a missing or empty stored User_Id leads to Intro; any
                // other stored id goes straight to MainActivity.
                if (userid.equals(AppManager.getPrefeb("User_Id"))) {
                    startActivity(new Intent(getApplicationContext(), Intro.class));
                    Splash.this.finish();
                } else {
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    Splash.this.finish();
                }
            }
        },3000);

    }



}
