/*
 * Interface for app and environment settings, with default methods that derive flags and names
 * from the raw strings. The build-type and environment checks first look up the lowercased value
 * in the BuildType or ServerEnvironment enum and throw a RuntimeException if it is not found, then
 * compare the value as returned. The service name feeds both the short name and the channel enum
 * lookup.
 */
package peldavan.shudder.data.repo.base;

import peldavan.shudder.data.repo.api.enums.BuildType;
import peldavan.shudder.data.repo.api.enums.ServerEnvironment;
import peldavan.shudder.data.repo.dependencies.IEnvironmentData;
import peldavan.shudder.data.repo.dependencies.IRepositoryDataAccessors;
import peldavan.shudder.utils.Strings;

import com.peldavan.common.metadataapi.model.Channel;

public interface RepositoryData extends IRepositoryDataAccessors, IEnvironmentData {

    String getDeviceIdString();

    String getAppStoreName();

    String getServiceName();

    @Override
    String getServerEnvironment();

    String getServerType();

    @Override
    String getPlatform();

    String getAppsflyerId();

    String getCloudinaryBasePath();

    String getBuildType();

    /**
     * Both isDebug and isRelease throw for an unrecognised build type instead of returning false,
     * so implementations must supply a value the enum accepts.
     */
    default boolean isDebug() {
        if (BuildType.fromValue(Strings.nullToEmpty(getBuildType().toLowerCase())) == null)
            throw new RuntimeException("Invalid BuildType");
        return BuildType.fromValue(getBuildType()) == BuildType.DEBUG;
    }

    default boolean isRelease() {
        if (BuildType.fromValue(Strings.nullToEmpty(getBuildType().toLowerCase())) == null)
            throw new RuntimeException("Invalid BuildType");
        return BuildType.fromValue(getBuildType()) == BuildType.RELEASE;
    }

    /**
     * As with the build-type checks, an unrecognised environment throws here instead of yielding
     * false.
     */
    default boolean isStaging() {
        if (ServerEnvironment.fromValue(Strings.nullToEmpty(getServerEnvironment().toLowerCase())) == null)
            throw new RuntimeException("Invalid ServerEnviroment");
        return ServerEnvironment.fromValue(getServerEnvironment()) == ServerEnvironment.STAGING;
    }

    default boolean isProduction() {
        if (ServerEnvironment.fromValue(Strings.nullToEmpty(getServerEnvironment().toLowerCase())) == null)
            throw new RuntimeException("Invalid ServerEnviroment");
        return ServerEnvironment.fromValue(getServerEnvironment()) == ServerEnvironment.PRODUCTION;
    }

    /**
     * For example, "my_service" becomes "myservice".
     */
    default String getServiceNameShort() {
        String shortName = getServiceName();
        return Strings.nullToEmpty(shortName).replaceAll("_", "");
    }

    /**
     * Scans every ChannelEnum constant and takes the first whose toString equals the short name,
     * ignoring case. Any exception during the scan is swallowed, and a missing match ends in a
     * RuntimeException, so this method never returns null.
     */
    default Channel.ChannelEnum getServiceEnum() {
        Channel.ChannelEnum serviceEnum = null;
        try{
            for (Channel.ChannelEnum val : Channel.ChannelEnum.values()) {
                if (Strings.nullToEmpty(getServiceNameShort()).equalsIgnoreCase(val.toString())){
                    serviceEnum = val;
                    break;
                }
            }
        } catch(Exception ignored) { }

        if (serviceEnum == null) {
            throw new RuntimeException("Invalid ServiceNameShort");
        }
        return serviceEnum;
    }

    /**
     * Depends on isProduction, so an unrecognised server environment throws here as well. Every
     * non-production environment gets the staging address.
     */
    default String getUpgradeBaseUrl() {
        return isProduction() ? "https://upgrades.service.example/" : "https://staging-upgrades.service.example/";
    }

    /**
     * Defaults to null. BaseRepository also maps an empty value to null, so both cases mean that
     * no country is known.
     */
    default String getCloudFrontViewerCountry() { return null; }
}
