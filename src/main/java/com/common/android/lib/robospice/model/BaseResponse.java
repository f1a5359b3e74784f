package com.common.android.lib.robospice.model;

/**
 * Base of the JSON responses: a failed request answers with type "Error" and a message telling
 * why (as api5's BaseApi5Response does).
 */
public class BaseResponse {
    private static final String ERROR = "Error";
    protected String type;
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
