package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * A JSON array response from the API, carrying a "num_pages" integer.
 */
public abstract class ArrayResponse extends BaseResponse {
    /**
     * Total page count reported by the API. It stays 0 when the key is missing.
     */
    @SerializedName("num_pages")
    protected int numPages;

    public int getNumPages() {
        return numPages;
    }
}
