package app.build;

/**
 * The kind of build the app is, as its settings name it.
 */
public enum BuildType {
    DEBUG("debug"),
    RELEASE("release");

    private final String value;

    BuildType(String value) {
        this.value = value;
    }

    /**
     * The type whose name matches, ignoring case, or null for any other text.
     */
    public static BuildType fromString(String text) {
        for (BuildType type : values()) {
            if (type.value.equalsIgnoreCase(text)) {
                return type;
            }
        }
        return null;
    }
}
