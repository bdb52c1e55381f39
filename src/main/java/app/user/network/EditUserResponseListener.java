/*
 * Handles the reply to an edit-user call. It hides the progress bar, parses the text as JSON and
 * branches on "status". On "true" it updates the row at activity.position in User_List_Activity's
 * static userList, calls adapter.a_4.a(), toasts success, finishes the activity and sets its
 * transition; otherwise it toasts the reply's "status_msg".
 */
package app.user.network;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.yeha.android.R;
import com.yeha.android.business_package.AddUsersActivity;
import com.yeha.android.business_package.User_List_Activity;

import org.json.JSONObject;

public class EditUserResponseListener implements e.a.b.p.b_2 {
    public final AddUsersActivity activity;
    public final String status;

    public EditUserResponseListener(AddUsersActivity activity, String status) {
        this.activity = activity;
        this.status = status;
    }

    @Override
    public void a(Object response) {
        String responseText = (String) response;
        activity.progressBar.setVisibility(View.GONE);

        try {
            JSONObject json = new JSONObject(responseText);
            String replyStatus = json.getString("status");
            if (replyStatus.equals("true")) {
                // Only the row's status is replaced, using the status sent with the request. The
                // position must still be valid in userList, or get throws and the exception is
                // only printed.
                User_List_Activity.userList.get(activity.position).status = status;
                User_List_Activity.adapter.a_4.a();
                Toast toast1 = Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.edited_successfully), Toast.LENGTH_SHORT);
                toast1.setGravity(Gravity.CENTER_HORIZONTAL, 20, 50);
                toast1.show();
                activity.finish();

                // The transition is set right after finish(), passing R.anim.enter and R.anim.exit
                // for the closing activity.
                activity.overridePendingTransition(R.anim.enter, R.anim.exit);
            } else {
                // If "status" is not "true" and "status_msg" is also absent, getString throws, no
                // toast appears and the exception is only printed.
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
