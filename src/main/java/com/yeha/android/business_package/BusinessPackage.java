/*
 * Fetches BUSINESS_PACKAGES_URL once, when created. On reply it turns each entry of the "result"
 * array into a BusinessPackageItem and shows them through a PackageListAdapter, which also gets
 * the container layout. A failed request passes the activity and the pls_try text to r.a.
 */
package com.yeha.android.business_package;

import android.app.Activity;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.yeha.android.App;
import com.yeha.android.R;

import app.businesspackage.list.PackageListAdapter;
import app.endpoints.ApiEndpoints;
import app.model.BusinessPackageItem;

import e.a.b.w.i_2;
import e.h.a.c.d.n.r;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the business packages that the API offers.
 */
public class BusinessPackage extends Activity {
    public RelativeLayout container;
    public RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_package);
        container = findViewById(R.id.container);
        recyclerView = findViewById(R.id.recycler_view);
        // The reply arrives as an Object and is cast to String before parsing.
        App.getInstance().getRequestQueue().add(new i_2(Request.Method.GET, ApiEndpoints.BUSINESS_PACKAGES_URL,
                response -> showPackages((String) response),
                error -> r.a(this, getString(R.string.pls_try))));
    }

    private void showPackages(String response) {
        try {
            // A reply that is not a JSON object, or has no "result", fails here, before any
            // adapter is set.
            JSONArray result = new JSONObject(response).getJSONArray("result");
            List<BusinessPackageItem> packages = new ArrayList<>();
            for (int i = 0; i < result.length(); i++) {
                JSONObject item = result.getJSONObject(i);
                // All six keys are required: one missing key in any entry raises JSONException,
                // and then no package is shown at all.
                packages.add(new BusinessPackageItem(item.getString("package_id"), item.getString("currency"),
                        item.getString("price"), item.getString("plan_name"), item.getString("description"),
                        item.getString("user_count")));
            }
            // An empty array still sets an adapter, with no rows.
            recyclerView.setAdapter(new PackageListAdapter(this, packages, container));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
