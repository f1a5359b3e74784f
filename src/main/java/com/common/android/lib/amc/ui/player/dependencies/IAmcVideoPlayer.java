/*
 * Extends the base player with a playback timer, overlay and analytics updates from a
 * VideoPlaybackInformation, and hooks for posting play, pause, stop and position events.
 */
package com.common.android.lib.amc.ui.player.dependencies;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;

public interface IAmcVideoPlayer extends IAmcBaseVideoPlayer, IPlaybackTimer {
  void updateOverlay(VideoPlaybackInformation videoPlaybackInformation);

  void initAnalytics(VideoPlaybackInformation videoPlaybackInformation);

  void updateAnalytics(VideoPlaybackInformation videoPlaybackInformation);

  void postVPlay();

  void postVPause();

  void postVStop();

  void postVPlaybackPosition();
}
