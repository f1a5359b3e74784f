package com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a login answer: the user it signed in, null when the answer names none.
 */
public class IvAuthResponse {
    @Expose
    @SerializedName("user")
    private User user;

    public User getUser() {
        return user;
    }
}
