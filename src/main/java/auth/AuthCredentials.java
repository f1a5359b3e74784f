/*
 * Keeps one user's tokens, user id and locale in memory as a TokenStore. Setters accept null, and
 * the getters turn null into "". Writes are synchronized and reads are not.
 */
package auth;

import android.text.TextUtils;

import java.util.Locale;

import app.common.Strings2;
import auth.spi.TokenStore;

public abstract class AuthCredentials implements TokenStore {
    private String userId;
    private String deviceToken;
    private String accessToken;
    private String refreshToken;
    private String locale;

    @Override
    public String getRefreshToken() {
        return Strings2.orEmpty(this.refreshToken);
    }

    @Override
    public String getPrimaryToken() {
        // Prefers the device token: device "d1" with refresh "r1" gives "d1", device "" gives
        // "r1", and both empty give "".
        if (!TextUtils.isEmpty(getDeviceToken())) {
            return getDeviceToken();
        }
        return getRefreshToken();
    }

    @Override
    public String getNormalizedLocale() {
        // Lower-cased on write with root case rules and on read with the default locale's, e.g. "EN_US"
        // becomes "en_us".
        return Strings2.orEmpty(this.locale).toLowerCase();
    }

    @Override
    public String getUserId() {
        return Strings2.orEmpty(this.userId);
    }

    @Override
    public String getAccessToken() {
        return Strings2.orEmpty(this.accessToken);
    }

    public String getDeviceToken() {
        return Strings2.orEmpty(this.deviceToken);
    }

    public synchronized void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public synchronized void setLocale(String locale) {
        this.locale = Strings2.orEmpty(locale).toLowerCase(Locale.ROOT);
    }

    public synchronized void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public synchronized void setUserId(String userId) {
        this.userId = userId;
    }

    public synchronized void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Clears the user id, device token and access token but keeps the refresh token and locale, so
     * getPrimaryToken then falls back to the refresh token.
     */
    public void clearCredentials() {
        setUserId("");
        setDeviceToken("");
        setAccessToken("");
    }
}
