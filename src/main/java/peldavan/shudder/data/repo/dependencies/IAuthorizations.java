/*
 * Combines repository accessors and tokens; the helper joins device and access tokens as
 * "device.access".
 */
package peldavan.shudder.data.repo.dependencies;

public interface IAuthorizations extends IRepositoryDataAccessors, IAccessTokens {

    static String buildAuthorizationString(String deviceToken, String accessToken) {
        return String.format("%s.%s", deviceToken, accessToken);
    }
}
