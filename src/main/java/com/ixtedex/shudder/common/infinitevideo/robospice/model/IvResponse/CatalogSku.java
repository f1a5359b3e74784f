package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model for one product of the catalog: its store SKU.
 */
public class CatalogSku {
    @Expose
    @SerializedName("sku")
    private String sku;

    public String getSku() {
        return sku;
    }
}
