/*
 * Receives the current playback position so a subtitle track can update.
 */
package com.common.android.lib.videoplayback.subtitles.tracks;

public interface TimedTextTrack {
	void setVideoTimestamp(long timeMs);
}
