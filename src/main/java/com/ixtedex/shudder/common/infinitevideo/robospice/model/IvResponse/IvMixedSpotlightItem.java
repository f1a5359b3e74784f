/*
 * Holds a spotlight item's id and its type string, and converts the type into a SpotlightType.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IvMixedSpotlightItem {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("type")
    private String type;

    public Integer getId() {
        return id;
    }

    public SpotlightType getType() {

        // The null check is needed because switching on a null String throws NullPointerException.
        if (type == null) {
            return SpotlightType.UNKNOWN;
        }
        // Matching is exact and case-sensitive, so "video" or any other unlisted string maps to
        // UNKNOWN.
        switch (type) {
            case "Video":
                return SpotlightType.VIDEO;
            case "Series":
                return SpotlightType.SERIES;
            case "Category":
                return SpotlightType.CATEGORY;
            default:
                return SpotlightType.UNKNOWN;

        }
    }

    public enum SpotlightType {
        UNKNOWN, VIDEO, CATEGORY, SERIES
    }

}
