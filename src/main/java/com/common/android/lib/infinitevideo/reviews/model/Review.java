/*
 * Review model built in one of two ways: the full constructor takes service values and parses the
 * creation timestamp, or the Builder sets only the username, rating and comment, which leaves the
 * id at 0 and the date null.
 */
package com.common.android.lib.infinitevideo.reviews.model;

import org.threeten.bp.ZonedDateTime;

public class Review {

    /**
     * Public, static and non-final, so one value is shared by all instances and can be reassigned;
     * nothing in this class reads it.
     */
    public static String SUBJECT = "AUTO_SUBJECT";
    private String username;
    private String comment;
    private int rating;
    private ZonedDateTime postedDateTime;
    private int id;

    public Review(String displayName, String content, int score, int votesDown, int votesUp, int id, String socialImage, String createdAt) {
        this.username = displayName;
        this.comment = content;
        this.rating = score;
        this.id = id;
        // ZonedDateTime.parse needs ISO text with an offset or zone; null or other text throws,
        // which fails the whole page conversion.
        postedDateTime = ZonedDateTime.parse(createdAt);
    }

    public Review() {

    }

    /**
     * The stored int is widened to float.
     */
    public float getRating() {
        return rating;
    }

    public int getId() {
        return id;
    }

    public String getComment() {
        return comment;
    }

    public String getUsername() {
        return username;
    }

    public ZonedDateTime getPostedZonedDateTime() {
        return postedDateTime;
    }

    public static class Builder {

        /**
         * Every setter changes this one Review, and build returns the same instance each time, so
         * setters called after build change objects already handed out.
         */
        private final Review review;

        public Builder() {
            review = new Review();
        }

        public Builder setUsername(String username) {
            review.username = username;
            return this;
        }

        public Builder setRating(int rating) {
            review.rating = rating;
            return this;
        }

        public Builder setComment(String comment) {
            review.comment = comment;
            return this;
        }

        public Review build() {
            return review;
        }

    }

}
