package com.peldavan.common.userauthapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the requests that take only a user name (request-new-password, update-username).
 */
public class UsernameOnly {
    @SerializedName("username")
    private String username = null;

    public void setUsername(String username) {
        this.username = username;
    }
}
