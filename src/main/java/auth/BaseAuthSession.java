/*
 * Base for repositories that need session values. Each getter forwards to the AuthContext given at
 * construction, or to DeviceIdentity with this session as the argument. The settings are captured
 * once from context.getSettings(), so the context must already return its settings when a session
 * is built.
 */
package auth;

import auth.spi.AccessTokenProvider;
import auth.spi.DeviceIdentity;
import auth.spi.ProfileHolder;
import auth.spi.SessionHolder;
import auth.spi.TokenProvider;

public abstract class BaseAuthSession implements TokenProvider, AccessTokenProvider, SessionHolder, ProfileHolder {
    protected final AuthContext context;
    protected final AuthSettings settings;

    public BaseAuthSession(AuthContext context) {
        this.context = context;
        this.settings = context.getSettings();
    }

    public AuthContext getContext() {
        return this.context;
    }

    @Override
    public String getRefreshToken() {
        return this.context.getRefreshToken();
    }

    @Override
    public String getPrimaryToken() {
        return this.context.getPrimaryToken();
    }

    @Override
    public String getAccessToken() {
        return this.context.getAccessToken();
    }

    @Override
    public String getNormalizedLocale() {
        return this.context.getNormalizedLocale();
    }

    @Override
    public String getUserId() {
        return this.context.getUserId();
    }

    public String getApiHost() {
        return this.context.getApiHost();
    }

    public String getDeviceId() {
        return DeviceIdentity.getDeviceId(this);
    }

    public String getUserToken() {
        return this.context.getUserToken();
    }

    public String getAppVersion() {
        return DeviceIdentity.getAppVersion(this);
    }

    /**
     * The default token is handed to DeviceIdentity along with this session; AuthRepository passes
     * the access token here when it loads user data.
     */
    public String getDeviceToken(String defaultToken) {
        return DeviceIdentity.getDeviceToken(this, defaultToken);
    }

    public String getSessionId() {
        return this.context.getSessionId();
    }

    public String getRegion() {
        return this.context.getRegion();
    }

    public String getLocale() {
        return this.context.getServerEnvironment();
    }

    public String getMarket() {
        return this.context.getMarket();
    }

    public String getPlatform() {
        return this.context.getPlatform();
    }
}
