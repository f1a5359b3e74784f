package analytics;

import auth.AuthSettings;

/**
 * Which market's build the app is, read from the market its settings name.
 */
public class BuildFlavors {

    public static boolean isUnitedStatesBuild(AuthSettings settings) {
        return "US".equalsIgnoreCase(settings.getMarket());
    }

    public static boolean isCanadaBuild(AuthSettings settings) {
        return "CA".equalsIgnoreCase(settings.getMarket());
    }
}
