/*
 * Shows and hides the profile fragment's progress layout while loading.
 */
package app.drawer.profile;

import android.view.View;

import app.api.LoadingListener;

public class ProgressVisibilityListener implements LoadingListener {
    public final ProfileFragment fragment;

    public ProgressVisibilityListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void show() {
        fragment.progressLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        // GONE rather than INVISIBLE, so the layout frees its space.
        fragment.progressLayout.setVisibility(View.GONE);
    }
}
