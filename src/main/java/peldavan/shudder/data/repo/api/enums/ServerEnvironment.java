package peldavan.shudder.data.repo.api.enums;

/**
 * The server environments an app reports, by their lower-case names.
 */
public enum ServerEnvironment {
    STAGING("staging"),
    PRODUCTION("production");

    private final String value;

    ServerEnvironment(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null when no environment has the value.
     */
    public static ServerEnvironment fromValue(String value) {
        for (ServerEnvironment environment : values()) {
            if (environment.value.equals(value)) {
                return environment;
            }
        }
        return null;
    }
}
