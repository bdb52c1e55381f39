/*
 * One form with two jobs, chosen by the "userId" extra. Without it, send() posts a new user,
 * including username and email, to ADD_BUSINESS_USER_URL; with it, those two fields are hidden and
 * send() posts to EDIT_BUSINESS_USER_URL. Both paths take the business id from the stored user_id,
 * show the progress bar and pass the activity to their listeners and retry policy.
 */
package com.yeha.android.business_package;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.android.volley.Request;
import com.yeha.android.App;
import com.yeha.android.R;

import app.endpoints.ApiEndpoints;
import app.user.network.AddUserRequest;
import app.user.network.AddUserResponseListener;
import app.user.network.AddUserRetryPolicy;
import app.user.network.AddUsersErrorListener;
import app.user.network.AddUsersValidationErrorListener;
import app.user.network.EditUserRequest;
import app.user.network.EditUserResponseListener;
import app.user.network.EditUserRetryPolicy;

import e.a.b.w.i_2;

/**
 * The form that adds a user to the business, or, opened with "userId" and "position", edits that
 * user of the user list.
 */
public class AddUsersActivity extends Activity {
    public ProgressBar progressBar;
    public Context context;
    public String userId;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_users);
        context = this;
        userId = getIntent().getStringExtra("userId");
        // With no extra, position is 0; it is kept on the activity, which every listener receives.
        position = getIntent().getIntExtra("position", 0);
        progressBar = findViewById(R.id.progress_bar);
        // Edit mode hides username and email, because the edit request does not carry them.
        if (userId != null) {
            setTitle(R.string.edit_user);
            findViewById(R.id.username).setVisibility(View.GONE);
            findViewById(R.id.email).setVisibility(View.GONE);
        }
        findViewById(R.id.send_btn).setOnClickListener(v -> send());
    }

    private String text(int id) {
        // Trimmed, so a field holding only spaces counts as empty.
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    public void send() {
        progressBar.setVisibility(View.VISIBLE);
        // Any state other than status_active being checked is sent as "inactive".
        String status = ((RadioButton) findViewById(R.id.status_active)).isChecked() ? "active" : "inactive";
        // The business id is the signed-in account's user_id, or the empty string when none is
        // stored.
        String businessId = App.getInstance().getPreferences().getString("user_id", "");
        i_2 request;
        // The add request takes eight form values and the edit request six, each in the order its
        // constructor expects; swapping two arguments would send one field's text as another.
        if (userId == null) {
            request = new AddUserRequest(this, Request.Method.POST, ApiEndpoints.ADD_BUSINESS_USER_URL,
                    new AddUserResponseListener(this, text(R.id.username), text(R.id.email), status),
                    new AddUsersErrorListener(this), text(R.id.first_name), text(R.id.last_name), text(R.id.username),
                    text(R.id.email), text(R.id.password), text(R.id.password_confirmation), status, businessId);
            request.setRetryPolicy(new AddUserRetryPolicy(this));
        } else {
            request = new EditUserRequest(this, Request.Method.POST, ApiEndpoints.EDIT_BUSINESS_USER_URL,
                    new EditUserResponseListener(this, status), new AddUsersValidationErrorListener(this),
                    text(R.id.first_name), text(R.id.last_name), text(R.id.password), text(R.id.password_confirmation),
                    status, businessId);
            request.setRetryPolicy(new EditUserRetryPolicy(this));
        }
        // Nothing else happens after queueing: the reply and any failure reach only the listeners
        // passed above.
        App.getInstance().getRequestQueue().add(request);
    }
}
