/*
 * Keeps a static reference to the application and, at startup, records in SharedPrefs whether the
 * status bar is tall enough to mean a notch, together with its height.
 */
package com.raltetro.mirrar;

import android.app.Application;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.raltetro.mirrar.EventHandler.SharedPrefs;

import retrofit2.Retrofit;

public class MirrarApplication extends Application {

    public static MirrarApplication instance;
    public Retrofit retrofit;


    /**
     * instance is set on construction, before onCreate runs.
     */
    public MirrarApplication() {
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int statusBarHeight = 0;
        Resources resources = getResources();
        // Looks up the platform status_bar_height dimension; 0 means not found, so the height
        // stays 0 and nothing is stored.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        // A status bar taller than 24dp indicates a notch.
        if (statusBarHeight > 24 * (getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT)) {
            // Example: at 480 dpi the limit is 24 × 3 = 72 px, so a 96 px status bar is stored; a
            // short bar stores nothing and does not reset an earlier true.
            SharedPrefs.putBoolean(this, "NOTCH", true);
            SharedPrefs.putInt(this, "NOTCH_HEIGHT", statusBarHeight);
        }
    }
}
