/*
 * Maps one caption entry: its url plus locale, language codes and display text, all as public
 * fields read directly rather than through getters.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CaptionItem {
    @SerializedName("url")
    @Expose
    public String url;
    @SerializedName("locale")
    @Expose
    public String locale;
    @SerializedName("lcode")
    @Expose
    public String lcode;
    @SerializedName("lcode3")
    @Expose
    public String lcode3;
    @SerializedName("display")
    @Expose
    public String display;
    @SerializedName("language")
    @Expose
    public String language;
}
