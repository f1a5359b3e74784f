package auth.spi;

import android.text.TextUtils;

import auth.AuthContext;
import auth.BaseAuthSession;
import peldavan.shudder.data.repo.api.models.device.IDeviceInfo;

/**
 * Authorization, app version and device token of the AuthContext's device info, for the context and
 * the sessions built on it.
 */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    /**
     * What the sessions send as the Authorization header under this name: the bearer of the
     * signed-in user's access token, else of the registered device's token.
     */
    public static String getDeviceId(AuthContext context) {
        String token = context.getAccessToken();
        return "Bearer " + (TextUtils.isEmpty(token) ? context.getPrimaryToken() : token);
    }

    public static String getDeviceId(BaseAuthSession session) {
        return getDeviceId(session.getContext());
    }

    /**
     * What the sign-up, login and password-reset calls send as the Authorization header under this
     * name: the same bearer as getDeviceId.
     */
    public static String getAppVersion(BaseAuthSession session) {
        return getDeviceId(session);
    }

    public static String getDeviceToken(BaseAuthSession session, String defaultToken) {
        IDeviceInfo deviceInfo = session.getContext().getDeviceInfo();
        return deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getToken()) ? deviceInfo.getToken() : defaultToken;
    }
}
