/*
 * Declares start, stop and elapsed callbacks for a playback timer.
 */
package com.common.android.lib.amc.ui.player.dependencies;

public interface IPlaybackTimer {
    void onPlayTimerElapsed();
    void startPlayTimer();
    void stopPlayTimer();
}
