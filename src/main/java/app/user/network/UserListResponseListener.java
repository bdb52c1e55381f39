/*
 * Appends users from a JSON reply to User_List_Activity's static userList, then calls
 * adapter.a_4.a(). Both progress views are hidden first, whatever the reply holds. A "true" status
 * with a non-empty "result" shows the list and adds one UserListItem per element. An empty result
 * or any other status shows the empty view only for page 0. Malformed JSON or a missing key is
 * printed and otherwise ignored.
 */
package app.user.network;

import android.view.View;

import com.yeha.android.business_package.User_List_Activity;

import app.user.data.model.UserListItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserListResponseListener implements e.a.b.p.b_2 {

    public final User_List_Activity activity;
    /**
     * The page that this reply fills. Only page 0 lets an empty or failed reply switch to the
     * empty view; any other page keeps the list showing.
     */
    public final int page;

    public UserListResponseListener(User_List_Activity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void a(Object response) {
        // The cast sits outside the try, so a non-String response throws ClassCastException to the
        // caller instead of being printed.
        String responseText = (String) response;

        activity.progressBar.setVisibility(View.GONE);
        activity.progressLayout.setVisibility(View.GONE);


        try {
            JSONObject json = new JSONObject(responseText);
            String replyStatus = json.getString("status");
            if (replyStatus.equals("true")) {
                JSONArray json_order = json.getJSONArray("result");
                if (json_order.length() > 0) {
                    User_List_Activity.emptyView.setVisibility(View.GONE);
                    User_List_Activity.recyclerView.setVisibility(View.VISIBLE);

                    // Rows are appended with no clearing or duplicate check, so handling the same
                    // page twice lists its users twice; a missing key ends the loop with earlier
                    // rows kept and adapter.a_4.a() not called.
                    for (int i = 0; i < json_order.length(); i++) {
                        String usr_id = json_order.getJSONObject(i).getString("user_id");
                        String usr_name = json_order.getJSONObject(i).getString("user_name");
                        String usr_image = json_order.getJSONObject(i).getString("user_image");
                        String usr_email = json_order.getJSONObject(i).getString("email");
                        String usr_status = json_order.getJSONObject(i).getString("status");

                        User_List_Activity.userList.add(new UserListItem(usr_id, usr_name, usr_image, usr_email, usr_status));
                    }

                    User_List_Activity.adapter.a_4.a();

                } else {
                    if (page == 0) {
                        User_List_Activity.emptyView.setVisibility(View.VISIBLE);
                        User_List_Activity.recyclerView.setVisibility(View.GONE);
                    }
                }
            } else {
                activity.progressBar.setVisibility(View.GONE);
                activity.progressLayout.setVisibility(View.GONE);
                if (page == 0) {
                    User_List_Activity.emptyView.setVisibility(View.VISIBLE);
                    User_List_Activity.recyclerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
