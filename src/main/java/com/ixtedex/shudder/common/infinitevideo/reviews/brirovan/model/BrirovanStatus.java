/*
 * Gson model of the status block on a Brirovan reply: a numeric code, an error type, a message and
 * an image upload token. If a key is missing, code stays 0 and the strings stay null.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BrirovanStatus {

    @SerializedName("code")
    @Expose
    private int code;
    @SerializedName("error_type")
    @Expose
    private String errorType;
    /**
     * The message is returned exactly as parsed. Nothing in this class trims it or checks it for
     * null.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("image_upload_token")
    @Expose
    private String imageUploadToken;

    /**
     * @return The code
     */
    public int getCode() {
        return code;
    }

    /**
     * @return The errorType
     */
    public String getErrorType() {
        return errorType;
    }

    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @return The imageUploadToken
     */
    public String getImageUploadToken() {
        return imageUploadToken;
    }

}
