/*
 * Holds one review in app terms: a username, a comment, a rating, an id and when it was posted.
 * The full constructor parses the posting time from an ISO zoned date-time string. The Builder
 * fills only username, rating and comment, leaving the time null and the id 0.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.model;

import org.threeten.bp.ZonedDateTime;

public class Review {

    private ZonedDateTime postedDateTime;
    private String username;
    private String comment;
    private int rating;
    private int id;

    public static String SUBJECT = "AUTO_SUBJECT";

    public Review() {
    }

    public static class Builder {
        /**
         * One Review is shared for the builder's lifetime, so each build returns the same object,
         * and later setter calls change it.
         */
        private final Review review = new Review();

        public Builder setUsername(String username) {
            this.review.username = username;
            return this;
        }

        public Builder setRating(int rating) {
            this.review.rating = rating;
            return this;
        }

        public Builder setComment(String comment) {
            this.review.comment = comment;
            return this;
        }

        public Review build() {
            return review;
        }
    }

    public Review(String username, String comment, int rating, int votesDown, int votesUp, int id, String socialImage, String postedDateTime) {
        this.username = username;
        this.comment = comment;
        this.rating = rating;
        this.id = id;
        // Parsed with ThreeTenBP's ISO zoned format. For example, "2017-03-01T10:15:30Z" parses,
        // while a date with no time or offset makes the constructor throw.
        this.postedDateTime = ZonedDateTime.parse(postedDateTime);
    }

    /**
     * The stored int is widened, so a rating of 4 returns 4.0.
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
}
