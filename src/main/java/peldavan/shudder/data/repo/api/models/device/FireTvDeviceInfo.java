/*
 * Builds device info from an access token: fixed defaults go to the parent, then the token is
 * parsed into RegistrationDeviceData.
 */
package peldavan.shudder.data.repo.api.models.device;

import peldavan.shudder.utils.TokenHelper;

public class FireTvDeviceInfo extends DeviceInfo {
    public FireTvDeviceInfo(String accessToken) {
        super(true, null, accessToken, "", "", null, "");
        RegistrationDeviceData data = TokenHelper.parseAccessToken(accessToken, RegistrationDeviceData.class);
        // When parsing returns null, the country code and device id keep the defaults passed to
        // super.
        if (data != null) {
            setCountryCode(data.getCountry());
            setDeviceId(data.getDeviceId());
        }
    }
}
