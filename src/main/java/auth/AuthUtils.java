/*
 * Static helpers that derive a service, a market code, an upgrades base URL and build or
 * environment checks from AuthSettings. The checks throw RuntimeException when a value does not
 * resolve.
 */
package auth;

import app.api.model.Service;
import app.build.BuildType;
import app.build.ServerEnvironment;
import app.common.Strings2;

public abstract class AuthUtils {
    public static String getAuthHeader(AuthSettings authSettings) {
        return null;
    }

    public static Service getServiceName(AuthSettings authSettings) {
        // Matches the platform against each Service name, ignoring case, and the first match wins;
        // for example "abc" matches a constant whose toString() is "ABC". No match, or an
        // exception inside the loop, ends in the RuntimeException below.
        Service serviceNameShort = null;
        try {
            for (Service service : Service.values()) {
                if (Strings2.orEmpty(authSettings.getPlatform()).equalsIgnoreCase(service.toString())) {
                    serviceNameShort = service;
                    break;
                }
            }
        } catch (Exception unused) {
            // An unresolved service is reported below.
        }
        if (serviceNameShort == null) {
            throw new RuntimeException("Invalid ServiceNameShort");
        }
        return serviceNameShort;
    }

    public static String getServiceNameShort(AuthSettings authSettings) {
        // Removes every underscore from the market, so "ab_cd_ef" gives "abcdef".
        return Strings2.orEmpty(authSettings.getMarket()).replaceAll("_", "");
    }

    public static String getUpgradesBaseUrl(AuthSettings authSettings) {
        return authSettings.isLiveUpgrades() ? "https://upgrades.service.example/" : "https://staging-upgrades.service.example/";
    }

    public static boolean isDebugBuild(AuthSettings authSettings) {
        // The lower-cased build type must resolve or this throws; the comparison that follows
        // resolves the value as given.
        if (BuildType.fromString(Strings2.orEmpty(authSettings.getBuildType().toLowerCase())) == null) {
            throw new RuntimeException("Invalid BuildType");
        }
        return BuildType.fromString(authSettings.getBuildType()) == BuildType.DEBUG;
    }

    public static boolean isProduction(AuthSettings authSettings) {
        // Same pattern as isDebugBuild: the lower-cased environment must resolve, then the value
        // as given is compared; isStaging below repeats it.
        if (ServerEnvironment.fromString(Strings2.orEmpty(authSettings.getServerEnvironment().toLowerCase())) == null) {
            throw new RuntimeException("Invalid ServerEnviroment");
        }
        return ServerEnvironment.fromString(authSettings.getServerEnvironment()) == ServerEnvironment.PRODUCTION;
    }

    public static boolean isStaging(AuthSettings authSettings) {
        if (ServerEnvironment.fromString(Strings2.orEmpty(authSettings.getServerEnvironment().toLowerCase())) == null) {
            throw new RuntimeException("Invalid ServerEnviroment");
        }
        return ServerEnvironment.fromString(authSettings.getServerEnvironment()) == ServerEnvironment.STAGING;
    }
}
