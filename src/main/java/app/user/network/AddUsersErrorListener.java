/*
 * Handles a failed add-user call. It hides the progress bar, and only when the error is an s with
 * a non-null response does it decode that response's bytes, read its "errors" array and pass each
 * message to r.a with the activity's context. Any other failure ends after the progress bar is
 * hidden.
 */
package app.user.network;

import android.view.View;

import c.w.y;

import com.yeha.android.business_package.AddUsersActivity;

import e.a.b.s;
import e.a.b.u;
import e.h.a.c.d.n.r;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddUsersErrorListener implements e.a.b.p.a {
    public final AddUsersActivity activity;

    public AddUsersErrorListener(AddUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u error) {
        activity.progressBar.setVisibility(View.GONE);
        e.a.b.l_2 networkResponse = error.b;
        if (error instanceof s && networkResponse != null) {
            try {
                // The bytes in networkResponse.a become text using the charset name that y.b
                // returns; an unknown name throws UnsupportedEncodingException.
                String res = new String(networkResponse.a,
                        y.b(networkResponse.b, "utf-8"));

                JSONObject obj = new JSONObject(res);
                JSONArray jsonArray = obj.getJSONArray("errors");
                if (jsonArray.length() > 0) {
                    // Only the first inner array is read: for {"errors":[["x","y"],["z"]]}, r.a
                    // gets "x" then "y", and "z" is skipped. An empty "errors" array skips the
                    // loop.
                    JSONArray data_value = jsonArray.getJSONArray(0);
                    for (int i = 0; i < data_value.length(); i++) {
                        r.a(activity.context, data_value.get(i).toString());
                    }
                }
            } catch (UnsupportedEncodingException e1) {
                // Couldn't properly decode data to string
                e1.printStackTrace();
            } catch (JSONException e2) {
                // returned data is not JSONObject?
                e2.printStackTrace();
            }
        }
    }
}
