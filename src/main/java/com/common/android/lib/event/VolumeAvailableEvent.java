/*
 * Carries one volume value, set in the constructor and read back unchanged.
 */
package com.common.android.lib.event;

public class VolumeAvailableEvent {
    private int volume;

    public VolumeAvailableEvent(int volume) {
        this.volume = volume;
    }

    public int getVolume() {
        return volume;
    }
}
