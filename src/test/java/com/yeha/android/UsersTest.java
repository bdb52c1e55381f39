/*
 * Covers the business users flow against the local LearningApiStandIn server. That means the user
 * list opened from drawer entry 1 with its paging, its empty and failed states, and a row opening
 * User_Detail_Activity. It also covers the detail screen's course list and course dialog, and the
 * retry policies of the user requests. The list screen's recyclerView and emptyView are static
 * fields read through the class, while its progress views and page counter belong to the instance.
 */
package com.yeha.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import app.user.network.AddUserRetryPolicy;
import app.user.network.EditUserRetryPolicy;
import app.user.network.UserDetailRetryPolicy;
import app.user.network.UserListRetryPolicy;

import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.yeha.android.business_package.User_Detail_Activity;
import com.yeha.android.business_package.User_List_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class UsersTest extends StandInTest {
    /** The users screen, opened from the drawer, once all of business 1's seven users are in. */
    static User_List_Activity openUsers() throws InterruptedException {
        User_List_Activity list = openFromDrawer(1, User_List_Activity.class);
        // The server's PAGE_SIZE is 5, so seven users arrive as five on page 0 and two on page 1.
        // The wait also requires page to read 2 and the progress bar to be hidden, so the list has
        // settled before the test goes on.
        waitFor(() -> User_List_Activity.recyclerView.getChildCount() == 7 && list.page == 2
                && list.progressBar.getVisibility() == View.GONE);
        return list;
    }

    static User_Detail_Activity openDetail(User_List_Activity list, int row) {
        // The RecyclerView under stubs creates one child per item, so getChildAt(row) is the row
        // for that position.
        User_List_Activity.recyclerView.getChildAt(row).performClick();
        return open(shadowOf(list).getNextStartedActivity(), User_Detail_Activity.class);
    }

    @Test
    public void listsTheBusinessUsersOverTwoPages() throws Exception {
        User_List_Activity list = openUsers();
        assertEquals(View.GONE, list.progressLayout.getVisibility());
        assertEquals(View.GONE, User_List_Activity.emptyView.getVisibility());
        // Row 0 is the first user of page 0 and row 6 the second user of page 1, so both pages
        // reached the list in order.
        assertTrue(shows(User_List_Activity.recyclerView.getChildAt(0), "anna@northwind.example"));
        assertTrue(shows(User_List_Activity.recyclerView.getChildAt(6), "goran"));
    }

    @Test
    public void businessWithoutUsersShowsTheEmptyView() throws Exception {
        // Signing in as "2" lists business 2, which the test expects to have no users. An empty
        // first page must show emptyView and hide the list.
        signIn("2");
        openFromDrawer(1, User_List_Activity.class);
        waitFor(() -> User_List_Activity.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, User_List_Activity.recyclerView.getVisibility());
    }

    @Test
    public void failedFirstPageShowsTryAgain() throws Exception {
        // With the server stopped, the first page request fails. This screen reports pls_try as a
        // toast, whereas the profile screen puts it in its layout.
        api.stop();
        User_List_Activity list = openFromDrawer(1, User_List_Activity.class);
        waitFor(() -> list.progressLayout.getVisibility() == View.GONE);
        assertEquals(list.getString(R.string.pls_try), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowOpensThatUsersDetail() throws Exception {
        User_List_Activity list = openUsers();
        User_List_Activity.recyclerView.getChildAt(2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(User_Detail_Activity.class.getName(), intent.getComponent().getClassName());
        // The third row carries business id "1" from the stored account, that user's id "13" and
        // its position 2 as intent extras.
        assertEquals("1", intent.getStringExtra("business_id"));
        assertEquals("13", intent.getStringExtra("business_userid"));
        assertEquals(2, intent.getIntExtra("pass_position", -1));
    }

    @Test
    public void detailListsTheCoursesAndATapLoadsOne() throws Exception {
        User_Detail_Activity detail = openDetail(openUsers(), 0);
        // Waits for both of the first user's assigned courses, for page to read 1 and for the
        // progress bar to hide.
        waitFor(() -> detail.recyclerView.getChildCount() == 2 && detail.page == 1
                && detail.progressBar.getVisibility() == View.GONE);
        assertTrue(shows(detail.recyclerView.getChildAt(1), "Writing Clear Email"));
        // The server copies course_percentage from the user's assignment into each course, and the
        // row shows it as "100% complete".
        assertTrue(shows(detail.recyclerView.getChildAt(1), "100% complete"));

        // A tap shows progressOverlay while the course overview is requested, and the reply opens
        // an AlertDialog titled with the course name.
        detail.recyclerView.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, detail.progressOverlay.getVisibility());
        // The test waits on the dialog rather than the overlay, so the overlay check and the title
        // check both run after the reply.
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(View.GONE, detail.progressOverlay.getVisibility());
        AlertDialog course = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Spreadsheets at Work", shadowOf(course).getTitle().toString());
    }

    @Test
    public void userWithoutCoursesShowsTheEmptyView() throws Exception {
        // Row 1 is a user the test expects to have no assigned courses, so the detail screen swaps
        // its list for emptyView.
        User_Detail_Activity detail = openDetail(openUsers(), 1);
        waitFor(() -> detail.emptyView.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, detail.recyclerView.getVisibility());
    }

    @Test
    public void timedOutRequestsAreNotRetriedForever() {
        // Each policy is built with a null argument. retry must rethrow the TimeoutError, because
        // in Volley a throwing retry ends the attempts instead of resending the request.
        for (RetryPolicy policy : new RetryPolicy[]{new UserListRetryPolicy(null), new UserDetailRetryPolicy(null),
                new AddUserRetryPolicy(null), new EditUserRetryPolicy(null)}) {
            assertThrows(TimeoutError.class, () -> policy.retry(new TimeoutError()));
        }
    }
}
