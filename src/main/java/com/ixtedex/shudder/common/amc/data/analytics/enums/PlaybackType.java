/*
 * Playback kinds whose toString returns the lowercase label, e.g. RESUME gives "resume".
 */
package com.ixtedex.shudder.common.amc.data.analytics.enums;

public enum PlaybackType {

    PLAY("play"),
    RESUME("resume"),
    AUTOPLAY("autoplay");

    private final String name;

    PlaybackType(String name) {
        this.name = name;
    }

    public String toString() {
        return this.name;
    }
}
