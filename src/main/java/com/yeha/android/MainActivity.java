/*
 * Sets activity_main as the content and does nothing else; everything on the start screen comes
 * from that layout.
 */
package com.yeha.android;

import android.app.Activity;
import android.os.Bundle;

/**
 * The start: the signed-in account's profile and the drawer.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
