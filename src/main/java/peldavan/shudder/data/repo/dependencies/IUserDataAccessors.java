/*
 * Exposes the user's access token, refresh token and external id.
 */
package peldavan.shudder.data.repo.dependencies;

public interface IUserDataAccessors {
    String getUserAccessToken();
    String getUserRefreshToken();
    String getUserExternalId();
}
