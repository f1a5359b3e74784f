/*
 * Base model for Api5 replies: type and message come from the response, and a type of exactly
 * Error marks the reply as failed.
 */
package com.common.android.lib.api5.model;

public class BaseApi5Response {
    private static final String ERROR = "Error";
    protected String type;
    private String message;

    public boolean hasError() {
        return ERROR.equals(type);
    }

    public BaseApi5Response() {
        super();
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
