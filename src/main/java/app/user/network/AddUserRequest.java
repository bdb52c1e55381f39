/*
 * Holds the eight values for creating a user and hands the method, URL and two listeners to the
 * i_2 superclass. Its e() override turns the stored final fields into a map under snake_case keys.
 */
package app.user.network;

import com.yeha.android.business_package.AddUsersActivity;

import e.a.b.w.i_2;

import java.util.HashMap;
import java.util.Map;

public class AddUserRequest extends i_2 {

    public final String firstName;
    public final String lastName;
    public final String username;
    public final String email;
    public final String password;
    public final String passwordConfirmation;
    public final String status;
    public final String businessId;

    public AddUserRequest(AddUsersActivity activity, int method, String url, e.a.b.p.b_2 listener, e.a.b.p.a errorListener, String firstName,
                          String lastName,
                          String username,
                          String email,
                          String password,
                          String passwordConfirmation,
                          String status, String businessId
    ) {
        // The superclass gets only the method, URL and listeners; the form values stay in this
        // object's fields until e() reads them.
        super(method, url, listener, errorListener);
        this.firstName = firstName;
        this.lastName = lastName;
        this.username = username;
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
        this.status = status;
        this.businessId = businessId;
    }

    @Override
    public Map<String, String> e() {
        // A new HashMap is built on each call, and HashMap accepts null values, so a null field is
        // stored under its key rather than rejected.
        Map<String, String> params = new HashMap<String, String>();
        params.put("first_name", firstName);
        params.put("last_name", lastName);
        params.put("username", username);
        params.put("email", email);
        params.put("password", password);
        params.put("password_confirmation", passwordConfirmation);
        params.put("status", status);
        params.put("business_id", businessId);

        return params;
    }
}
