/*
 * Player options as default methods, so implementers override only what differs; every flag
 * defaults to false and the audio service class to null.
 */
package com.peldavan.android.exoplayer.dependencies;

public interface IAmcVideoPlayerArgs {

	default boolean isBackgroundPlaybackEnabled() {
		return false;
	}

	default boolean isLive() { return false; }

	default boolean isOffline() { return false; }

	default boolean isPodcast() { return false; }

	default Class<?> getAudioServiceClass() { return null; }

	default boolean isBumperEnabled() {
		return false;
	}
}
