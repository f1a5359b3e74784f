package com.common.android.lib.amc.ui.player.dependencies;

/**
 * Provides access to information about the video that is being played.
 */
public interface ICurrentVideoInfo {
    int getCurrentVideoId();
}
