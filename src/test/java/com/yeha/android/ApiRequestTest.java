/*
 * Checks that ApiRequest builds each request type's URL from the positional strings passed to its
 * constructor, comparing it with the api.base system property and the ApiEndpoints constants. The
 * argument order differs from type to type, so these assertions pin down which position becomes
 * which query parameter. Robolectric runs the tests so that a request can read the app's
 * preferences for the signed-in id.
 */
package com.yeha.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.api.ApiRequest;
import app.endpoints.ApiEndpoints;

@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {
    /**
     * Read from a JVM system property. A run without api.base set makes BASE null, so every
     * expected string then begins with "null".
     */
    private static final String BASE = System.getProperty("api.base");

    @Test
    public void eachTypeHasItsUrlOnTheBaseAddress() {
        assertEquals(BASE + "user/currency", new ApiRequest("CURRENCY").buildUrl());
        assertEquals(BASE + "user/get_profile?user_id=1", new ApiRequest("get_profile", "1").buildUrl());
        // With two ids, the first becomes course_id and the second user_id: "101", "11" gives
        // course_id=101&user_id=11.
        assertEquals(BASE + "user/course_overview?course_id=101&user_id=11", new ApiRequest("COURSE_OVERVIEW", "101", "11").buildUrl());
        // CURRICULUM carries the course id in userId; CHANGE_PWD carries the user id in courseId
        assertEquals(BASE + "user/curriculum?course_id=101", new ApiRequest("CURRICULUM", "101").buildUrl());
        assertEquals(BASE + "user/change_password?user_id=11&current_password=old&password=new&password_confirmation=new",
                new ApiRequest("CHANGE_PWD", "11", "old", "new", "new").buildUrl());
        // An empty id drops the query string entirely rather than sending user_id with no value,
        // while "11" appends ?user_id=11.
        assertEquals(BASE + "user/featured", new ApiRequest("FEAT_MOST_LATEST", "").buildUrl());
        assertEquals(ApiEndpoints.FEATURED_URL + "?user_id=11", new ApiRequest("FEAT_MOST_LATEST", "11").buildUrl());
    }

    @Test
    public void deletingAReplyOrADiscussionTakesItsOwnUrl() {
        // The second argument picks both the endpoint and the name of the id parameter. "reply"
        // gives delete_reply with reply_id, and "discussion" gives delete_discussion with
        // discussion_id; the third and fourth arguments fill user_id and that id.
        assertEquals(BASE + "user/delete_reply?user_id=11&reply_id=7",
                new ApiRequest("DEL_DIS_REPLY", "reply", "11", "7").buildUrl());
        assertEquals(BASE + "user/delete_discussion?user_id=11&discussion_id=7",
                new ApiRequest("DEL_DIS_REPLY", "discussion", "11", "7").buildUrl());
    }

    @Test
    public void recommendedCoursesAreForTheSignedInAccount() {
        // No id goes to the constructor: the recommended request takes user_id from the "user_id"
        // preference. commit writes synchronously, so the value is in place before buildUrl reads
        // it.
        App.getInstance().getPreferences().edit().putString("user_id", "1").commit();
        assertEquals(BASE + "user/recommendation_courses?user_id=1", new ApiRequest("recommended").buildUrl());
    }

    @Test
    public void typedTextReachesTheServerWhole() {
        // Values are percent-encoded, so + becomes %2B, @ becomes %40, & becomes %26, # becomes
        // %23, a space becomes %20 and a comma becomes %2C. With a null Context the LOGIN URL
        // still builds, ending in device_id=YOUR_DEVICE_ID&device_type=android.
        assertEquals(ApiEndpoints.LOGIN_URL + "?email=ann%2Bwork%40x.example&password=p%26ss%2B%231&device_id=YOUR_DEVICE_ID&device_type=android",
                new ApiRequest("LOGIN", "ann+work@x.example", "p&ss+#1", (Context) null).buildUrl());
        // The arguments are course id, user id, review text and rating. The review must arrive as
        // one value, and an unencoded & would split it while an unencoded # would cut it off.
        assertEquals(ApiEndpoints.RATING_REVIEW_URL + "?course_id=101&user_id=11&review_text=Clear%20%26%20fun%2C%205%2B%20%231&rating=5",
                new ApiRequest("ADD_RATING_REVIEW", "101", "11", "Clear & fun, 5+ #1", "5").buildUrl());
        // The argument order differs from the query order: spl_promotion is the sixth argument,
        // dob the seventh and phone the eighth. The ninth argument, empty, adds nothing to the
        // URL.
        assertEquals(ApiEndpoints.UPDATE_PROFILE_URL + "?user_id=11&first_name=Ann&last_name=Berg&user_name=ann"
                        + "&announcement=I%20teach%20Excel&phone=%2B46%2070%20123&dob=1990-01-02&spl_promotion=1",
                new ApiRequest("UPDATE_PROFILE", "11", "Ann", "Berg", "ann", "I teach Excel", "1", "1990-01-02", "+46 70 123", "").buildUrl());
    }

    @Test
    public void unknownTypeGivesNoUrl() {
        // An unrecognised type yields an empty string, not an exception and not a URL on the base.
        assertEquals("", new ApiRequest("NO_SUCH_TYPE", "1").buildUrl());
    }
}
