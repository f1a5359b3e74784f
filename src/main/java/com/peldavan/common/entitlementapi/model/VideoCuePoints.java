package com.peldavan.common.entitlementapi.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * A cue point of a video (an ad break or a code marker) at a time in seconds.
 */
public class VideoCuePoints {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("type")
    private String type = null;

    @SerializedName("time")
    private BigDecimal time = null;

    @SerializedName("metadata")
    private String metadata = null;
}
