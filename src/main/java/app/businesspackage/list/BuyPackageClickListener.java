/*
 * Handles taps on a package's payment button. When the stored user_id is non-empty it opens the
 * purchase screen for this package id; otherwise it passes the adapter's container and the login
 * message string to r.a.
 */
package app.businesspackage.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yeha.android.R;
import com.yeha.android.business_package.BuyBusinessPackage;

import e.h.a.c.d.n.r;

public class BuyPackageClickListener implements View.OnClickListener {
    public final PackageListAdapter adapter;
    public final String packageId;

    public BuyPackageClickListener(PackageListAdapter adapter, String packageId) {
        this.adapter = adapter;
        this.packageId = packageId;
    }

    @Override
    public void onClick(View view) {
        // A missing user_id key returns the default empty string, so an absent id and an empty id
        // both take the else branch.
        if (!"".equals(adapter.preferences.getString("user_id", ""))) {
            Intent intent = new Intent(adapter.context, BuyBusinessPackage.class);
            intent.putExtra("pkgID", packageId);
            adapter.context.startActivity(intent);
            ((Activity) adapter.context).overridePendingTransition(R.anim.enter, R.anim.exit);
        } else {
            r.a(adapter.container, adapter.context.getResources().getString(R.string.msg_pls_login));
        }
    }
}
