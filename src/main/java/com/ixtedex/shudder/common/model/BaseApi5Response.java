/*
 * Holds the type and message fields shared by these responses, and flags an error when the type is
 * the literal Error.
 */
package com.ixtedex.shudder.common.model;

public class BaseApi5Response {
    private static final String ERROR = "Error";


    protected String type;
    private String message;


    public BaseApi5Response() {
    }

    public boolean hasError() {
        // The match is exact and case-sensitive, and a null type yields false.
        return ERROR.equals(type);
    }

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
