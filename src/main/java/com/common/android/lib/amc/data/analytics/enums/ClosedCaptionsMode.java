/*
 * Two caption states; toString returns the lowercase label given to each constant rather than its
 * declared name.
 */
package com.common.android.lib.amc.data.analytics.enums;

public enum ClosedCaptionsMode {
    ON("on"),
    OFF("off");


    private final String name;

    ClosedCaptionsMode(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
