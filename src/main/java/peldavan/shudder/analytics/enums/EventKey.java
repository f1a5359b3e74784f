/*
 * Parameter names for analytics payloads: each constant carries a readable label, such as "Media
 * Title" for MEDIA_TITLE, and toString returns it. AnalyticsEvents uses these labels as the
 * HashMap keys of every payload it builds, so editing a label changes the key that subscribers to
 * the analytics streams receive.
 */
package peldavan.shudder.analytics.enums;

public enum EventKey {
    BUTTON_PLACEMENT("Button Placement"),
    PAGE("Page"),
    SUB_PAGE("Sub Page"),
    PLAN_TYPE("Plan Type"),
    TITLE("Title"),
    MEDIA_TITLE("Media Title"),
    COLLECTION_TITLE("Collection Title"),
    MEDIA_TYPE("Media Type"),
    CAROUSEL_TYPE("Carousel Type"),
    SEASON("Season"),
    SERIES_TITLE("Series Title"),
    EPISODE("Episode"),
    MEMBERSHIP_PLAN("Membership Plan"),
    USER_EMAIL("User Email"),
    ACCOUNT_COUNTRY("Account Country"),
    SUBSCRIPTION_STATUS("Subscription Status"),
    SOURCE_PAGE("Source Page"),
    MASTER_TITLE("Master Title"),
    CAROUSEL_NAME("Carousel Name"),
    PAYMENT_METHOD("Payment Method"),
    EMAIL("Email"),
    USERNAME("Username"),
    TYPE("Type"),
    CHANNEL("Channel"),
    TITLE_ID("Title ID"),
    AUTO_PLAY_TYPE("AutoPlay Type");
    
    private final String name;
    
    EventKey(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return name;
    }
}
