/*
 * Autoplay trigger kinds whose toString returns "Manual" or "Timeout" instead of the constant
 * names.
 */
package peldavan.shudder.analytics.enums;

public enum AutoPlayType {
    MANUAL("Manual"),

    TIMEOUT("Timeout");
    private final String name;

    AutoPlayType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
