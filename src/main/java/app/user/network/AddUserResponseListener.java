/*
 * Handles the reply to an add-user call. It hides the activity's progress bar, parses the text as
 * JSON and branches on its "status" string. On "true" it adds a row to the list shared through
 * User_List_Activity's static fields, shows a success toast, calls adapter.a_4.a() and finishes
 * the activity; otherwise it toasts the reply's "status_msg".
 */
package app.user.network;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.yeha.android.R;
import com.yeha.android.business_package.AddUsersActivity;
import com.yeha.android.business_package.User_List_Activity;

import app.user.data.model.UserListItem;

import org.json.JSONObject;

public class AddUserResponseListener implements e.a.b.p.b_2 {
    public final AddUsersActivity activity;
    public final String userName;
    public final String email;
    public final String status;

    public AddUserResponseListener(AddUsersActivity activity, String userName, String email, String status) {
        this.activity = activity;
        this.userName = userName;
        this.email = email;
        this.status = status;
    }

    @Override
    public void a(Object response) {
        // The cast sits before the try, so a non-String response throws ClassCastException to the
        // caller instead of being printed.
        String responseText = (String) response;
        activity.progressBar.setVisibility(View.GONE);

        try {
            JSONObject json = new JSONObject(responseText);
            String replyStatus = json.getString("status");
            if (replyStatus.equals("true")) {
                User_List_Activity.emptyView.setVisibility(View.GONE);
                User_List_Activity.recyclerView.setVisibility(View.VISIBLE);
                // The row's id comes from the reply's "user_id" and its name, email and status
                // from this listener's fields; its image is an empty string.
                User_List_Activity.userList.add(new UserListItem(json.getString("user_id"), userName, "", email, status));
                Toast toast1 = Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.added_successfully), Toast.LENGTH_SHORT);
                toast1.setGravity(Gravity.CENTER_HORIZONTAL, 20, 50);
                toast1.show();

                User_List_Activity.adapter.a_4.a();
                activity.finish();
            } else {
                String status_msg = json.getString("status_msg");
                Toast toast = Toast.makeText(activity.getApplicationContext(), status_msg, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER_HORIZONTAL, 20, 50);
                toast.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
