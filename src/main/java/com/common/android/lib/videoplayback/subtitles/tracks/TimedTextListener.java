/*
 * Callbacks a track uses to display subtitle text and remove it.
 */
package com.common.android.lib.videoplayback.subtitles.tracks;

public interface TimedTextListener {
	void showText(String text);
	void clearText();
}
