package com.ixtedex.shudder.common.infinitevideo.reviews.model;

/**
 * The outcome of posting a review or rating: whether it succeeded, with the server's code and
 * message.
 */
public class ReviewStatus {
    private final boolean success;
    private final int code;
    private final String message;

    public ReviewStatus(boolean success, int code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }
}
