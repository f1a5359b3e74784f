/*
 * Combines the base player contract and the playback timer with play, pause, stop and position
 * reporting, plus analytics and overlay updates from playback information.
 */
package com.ixtedex.shudder.common.amc.ui.player.dependencies;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;

public interface IAmcVideoPlayer
        extends IAmcBaseVideoPlayer, IPlaybackTimer {
    void postVPlay();

    void postVPause();

    void postVStop();

    void postVPlaybackPosition();

    void initAnalytics(VideoPlaybackInformation videoPlaybackInformation);

    void updateOverlay(VideoPlaybackInformation videoPlaybackInformation);

    void updateAnalytics(VideoPlaybackInformation videoPlaybackInformation);
}
