/*
 * Exposes the device's country code and its device access token.
 */
package peldavan.shudder.data.repo.dependencies;

public interface IDeviceInfoAccessors {
    String getDeviceCountryCode();
    String getDeviceAccessToken();
}
