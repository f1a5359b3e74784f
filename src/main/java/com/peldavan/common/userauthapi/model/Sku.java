package com.peldavan.common.userauthapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * A plan (product) that the platform sells: its ids, name, billing frequency, store and status.
 * The status is a plain string ("active", "cancelled", ...).
 */
public class Sku {
    @SerializedName("id")
    private String id = null;

    @SerializedName("sku")
    private String skuName = null;

    @SerializedName("product_id")
    private String productId = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("frequency")
    private String frequency = null;

    @SerializedName("platform_name")
    private String platformName = null;

    @SerializedName("status")
    private String status = null;

    public String getId() {
        return id;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getProductId() {
        return productId;
    }

    public String getName() {
        return name;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getPlatformName() {
        return platformName;
    }

    public String getStatus() {
        return status;
    }
}
