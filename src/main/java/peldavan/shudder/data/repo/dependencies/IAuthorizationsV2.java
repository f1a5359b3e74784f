/*
 * Combines repository accessors and tokens and formats Bearer authorization values, so a token "t"
 * becomes "Bearer t". The default methods apply this to a given token, the current access token or
 * the device access token.
 */
package peldavan.shudder.data.repo.dependencies;

public interface IAuthorizationsV2 extends IRepositoryDataAccessors, IAccessTokens {

    static String buildAuthorizationString(String accessToken) {
        return String.format("%s %s", "Bearer", accessToken);
    }

    default String getAuthorization(String accessToken) {
        return buildAuthorizationString(accessToken);
    }

    default String getAuthorization() {
        return buildAuthorizationString(this.getAccessToken());
    }

    default String getDeviceAuthorization() {
        return buildAuthorizationString(this.getDeviceAccessToken());
    }
}
