/*
 * Holds the process-wide objects: the static instance set in onCreate, one Volley queue and one
 * y.Loader created there, and the default shared preferences. Every getter relies on onCreate
 * having run first; before that getInstance() returns null and getImageLoader() throws
 * NullPointerException.
 */
package com.yeha.android;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import e.l.a.y;

/**
 * The application: its preferences (user_id is the signed-in business account, "" when logged
 * out), one request queue and one image loader. The account is read as getPreferences()
 * .getString("user_id", ""): Context already has an int getUserId(), the device user's.
 */
public class App extends Application {
    private static App instance;
    private RequestQueue requestQueue;
    private y.Loader imageLoader;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        requestQueue = Volley.newRequestQueue(this);
        imageLoader = new y.Loader(this);
    }

    public static App getInstance() {
        return instance;
    }

    public SharedPreferences getPreferences() {
        // Reads the default preferences of this package on each call, so all callers share one
        // store.
        return PreferenceManager.getDefaultSharedPreferences(this);
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public static Typeface getTypeface() {
        return Typeface.DEFAULT;
    }

    public static y.Loader getImageLoader() {
        return instance.imageLoader;
    }
}
