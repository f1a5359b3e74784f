package auth.spi;

import android.text.TextUtils;

import auth.AuthContext;
import auth.BaseAuthSession;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.data.repo.api.models.device.IDeviceInfo;

/**
 * Device id, app version and device token of the AuthContext's device info, for the context and
 * the sessions built on it.
 */
public final class DeviceIdentity {
    private DeviceIdentity() {
    }

    public static String getDeviceId(AuthContext context) {
        IDeviceInfo deviceInfo = context.getDeviceInfo();
        return deviceInfo != null ? deviceInfo.getDeviceId() : null;
    }

    public static String getDeviceId(BaseAuthSession session) {
        return getDeviceId(session.getContext());
    }

    public static String getAppVersion(BaseAuthSession session) {
        return BuildConfig.VERSION_NAME;
    }

    public static String getDeviceToken(BaseAuthSession session, String defaultToken) {
        IDeviceInfo deviceInfo = session.getContext().getDeviceInfo();
        return deviceInfo != null && !TextUtils.isEmpty(deviceInfo.getToken()) ? deviceInfo.getToken() : defaultToken;
    }
}
