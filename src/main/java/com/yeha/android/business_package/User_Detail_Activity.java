/*
 * Lists one business user's courses and pages through them: loadCourses asks
 * BUSINESS_USER_COURSES_URL for one page, and binding the last row asks for the next. The business
 * id, user id and list position arrive as extras. The edit button passes the user id and position
 * on to AddUsersActivity, and tapping a course goes through UserDetailClickListener. The network
 * listeners receive the activity, whose public fields include courseList, page and the progress
 * views.
 */
package com.yeha.android.business_package;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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

import app.api.ApiRequest;
import app.endpoints.ApiEndpoints;
import app.user.data.model.CourseItem;
import app.user.network.CourseOverviewListener;
import app.user.network.UserDetailClickListener;
import app.user.network.UserDetailErrorListener;
import app.user.network.UserDetailResponseListener;
import app.user.network.UserDetailRetryPolicy;

import e.a.b.w.i_2;

import java.util.ArrayList;
import java.util.List;

/**
 * One user's courses, asked for one page at a time like the user list.
 */
public class User_Detail_Activity extends Activity {
    public Context context;
    public ProgressBar progressBar;
    public View progressLayout;
    public View progressOverlay;
    public RecyclerView recyclerView;
    public View emptyView;
    /**
     * The same list object is handed to the adapter, so items added here appear once the adapter
     * is notified.
     */
    public List<CourseItem> courseList = new ArrayList<>();
    public CourseAdapter adapter;
    public int page;
    public String businessId;
    public String userId;
    public int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_detail);
        context = this;
        businessId = getIntent().getStringExtra("business_id");
        userId = getIntent().getStringExtra("business_userid");
        // Missing extras leave businessId and userId null and position 0; null ids then go into
        // the query as the text "null".
        position = getIntent().getIntExtra("pass_position", 0);
        progressBar = findViewById(R.id.progress_bar);
        progressLayout = findViewById(R.id.progress_layout);
        progressOverlay = findViewById(R.id.progress_overlay);
        emptyView = findViewById(R.id.empty_view);
        recyclerView = findViewById(R.id.recycler_view);
        findViewById(R.id.edit_user_btn).setOnClickListener(v -> {
            Intent intent = new Intent(this, AddUsersActivity.class);
            // These keys match what AddUsersActivity reads, so that form opens in edit mode for
            // this user.
            intent.putExtra("userId", userId);
            intent.putExtra("position", position);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
        });
        adapter = new CourseAdapter(this, courseList);
        recyclerView.setAdapter(adapter);
        // Pages are numbered from 0.
        loadCourses(0);
    }

    public void loadCourses(int page) {
        // page is recorded before the request is sent, so the adapter's next request is one past
        // the page last asked for, whether or not it was answered.
        this.page = page;
        progressBar.setVisibility(View.VISIBLE);
        // Values join the query unencoded: business id "12", user "7" and page 0 give
        // "?business_id=12&user_id=7&page_no=0" after the base path.
        i_2 request = new i_2(Request.Method.GET, ApiEndpoints.BUSINESS_USER_COURSES_URL + "?business_id=" + businessId
                + "&user_id=" + userId + "&page_no=" + page,
                new UserDetailResponseListener(this), new UserDetailErrorListener(this));
        request.setRetryPolicy(new UserDetailRetryPolicy(this));
        App.getInstance().getRequestQueue().add(request);
    }

    public void loadCourse(String courseId) {
        CourseOverviewListener listener = new CourseOverviewListener(this);
        // One listener fills both roles: its show and hide toggle progressOverlay, not
        // progressBar, and its reply opens the overview dialog.
        new ApiRequest("COURSE_OVERVIEW", courseId, userId).send(listener, listener);
    }

    public static class CourseAdapter extends RecyclerView.Adapter<CourseAdapter.CourseViewHolder> {
        public final User_Detail_Activity activity;
        public final List<CourseItem> items;

        public CourseAdapter(User_Detail_Activity activity, List<CourseItem> items) {
            this.activity = activity;
            this.items = items;
        }

        public static class CourseViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleText;
            public final TextView subtitleText;
            public final TextView percentageText;
            public final TextView dateText;

            public CourseViewHolder(View view) {
                super(view);
                titleText = view.findViewById(R.id.course_title_txt);
                subtitleText = view.findViewById(R.id.course_subtitle_txt);
                percentageText = view.findViewById(R.id.course_percentage_txt);
                dateText = view.findViewById(R.id.assigned_date_txt);
            }
        }

        @Override
        public CourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.course_list_item, parent, false));
        }

        @Override
        public void onBindViewHolder(CourseViewHolder holder, int position) {
            CourseItem course = items.get(position);
            holder.titleText.setText(course.title);
            holder.subtitleText.setText(course.subtitle);
            holder.percentageText.setText(activity.getString(R.string.course_percentage, course.percentage));
            holder.dateText.setText(course.assignedDate);
            // A new click listener for each bind, holding the adapter and the row's position.
            holder.itemView.setOnClickListener(new UserDetailClickListener(this, position));
            // Every bind of the last row calls loadCourses again and raises page by one: with 10
            // courses from page 0, showing row 9 asks for page 1.
            if (position == getItemCount() - 1) {
                activity.loadCourses(activity.page + 1);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
