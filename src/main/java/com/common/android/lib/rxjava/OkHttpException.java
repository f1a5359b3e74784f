/*
 * Checked exception that pairs a message, and optionally a cause, with an integer status code that
 * is fixed at construction and read through getStatusCode.
 */
package com.common.android.lib.rxjava;

public class OkHttpException extends Exception {
    private final int statusCode;

    public OkHttpException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public OkHttpException(int statusCode, String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
