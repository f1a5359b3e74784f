package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for a JSON object of the form {"category": {...}}; category is null when the key is
 * absent.
 */
public class CategoryArrayObject {

    @SerializedName("category")
    @Expose
    private Category category;

    public Category getCategory() {
        return category;
    }
}
