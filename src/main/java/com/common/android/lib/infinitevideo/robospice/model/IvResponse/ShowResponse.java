/*
 * Holds one integer read from "user_conc_timeout", which stays 0 when the key is absent.
 */
package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShowResponse {
    @Expose
    @SerializedName("user_conc_timeout")
    int userConcTimeout;

    public int getUserConcTimeout() {
        return userConcTimeout;
    }
}
