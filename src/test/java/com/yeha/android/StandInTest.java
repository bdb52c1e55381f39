/*
 * Base for tests that reach the app over HTTP. Before each test it starts a LearningApiStandIn on
 * the port of ApiEndpoints.BASE_URL and stores user id "1", and after each test it stops the
 * server. Subclasses use waitFor to advance Robolectric's main looper until asynchronous replies
 * have been applied. They reach screens as a user would, through openFromDrawer and open, and use
 * shows to search a view tree for a text.
 */
package com.yeha.android;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yeha.android.fragments.FragmentDrawer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.endpoints.ApiEndpoints;
import standin.LearningApiStandIn;

/**
 * Starts the learning API stand-in with its seed data for each test, signed in as business 1.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    /**
     * Each test gets a new server, which rereads its seed file, so data that one test changes
     * never reaches the next.
     */
    protected LearningApiStandIn api;

    @Before
    public void startApi() throws Exception {
        // The server binds on the port that BASE_URL names, so the app's own request URLs reach
        // it. If BASE_URL names no explicit port, getPort returns -1 and the socket address cannot
        // be built.
        api = new LearningApiStandIn(URI.create(ApiEndpoints.BASE_URL).getPort());
        signIn("1");
    }

    @After
    public void stopApi() {
        // Frees the port so that the next test's server can bind it.
        api.stop();
    }

    protected static void signIn(String userId) {
        // commit writes synchronously, so the id is in place before any later read. An empty id is
        // how the tests sign out.
        App.getInstance().getPreferences().edit().putString("user_id", userId).commit();
    }

    /** Runs the main looper, and the clock, until the condition holds; fails after about 10 s. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 20 ms of real time so the network threads can answer, then advances
        // the paused looper clock by 100 ms to run the posted callbacks. 500 rounds give 10 s of
        // sleep and 50 s of looper time.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // This final check makes a condition that is still false after the last round fail with an
        // assertion instead of returning quietly.
        assertTrue(condition.getAsBoolean());
    }

    /** Starts the launcher, taps the drawer entry and opens the screen that it starts. */
    protected static <T extends Activity> T openFromDrawer(int entry, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentDrawer drawer = (FragmentDrawer) main.getFragmentManager().findFragmentById(R.id.drawer_fragment);
        // The tap is simulated without a row view; the entry serves as both position and id.
        drawer.listView.performItemClick(null, entry, entry);
        // Robolectric records the started intent instead of launching it, so open builds that
        // activity by hand.
        return open(shadowOf(main).getNextStartedActivity(), screen);
    }

    /** Opens the screen that the intent names, which must be the given one. */
    protected static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Fails with a clear message if the tap started a different screen. A null intent, meaning
        // nothing started, throws NullPointerException here.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup runs create, start, postCreate, resume and visible, so the returned screen is
        // resumed and visible.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Whether a text view under the view shows the text. */
    protected static boolean shows(View view, String text) {
        // The text must match exactly: a text that only contains the target does not count.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        // Searches depth-first over every child, hidden ones included, and stops at the first
        // match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
