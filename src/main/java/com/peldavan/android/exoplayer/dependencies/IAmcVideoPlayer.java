/*
 * Extends the base player with playback-timer control, argument-less play, pause, stop and
 * position posts, analytics set-up and update, and overlay refresh for a video item.
 */
package com.peldavan.android.exoplayer.dependencies;

import com.peldavan.android.exoplayer.playlist.VideoPlaybackInformation;

public interface IAmcVideoPlayer extends IAmcBaseVideoPlayer, IPlaybackTimer {

	void postVPlay();
	void postVPause();
	void postVStop();
	void postVPlaybackPosition();

	void initAnalytics(VideoPlaybackInformation videoItem);
	void updateAnalytics(VideoPlaybackInformation videoItem);

	void updateOverlay(VideoPlaybackInformation videoItem);
}
