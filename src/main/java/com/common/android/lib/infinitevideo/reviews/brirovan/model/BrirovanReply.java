/*
 * Top-level shape of a review reply: Gson maps the status and response JSON objects into their
 * model types, which are read back through getters.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrirovanReply {

    @SerializedName("status")
    @Expose
    private BrirovanStatus status;
    @SerializedName("response")
    @Expose
    private BrirovanResponse response;

    public BrirovanStatus getStatus() {
        return status;
    }

    public BrirovanResponse getResponse() {
        return response;
    }
}
