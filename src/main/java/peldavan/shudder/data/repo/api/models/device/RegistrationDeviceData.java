/*
 * Gson model of device registration data built on JwtTokenData. It adds country, platform, device
 * id, service and token type fields, and SerializedName maps the snake_case JSON keys to them.
 */
package peldavan.shudder.data.repo.api.models.device;

import peldavan.shudder.data.repo.api.models.jwt.JwtTokenData;

import com.google.gson.annotations.SerializedName;

import app.common.Strings2;

public class RegistrationDeviceData extends JwtTokenData {
    private String country;
    @SerializedName("db_platform")
    private String dbPlatform;
    @SerializedName("device_id")
    private String deviceId;
    @SerializedName("passed_platform")
    private String passedPlatform;
    private String service;
    @SerializedName("token_type")
    private String tokenType;

    public String getCountry() {
        // A null country becomes an empty string. This toLowerCase call has no locale argument, so
        // it uses the default locale, unlike the Locale.ROOT used in DeviceInfo.
        return Strings2.orEmpty(this.country).toLowerCase();
    }

    public String getDbPlatform() {
        return this.dbPlatform;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getPassedPlatform() {
        return this.passedPlatform;
    }

    public String getService() {
        return this.service;
    }

    public String getTokenType() {
        return this.tokenType;
    }
}
