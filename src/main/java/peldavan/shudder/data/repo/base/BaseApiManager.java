/*
 * Gives API managers the device, service, token and user values they need to build requests by
 * forwarding each getter to the wrapped BaseRepository. The repository's application data is read
 * once in the constructor and kept in a field for subclasses.
 */
package peldavan.shudder.data.repo.base;

import peldavan.shudder.data.repo.dependencies.IAccessTokens;
import peldavan.shudder.data.repo.dependencies.IAuthorizationsV2;
import peldavan.shudder.data.repo.dependencies.IDeviceInfoAccessors;
import peldavan.shudder.data.repo.dependencies.IRepositoryDataAccessors;
import peldavan.shudder.data.repo.dependencies.IUserDataAccessors;

public class BaseApiManager implements IRepositoryDataAccessors, IDeviceInfoAccessors, IUserDataAccessors,
        IAccessTokens, IAuthorizationsV2 {

    protected final BaseRepository repository;
    /**
     * Taken from repository.getApplicationData() at construction, so if the repository later hands
     * out a different object, this field keeps the first one.
     */
    protected final RepositoryData applicationData;

    public BaseApiManager(BaseRepository repository) {
        this.repository = repository;
        // repository must be non-null, because getApplicationData is called on it right away.
        this.applicationData = repository.getApplicationData();
    }

    /**
     * Every getter below reads the repository on each call and caches nothing, so token values are
     * whatever the repository holds at that moment.
     */
    @Override
    public String getDeviceIdString() {
        return repository.getDeviceIdString();
    }

    @Override
    public String getServiceName() {
        return repository.getServiceName();
    }

    @Override
    public String getServiceNameShort() {
        return repository.getServiceNameShort();
    }

    @Override
    public String getPlatform() {
        return repository.getPlatform();
    }

    @Override
    public String getServerEnvironment() {
        return repository.getServerEnvironment();
    }

    @Override
    public String getAppStoreName() {
        return repository.getAppStoreName();
    }

    @Override
    public String getCloudFrontViewerCountry()
    {
        return repository.getCloudFrontViewerCountry();
    }

    @Override
    public String getAccessToken() {
        return repository.getAccessToken();
    }

    @Override
    public String getDeviceAccessToken() {
        return repository.getDeviceAccessToken();
    }

    @Override
    public String getUserAccessToken() {
        return repository.getUserAccessToken();
    }

    @Override
    public String getUserRefreshToken() {
        return repository.getUserRefreshToken();
    }

    @Override
    public String getUserExternalId() {
        return repository.getUserExternalId();
    }

    @Override
    public String getDeviceCountryCode() {
        return  repository.getDeviceCountryCode();
    }
}
