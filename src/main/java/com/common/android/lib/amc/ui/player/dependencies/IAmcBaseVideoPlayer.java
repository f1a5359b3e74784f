/*
 * Defines the player-side contract: receiving a loaded VideoPlaybackInformationList through
 * OnMediaLoadedListener, starting a load, toggling full-screen loading and error states, and
 * reporting feature flags and the audio service class to use.
 */
package com.common.android.lib.amc.ui.player.dependencies;

import com.peldavan.android.exoplayer.OnMediaLoadedListener;
import com.ixtedex.shudder.common.videoplayback.playbackinfo.VideoPlaybackInformationList;

public interface IAmcBaseVideoPlayer extends OnMediaLoadedListener<VideoPlaybackInformationList> {
    void loadMedia();

    boolean isPodcast();

    boolean isShudderTV();

    boolean isBackgroundPlaybackEnabled();

    void showFullScreenError(boolean isVisible);

    void showFullScreenError(boolean isVisible, String error);

    void showFullScreenLoading(boolean isVisible);

    boolean isDrmEnabled();

    boolean isBumperEnabled();

    boolean isOffline();

    Class<?> getAudioServiceClass();
}
