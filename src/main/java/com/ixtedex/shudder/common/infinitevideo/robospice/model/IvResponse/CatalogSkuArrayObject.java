/*
 * Gson wrapper that holds one CatalogSku read from the "sku" key.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CatalogSkuArrayObject {
    @SerializedName("sku")
    @Expose
    private CatalogSku sku;

    public CatalogSku getSku() {
        return sku;
    }

    public void setSku(CatalogSku sku) {
        this.sku = sku;
    }
}
