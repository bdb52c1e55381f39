/*
 * Drives the business package screen against the local LearningApiStandIn server. It opens the
 * screen from drawer entry 0, waits until the two packages are listed, then checks a row's texts
 * and what its pay button does. The outcome of the tap depends on the user_id preference, which
 * StandInTest sets to "1"; storing "" counts as signed out.
 */
package com.yeha.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.yeha.android.business_package.BusinessPackage;
import com.yeha.android.business_package.BuyBusinessPackage;

import org.junit.Test;

public class BusinessPackageTest extends StandInTest {
    private BusinessPackage openPackages() throws InterruptedException {
        BusinessPackage screen = openFromDrawer(0, BusinessPackage.class);
        // The rows come from an asynchronous request, so every test waits here until both packages
        // are rows before touching them.
        waitFor(() -> screen.recyclerView.getChildCount() == 2);
        return screen;
    }

    @Test
    public void listsThePackagesOfTheApi() throws Exception {
        View row = openPackages().recyclerView.getChildAt(0);
        assertTrue(shows(row, "$49"));
        assertTrue(shows(row, "Monthly"));
        assertTrue(shows(row, "All courses for a small team"));
        assertTrue(shows(row, "10 users"));
    }

    @Test
    public void payButtonOpensThePurchaseOfThatPackageWhenSignedIn() throws Exception {
        BusinessPackage screen = openPackages();
        screen.recyclerView.getChildAt(1).findViewById(R.id.payment_btn).performClick();
        BuyBusinessPackage buy = open(shadowOf(screen).getNextStartedActivity(), BuyBusinessPackage.class);
        // The second row's button passes package id "2" as the pkgID extra. The purchase screen
        // shows that id through the buying_package format string.
        assertEquals("2", buy.getIntent().getStringExtra("pkgID"));
        assertTrue(shows(buy.getWindow().getDecorView(), buy.getString(R.string.buying_package, "2")));
    }

    @Test
    public void payButtonAsksToLogInWhenSignedOut() throws Exception {
        BusinessPackage screen = openPackages();
        // The stored id is cleared after the list has loaded, so this shows that the button reads
        // the sign-in state when it is tapped, not when the list loads.
        signIn("");
        screen.recyclerView.getChildAt(0).findViewById(R.id.payment_btn).performClick();
        // When signed out, no activity starts and the log-in message appears under
        // screen.container instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(shows(screen.container, screen.getString(R.string.msg_pls_login)));
    }
}
