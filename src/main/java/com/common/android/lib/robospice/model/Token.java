package com.common.android.lib.robospice.model;

/**
 * JSON body for the user token request.
 */
public class Token {

    /**
     * Gson serializes this as a body of the form {"token": ...}, using the field name.
     */
    String token;

    public Token(String token) {
        this.token = token;
    }
}
