/*
 * Maps the reviewer object nested in each review. Only display name and social image are exposed,
 * and is_social_connected is read as an int rather than a boolean.
 */
package review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewUser {

    @SerializedName("user_id")
    @Expose
    private int userId;

    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("social_image")
    @Expose
    private String socialImage;

    @SerializedName("is_social_connected")
    @Expose
    private int isSocialConnected;

    @SerializedName("user_type")
    @Expose
    private String userType;

    public String getDisplayName() {
        return displayName;
    }

    public String getSocialImage() {
        return socialImage;
    }
}
