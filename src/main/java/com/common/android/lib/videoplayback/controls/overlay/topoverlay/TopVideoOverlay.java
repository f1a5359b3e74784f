package com.common.android.lib.videoplayback.controls.overlay.topoverlay;

import com.common.android.lib.videoplayback.controls.overlay.VideoOverlay;

/**
 * Marker type for the overlay shown at the top of the video player.
 */
public interface TopVideoOverlay extends VideoOverlay
{
}
