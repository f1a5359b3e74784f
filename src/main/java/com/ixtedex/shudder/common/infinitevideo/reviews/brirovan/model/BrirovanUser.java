/*
 * Gson model of the user attached to a review: a display name, a social image, a user id and type,
 * and a social-connection flag. Keys missing from the JSON leave the ints at 0 and the strings
 * null.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BrirovanUser {

    /**
     * Held as an int, not a boolean, so its getter returns the number exactly as sent.
     */
    @SerializedName("is_social_connected")
    @Expose
    private int isSocialConnected;

    @SerializedName("user_type")
    @Expose
    private String userType;

    /**
     * Display name as given by the API, with no trimming or formatting applied here.
     */
    @SerializedName("display_name")
    @Expose
    private String displayName;

    @SerializedName("social_image")
    @Expose
    private String socialImage;

    @SerializedName("user_id")
    @Expose
    private int userId;

    /**
     * @return The displayName
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * @return The socialImage
     */
    public String getSocialImage() {
        return socialImage;
    }

    /**
     * @return The userId
     */
    public int getUserId() {
        return userId;
    }

    public int isSocialConnected() {
        return isSocialConnected;
    }

    public String getUserType() {
        return userType;
    }
}
