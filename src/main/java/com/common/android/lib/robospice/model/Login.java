/*
 * Holds the login response, whose secret is read from the "ixtedex_secret" key.
 */
package com.common.android.lib.robospice.model;

import com.ixtedex.shudder.common.model.BaseResponse;

import com.google.gson.annotations.SerializedName;

/**
 * Model object for the login response.
 */
public class Login extends BaseResponse {
    @SerializedName("ixtedex_secret")
    private String ixtedexSecret;

    @SerializedName("allow_chromecast")
    private boolean allowChromecast;

    /**
     * Returns null when the response lacked that key.
     */
    public String getIxtedexSecret() {
        return ixtedexSecret;
    }
}
