/*
 * Carries one error taken from IvStreamsResponse: getError there builds it from the raw error
 * field, and getStatus here turns the numeric status into a StatusCodes constant that callers can
 * switch on. It extends Throwable so it can be thrown or passed where an error is expected.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IvStreamsResponseError extends Throwable{
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("status")
    private Integer status;

    public IvStreamsResponseError(String message, String  type, Integer status) {
        this.message = message;
        this.type = type;
        this.status = status;
    }
    /**
     * Overridden because the constructor never passes the message to Throwable; without it
     * getMessage would return null instead of the server text.
     */
    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The raw value, which may be null, unlike getStatus, which falls back to UNKNOWN.
     */
    public Integer getStatusCode() {
        return status;
    }

    /**
     * Maps the raw status onto StatusCodes, and codes not listed give UNKNOWN, as does a missing
     * status.
     */
    public StatusCodes getStatus() {

        if (status == null) {
            return StatusCodes.UNKNOWN;
        }
        switch (status){
            case 401: return StatusCodes.USER_MUST_BE_REGISTERED;
            case 402: return StatusCodes.USER_MUST_BE_PREMIUM;
            case 403: return StatusCodes.ACCES_DENIED;
            case 404: return StatusCodes.NOT_FOUND;
            // Status 1 is the value IvStreamsResponse.getError gives to concurrency strings, so
            // that case maps back to the same constant here.
            case 1: return StatusCodes.USER_CONCURRENCY_MAX;

            default:
                return StatusCodes.UNKNOWN;
        }
    }

    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * Each constant keeps the raw status that getStatus maps to it, and getCode returns that
     * value, e.g. USER_MUST_BE_PREMIUM.getCode() is 402. UNKNOWN's 0 has no case of its own.
     */
    public enum StatusCodes {
        UNKNOWN(0),
        USER_CONCURRENCY_MAX(1),
        USER_MUST_BE_REGISTERED(401),
        USER_MUST_BE_PREMIUM(402),
        ACCES_DENIED(403),
        NOT_FOUND(404);



        private final int status;
        StatusCodes(int status){
            this.status = status;
        }

        public int getCode() {
            return status;
        }
    }
}
