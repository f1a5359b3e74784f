package com.common.android.lib.videoplayback.controls.overlay.centeroverlay;

import com.common.android.lib.videoplayback.controls.overlay.VideoOverlay;

/**
 * The overlay shown in the middle of the video player. Its view may be null when it shows nothing.
 */
public interface CenterVideoOverlay extends VideoOverlay
{
	/**
	 * True when the overlay shows only while playback is paused, not with every show of the controls.
	 */
	boolean showOnlyOnPause();
}
