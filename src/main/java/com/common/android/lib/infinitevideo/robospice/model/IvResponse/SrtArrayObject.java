/*
 * Holds six public string fields, each mapped by Gson from the JSON key of the same name; none of
 * them carries @Expose.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.SerializedName;

public class SrtArrayObject
{
    @SerializedName("display")
    public String display;
    @SerializedName("language")
    public String language;
    @SerializedName("locale")
    public String locale;
    @SerializedName("lcode")
    public String lcode;
    @SerializedName("lcode3")
    public String lcode3;
    @SerializedName("url")
    public String url;
}
