/*
 * Declares what a player screen reports about how it plays (bumper, offline, podcast, background,
 * DRM), the loading and error states it shows, and how it loads media; it also receives the loaded
 * playback information list.
 */
package com.ixtedex.shudder.common.amc.ui.player.dependencies;

import com.peldavan.android.exoplayer.OnMediaLoadedListener;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;

public interface IAmcBaseVideoPlayer extends OnMediaLoadedListener<VideoPlaybackInformationList> {

    boolean isBumperEnabled();

    boolean isOffline();

    boolean isPodcast();

    boolean isShudderTV();

    boolean isBackgroundPlaybackEnabled();

    boolean isDrmEnabled();

    Class<?> getAudioServiceClass();

    void showFullScreenError(boolean networkError);

    void showFullScreenError(boolean networkError, String message);

    void showFullScreenLoading(boolean shouldShow);

    void loadMedia();

}
