/*
 * Gson model of one SKU entry: its id string, an expiry count, expiry hours and an app store value
 * of unspecified shape. All fields are boxed types, so keys that are absent stay null.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Sku {

    @Expose
    @SerializedName("appstore")
    private Object appstore;
    @Expose
    @SerializedName("expireHours")
    private Double expireHours;
    @Expose
    @SerializedName("expires")
    private Integer expires;
    @Expose
    @SerializedName("sku")
    private String sku;

    public Object getAppstore() {
        return appstore;
    }

    public void setAppstore(Object appstore) {
        this.appstore = appstore;
    }

    public Double getExpireHours() {
        return expireHours;
    }

    public void setExpireHours(Double expireHours) {
        this.expireHours = expireHours;
    }

    public Integer getExpires() {
        return expires;
    }

    public void setExpires(Integer expires) {
        this.expires = expires;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

}
