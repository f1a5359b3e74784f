package com.peldavan.android.exoplayer;

/**
 * Receives the media (playlist) that a loader has loaded for the player.
 */
public interface OnMediaLoadedListener<T> {
    void onMediaLoaded(T response);
}
