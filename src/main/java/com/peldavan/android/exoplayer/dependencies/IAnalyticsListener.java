/*
 * Callback pair to set up analytics for a video item and later update them.
 */
package com.peldavan.android.exoplayer.dependencies;

import com.peldavan.android.exoplayer.playlist.VideoPlaybackInformation;

public interface IAnalyticsListener {

	void initAnalytics(VideoPlaybackInformation videoItem);
	void updateAnalytics(VideoPlaybackInformation videoItem);
}
