/*
 * Fixed addresses for every API call, each made by appending a path to BASE_URL, plus two colour
 * constants. All values are computed once, when the class is first used, so setting api.base
 * afterwards changes nothing; the property has to be set before any code reads ApiEndpoints.
 * Callers append their own query strings, as the user and course lists do with business_id and
 * page_no.
 */
package app.endpoints;

/**
 * The learning API's addresses, all on one base address. The system property api.base points
 * them at another server, such as the API stand-in on this machine.
 */
public class ApiEndpoints {
    /**
     * Read with a fallback, so an unset property gives the built-in base. Paths are appended with
     * no separator, so the base has to end with a slash: a base ending in "api" joined to
     * "user/login" gives "apiuser/login". This field has to stay above the paths, since Java
     * rejects using it by simple name in an earlier static initializer.
     */
    public static final String BASE_URL = System.getProperty("api.base", "https://www.learning-api.example/api-droid/");

    /**
     * ARGB colour ints with a full-alpha top byte. As compile-time constants they are copied into
     * the classes that use them, which the addresses are not.
     */
    public static final int primaryColor = 0xFF1565C0;
    public static final int accentColor = 0xFFFFA000;

    /**
     * The user/ paths, ordered by constant name; each is a plain concatenation, so GET_PROFILE_URL
     * is BASE_URL followed by "user/get_profile".
     */
    public static final String ABOUT_AUTHOR_URL = BASE_URL + "user/about_author";
    public static final String ADD_ANNOUNCEMENT_URL = BASE_URL + "user/add_announcement";
    public static final String ADD_DISCUSSION_URL = BASE_URL + "user/add_discussion";
    public static final String ADD_REPLY_URL = BASE_URL + "user/add_reply";
    public static final String ANNOUNCEMENTS_URL = BASE_URL + "user/announcements";
    public static final String BUY_FREE_URL = BASE_URL + "user/buy_free";
    public static final String CATEGORIES_URL = BASE_URL + "user/categories";
    public static final String CHANGE_EMAIL_URL = BASE_URL + "user/change_email";
    public static final String CHANGE_PASSWORD_URL = BASE_URL + "user/change_password";
    public static final String COURSE_OVERVIEW_URL = BASE_URL + "user/course_overview";
    public static final String COURSE_URL = BASE_URL + "user/course";
    public static final String COURSE_WISHLIST_URL = BASE_URL + "user/course_wishlist";
    public static final String CURRENCY_URL = BASE_URL + "user/currency";
    public static final String CURRICULUM_URL = BASE_URL + "user/curriculum";
    public static final String DELETE_ACCOUNT_URL = BASE_URL + "user/delete_account";
    public static final String DELETE_ANNOUNCEMENT_URL = BASE_URL + "user/delete_announcement";
    public static final String DELETE_DISCUSSION_URL = BASE_URL + "user/delete_discussion";
    public static final String DELETE_NOTES_URL = BASE_URL + "user/delete_notes";
    public static final String DELETE_RATING_REVIEW_URL = BASE_URL + "user/delete_rating_review";
    public static final String DELETE_REPLY_URL = BASE_URL + "user/delete_reply";
    public static final String DOWNLOAD_NOTES_URL = BASE_URL + "user/download_notes";
    public static final String EDIT_ANNOUNCEMENT_URL = BASE_URL + "user/edit_announcement";
    public static final String EDIT_DISCUSSION_URL = BASE_URL + "user/edit_discussion";
    public static final String EDIT_REPLY_URL = BASE_URL + "user/edit_reply";
    public static final String FEATURED_URL = BASE_URL + "user/featured";
    public static final String FILTER_COURSE_URL = BASE_URL + "user/filter_course";
    public static final String FORGOT_PASSWORD_URL = BASE_URL + "user/forgot_password";
    public static final String GET_PROFILE_URL = BASE_URL + "user/get_profile";
    public static final String GET_RATING_REVIEW_URL = BASE_URL + "user/get_rating_review";
    public static final String LOGIN_URL = BASE_URL + "user/login";
    public static final String MY_COURSE_URL = BASE_URL + "user/my_course";
    public static final String QUIZ_QUESTIONS_URL = BASE_URL + "user/quiz_questions";
    public static final String QUIZ_RESULT_URL = BASE_URL + "user/quiz_result";
    public static final String RATING_REVIEW_URL = BASE_URL + "user/rating_review";
    public static final String REGISTER_URL = BASE_URL + "user/register";
    public static final String REPORT_ABUSE_URL = BASE_URL + "user/report_abuse";
    public static final String REVIEW_URL = BASE_URL + "user/review";
    public static final String SAVE_NOTES_URL = BASE_URL + "user/save_notes";
    public static final String SEARCH_COURSE_URL = BASE_URL + "user/search_course";
    public static final String SEARCH_DISCUSSIONS_URL = BASE_URL + "user/search_discussions";
    public static final String SET_FEATURED_URL = BASE_URL + "user/set_featured";
    public static final String SOCIAL_CHECK_URL = BASE_URL + "user/social_check";
    public static final String SOCIAL_LOGIN_URL = BASE_URL + "user/social_login";
    public static final String SOCIAL_REGISTER_URL = BASE_URL + "user/social_register";
    public static final String STATUS_UPDATE_URL = BASE_URL + "user/status_update";
    public static final String STUDENTS_ENROLLED_URL = BASE_URL + "user/students_enrolled";
    public static final String SUBSCRIBED_CURRICULUM_URL = BASE_URL + "user/subscribed_curriculum";
    public static final String TRENDING_URL = BASE_URL + "user/trending";
    public static final String UPDATE_PROFILE_URL = BASE_URL + "user/update_profile";
    public static final String VIEW_DISCUSSIONS_URL = BASE_URL + "user/view_discussions";
    public static final String VIEW_REPLY_URL = BASE_URL + "user/view_reply";
    public static final String WISHLIST_URL = BASE_URL + "user/wishlist";

    /**
     * The business/ paths used by the package list, the user list, the per-user course list and
     * the add and edit forms; the lists append their query parameters to these.
     */
    public static final String BUSINESS_PACKAGES_URL = BASE_URL + "business/packages";
    public static final String BUSINESS_USERS_URL = BASE_URL + "business/users";
    public static final String BUSINESS_USER_COURSES_URL = BASE_URL + "business/user_courses";
    public static final String ADD_BUSINESS_USER_URL = BASE_URL + "business/add_user";
    public static final String EDIT_BUSINESS_USER_URL = BASE_URL + "business/edit_user";
}
