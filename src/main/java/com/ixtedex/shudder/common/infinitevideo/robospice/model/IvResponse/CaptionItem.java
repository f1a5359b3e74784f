/*
 * Gson model of one caption track: its URL and language codes, locale, language name and display
 * label.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptionItem {
    /**
     * Every field is public and may be null when its key is missing from the JSON.
     */
    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("lcode")
    @Expose
    public String lcode;

    @SerializedName("lcode3")
    @Expose
    public String lcode3;

    @SerializedName("locale")
    @Expose
    public String locale;

    @SerializedName("language")
    @Expose
    public String language;

    @SerializedName("display")
    @Expose
    public String display;

}
