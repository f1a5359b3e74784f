/*
 * Maps the author of a review: display name, social image, user id, user type and a
 * social-connection value, each with a getter.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrirovanUser {
    @SerializedName("display_name")
    @Expose
    private String displayName;
    /**
     * Held as an int, not a boolean, and isSocialConnected() returns that int unchanged, so
     * callers compare it to a number.
     */
    @SerializedName("is_social_connected")
    @Expose
    private int isSocialConnected;
    @SerializedName("social_image")
    @Expose
    private String socialImage;
    @SerializedName("user_id")
    @Expose
    private int userId;
    @SerializedName("user_type")
    @Expose
    private String userType;

    public String getDisplayName() {
        return displayName;
    }

    public int isSocialConnected() {
        return isSocialConnected;
    }

    public String getSocialImage() {
        return socialImage;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserType() {
        return userType;
    }
}
