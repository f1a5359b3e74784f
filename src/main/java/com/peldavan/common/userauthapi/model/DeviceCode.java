package com.peldavan.common.userauthapi.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of code/{code} once another device has signed the code in: the session's tokens.
 */
public class DeviceCode {
    @SerializedName("code")
    private String code = null;

    @SerializedName("access_token")
    private String accessToken = null;

    @SerializedName("refresh_token")
    private String refreshToken = null;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
