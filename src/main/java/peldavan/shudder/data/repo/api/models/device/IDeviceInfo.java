/*
 * Contract for reading and replacing a device's country code, device id and token.
 */
package peldavan.shudder.data.repo.api.models.device;

public interface IDeviceInfo {
    String getCountryCode();

    String getDeviceId();

    String getToken();

    void setCountryCode(String countryCode);

    void setDeviceId(String deviceId);

    void setToken(String token);
}
