/*
 * Returns the fixed value 10000 from both a() and b(), and a(u) rethrows the error it is given
 * with no other step.
 */
package app.user.network;

import com.yeha.android.business_package.AddUsersActivity;

import e.a.b.r;
import e.a.b.u;

public class AddUserRetryPolicy implements r {

    public AddUserRetryPolicy(final AddUsersActivity activity) {

    }

    @Override
    public int a() {
        return 10000;
    }

    @Override
    public void a(u error) throws u {
        throw error;
    }

    @Override
    public int b() {
        return 10000;
    }
}
