/*
 * Immutable row for one business package, filled from one entry of the API's result array in
 * BusinessPackage. Price and user count stay as the text the API sent, so nothing is parsed as a
 * number here.
 */
package app.model;

public class BusinessPackageItem {
    public final String packageId;
    public final String currency;
    public final String price;
    public final String planName;
    public final String description;
    public final String userCount;

    public BusinessPackageItem(String packageId, String currency, String price, String planName, String description, String userCount) {
        this.packageId = packageId;
        this.currency = currency;
        this.price = price;
        this.planName = planName;
        this.description = description;
        this.userCount = userCount;
    }
}
