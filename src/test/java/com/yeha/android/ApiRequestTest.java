package com.yeha.android;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiRequest;
import app.endpoints.ApiEndpoints;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    private static final String BASE = System.getProperty("api.base");

    @Test
    public void eachTypeHasItsUrlOnTheBaseAddress() {
        assertEquals(BASE + "user/currency", new ApiRequest("CURRENCY").buildUrl());
        assertEquals(BASE + "user/get_profile?user_id=1", new ApiRequest("get_profile", "1").buildUrl());
        assertEquals(BASE + "user/course_overview?course_id=101&user_id=11", new ApiRequest("COURSE_OVERVIEW", "101", "11").buildUrl());
        // CURRICULUM carries the course id in userId; CHANGE_PWD carries the user id in courseId
        assertEquals(BASE + "user/curriculum?course_id=101", new ApiRequest("CURRICULUM", "101").buildUrl());
        assertEquals(BASE + "user/change_password?user_id=11&current_password=old&password=new&password_confirmation=new",
                new ApiRequest("CHANGE_PWD", "11", "old", "new", "new").buildUrl());
        assertEquals(BASE + "user/featured", new ApiRequest("FEAT_MOST_LATEST", "").buildUrl());
        assertEquals(ApiEndpoints.FEATURED_URL + "?user_id=11", new ApiRequest("FEAT_MOST_LATEST", "11").buildUrl());
    }

    @Test
    public void deletingAReplyOrADiscussionTakesItsOwnUrl() {
        assertEquals(BASE + "user/delete_reply?user_id=11&reply_id=7",
                new ApiRequest("DEL_DIS_REPLY", "reply", "11", "7").buildUrl());
        assertEquals(BASE + "user/delete_discussion?user_id=11&discussion_id=7",
                new ApiRequest("DEL_DIS_REPLY", "discussion", "11", "7").buildUrl());
    }

    @Test
    public void recommendedCoursesAreForTheSignedInAccount() {
        App.getInstance().getPreferences().edit().putString("user_id", "1").commit();
        assertEquals(BASE + "user/recommendation_courses?user_id=1", new ApiRequest("recommended").buildUrl());
    }

    @Test
    public void unknownTypeGivesNoUrl() {
        assertEquals("", new ApiRequest("NO_SUCH_TYPE", "1").buildUrl());
    }
}
