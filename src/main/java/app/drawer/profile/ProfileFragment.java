/*
 * Inflates the profile layout, keeps its views in public fields and requests the profile for the
 * stored user_id each time the view is created. The fragment itself goes to
 * UserProfileResponseHandler and ProgressVisibilityListener, which reach it from outside the
 * class.
 */
package app.drawer.profile;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yeha.android.App;
import com.yeha.android.R;

import app.api.ApiRequest;

/**
 * The signed-in account's profile: name, about text and avatar, asked for when it opens.
 */
public class ProfileFragment extends Fragment {
    public View rootView;
    public View progressLayout;
    public TextView nameText;
    public TextView aboutText;
    public ImageView avatarView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        progressLayout = rootView.findViewById(R.id.progress_layout);
        nameText = rootView.findViewById(R.id.name_text);
        aboutText = rootView.findViewById(R.id.about_text);
        avatarView = rootView.findViewById(R.id.avatar_view);
        // With no stored user_id the request still goes out, carrying the empty string as the id.
        new ApiRequest("GET_PROFILE", App.getInstance().getPreferences().getString("user_id", ""))
                .send(new UserProfileResponseHandler(this), new ProgressVisibilityListener(this));
        return rootView;
    }

    /** True only while the fragment is on screen. */
    public boolean isActive() {
        // isResumed() turns false at onPause, before the fragment is stopped or destroyed.
        return isResumed();
    }
}
