/*
 * Opens User_Detail_Activity for the user row at the stored position, passing three extras, then
 * starts it with the enter and exit animations.
 */
package app.user.network;

import android.content.Intent;
import android.view.View;

import com.yeha.android.R;
import com.yeha.android.business_package.User_Detail_Activity;
import com.yeha.android.business_package.User_List_Activity;

public class UserItemClickListener implements View.OnClickListener {
    public final User_List_Activity.UserAdapter adapter;
    public final int position;

    public UserItemClickListener(User_List_Activity.UserAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.activity, User_Detail_Activity.class);
        // "business_id" is the list activity's "user_id" preference, or an empty string if it is
        // absent; "business_userid" is the row's id and "pass_position" is its index.
        intent.putExtra("business_id", adapter.activity.preferences.getString("user_id", ""));
        intent.putExtra("business_userid", User_List_Activity.userList.get(position).id);
        intent.putExtra("pass_position", position);

        adapter.activity.startActivity(intent);
        adapter.activity.overridePendingTransition(R.anim.enter, R.anim.exit);
    }
}
