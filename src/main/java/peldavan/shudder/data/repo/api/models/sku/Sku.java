/*
 * Immutable product description as Gson maps it from JSON, with snake_case keys renamed to
 * camelCase fields. Apart from getters, the only rule is isAllowed, which tests a value against
 * the raw allowCsv text. denyCsv is stored and printed, but no code here uses it to decide
 * anything.
 */
package peldavan.shudder.data.repo.api.models.sku;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Sku {

    /**
     * Comma-separated allow list kept as raw text. When it is null, isAllowed lets every value
     * through.
     */
    @SerializedName("allow_csv")
    private final String allowCsv;

    private final String currency;

    @SerializedName("deny_csv")
    private final String denyCsv;

    private final String description;

    /**
     * duration and durationType are kept as raw ints; nothing in this class says which unit a
     * durationType value selects.
     */
    private final int duration;

    @SerializedName("duration_type")
    private final int durationType;

    @SerializedName("full_screen_image_url")
    private final String fullScreenImageUrl;

    @SerializedName("image_url")
    private final String imageUrl;

    /**
     * Stored as a float, so a price such as 4.99 is held only as the nearest binary value, not
     * exactly.
     */
    private final float price;

    private final boolean recurring;

    private final String sku;

    private final String title;

    /**
     * Trial length in whole seconds as an int; zero is the Java default when the key is absent
     * from the JSON.
     */
    @SerializedName("trial_seconds")
    private final int trialSeconds;

    public Sku(String allowCsv, String currency, String denyCsv, String description, int duration, int durationType,
               String fullScreenImageUrl, String imageUrl, float price, boolean recurring, String sku, String title,
               int trialSeconds) {
        this.allowCsv = allowCsv;
        this.currency = currency;
        this.denyCsv = denyCsv;
        this.description = description;
        this.duration = duration;
        this.durationType = durationType;
        this.fullScreenImageUrl = fullScreenImageUrl;
        this.imageUrl = imageUrl;
        this.price = price;
        this.recurring = recurring;
        this.sku = sku;
        this.title = title;
        this.trialSeconds = trialSeconds;
    }

    public String getAllowCsv() {
        return allowCsv;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDenyCsv() {
        return denyCsv;
    }

    public String getDescription() {
        return description;
    }

    public int getDuration() {
        return duration;
    }

    public int getDurationType() {
        return durationType;
    }

    public String getFullScreenImageUrl() {
        return fullScreenImageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getPrice() {
        return price;
    }

    public String getSku() {
        return sku;
    }

    public String getTitle() {
        return title;
    }

    public int getTrialSeconds() {
        return trialSeconds;
    }

    /**
     * Returns true when allowCsv is null, or when both strings are non-null and csvToCheck occurs
     * as a substring of allowCsv. The text is never split on commas. With allowCsv "US,CA", "US"
     * passes, "GB" fails, and the fragment "S,C" also passes. A null csvToCheck fails unless
     * allowCsv is null.
     */
    public boolean isAllowed(String csvToCheck) {
        return (allowCsv != null && csvToCheck != null && allowCsv.contains(csvToCheck)) || allowCsv == null;
    }

    public boolean isRecurring() {
        return recurring;
    }

    /**
     * Lists all thirteen fields, quoting the strings and leaving the numbers and the boolean
     * unquoted.
     */
    @Override
    public String toString() {
        return "Sku{" +
                "allowCsv='" + allowCsv + '\'' +
                ", currency='" + currency + '\'' +
                ", denyCsv='" + denyCsv + '\'' +
                ", description='" + description + '\'' +
                ", duration=" + duration +
                ", durationType=" + durationType +
                ", fullScreenImageUrl='" + fullScreenImageUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", price=" + price +
                ", recurring=" + recurring +
                ", sku='" + sku + '\'' +
                ", title='" + title + '\'' +
                ", trialSeconds=" + trialSeconds +
                '}';
    }
}
