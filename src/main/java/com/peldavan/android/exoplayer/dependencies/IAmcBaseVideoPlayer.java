/*
 * Combines loading a VideoPlaybackInformationList with the player option defaults of
 * IAmcVideoPlayerArgs.
 */
package com.peldavan.android.exoplayer.dependencies;

import com.peldavan.android.exoplayer.playlist.VideoPlaybackInformationList;

public interface IAmcBaseVideoPlayer extends IMediaLoader<VideoPlaybackInformationList>, IAmcVideoPlayerArgs {

}
