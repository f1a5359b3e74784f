/*
 * A repeating timer that a screen starts and stops; each tick calls onPlayTimerElapsed.
 */
package com.ixtedex.shudder.common.amc.ui.player.dependencies;

public interface IPlaybackTimer {

    void startPlayTimer();

    void stopPlayTimer();

    void onPlayTimerElapsed();
}
