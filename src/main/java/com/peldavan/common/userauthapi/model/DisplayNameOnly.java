/*
 * A single string that Gson writes under the key displayName, filled through its setter.
 */
package com.peldavan.common.userauthapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of update-display-name.
 */
public class DisplayNameOnly {
    @SerializedName("displayName")
    private String displayName = null;

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
