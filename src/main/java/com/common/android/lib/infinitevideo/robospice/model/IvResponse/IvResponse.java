package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Envelope of a categories response: one page; page is null when the key is absent.
 */
public class IvResponse {

    @SerializedName("page")
    @Expose
    private Page page;

    public Page getPage() {
        return page;
    }
}
