/*
 * Robolectric tests of the add and edit user forms. Each test opens the user list through
 * UsersTest, opens the form from it, fills it, presses send, then checks the toasts, whether the
 * form finishes and what the list holds. The list starts with 7 users.
 */
package com.yeha.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.yeha.android.business_package.AddUsersActivity;
import com.yeha.android.business_package.User_Detail_Activity;
import com.yeha.android.business_package.User_List_Activity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AddUsersTest extends StandInTest {
    private static AddUsersActivity openAddForm(User_List_Activity list) {
        list.findViewById(R.id.add_user_btn).performClick();
        // The next started intent is the one the add button fired; it has no extras, so the form
        // opens in add mode.
        return open(shadowOf(list).getNextStartedActivity(), AddUsersActivity.class);
    }

    /**
     * Sets every field, even hidden ones; in edit mode the username and email are not sent.
     */
    private static void fill(AddUsersActivity form, String first, String last, String username, String email, String password, String confirmation) {
        ((EditText) form.findViewById(R.id.first_name)).setText(first);
        ((EditText) form.findViewById(R.id.last_name)).setText(last);
        ((EditText) form.findViewById(R.id.username)).setText(username);
        ((EditText) form.findViewById(R.id.email)).setText(email);
        ((EditText) form.findViewById(R.id.password)).setText(password);
        ((EditText) form.findViewById(R.id.password_confirmation)).setText(confirmation);
    }

    private static void send(AddUsersActivity form) throws InterruptedException {
        form.findViewById(R.id.send_btn).performClick();
        // The bar turns visible inside the click, before any reply arrives.
        assertEquals(View.VISIBLE, form.progressBar.getVisibility());
        // GONE again marks that the reply has been handled.
        waitFor(() -> form.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void addedUserJoinsTheListAndTheApisNextList() throws Exception {
        // The list opens with 7 users, so the added one should become the eighth, at row 7.
        User_List_Activity list = UsersTest.openUsers();
        AddUsersActivity form = openAddForm(list);
        fill(form, "Hana", "Ito", "hana", "hana@northwind.example", "secret1", "secret1");
        send(form);
        assertTrue(form.isFinishing());
        assertEquals(form.getString(R.string.added_successfully), ShadowToast.getTextOfLatestToast());
        // A child count of 8 means all rows are laid out, so row 7 is the new user with the email
        // that was sent.
        assertEquals(8, User_List_Activity.recyclerView.getChildCount());
        assertTrue(shows(User_List_Activity.recyclerView.getChildAt(7), "hana@northwind.example"));

        // Drawer entry 1 opens a fresh user list, which must get the new user from the API itself.
        User_List_Activity again = openFromDrawer(1, User_List_Activity.class);
        // page reaches 2 because each bind of the last row asks for the next page.
        waitFor(() -> User_List_Activity.userList.size() == 8 && again.page == 2
                && again.progressBar.getVisibility() == View.GONE);
        assertEquals("hana", User_List_Activity.userList.get(7).name);
    }

    @Test
    public void rejectedFormShowsEachMessage() throws Exception {
        AddUsersActivity form = openAddForm(UsersTest.openUsers());
        // Two rejected inputs at once: an empty first name and a confirmation that differs.
        fill(form, "", "Ito", "hana", "hana@northwind.example", "secret1", "secret2");
        send(form);
        // Both messages must have been shown, not only the latest one.
        assertTrue(ShadowToast.showedToast("The first name field is required."));
        assertTrue(ShadowToast.showedToast("The password confirmation does not match."));
        assertEquals(false, form.isFinishing());
    }

    @Test
    public void takenEmailShowsTheStatusMessage() throws Exception {
        AddUsersActivity form = openAddForm(UsersTest.openUsers());
        // This email already belongs to a listed user, so the add is refused and the list keeps 7
        // rows.
        fill(form, "Anna", "Berg", "anna2", "anna@northwind.example", "secret1", "secret1");
        send(form);
        assertEquals("The email has already been taken.", ShadowToast.getTextOfLatestToast());
        assertEquals(7, User_List_Activity.userList.size());
    }

    private static AddUsersActivity openEditForm(User_List_Activity list, int row) {
        User_Detail_Activity detail = UsersTest.openDetail(list, row);
        detail.findViewById(R.id.edit_user_btn).performClick();
        AddUsersActivity form = open(shadowOf(detail).getNextStartedActivity(), AddUsersActivity.class);
        // A hidden email field confirms that the form opened in edit mode.
        assertEquals(View.GONE, form.findViewById(R.id.email).getVisibility());
        return form;
    }

    @Test
    public void editChangesThatRowsStatus() throws Exception {
        User_List_Activity list = UsersTest.openUsers();
        AddUsersActivity form = openEditForm(list, 1);
        // Username and email stay empty; in edit mode they are neither shown nor sent.
        fill(form, "Ben", "Okafor", "", "", "secret1", "secret1");
        // The form sends "inactive" whenever status_active is not checked.
        form.findViewById(R.id.status_inactive).performClick();
        send(form);
        assertTrue(form.isFinishing());
        assertEquals(form.getString(R.string.edited_successfully), ShadowToast.getTextOfLatestToast());
        // The row's item is changed in place, and its view shows the new status.
        assertEquals("inactive", User_List_Activity.userList.get(1).status);
        assertTrue(shows(User_List_Activity.recyclerView.getChildAt(1), "inactive"));
    }

    @Test
    public void rejectedEditShowsEachMessage() throws Exception {
        AddUsersActivity form = openEditForm(UsersTest.openUsers(), 1);
        fill(form, "Ben", "", "", "", "secret1", "secret1");
        send(form);
        // An empty last name is refused, and row 1 keeps its earlier status.
        assertTrue(ShadowToast.showedToast("The last name field is required."));
        assertEquals("active", User_List_Activity.userList.get(1).status);
    }
}
