/*
 * On a failed user-list call it hides the progress layout and bar, and passes R.string.pls_try to
 * r.a only when the activity's page is 0, so failures on later pages show nothing.
 */
package app.user.network;

import android.view.View;

import com.yeha.android.R;
import com.yeha.android.business_package.User_List_Activity;

import e.a.b.u;
import e.h.a.c.d.n.r;

public class UserListErrorListener implements e.a.b.p.a {
    public final User_List_Activity activity;

    public UserListErrorListener(User_List_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(u error) {
        activity.progressLayout.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.GONE);
        if (activity.page == 0) {
            r.a(activity.context, activity.getResources().getString(R.string.pls_try));

        }
    }
}
