/*
 * Builds the GET URL for one server call from a request type and a set of loose string parameters.
 * A caller picks the constructor that matches its call and passes a type name, and the constructor
 * stores the values in public fields. buildUrl then compares requestType with each known name and
 * joins the matching ApiEndpoints constant with a query string made from those fields. Many
 * request types reuse a field to carry a different value than its name suggests, so the caller's
 * constructor arguments must follow the order each branch of buildUrl reads. The "recommended"
 * request reads the stored user id from the app's preferences instead of from a field.
 */
package app.api;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import app.endpoints.ApiEndpoints;

import com.yeha.android.App;

/**
 * One object describes one call. Every field is public and mutable, so a caller may set or
 * overwrite any parameter after construction and before calling buildUrl.
 */
public class ApiRequest extends BaseRequest {
    /**
     * Starts as "" rather than null so that the isEmpty check in the UPDATE_PROFILE branch works.
     * Only the constructors that take a category change it.
     */
    public String categoryId="";
    /**
     * Chooses the branch in buildUrl by a case-insensitive match. It must not be null, because
     * buildUrl calls equalsIgnoreCase on it first.
     */
    public String requestType;

    public String email, userName, socialId;
    public String password;
    public String userId;
    public String courseId;
    public String notes;
    public String lectureId;
    public String sectionId;
    public String deviceId;
    public String socialType;
    public String firstName;
    public String socialLastName, socialFirstName;
    public String lastName;
    public String socialProvider;
    public String phone, dob;
    public String content;
    public String rating;
    /**
     * In the profile constructors this field carries the about-me text, which UPDATE_PROFILE sends
     * as the announcement parameter. FILTER_COURSELIST sends it as sort_by.
     */
    public String sortBy;
    /**
     * Holds the settings value for profile updates and the page number for FILTER_COURSELIST.
     */
    public String splPromotion;


    /**
     * Sets only the type and leaves every other field null, apart from categoryId. It suits
     * CURRENCY, which needs no parameters.
     */
    public ApiRequest(String requestType){
        this.requestType=requestType;
    }
    /**
     * For CURRICULUM, REVIEW, ABOUT_AUTHOR and STUDENTS_ENROLLED, the second argument is the
     * course id, because those branches read userId as course_id.
     */
    public ApiRequest(String requestType, String userId){
        this.requestType=requestType;
        this.userId=userId;
    }


    /**
     * Takes the course id before the user id, which is the reverse of the order in which the URLs
     * print them.
     */
    public ApiRequest(String requestType, String courseId, String userId){
        this.requestType=requestType;
        this.userId=userId;
        this.courseId=courseId;
    }

    /**
     * Used for LOGIN. The context argument is accepted but not stored.
     */
    public ApiRequest(String requestType, String requestEmail, String requestPassword, Context context) {
        this.email = requestEmail;
        this.password = requestPassword;
        this.requestType = requestType;
    }

    /**
     * content carries the free text or the extra id that the branch needs. For example, it is the
     * announcement text for ADD_ANNOUNCEMENT, the page number for MYCOURSE and the status for
     * WISHLIST.
     */
    public ApiRequest(String requestType, String requestCourseId, String requestUserId, String requestContent) {
        this.requestType = requestType;
        this.userId = requestUserId;
        this.courseId = requestCourseId;
        this.content=requestContent;
    }

    /**
     * rating is often not a rating. It is the announcement id for EDIT_ANNOUNCEMENT, the issue
     * type for REPORT_ABUSE, the reply text for ADD_REPLY and EDIT_REPLY, and the password
     * confirmation for CHANGE_PWD.
     */
    public ApiRequest(String requestType, String requestCourseId, String requestUserId, String requestContent, String requestRating) {
        this.requestType = requestType;
        this.userId = requestUserId;
        this.courseId = requestCourseId;
        this.content=requestContent;
        this.rating=requestRating;
    }

    /**
     * SAVE_NOTES reads these fields by their names. ADD_DISCUSSION instead treats notes as the
     * title, lectureId as the body and sectionId as the lecture id, and EDIT_DISCUSSION treats
     * sectionId as the discussion id.
     */
    public ApiRequest(String requestType, String courseId, String userId, String notes, String lectureId, String sectionId) {
        this.requestType = requestType;
        this.userId = userId;
        this.courseId = courseId;
        this.notes = notes;
        this.lectureId = lectureId;
        this.sectionId = sectionId;

    }

    /**
     * Registration data. The context argument is not kept, and the category goes into categoryId
     * for the REGISTER query.
     */
    public ApiRequest(String requestType, String requestFirstName, String requestLastName, String requestUserName, String requestEmail, String requestPassword, Context context, String requestDob, String requestPhone, String requestCategory) {
        this.email = requestEmail;
        this.password = requestPassword;
        this.requestType = requestType;
        this.firstName = requestFirstName;
        this.lastName = requestLastName;
        this.userName = requestUserName;
        this.dob = requestDob;
        this.phone = requestPhone;
        this.categoryId = requestCategory;
    }

    /**
     * Profile update without phone, birth date or category. categoryId stays "", so UPDATE_PROFILE
     * takes the branch that has no category_id.
     */
    public ApiRequest(String requestType, String requestUserId, String requestFirstName, String requestLastName, String requestUserName, String requestAboutMe, String settings ){
        this.requestType = requestType;
        this.userId = requestUserId;
        this.firstName = requestFirstName;
        this.lastName = requestLastName;
        this.userName = requestUserName;
        this.sortBy = requestAboutMe;
        this.splPromotion = settings;
    }

    /**
     * Stores the names in socialFirstName and socialLastName, which only SOCIAL_CHECK reads. The
     * plain firstName and lastName fields stay unset.
     */
    public ApiRequest(String requestType, String requestSocialId, String requestSocialProvider, String requestFirstName, String requestLastName, String requestEmail, String requestUserName, String requestDeviceId) {
        this.requestType = requestType;
        this.socialId = requestSocialId;
        this.socialProvider = requestSocialProvider;
        this.socialFirstName = requestFirstName;
        this.socialLastName = requestLastName;
        this.email = requestEmail;
        this.userName = requestUserName;
    }

    /**
     * Social registration. The email comes second in the argument list, but SOCIAL_REGISTER reads
     * each field by its name, so only the argument order matters to the caller.
     */
    public ApiRequest(String requestType, String requestEmail, String requestFirstName, String requestLastName, String requestUserName, String requestPassword, String requestSocialId, String requestSocialType, String requestDeviceId) {
        this.requestType = requestType;
        this.firstName = requestFirstName;
        this.lastName = requestLastName;
        this.userName = requestUserName;
        this.password=requestPassword;
        this.socialId=requestSocialId;
        this.socialType=requestSocialType;
        this.deviceId=requestDeviceId;
        this.email=requestEmail;
    }

    /**
     * Differs from the next constructor only by a trailing double, and that double is not stored.
     * Because categoryId keeps its default "", UPDATE_PROFILE leaves out category_id.
     */
    public ApiRequest(String requestType, String userId, String firstName, String lastName, String userName, String aboutMe, String splPromotion, String dob, String phone, double rat) {
        this.requestType = requestType;
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userName = userName;
        this.sortBy = aboutMe;
        this.splPromotion = splPromotion;
        this.dob = dob;
        this.phone = phone;

    }

    /**
     * Passing a non-empty catId makes UPDATE_PROFILE add category_id. Passing "" gives the same
     * URL as the constructor above.
     */
    public ApiRequest(String requestType, String userId, String firstName, String lastName, String userName, String aboutMe, String splPromotion, String dob, String phone,String catId) {
        this.requestType = requestType;
        this.userId = userId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userName = userName;
        this.sortBy = aboutMe;
        this.splPromotion = splPromotion;
        this.dob = dob;
        this.phone = phone;
        this.categoryId = catId;
    }

    /**
     * Runs a single if/else chain that stops at the first type that matches. Free-text values go
     * through Uri.encode, while ids, page numbers and statuses are concatenated as they are, so
     * they must already be URL-safe.
     */
    @Override
    public String buildUrl() {
        // Every matching branch assigns this value, and the single return at the end hands it
        // back.
        String requestUrl="";

        // Returns the constant endpoint at once, with no query string.
        if (requestType.equalsIgnoreCase("CURRENCY")){
            return ApiEndpoints.CURRENCY_URL;
        }else if (requestType.equalsIgnoreCase("LOGIN")) {
            // Email and password are percent-encoded. The device fields are fixed literals and do
            // not come from deviceId.
            requestUrl=ApiEndpoints.LOGIN_URL+"?email="+Uri.encode(email)+"&password="+Uri.encode(password)+"&device_id="+"YOUR_DEVICE_ID"+"&device_type="+"android";
        } else if (requestType.equalsIgnoreCase("REGISTER")) {
            Log.e("APICallRegsiter", "APICallRegsiter: "+categoryId);
            requestUrl=ApiEndpoints.REGISTER_URL+"?first_name="+ Uri.encode(firstName)+"&last_name="+
                    Uri.encode(lastName)+"&username="+
                    Uri.encode(userName)+"&email="+Uri.encode(email)+"&phone="+Uri.encode(phone)+"&dob="+Uri.encode(dob)+"&category_id="+categoryId+"&password="+Uri.encode(password)+"&device_id="+"YOUR_DEVICE_ID";
        } else if (requestType.equalsIgnoreCase("FEAT_MOST_LATEST")){
            // The parameter is left out only when userId equals exactly "". For example, "" gives
            // the bare FEATURED_URL, and "42" gives "?user_id=42".
            if ("".equals(userId)){
                requestUrl=ApiEndpoints.FEATURED_URL;
            }
            else
                requestUrl=ApiEndpoints.FEATURED_URL+"?user_id="+userId;
        } else if (requestType.equalsIgnoreCase("CATEGORIES_LIST")) {
            requestUrl=ApiEndpoints.CATEGORIES_URL+"?user_id="+userId;
        }else if (requestType.equalsIgnoreCase("BUYFREE")){
            requestUrl=ApiEndpoints.BUY_FREE_URL+"?course_id="+courseId+"&user_id="+userId;
        }

        else if (requestType.equalsIgnoreCase("COURSE_OVERVIEW")) {
            requestUrl=ApiEndpoints.COURSE_OVERVIEW_URL+"?course_id="+courseId+"&user_id="+userId;
        }
        // these requests carry the course id in userId
        else if (requestType.equalsIgnoreCase("CURRICULUM")) {
            requestUrl=ApiEndpoints.CURRICULUM_URL+"?course_id="+userId;
        }
        else if (requestType.equalsIgnoreCase("REVIEW")) {
            requestUrl=ApiEndpoints.REVIEW_URL+"?course_id="+userId;
        }
        else if (requestType.equalsIgnoreCase("ABOUT_AUTHOR")) {
            requestUrl=ApiEndpoints.ABOUT_AUTHOR_URL+"?course_id="+userId;
        }else if (requestType.equalsIgnoreCase("TRENDING")){
            requestUrl=ApiEndpoints.TRENDING_URL+"?user_id="+userId;
        }

        else if (requestType.equalsIgnoreCase("SUBSCRIBED_CURRICULUM")) {
            requestUrl=ApiEndpoints.SUBSCRIBED_CURRICULUM_URL+"?course_id="+courseId+"&user_id="+userId;
        }

        else if (requestType.equalsIgnoreCase("STUDENTS_ENROLLED")) {
            requestUrl=ApiEndpoints.STUDENTS_ENROLLED_URL+"?course_id="+userId;
        }

        else if (requestType.equalsIgnoreCase("ADD_ANNOUNCEMENT")) {
            // Only the announcement text is encoded. courseId and userId go into the URL raw.
            requestUrl=ApiEndpoints.ADD_ANNOUNCEMENT_URL+"?course_id="+courseId+"&user_id="+userId+"&announcement="+ Uri.encode(content);
        }else if (requestType.equalsIgnoreCase("ANNOUNCEMENTS")) {
              requestUrl = ApiEndpoints.ANNOUNCEMENTS_URL + "?course_id=" + courseId + "&user_id=" + userId;
        }else if (requestType.equalsIgnoreCase("EDIT_ANNOUNCEMENT")) {
            // rating supplies announcement_id here.
            requestUrl = ApiEndpoints.EDIT_ANNOUNCEMENT_URL + "?course_id=" + courseId + "&user_id=" + userId + "&announcement=" + Uri.encode(content) + "&announcement_id=" + rating ;
        }else if (requestType.equalsIgnoreCase("DEL_ANNOUNCEMENT")) {
            // courseId holds the announcement id, so this call needs no course.
            requestUrl = ApiEndpoints.DELETE_ANNOUNCEMENT_URL + "?announcement_id=" + courseId + "&user_id=" + userId;
        }else if (requestType.equalsIgnoreCase("FORGOT_PWD")) {
            // userId carries the email address, and it is encoded because it can contain
            // characters such as '@' or '+'.
            requestUrl = ApiEndpoints.FORGOT_PASSWORD_URL + "?email_id=" + Uri.encode(userId) ;
        }else if (requestType.equalsIgnoreCase("GET_RATING_REVIEW")) {
            requestUrl = ApiEndpoints.GET_RATING_REVIEW_URL + "?course_id=" + courseId + "&user_id=" + userId;
        }else if (requestType.equalsIgnoreCase("EDIT_RATING_REVIEW")) {
            requestUrl = ApiEndpoints.RATING_REVIEW_URL + "?course_id=" + courseId + "&user_id=" + userId + "&review_text=" + Uri.encode(content) + "&rating="+ rating;
        }
        else if (requestType.equalsIgnoreCase("DEL_RATING_REVIEW")) {
            requestUrl = ApiEndpoints.DELETE_RATING_REVIEW_URL + "?course_id=" + courseId + "&user_id=" + userId ;
        }else if (requestType.equalsIgnoreCase("ADD_RATING_REVIEW")) {
            // Builds the same URL as EDIT_RATING_REVIEW on the same endpoint, so the server cannot
            // tell the two types apart from the URL.
            requestUrl = ApiEndpoints.RATING_REVIEW_URL + "?course_id=" + courseId + "&user_id=" + userId + "&review_text=" + Uri.encode(content) + "&rating="+ rating;
        }else if (requestType.equalsIgnoreCase("REPORT_ABUSE")) {
            // Both the details text in content and the issue type in rating are encoded.
            requestUrl = ApiEndpoints.REPORT_ABUSE_URL + "?course_id=" + courseId + "&user_id=" + userId + "&details=" + Uri.encode(content) + "&issue_type="+ Uri.encode(rating);
        }
        //discussion
        else if (requestType.equalsIgnoreCase("VIEW_DISCUSSIONS")) {
            requestUrl = ApiEndpoints.VIEW_DISCUSSIONS_URL + "?course_id=" + courseId + "&user_id=" + userId;
        }else if (requestType.equalsIgnoreCase("SEARCH_DISCUSSIONS")) {
            requestUrl = ApiEndpoints.SEARCH_DISCUSSIONS_URL + "?course_id=" + courseId + "&user_id=" + userId + "&dis_search=" + Uri.encode(content);
        }else if (requestType.equalsIgnoreCase("ADD_DISCUSSION")) {
            // notes and lectureId are encoded because they hold the title and the body. sectionId
            // is a lecture id and is sent raw.
            requestUrl = ApiEndpoints.ADD_DISCUSSION_URL + "?course_id=" + courseId + "&user_id=" + userId + "&desc_title=" +Uri.encode(notes) + "&desc_cnt=" + Uri.encode(lectureId) + "&lecture_id=" + sectionId;
        }else if (requestType.equalsIgnoreCase("EDIT_DISCUSSION")) {
            requestUrl = ApiEndpoints.EDIT_DISCUSSION_URL + "?course_id=" + courseId + "&user_id=" + userId + "&desc_title=" +Uri.encode(notes) + "&desc_cnt=" + Uri.encode(lectureId) + "&discussion_id=" + sectionId;
        }else if (requestType.equalsIgnoreCase("ADD_REPLY")) {
            // content is the discussion id, sent raw, and rating holds the reply text, which is
            // encoded.
            requestUrl = ApiEndpoints.ADD_REPLY_URL + "?course_id=" + courseId + "&user_id=" + userId + "&discussion_id=" +content + "&reply_cmt=" + Uri.encode(rating);
        }else if (requestType.equalsIgnoreCase("EDIT_REPLY")) {
            requestUrl = ApiEndpoints.EDIT_REPLY_URL + "?course_id=" + courseId + "&user_id=" + userId + "&reply_id=" +content + "&reply_cmt=" + Uri.encode(rating);
        }else if (requestType.equalsIgnoreCase("DEL_DIS_REPLY")) {
            // courseId tells whether a reply or a whole discussion is deleted
            if (courseId.contains("reply"))
                requestUrl = ApiEndpoints.DELETE_REPLY_URL + "?user_id=" + userId + "&reply_id="+ content;
            else
                requestUrl = ApiEndpoints.DELETE_DISCUSSION_URL + "?user_id=" + userId + "&discussion_id="+ content;
        }else if (requestType.equalsIgnoreCase("VIEW_REPLY")) {
            // userId carries the discussion id.
            requestUrl = ApiEndpoints.VIEW_REPLY_URL + "?course_id=" + courseId + "&discussion_id=" +userId;
        }


        else if (requestType.equalsIgnoreCase("CHANGE_PWD")) {
            // courseId is the user id, userId is the current password, content is the new password
            // and rating is the confirmation. All three passwords are encoded.
            requestUrl=ApiEndpoints.CHANGE_PASSWORD_URL+"?user_id="+courseId+"&current_password="+Uri.encode(userId)+"&password="+Uri.encode(content)+"&password_confirmation="+Uri.encode(rating);
        } else if (requestType.equalsIgnoreCase("GET_PROFILE")) {
            requestUrl=ApiEndpoints.GET_PROFILE_URL+"?user_id="+userId;
        }else if (requestType.equalsIgnoreCase("UPDATE_PROFILE")) {
            // With the default "" this takes the first form. For example, catId "7" from the
            // ten-string constructor adds "&category_id=7" before spl_promotion. A null categoryId
            // would throw here.
            if (categoryId.isEmpty()){
                requestUrl=ApiEndpoints.UPDATE_PROFILE_URL+"?user_id="+userId+"&first_name="+
                        Uri.encode(firstName)+"&last_name="+
                        Uri.encode(lastName)+"&user_name="+
                        Uri.encode(userName)+"&announcement="+
                        Uri.encode(sortBy)+"&phone="+Uri.encode(phone)+"&dob="+Uri.encode(dob)+"&spl_promotion="+splPromotion;
            }else {
                requestUrl=ApiEndpoints.UPDATE_PROFILE_URL+"?user_id="+userId+"&first_name="+
                        Uri.encode(firstName)+"&last_name="+
                        Uri.encode(lastName)+"&user_name="+
                        Uri.encode(userName)+"&announcement="+
                        Uri.encode(sortBy)+"&phone="+Uri.encode(phone)+"&dob="+Uri.encode(dob)+"&category_id="+categoryId+"&spl_promotion="+splPromotion;

            }



        }else if (requestType.equalsIgnoreCase("CHANGE_EMAIL")) {
            // courseId is the user id, userId is the new email and content is the password.
            requestUrl=ApiEndpoints.CHANGE_EMAIL_URL+"?user_id="+courseId+"&email="+Uri.encode(userId)+"&password="+Uri.encode(content);
        }
        else if (requestType.equalsIgnoreCase("DELETE_ACCOUNT")) {
            requestUrl=ApiEndpoints.DELETE_ACCOUNT_URL+"?user_id="+userId;
        }
        else if (requestType.equalsIgnoreCase("STATUS_UPDATE")) {
            // content is the status and rating is the lecture id, and both are sent raw.
            requestUrl = ApiEndpoints.STATUS_UPDATE_URL + "?course_id=" + courseId + "&user_id=" + userId+"&status=" + content+"&lecture_id=" + rating;
        }else if (requestType.equalsIgnoreCase("QUIZ_RESULT")) {
            requestUrl=ApiEndpoints.QUIZ_RESULT_URL+"?course_id="+courseId+"&user_id="+userId+"&question_id="+content+"&answer_id="+rating;
        }else if (requestType.equalsIgnoreCase("QUIZ_QUES")) {
            requestUrl = ApiEndpoints.QUIZ_QUESTIONS_URL + "?course_id=" + courseId + "&user_id=" + userId+"&lecture_id=" + content;
        }else if (requestType.equalsIgnoreCase("DELETE_NOTES")) {
            requestUrl=ApiEndpoints.DELETE_NOTES_URL+"?note_id="+courseId+"&user_id="+userId;
        }else if (requestType.equalsIgnoreCase("DLD_NOTES")) {
            requestUrl=ApiEndpoints.DOWNLOAD_NOTES_URL+"?course_id="+courseId+"&user_id="+userId+"&lecture_id="+ content;
        } else if (requestType.equalsIgnoreCase("SAVE_NOTES")) {
            requestUrl=ApiEndpoints.SAVE_NOTES_URL+"?course_id="+courseId+"&user_id="+userId+"&notes="+Uri.encode(notes)+"&lecture_id="+lectureId+"&section_id="+sectionId;
        }else if (requestType.equalsIgnoreCase("MYCOURSE")) {
            // courseId is the list type, and it is encoded. content is the page number.
            requestUrl = ApiEndpoints.MY_COURSE_URL + "?type=" + Uri.encode(courseId) + "&user_id=" + userId + "&page_no=" + content;
        }else if (requestType.equalsIgnoreCase("SEARCH_COURSELIST")) {
            requestUrl = ApiEndpoints.SEARCH_COURSE_URL + "?course_search=" + Uri.encode(courseId) + "&user_id=" + userId + "&page_no=" + content;
        }else if (requestType.equalsIgnoreCase("COURSE")) {
            requestUrl = ApiEndpoints.COURSE_URL + "?type=" + Uri.encode(courseId) + "&user_id=" + userId + "&page_no=" + content;
        }else if (requestType.equalsIgnoreCase("SET_FEAT_UNFEAT")) {
            requestUrl = ApiEndpoints.SET_FEATURED_URL + "?course_id=" + courseId + "&user_id=" + userId + "&status=" + content;
        }else if (requestType.equalsIgnoreCase("FILTER_COURSELIST")) {
            // Reads the profile fields for filter values: firstName is the category id, lastName
            // the price, userName the instruction level, sortBy the sort order and splPromotion
            // the page. Only the level and the sort order are encoded.
            requestUrl = ApiEndpoints.FILTER_COURSE_URL + "?user_id=" + userId + "&category_id=" + firstName + "&price=" + lastName+"&instruction_level=" + Uri.encode(userName)+"&sort_by=" + Uri.encode(sortBy)+"&page_no=" + splPromotion;
        }else if (requestType.equalsIgnoreCase("COURSE_WISHLIST")) {
            // courseId carries the page number here.
            requestUrl = ApiEndpoints.COURSE_WISHLIST_URL + "?user_id=" + userId + "&page_no="+ courseId;
        }else if (requestType.equalsIgnoreCase("WISHLIST")) {
            requestUrl = ApiEndpoints.WISHLIST_URL + "?course_id=" + courseId + "&user_id=" + userId + "&status=" + content;
        }else if (requestType.equalsIgnoreCase("SOCIAL_CHECK")) {
            requestUrl = ApiEndpoints.SOCIAL_CHECK_URL + "?email=" + Uri.encode(email) + "&first_name=" + Uri.encode(socialFirstName) + "&last_name=" + Uri.encode(socialLastName) + "&id=" + socialId + "&social_type=" + Uri.encode(socialProvider) + "&username="+ Uri.encode(userName);
        }else if (requestType.equalsIgnoreCase("SOCIAL_LOGIN")) {
            // courseId carries the email and userId carries the social type.
            requestUrl =ApiEndpoints.SOCIAL_LOGIN_URL+"?email_id="+Uri.encode(courseId)+"&social_type="+ Uri.encode(userId);
        }
        else if (requestType.equalsIgnoreCase("SOCIAL_REGISTER")) {
            requestUrl = ApiEndpoints.SOCIAL_REGISTER_URL + "?email=" + Uri.encode(email) + "&firstname=" + Uri.encode(firstName) + "&lastname=" + Uri.encode(lastName) + "&username=" + Uri.encode(userName) + "&password=" + Uri.encode(password) + "&social_id=" + socialId + "&social_type=" + Uri.encode(socialType) + "&device_id="+ deviceId;
        } else if (requestType.equalsIgnoreCase("recommended")) {
            // Ignores every field and reads "user_id" from the app preferences, which default to
            // "", so an empty default still gives "user_id=" with no value.
            requestUrl = ApiEndpoints.BASE_URL+"user/"+"recommendation_courses?user_id="+ App.getInstance().getPreferences().getString("user_id", "");
        } else{
            // Any type that no branch matches gives an empty string, so callers must check for ""
            // before they send the request.
            return "";
        }
        // Reached only after a matching branch has set requestUrl, because CURRENCY and unknown
        // types return earlier.
        return requestUrl;
    }
}
