/*
 * Merges device, user and token accessors; repeated getter declarations share one implementation.
 */
package peldavan.shudder.data.repo.dependencies;

public interface IRepositoryCache extends IDeviceInfoAccessors, IUserDataAccessors, IAccessTokens {

}
