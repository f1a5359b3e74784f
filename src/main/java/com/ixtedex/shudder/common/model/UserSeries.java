/*
 * Models the user's state for one series as deserialized by Gson: queue membership, fan status,
 * watched episodes and the user's review. UserEpisodeList reads episodes from here to merge with
 * the catalog and to pick a resume point. extractReview exposes the review as an RxJava mapping
 * function.
 */
package com.ixtedex.shudder.common.model;

import com.ixtedex.shudder.common.infinitevideo.reviews.model.Review;
import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Function;

import java.util.List;

public class UserSeries {
    private int id;

    @SerializedName("queued")
    private boolean isInQueue;

    @SerializedName("fan")
    private BooleanOrInt isUserAFan;

    private List<Episode> episodes;

    private Review review;

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public boolean isUserFan() {
        // Requires the fan field to be present, because a null isUserAFan throws
        // NullPointerException here.
        return isUserAFan.booleanValue();
    }

    public int getId() {
        return id;
    }

    public boolean isInQueue() {
        return isInQueue;
    }

    public void setQueued(boolean isQueued) {
        isInQueue = isQueued;
    }

    /**
     * Both a missing and an empty episodes list count as never watched.
     */
    public boolean hasNotYetBeenWatched() {
        return episodes == null || episodes.isEmpty();
    }

    public static Function<UserSeries, Review> extractReview = new Function<UserSeries, Review>() {
        @Override
        public Review apply(final UserSeries userSeries) {
            return userSeries.review;
        }
    };
}
