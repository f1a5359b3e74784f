/*
 * Gson model that reads the "user_conc_timeout" integer, which is 0 when the key is absent.
 */
package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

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
