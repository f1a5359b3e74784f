package peldavan.shudder.data.repo.api.enums;

/**
 * The build types an app reports, by their lower-case names.
 */
public enum BuildType {
    DEBUG("debug"),
    RELEASE("release");

    private final String value;

    BuildType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Null when no build type has the value.
     */
    public static BuildType fromValue(String value) {
        for (BuildType buildType : values()) {
            if (buildType.value.equals(value)) {
                return buildType;
            }
        }
        return null;
    }
}
