/*
 * Does the same work as AddUsersErrorListener, step for step. It hides the activity's progress bar
 * and, for an s error with a response attached, decodes the response's bytes and passes each
 * message of the first "errors" entry to r.a.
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

public class AddUsersValidationErrorListener implements e.a.b.p.a {
    public final AddUsersActivity activity;

    public AddUsersValidationErrorListener(AddUsersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u error) {
        activity.progressBar.setVisibility(View.GONE);
        e.a.b.l_2 networkResponse = error.b;
        if (error instanceof s && networkResponse != null) {
            try {
                String res = new String(networkResponse.a,
                        y.b(networkResponse.b, "utf-8"));

                JSONObject obj = new JSONObject(res);
                // getJSONArray throws JSONException when "errors" is missing or not an array; that
                // exception is caught and printed, so no message reaches r.a.
                JSONArray jsonArray = obj.getJSONArray("errors");
                if (jsonArray.length() > 0) {
                    // Each element of the first inner array is converted with toString, so a
                    // number such as 5 is passed as "5".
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
