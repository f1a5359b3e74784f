package com.peldavan.common.userauthapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of login-code: the code the user enters on another device, and its lifetime in seconds.
 */
public class DeviceCodeResource {
    @SerializedName("code")
    private String code = null;

    @SerializedName("expires_in")
    private Long expiresIn = null;

    public String getCode() {
        return code;
    }
}
