/*
 * Read-only configuration that AuthContext and AuthUtils query for host, market, session and build
 * details.
 */
package auth;

import auth.spi.BaseSettings;

public interface AuthSettings extends BaseSettings {
    String getApiHost();

    String getBuildType();

    String getClientSecret();

    String getClientKey();

    String getMarket();

    String getPlatform();

    String getRegion();

    String getServerEnvironment();

    String getSessionId();

    String getUserToken();

    boolean isLiveUpgrades();
}
