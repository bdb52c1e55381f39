/*
 * Exercises the launcher MainActivity against the local LearningApiStandIn server. The cases are
 * the profile fragment loading the business profile, a failed load, a reply that arrives after the
 * activity has stopped, and the drawer entries. Each test builds a fresh activity through
 * Robolectric and uses waitFor to advance the main looper, because the profile request completes
 * asynchronously. Native graphics mode lets the first test render the real window into a PNG.
 */
package com.yeha.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.yeha.android.business_package.BusinessPackage;
import com.yeha.android.business_package.User_List_Activity;
import com.yeha.android.fragments.FragmentDrawer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import app.drawer.profile.ProfileFragment;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest extends StandInTest {
    /**
     * Looks the fragment up by its layout id in the activity's framework fragment manager. The
     * cast fails if another fragment occupies that id.
     */
    private static ProfileFragment profile(MainActivity main) {
        return (ProfileFragment) main.getFragmentManager().findFragmentById(R.id.profile_fragment);
    }

    /** The start: the README's start command runs this test, which saves the screen as target/start.png. */
    @Test
    public void startShowsTheSignedInProfile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = profile(main);
        // The avatar is fetched from the URL in the profile reply, so waiting for its drawable
        // also waits for the reply to be applied.
        waitFor(() -> profile.avatarView.getDrawable() != null);
        assertEquals("Northwind Training", profile.nameText.getText().toString());
        assertEquals("Courses for whole teams.", profile.aboutText.getText().toString().trim());
        assertEquals(View.GONE, profile.progressLayout.getVisibility());

        // An extra second of looper time lets pending layout and drawing finish before the window
        // is rendered.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a width or height of zero would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The file is overwritten on each run. compress returns false when the PNG cannot be
        // written, and that fails the test.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
        }
    }

    @Test
    public void failedRequestShowsTryAgain() throws Exception {
        // The server is stopped before the activity is built, so the profile request fails and the
        // fragment has to show the pls_try text.
        api.stop();
        ProfileFragment profile = profile(Robolectric.buildActivity(MainActivity.class).setup().get());
        waitFor(() -> shows(profile.rootView, profile.getString(R.string.pls_try)));
        assertEquals(View.GONE, profile.progressLayout.getVisibility());
    }

    @Test
    public void replyAfterLeavingTheScreenChangesNothing() throws Exception {
        // Stopping the app's Volley queue holds the profile request unsent, so the activity can be
        // paused and stopped while its progress layout still shows.
        App.getInstance().getRequestQueue().stop();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ProfileFragment profile = profile(controller.get());
        controller.pause().stop();
        assertEquals(View.VISIBLE, profile.progressLayout.getVisibility());
        // Restarting the queue lets the reply arrive after the stop. The progress layout hides,
        // but the name must stay empty: a reply landing on a stopped screen fills in nothing.
        App.getInstance().getRequestQueue().start();
        waitFor(() -> profile.progressLayout.getVisibility() == View.GONE);
        assertEquals("", profile.nameText.getText().toString());
    }

    @Test
    public void eachDrawerEntryStartsItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentDrawer drawer = (FragmentDrawer) main.getFragmentManager().findFragmentById(R.id.drawer_fragment);
        // Passing a null view hands the position and id straight to the drawer's item listener.
        // Entry 0 should start BusinessPackage and entry 1 User_List_Activity.
        drawer.listView.performItemClick(null, 0, 0);
        assertEquals(BusinessPackage.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        drawer.listView.performItemClick(null, 1, 1);
        assertEquals(User_List_Activity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
