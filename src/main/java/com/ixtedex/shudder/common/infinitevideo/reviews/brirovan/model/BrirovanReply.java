/*
 * Gson envelope that pairs a status block with a response body. Either one is null when its key is
 * missing from the JSON.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class BrirovanReply {

    @SerializedName("status")
    @Expose
    private BrirovanStatus status;
    @SerializedName("response")
    @Expose
    private BrirovanResponse response;

    /**
     * @return The status
     */
    public BrirovanStatus getStatus() {
        return status;
    }

    /**
     * @return The response
     */
    public BrirovanResponse getResponse() {
        return response;
    }

}
