/*
 * Error details from the IV service (message, type, numeric status), made a Throwable so they can
 * be passed along as a failure. getStatus maps the raw status onto the StatusCodes enum, and
 * IvStreamsResponse builds instances from parsed JSON maps or concurrency strings.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IvStreamsResponseError extends Throwable {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("type")
    private String type;

    @Expose
    @SerializedName("status")
    private Integer status;

    public IvStreamsResponseError(String message, String type, Integer status) {
        this.message = message;
        this.type = type;
        this.status = status;
    }

    /**
     * Overrides Throwable so the returned text is this field, which the constructor sets without
     * passing it to the superclass.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * A null status gives UNKNOWN, and so does any code not listed, such as 500.
     */
    public IvStreamsResponseError.StatusCodes getStatus() {

        if (status == null) {
            return StatusCodes.UNKNOWN;
        }
        switch (status) {
            case 1:
                return StatusCodes.USER_CONCURRENCY_MAX;
            case 401:
                return StatusCodes.USER_MUST_BE_REGISTERED;
            case 402:
                return StatusCodes.USER_MUST_BE_PREMIUM;
            case 403:
                return StatusCodes.ACCES_DENIED;
            case 404:
                return StatusCodes.NOT_FOUND;
            default:
                return StatusCodes.UNKNOWN;
        }
    }

    /**
     * The raw number, which may be null, unlike getStatus.
     */
    public Integer getStatusCode() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * getCode returns these numbers; 1 is what IvStreamsResponse stores for concurrency strings.
     */
    public enum StatusCodes {
        UNKNOWN(0),
        USER_CONCURRENCY_MAX(1),
        USER_MUST_BE_REGISTERED(401),
        USER_MUST_BE_PREMIUM(402),
        ACCES_DENIED(403),
        NOT_FOUND(404);

        private final int status;

        StatusCodes(int status) {
            this.status = status;
        }

        public int getCode() {
            return status;
        }

    }
}
