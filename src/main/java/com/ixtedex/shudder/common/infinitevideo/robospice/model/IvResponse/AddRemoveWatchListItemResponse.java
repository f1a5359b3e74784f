/*
 * Gson model for the success flag of a watch-list add or remove, with a factory for a ready-made
 * success.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddRemoveWatchListItemResponse {

    /**
     * When the key is absent it reads as false.
     */
    @SerializedName("success")
    @Expose
    boolean success;

    public AddRemoveWatchListItemResponse(boolean success) {
        this.success = success;
    }

    public static AddRemoveWatchListItemResponse getSuccessResponse() {
        return new AddRemoveWatchListItemResponse(true);
    }

    public boolean isSuccess() {
        return success;
    }
}
