/*
 * Fills User_Detail_Activity's course list from a JSON reply. It hides both progress views first.
 * When "status" is "true", it appends one CourseItem per element of "result" and then calls
 * adapter.a_4.a(). Rows are only appended, so each page adds to what earlier pages left. An empty
 * result shows the empty view, and a non-"true" status passes R.string.pls_try to r.a; both happen
 * only on page 0.
 */
package app.user.network;

import android.view.View;

import com.yeha.android.R;
import com.yeha.android.business_package.User_Detail_Activity;

import e.h.a.c.d.n.r;
import app.user.data.model.CourseItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserDetailResponseListener implements e.a.b.p.b_2 {
    public final User_Detail_Activity activity;

    public UserDetailResponseListener(User_Detail_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(Object response) {
        String responseText = (String) response;
        activity.progressBar.setVisibility(View.GONE);
        activity.progressLayout.setVisibility(View.GONE);

        try {
            JSONObject json = new JSONObject(responseText);
            String replyStatus = json.getString("status");
            if (replyStatus.equals("true")) {
                JSONArray json_order = json.getJSONArray("result");
                if (json_order.length() > 0) {
                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.emptyView.setVisibility(View.GONE);
                    // Each element needs all six keys; a missing one throws mid-loop, so items
                    // already added stay in courseList but adapter.a_4.a() is skipped.
                    for (int i = 0; i < json_order.length(); i++) {
                        String course_id = json_order.getJSONObject(i).getString("course_id");
                        String course_title = json_order.getJSONObject(i).getString("course_title");
                        String course_image = json_order.getJSONObject(i).getString("course_image");
                        String course_percentage = json_order.getJSONObject(i).getString("course_percentage");
                        String assigned_date = json_order.getJSONObject(i).getString("assigned_date");
                        String course_subtitle = json_order.getJSONObject(i).getString("course_sub_title");
                        activity.courseList.add(new CourseItem(course_id, course_title, course_image, course_percentage, assigned_date, course_subtitle));
                    }
                    activity.adapter.a_4.a();
                } else {
                    // With page above 0, an empty result leaves the views as they are, so rows
                    // from earlier pages stay visible.
                    if (activity.page == 0) {
                        activity.recyclerView.setVisibility(View.GONE);
                        activity.emptyView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                activity.progressBar.setVisibility(View.GONE);
                activity.progressLayout.setVisibility(View.GONE);
                if (activity.page == 0) {
                    r.a(activity.context, activity.getResources().getString(R.string.pls_try));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
