/*
 * Read-only access to device, current and user access and refresh tokens.
 */
package peldavan.shudder.data.repo.dependencies;

public interface IAccessTokens {
    String getDeviceAccessToken();
    String getAccessToken();

    String getUserRefreshToken();
    String getUserAccessToken();
}
