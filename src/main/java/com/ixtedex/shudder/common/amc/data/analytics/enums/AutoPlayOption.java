/*
 * Autoplay states; toString returns each constant's lowercase label, e.g. ON gives "on".
 */
package com.ixtedex.shudder.common.amc.data.analytics.enums;

public enum AutoPlayOption {

    ON("on"),
    OFF("off");

    private final String name;

    AutoPlayOption(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
