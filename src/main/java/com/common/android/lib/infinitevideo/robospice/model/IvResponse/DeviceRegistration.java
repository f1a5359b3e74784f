package com.common.android.lib.infinitevideo.robospice.model.IvResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of the device registration: the device's token and the country the service sees it in.
 */
public class DeviceRegistration {

    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("country_code")
    @Expose
    private String countryCode;

    public String getToken() {
        return token;
    }

    public String getCountryCode() {
        return countryCode;
    }
}
