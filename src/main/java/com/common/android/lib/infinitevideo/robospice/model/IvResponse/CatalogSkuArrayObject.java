/*
 * Wraps a single CatalogSku under the sku key, with a getter and a setter so the wrapped value can
 * be replaced after parsing.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.CatalogSku;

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
