/*
 * One row of the business user list; status is its only non-final field, so an edit can change it
 * in place.
 */
package app.user.data.model;

public class UserListItem {
    public final String id;
    public final String name;
    public final String image;
    public final String email;
    public String status;

    public UserListItem(String id, String name, String image, String email, String status) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.email = email;
        this.status = status;
    }
}
