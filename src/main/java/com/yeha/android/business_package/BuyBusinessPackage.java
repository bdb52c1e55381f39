/*
 * Shows one TextView with the buying_package text filled with the "pkgID" extra; without that
 * extra, getStringExtra gives null and null is passed into the format.
 */
package com.yeha.android.business_package;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yeha.android.R;

/**
 * The purchase screen of the package given as "pkgID".
 */
public class BuyBusinessPackage extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView packageText = new TextView(this);
        packageText.setText(getString(R.string.buying_package, getIntent().getStringExtra("pkgID")));
        setContentView(packageText);
    }
}
