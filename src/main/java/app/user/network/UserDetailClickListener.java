/*
 * Handles a click on one row of a User_Detail_Activity.CourseAdapter. It shows the activity's
 * progress overlay, then passes the id of the item at the stored position to loadCourse; that
 * position must still be in range when the click happens.
 */
package app.user.network;

import android.view.View;

import com.yeha.android.business_package.User_Detail_Activity;

public class UserDetailClickListener implements View.OnClickListener {
    public final User_Detail_Activity.CourseAdapter adapter;
    public final int position;

    @Override
    public void onClick(View v) {
        adapter.activity.progressOverlay.setVisibility(View.VISIBLE);
        adapter.activity.loadCourse(adapter.items.get(position).id);
    }

    public UserDetailClickListener(User_Detail_Activity.CourseAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}
