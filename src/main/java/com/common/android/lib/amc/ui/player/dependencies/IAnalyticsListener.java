/*
 * Declares two callbacks that take a VideoPlaybackInformation, one to initialise analytics and one
 * to update it.
 */
package com.common.android.lib.amc.ui.player.dependencies;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;

public interface IAnalyticsListener {
    void initAnalytics(VideoPlaybackInformation videoPlaybackInformation);

    void updateAnalytics(VideoPlaybackInformation videoPlaybackInformation);
}
