/*
 * Implements a subtitle track that ignores every playback position, so no text ever appears.
 */
package com.common.android.lib.videoplayback.subtitles.tracks;

public class EmptyTimedTextTrack implements TimedTextTrack {
	@Override
	public void setVideoTimestamp(long timeMs) {
		// Do nothing.
	}
}
