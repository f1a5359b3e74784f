/*
 * Holds a user's per-series state from JSON: fan flag, queue flag, id, optional review and the
 * user's own episode list. An absent or empty list is what counts as never watched.
 */
package com.common.android.lib.api5.model;

import com.common.android.lib.infinitevideo.reviews.model.Review;
import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Function;

import java.util.List;

public class UserSeries {
    @SerializedName("fan")
    private BooleanOrInt isUserAFan;
    private List<Episode> episodes;
    @SerializedName("queued")
    private boolean isInQueue;
    private int id;
    private Review review;

    /**
     * Reads the review field directly, so it yields null when the JSON carried no review.
     */
    public static Function<UserSeries, Review> extractReview = new Function<UserSeries, Review>() {
        @Override
        public Review apply(UserSeries userSeries) {
            return userSeries.review;
        }
    };

    public List<Episode> getEpisodes() {
        return episodes;
    }

    public boolean isUserFan() {
        // The fan value is read through BooleanOrInt.
        return isUserAFan.booleanValue();
    }

    public int getId() {
        return id;
    }

    public boolean isInQueue() {
        return isInQueue;
    }

    public void setQueued(boolean queued) {
        isInQueue = queued;
    }

    public boolean hasNotYetBeenWatched() {
        return episodes == null || episodes.isEmpty();
    }
}
