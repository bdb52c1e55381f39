/*
 * Immutable row for one of a user's courses in the user detail list. The percentage is kept as
 * text and shown through the course_percentage string, and assignedDate is shown as given.
 */
package app.user.data.model;

public class CourseItem {
    public final String id;
    public final String title;
    public final String image;
    public final String percentage;
    public final String assignedDate;
    public final String subtitle;

    public CourseItem(String id, String title, String image, String percentage, String assignedDate, String subtitle) {
        this.id = id;
        this.title = title;
        this.image = image;
        this.percentage = percentage;
        this.assignedDate = assignedDate;
        this.subtitle = subtitle;
    }
}
