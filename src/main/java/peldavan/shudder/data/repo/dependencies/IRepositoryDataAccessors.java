/*
 * Supplies device and service identification strings such as platform, service names and server
 * environment.
 */
package peldavan.shudder.data.repo.dependencies;

public interface IRepositoryDataAccessors {
    String getDeviceIdString();
    String getPlatform();
    String getServiceName();
    String getServiceNameShort();
    String getAppStoreName();
    String getServerEnvironment();
    String getCloudFrontViewerCountry();
}
