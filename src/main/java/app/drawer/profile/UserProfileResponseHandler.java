/*
 * Fills the profile fragment's name, about text and avatar from a JSON profile response, and skips
 * the update when the fragment is no longer active.
 */
package app.drawer.profile;

import android.text.Html;

import com.yeha.android.App;
import com.yeha.android.R;

import app.api.ResponseListener;
import app.common.ImageTarget;

import org.json.JSONException;
import org.json.JSONObject;

public class UserProfileResponseHandler implements ResponseListener {
    public final ProfileFragment profile;

    @Override
    public void onResponse(String response) {
        if (!profile.isActive()) {
            return;
        }
        e.a.a.a.a.b("is", response);
        try {
            JSONObject jObj = new JSONObject(response);
            // The status must equal "true", ignoring case; any other value leaves the views
            // unchanged.
            if (jObj.getString("status").equalsIgnoreCase("true")) {
                // getString returns result as text, which is parsed again, so result may be either
                // a nested object or a JSON-encoded string.
                String result = jObj.getString("result");
                JSONObject resultobj = new JSONObject(result);
                String username = resultobj.getString("user_name");
                String userimage = resultobj.getString("user_image");
                String userabout = resultobj.getString("about");
                // All three fields are read before any view is set, so a missing key throws before
                // anything changes, and the exception is only logged.
                profile.nameText.setText(username);
                profile.aboutText.setText(Html.fromHtml(userabout));
                e.l.a.y imageRequest = App.getImageLoader().a(userimage);
                imageRequest.b.a(new ImageTarget());
                imageRequest.a(profile.avatarView, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(e.a.b.u error) {
        e.a.a.a.a.a(R.string.pls_try, profile.rootView);
    }

    public UserProfileResponseHandler(ProfileFragment profile) {
        this.profile = profile;
    }
}
