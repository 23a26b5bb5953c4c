/*
 * Static helpers that each store one boolean or int under a key in the private IDvalue preferences
 * file. They commit with apply, so the disk write happens in the background after the call
 * returns.
 */
package com.raltetro.mirrar.EventHandler;

import android.content.Context;

/**
 * Writes single values into the app's preferences file, IDvalue.
 */
public class SharedPrefs {
    public static final String PREFS_NAME = "IDvalue";

    public static void putBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
