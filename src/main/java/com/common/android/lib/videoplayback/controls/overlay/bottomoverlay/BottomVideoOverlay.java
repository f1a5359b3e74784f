package com.common.android.lib.videoplayback.controls.overlay.bottomoverlay;

import com.common.android.lib.videoplayback.controls.overlay.VideoOverlay;

/**
 * Marker type for the overlay shown at the bottom of the video player.
 */
public interface BottomVideoOverlay extends VideoOverlay
{
}
