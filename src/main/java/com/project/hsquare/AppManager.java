/*
 * Application subclass giving app-wide static helpers that save and read string values through the
 * shared sharedPref and editor fields, plus three category strings on the instance.
 */
package com.project.hsquare;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class AppManager extends Application {
    Context context;
    public static final String SHARED = "Fily_Prefrances";
    public static SharedPreferences sharedPref;
    public static SharedPreferences.Editor editor;
    public String Catname = "";
    public String CatId = "";
    public String CatDis = "";



    /**
     * commit writes synchronously before returning. Editor must already be set when this runs, or
     * the call throws.
     */
    public static void putPrefeb(String key, String val) {
        editor.putString("" + key, "" + val);
        editor.commit();
    }

    public static String getPrefeb(String key) {
        // A missing key yields an empty string rather than null.
        return sharedPref.getString("" + key, "");
    }


    @Override
    public void onCreate() {
        super.onCreate();

    }
}
