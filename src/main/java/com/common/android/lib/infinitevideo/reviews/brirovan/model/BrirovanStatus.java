/*
 * Maps the status block of a review reply: a numeric code, an error type, a message and an image
 * upload token, each read through a getter.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrirovanStatus {

    /**
     * An int, so a reply without a code key leaves it at 0.
     */
    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("error_type")
    @Expose
    private String errorType;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("image_upload_token")
    @Expose
    private String imageUploadToken;

    public int getCode() {
        return code;
    }

    public String getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }

    public String getImageUploadToken() {
        return imageUploadToken;
    }
}
