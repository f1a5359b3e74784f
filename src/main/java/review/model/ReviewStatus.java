/*
 * Maps the status object of the review reply. Code and message have getters, while the error type
 * and image upload token are parsed but not exposed.
 */
package review.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewStatus {

    @SerializedName("code")
    @Expose
    private int code;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("error_type")
    @Expose
    private String errorType;

    @SerializedName("image_upload_token")
    @Expose
    private String imageUploadToken;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


}
