/*
 * Caption on/off setting whose toString yields the lowercase labels "on" or "off" instead of the
 * constant names.
 */
package peldavan.shudder.analytics.enums;

public enum ClosedCaptionsMode {
    ON("on"),
    OFF("off");
    
    private final String name;
    
    ClosedCaptionsMode(String name) {
        this.name = name;
    }
    
    @Override
    public String toString() {
        return name;
    }
}
