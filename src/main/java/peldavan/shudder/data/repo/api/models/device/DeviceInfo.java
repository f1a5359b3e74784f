/*
 * Gson-mapped device registration result that implements IDeviceInfo. It holds a token, a device
 * id and a country code, plus response fields for success, error, IP address and device.
 * SerializedName maps each field to its JSON key, such as device_id. Expose marks the fields that
 * Gson serializes when it is configured to require that annotation. Country codes are lower-cased
 * both when written and when read.
 */
package peldavan.shudder.data.repo.api.models.device;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import app.common.Strings2;

public class DeviceInfo implements IDeviceInfo {
    @SerializedName("countryCode")
    @Expose
    private String countryCode;
    @SerializedName("device")
    @Expose
    private final Device device;
    @SerializedName("device_id")
    @Expose
    private String deviceId;
    @SerializedName("error")
    @Expose
    private final String error;
    @SerializedName("ipaddress")
    @Expose
    private final String ipaddress;
    @SerializedName("success")
    @Expose
    private final Boolean success;
    @SerializedName("token")
    @Expose
    private String token;

    public DeviceInfo(Boolean success, String error, String token, String ipaddress, String countryCode, Device device, String deviceId) {
        this.success = success;
        this.error = error;
        this.token = token;
        this.ipaddress = ipaddress;
        // Goes through the setter so that the constructor also normalizes the code, and a null
        // value becomes an empty string.
        setCountryCode(countryCode);
        this.device = device;
        this.deviceId = deviceId;
    }

    @Override
    public String getCountryCode() {
        // Normalizes again on read because Gson fills fields by reflection without calling the
        // setter. Locale.ROOT keeps the lower-casing independent of the device locale, so "US"
        // gives "us".
        return Strings2.orEmpty(this.countryCode).toLowerCase(Locale.ROOT);
    }

    public Device getDevice() {
        return this.device;
    }

    @Override
    public String getDeviceId() {
        return this.deviceId;
    }

    public String getError() {
        return this.error;
    }

    public String getIpaddress() {
        return this.ipaddress;
    }

    public Boolean getSuccess() {
        return this.success;
    }

    @Override
    public String getToken() {
        return this.token;
    }

    @Override
    public void setCountryCode(String countryCode) {
        this.countryCode = Strings2.orEmpty(countryCode).toLowerCase(Locale.ROOT);
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public void setToken(String token) {
        this.token = token;
    }
}
