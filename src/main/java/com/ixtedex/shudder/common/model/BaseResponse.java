package com.ixtedex.shudder.common.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson base of the API responses: the success flag and message that every response may carry. A
 * response reports an error only when its success flag says "false".
 */
public class BaseResponse {
    @SerializedName("success")
    @Expose
    private String success;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("maintenance")
    @Expose
    private boolean maintenance;

    public BaseResponse() {
    }

    public BaseResponse(String success, String message) {
        this.success = success;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public boolean isInMaintenance() {
        return maintenance;
    }

    public boolean hasError() {
        return "false".equalsIgnoreCase(success);
    }
}
