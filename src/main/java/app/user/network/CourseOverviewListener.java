/*
 * Acts as both the loading listener and the response listener for one course-overview request from
 * User_Detail_Activity. The loading calls toggle that activity's progress overlay, and a
 * successful reply opens a dialog with the course's title and subtitle.
 */
package app.user.network;

import android.app.AlertDialog;
import android.view.View;

import com.yeha.android.R;
import com.yeha.android.business_package.User_Detail_Activity;

import app.api.LoadingListener;
import app.api.ResponseListener;

import e.a.b.u;
import e.h.a.c.d.n.r;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the overview of the course tapped on the user detail screen. The overlay hides when the
 * reply or an error arrives.
 */
public class CourseOverviewListener implements ResponseListener, LoadingListener {
    public final User_Detail_Activity activity;

    public CourseOverviewListener(User_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void show() {
        activity.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        activity.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject json = new JSONObject(response);
            // Success is the string "true" in status; any other value, like a request error,
            // passes the activity's context and the pls_try text to r.a.
            if (json.getString("status").equals("true")) {
                JSONObject course = json.getJSONObject("result");
                // A null button listener makes OK just dismiss the dialog.
                new AlertDialog.Builder(activity)
                        .setTitle(course.getString("course_title"))
                        .setMessage(course.getString("course_sub_title"))
                        .setPositiveButton(android.R.string.ok, null)
                        .show();
            } else {
                r.a(activity.context, activity.getString(R.string.pls_try));
            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key is only printed: the user gets no dialog and no
            // message.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(u error) {
        r.a(activity.context, activity.getString(R.string.pls_try));
    }
}
