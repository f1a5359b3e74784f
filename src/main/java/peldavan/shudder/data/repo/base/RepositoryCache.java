/*
 * Keeps the user and device credentials and the device country code in memory and hands them out
 * through IRepositoryCache. Each getter passes its field through Strings.nullToEmpty, setters are
 * synchronized on the instance, and getAccessToken prefers the user token over the device token.
 */
package peldavan.shudder.data.repo.base;

import peldavan.shudder.data.repo.dependencies.IRepositoryCache;
import peldavan.shudder.utils.Strings;

import android.text.TextUtils;

public abstract class RepositoryCache implements IRepositoryCache {
    private String userExternalId;
    private String userAccessToken;
    private String userRefreshToken;
    private String deviceAccessToken;
    private String deviceCountryCode;

    /**
     * Resets only the three user fields, so the device token and country code survive. After a
     * clear, getAccessToken returns the device token.
     */
    public void clearCache() {
        setUserExternalId("");
        setUserAccessToken("");
        setUserRefreshToken("");
    }

    @Override
    public String getUserExternalId() { return Strings.nullToEmpty(userExternalId); }
    public synchronized void setUserExternalId(String userExternalId) { this.userExternalId = userExternalId; }

    @Override
    public String getUserAccessToken() { return Strings.nullToEmpty(userAccessToken); }
    public synchronized void setUserAccessToken(String userAccessToken) { this.userAccessToken = userAccessToken; }

    @Override
    public String getUserRefreshToken() { return Strings.nullToEmpty(userRefreshToken); }
    public synchronized void setUserRefreshToken(String userRefreshToken) {
        this.userRefreshToken = userRefreshToken;
    }

    @Override
    public String getDeviceAccessToken() { return Strings.nullToEmpty(deviceAccessToken); }
    public synchronized void setDeviceAccessToken(String deviceAccessToken) {
        this.deviceAccessToken = deviceAccessToken;
    }

    @Override
    public String getDeviceCountryCode() { return Strings.nullToEmpty(deviceCountryCode).toLowerCase(); }
    /**
     * Lowercased both on write and on read, so "US" is stored and returned as "us".
     */
    public synchronized void setDeviceCountryCode(String countryCode) {
        this.deviceCountryCode = Strings.nullToEmpty(countryCode).toLowerCase();
    }

    /**
     * For example, a user token "" and a device token "d1" give "d1". Once a user token "u1" is
     * set, it takes precedence.
     */
    @Override
    public String getAccessToken() { return TextUtils.isEmpty(getUserAccessToken()) ? getDeviceAccessToken() : getUserAccessToken(); }
}
