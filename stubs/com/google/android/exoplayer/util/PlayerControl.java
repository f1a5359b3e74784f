// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: a MediaController control
// that drives an ExoPlayer.
package com.google.android.exoplayer.util;

import android.widget.MediaController;

import com.google.android.exoplayer.ExoPlayer;

public class PlayerControl implements MediaController.MediaPlayerControl {
    private final ExoPlayer exoPlayer;

    public PlayerControl(ExoPlayer exoPlayer) {
        this.exoPlayer = exoPlayer;
    }

    @Override public void start() {
        exoPlayer.setPlayWhenReady(true);
    }

    @Override public void pause() {
        exoPlayer.setPlayWhenReady(false);
    }

    @Override public int getDuration() {
        long duration = exoPlayer.getDuration();
        return duration == ExoPlayer.UNKNOWN_TIME ? 0 : (int) duration;
    }

    @Override public int getCurrentPosition() {
        return (int) exoPlayer.getCurrentPosition();
    }

    @Override public void seekTo(int timeMillis) {
        // The time is passed on unclamped here, where ExoPlayer clamps it to 0 through the
        // duration.
        exoPlayer.seekTo(timeMillis);
    }

    @Override public boolean isPlaying() {
        return exoPlayer.getPlayWhenReady();
    }

    @Override public int getBufferPercentage() {
        return exoPlayer.getBufferedPercentage();
    }

    @Override public boolean canPause() {
        return true;
    }

    @Override public boolean canSeekBackward() {
        return true;
    }

    @Override public boolean canSeekForward() {
        return true;
    }

    @Override public int getAudioSessionId() {
        // This stub returns 0, where ExoPlayer's PlayerControl throws
        // UnsupportedOperationException.
        return 0;
    }
}
