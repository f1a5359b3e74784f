/*
 * Takes playback information to set up analytics and to update them.
 */
package com.ixtedex.shudder.common.amc.ui.player.dependencies;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;

public interface IAnalyticsListener {

    void initAnalytics(VideoPlaybackInformation videoPlaybackInformation);

    void updateAnalytics(VideoPlaybackInformation videoPlaybackInformation);
}
