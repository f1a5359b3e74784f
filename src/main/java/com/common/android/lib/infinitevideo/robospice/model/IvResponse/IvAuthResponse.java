package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the sign-in, sign-up and auths calls: the signed-in user and the email, which is
 * empty when nobody is signed in.
 */
public class IvAuthResponse extends IvBaseResponse {

    @SerializedName("user")
    @Expose
    private User user;
    @SerializedName("email")
    @Expose
    private String email = "";

    public User getUser() {
        return user;
    }

    public String getEmail() {
        return email;
    }
}
