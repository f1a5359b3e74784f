package app.build;

/**
 * The platform environment the app's API calls go to, as its settings name it.
 */
public enum ServerEnvironment {
    PRODUCTION("production"),
    STAGING("staging");

    private final String value;

    ServerEnvironment(String value) {
        this.value = value;
    }

    /**
     * The environment whose name matches, ignoring case, or null for any other text.
     */
    public static ServerEnvironment fromString(String text) {
        for (ServerEnvironment environment : values()) {
            if (environment.value.equalsIgnoreCase(text)) {
                return environment;
            }
        }
        return null;
    }
}
