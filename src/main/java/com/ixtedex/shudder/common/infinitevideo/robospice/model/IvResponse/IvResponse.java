package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson envelope of a catalog page response.
 */
public class IvResponse {
    @Expose
    @SerializedName("page")
    private Page page;

    public Page getPage() {
        return page;
    }
}
