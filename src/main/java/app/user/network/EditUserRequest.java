/*
 * Holds the fields for updating a user, passes the method, URL and listeners to the i_2
 * superclass, and builds the fields into a map in e(). Unlike AddUserRequest it has no username or
 * email, and it takes the user id from the activity when e() runs rather than at construction.
 */
package app.user.network;

import com.yeha.android.business_package.AddUsersActivity;

import e.a.b.w.i_2;

import java.util.HashMap;
import java.util.Map;

public class EditUserRequest extends i_2 {
    public final AddUsersActivity activity;
    public final String firstName;
    public final String lastName;
    public final String password;
    public final String passwordConfirmation;
    public final String status;
    public final String businessId;

    public EditUserRequest(AddUsersActivity activity, int method, String url, e.a.b.p.b_2 listener, e.a.b.p.a errorListener, String firstName,
                           String lastName,
                           String password,
                           String passwordConfirmation,
                           String status, String businessId
    ) {
        super(method, url, listener, errorListener);
        this.activity = activity;
        this.firstName = firstName;
        this.lastName = lastName;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.status = status;
        this.businessId = businessId;
    }

    @Override
    public Map<String, String> e() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        // activity.userId is read on each e() call, so the id placed in the map is whatever the
        // activity holds at that moment.
        params.put("user_id", activity.userId);
        params.put("password", password);
        params.put("password_confirmation", passwordConfirmation);
        params.put("status", status);
        params.put("business_id", businessId);

        return params;
    }
}
