package com.peldavan.common.entitlementapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * One size of a poster or thumbnail image.
 */
public class SourceObject {
    @SerializedName("src")
    private String src = null;

    @SerializedName("width")
    private Integer width = null;

    @SerializedName("height")
    private Integer height = null;
}
