/*
 * Gson model of one subtitle track, held in public String fields for URL, display name, locale,
 * language and two language codes; none carries @Expose.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.SerializedName;

public class SrtArrayObject {

    @SerializedName("url")
    public String url;

    @SerializedName("display")
    public String display;

    @SerializedName("locale")
    public String locale;

    @SerializedName("language")
    public String language;

    @SerializedName("lcode")
    public String lcode;

    @SerializedName("lcode3")
    public String lcode3;

}
