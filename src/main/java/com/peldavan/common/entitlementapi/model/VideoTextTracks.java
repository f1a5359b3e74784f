package com.peldavan.common.entitlementapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * A caption or subtitle track of a video: its file and language.
 */
public class VideoTextTracks {
    @SerializedName("src")
    private String src = null;

    @SerializedName("srclang")
    private String srclang = null;

    @SerializedName("label")
    private String label = null;

    @SerializedName("kind")
    private String kind = null;

    @SerializedName("mime_type")
    private String mimeType = null;

    public String getSrc() {
        return src;
    }

    public String getSrclang() {
        return srclang;
    }
}
