/*
 * Shows the signed-in business's users and pages through them with loadUsers. The list, adapter,
 * empty view and recycler view are static, so other classes reach the current list through the
 * class itself; onCreate replaces the list and adapter, so the screen opened last owns them. The
 * add button opens AddUsersActivity with no extras, which puts that form in add mode.
 */
package com.yeha.android.business_package;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.yeha.android.App;
import com.yeha.android.R;

import app.endpoints.ApiEndpoints;
import app.user.data.model.UserListItem;
import app.user.network.UserItemClickListener;
import app.user.network.UserListErrorListener;
import app.user.network.UserListResponseListener;
import app.user.network.UserListRetryPolicy;

import e.a.b.w.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The signed-in business's users, asked for one page at a time: the next page when the list has
 * been shown to its end.
 */
public class User_List_Activity extends Activity {
    /**
     * The adapter reads this static field on every bind, so it always shows whichever list is
     * current.
     */
    public static List<UserListItem> userList = new ArrayList<>();
    public static UserAdapter adapter;
    public static View emptyView;
    public static RecyclerView recyclerView;

    public ProgressBar progressBar;
    public View progressLayout;
    public int page;
    public Context context;
    public SharedPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_list);
        context = this;
        preferences = App.getInstance().getPreferences();
        progressBar = findViewById(R.id.progress_bar);
        progressLayout = findViewById(R.id.progress_layout);
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.add_user_btn).setOnClickListener(v -> {
            startActivity(new Intent(this, AddUsersActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });
        // Each new screen starts with a fresh list, and rows from an earlier instance are dropped.
        userList = new ArrayList<>();
        adapter = new UserAdapter(this);
        recyclerView.setAdapter(adapter);
        // Pages are numbered from 0.
        loadUsers(0);
    }

    public void loadUsers(int page) {
        // Set before the request is sent, so the adapter's next call asks for page + 1 even if
        // this request fails.
        this.page = page;
        progressBar.setVisibility(View.VISIBLE);
        // The response listener is told which page it answers, because the page field may move on
        // before the reply arrives.
        i_2 request = new i_2(Request.Method.GET, ApiEndpoints.BUSINESS_USERS_URL + "?business_id="
                + preferences.getString("user_id", "") + "&page_no=" + page,
                new UserListResponseListener(this, page), new UserListErrorListener(this));
        request.setRetryPolicy(new UserListRetryPolicy(this));
        App.getInstance().getRequestQueue().add(request);
    }

    public static class UserAdapter extends RecyclerView.Adapter<UserAdapter.UserViewHolder> {
        public final User_List_Activity activity;

        public UserAdapter(User_List_Activity activity) {
            this.activity = activity;
        }

        public static class UserViewHolder extends RecyclerView.ViewHolder {
            public final TextView nameText;
            public final TextView emailText;
            public final TextView statusText;

            public UserViewHolder(View view) {
                super(view);
                nameText = view.findViewById(R.id.user_name_txt);
                emailText = view.findViewById(R.id.user_email_txt);
                statusText = view.findViewById(R.id.user_status_txt);
            }
        }

        @Override
        public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new UserViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(UserViewHolder holder, int position) {
            // Reads the static userList rather than a list of its own, unlike the course adapter.
            UserListItem user = userList.get(position);
            holder.nameText.setText(user.name);
            holder.emailText.setText(user.email);
            holder.statusText.setText(user.status);
            // Each row's click listener holds the adapter and the row's position.
            holder.itemView.setOnClickListener(new UserItemClickListener(this, position));
            // Binding the last row requests the next page: with 7 users from page 0, showing row 6
            // calls loadUsers(1).
            if (position == getItemCount() - 1) {
                activity.loadUsers(activity.page + 1);
            }
        }

        @Override
        public int getItemCount() {
            // Counts whatever userList refers to at the moment.
            return userList.size();
        }
    }
}
