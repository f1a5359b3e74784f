/*
 * Describes one spotlight entry as an id plus a type string, and maps that string to the
 * SpotlightType enum.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IvMixedSpotlightItem {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("type")
    @Expose
    private String type;

    /**
     * Gets the item's ID
     */
    public Integer getId() {
        return id;
    }

    /**
     * Gets the item type possible values are "Video", "Series", "Category"
     */
    public SpotlightType getType() {
        // Matching is exact and case-sensitive, so any other string gives UNKNOWN, while a null
        // type makes the switch throw NullPointerException.
        switch (type) {
            case "Video":
                return SpotlightType.VIDEO;
            case "Series":
                return SpotlightType.SERIES;
            case "Category":
                return SpotlightType.CATEGORY;
        }

        return SpotlightType.UNKNOWN;
    }

    public enum SpotlightType {
        UNKNOWN,
        VIDEO,
        CATEGORY,
        SERIES
    }
}
