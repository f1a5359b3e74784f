/*
 * Three playback kinds; toString yields the lowercase label passed to each constant, not the
 * uppercase enum name.
 */
package com.common.android.lib.amc.data.analytics.enums;

public enum PlaybackType {
    PLAY("play"),
    RESUME("resume"),
    AUTOPLAY("autoplay");


    private final String name;

    PlaybackType(final String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }

}
