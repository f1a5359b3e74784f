/*
 * Contract for reporting play, pause, stop and position of a video item using the given player,
 * plus release to end outstanding reporting work.
 */
package com.peldavan.android.exoplayer.dependencies;

import com.peldavan.android.exoplayer.playlist.VideoPlaybackInformation;
import com.google.android.exoplayer2.Player;

public interface IPlaybackStateApi {

	void postVPlay(Player exoPlayer, VideoPlaybackInformation videoItem);
	void postVPause(Player exoPlayer, VideoPlaybackInformation videoItem);
	void postVStop(Player exoPlayer, VideoPlaybackInformation videoItem);
	void postVPlaybackPosition(Player exoPlayer, VideoPlaybackInformation videoItem);

	void release();
}
