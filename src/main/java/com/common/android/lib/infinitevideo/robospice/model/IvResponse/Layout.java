/*
 * Holds a page layout made of one string read from the JSON key "atv".
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Layout
{
    @Expose
    @SerializedName("atv")
    private String atv;

    public String getAtv()
    {
        return atv;
    }

    public void setAtv(final String atv)
    {
        this.atv = atv;
    }
}
