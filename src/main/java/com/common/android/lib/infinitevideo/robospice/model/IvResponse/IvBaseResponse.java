package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Base of the responses that may answer a 200 with an error: type "Error" and a message telling
 * why.
 */
public class IvBaseResponse {
    private static final String ERROR = "Error";

    @SerializedName("type")
    @Expose
    protected String type;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * Only a type of exactly "Error" counts; a null or differently cased type is not an error.
     */
    public boolean hasError() {
        return ERROR.equals(type);
    }

    public String getMessage() {
        return message;
    }
}
