package com.peldavan.common.metadataapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * A link of a paged answer, such as the "next" page: its relation and address.
 */
public class Link {
    @SerializedName("rel")
    private String rel = null;

    @SerializedName("href")
    private String href = null;

    public String getRel() {
        return rel;
    }

    public String getHref() {
        return href;
    }

    @Override
    public String toString() {
        return "Link{rel=" + rel + ", href=" + href + "}";
    }
}
