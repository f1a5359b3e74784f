/*
 * Two-state autoplay setting whose toString yields the lowercase label "on" or "off" rather than
 * the constant name.
 */
package peldavan.shudder.analytics.enums;

public enum AutoPlayOption {
    ON("on"),
    OFF("off");

    private final String name;

    AutoPlayOption(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
