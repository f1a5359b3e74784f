/*
 * Start, elapsed and stop callbacks for a timer that runs during playback.
 */
package com.peldavan.android.exoplayer.dependencies;

public interface IPlaybackTimer {

	void startPlayTimer();


	void onPlayTimerElapsed();

	void stopPlayTimer();
}
