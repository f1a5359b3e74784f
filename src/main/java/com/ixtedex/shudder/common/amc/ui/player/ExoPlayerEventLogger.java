/*
 * Implements the player and metadata listeners in order to log playback state, play-when-ready
 * changes, track changes, metadata entries and errors through Timber. Errors of the renderer type
 * are also passed on to the OnRendererErrorListener, whose owner can react, for example by
 * retrying. The track selector is read only for the renderer count in the track log.
 */
package com.ixtedex.shudder.common.amc.ui.player;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import timber.log.Timber;

/**
 * Logs the player's state changes, track changes, metadata and errors, and hands renderer errors
 * to the listener so that the screen can retry playback.
 */
public class ExoPlayerEventLogger implements Player.EventListener, MetadataOutput {

    /**
     * Receives the player errors of type TYPE_RENDERER.
     */
    public interface OnRendererErrorListener {
        void onRendererError(ExoPlaybackException e);
    }

    private final MappingTrackSelector trackSelector;
    private final OnRendererErrorListener rendererErrorListener;

    /**
     * rendererErrorListener may be null; in that case errors are only logged.
     */
    public ExoPlayerEventLogger(MappingTrackSelector trackSelector, OnRendererErrorListener rendererErrorListener) {
        this.trackSelector = trackSelector;
        this.rendererErrorListener = rendererErrorListener;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        Timber.d("## playback state [%d]", state);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
        Timber.d("## playWhenReady [%s, reason %d]", playWhenReady, reason);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        // The mapped info is null until the selector has made a selection, and then the log shows
        // 0 renderers.
        MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
        Timber.d("## tracks changed [%d groups, %d renderers]", trackGroups.length,
                info == null ? 0 : info.getRendererCount());
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Timber.e(error, "## player error [type %d]", error.type);
        // Every error is logged, but only TYPE_RENDERER errors reach the listener. Source and
        // unexpected errors stop at the log.
        if (error.type == ExoPlaybackException.TYPE_RENDERER && rendererErrorListener != null) {
            rendererErrorListener.onRendererError(error);
        }
    }

    @Override
    public void onMetadata(Metadata metadata) {
        // Each entry in the metadata gets its own log line, so a metadata object with three
        // entries writes three lines.
        for (int i = 0; i < metadata.length(); i++) {
            Timber.d("## metadata [%s]", metadata.get(i));
        }
    }
}
