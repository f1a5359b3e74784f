/*
 * Wraps the success flag of an add or remove watch-list reply, which Gson reads from the success
 * key.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddRemoveWatchListItemResponse {
    @SerializedName("success")
    @Expose
    boolean success;

    public AddRemoveWatchListItemResponse(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    /**
     * Builds a fresh instance with success set to true on each call.
     */
    public static AddRemoveWatchListItemResponse getSuccessResponse() {
        return new AddRemoveWatchListItemResponse(true);
    }
}
