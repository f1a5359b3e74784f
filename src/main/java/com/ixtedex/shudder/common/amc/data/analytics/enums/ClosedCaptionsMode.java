/*
 * Closed caption states; toString returns each lowercase label, so OFF gives "off".
 */
package com.ixtedex.shudder.common.amc.data.analytics.enums;

public enum  ClosedCaptionsMode {

    ON("on"),
    OFF("off");

    private final String name;

    ClosedCaptionsMode(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
