// Stand-in for the ExoPlayer v1 demo app's player wrapper (copied into the older library's
// package, not served here): it prepares the ExoPlayer v1 stand-in with the renderers that its
// RendererBuilder builds and hands the player's state changes and errors on to its listeners.
package com.common.android.lib.InfiniteVideo.exoplayer;

import android.view.Surface;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.TrackRenderer;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.text.Cue;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Player implements ExoPlayer.Listener {
    public static final int RENDERER_COUNT = 3;

    public interface Listener {
        void onStateChanged(boolean playWhenReady, int playbackState);

        void onError(Exception e);

        void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio);

        void onSeekTo(int timeMs);

        void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate);

        void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs);

        void onCues(List<Cue> cues);
    }

    private final ExoPlayer player = ExoPlayer.Factory.newInstance(RENDERER_COUNT);
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private RendererBuilder rendererBuilder;
    private Surface surface;

    public Player(RendererBuilder rendererBuilder) {
        this.rendererBuilder = rendererBuilder;
        player.addListener(this);
    }

    public ExoPlayer getExoPlayer() {
        return player;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * The surface is only kept here, while ExoPlayer v1's demo player sends it to the video
     * renderer, and its blockingClearSurface sends null and waits for the renderer to take it.
     */
    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void blockingClearSurface() {
        surface = null;
    }

    public void prepare() {
        rendererBuilder.cancel();
        player.stop();
        rendererBuilder.buildRenderers(this);
    }

    public void prepare(RendererBuilder rendererBuilder) {
        this.rendererBuilder.cancel();
        this.rendererBuilder = rendererBuilder;
        prepare();
    }

    /** Called by the RendererBuilder with the renderers it built. */
    void onRenderers(TrackRenderer[] renderers) {
        player.prepare(renderers);
    }

    public void seekTo(long positionMs) {
        player.seekTo(positionMs);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public int getTrackCount(int rendererIndex) {
        return player.getTrackCount(rendererIndex);
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public long getDuration() {
        return player.getDuration();
    }

    public void stop() {
        player.stop();
    }

    public void release() {
        rendererBuilder.cancel();
        surface = null;
        player.release();
    }

    @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        for (Listener listener : listeners) {
            listener.onStateChanged(playWhenReady, playbackState);
        }
    }

    @Override public void onPlayerError(Exception error) {
        for (Listener listener : listeners) {
            listener.onError(error);
        }
    }
}
