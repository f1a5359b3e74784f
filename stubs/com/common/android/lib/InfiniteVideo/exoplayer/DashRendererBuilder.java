// Stand-in for the ExoPlayer v1 demo app's DASH renderer builder (copied into the older library's
// package, not served here): the ExoPlayer v1 stand-in decodes nothing, so it hands the player one
// empty renderer for each of its video, audio and text slots, for the stream at its URL.
package com.common.android.lib.InfiniteVideo.exoplayer;

import android.content.Context;

import com.common.android.lib.infinitevideo.exoplayer.WidevineMediaDrmCallback;
import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;

public class DashRendererBuilder implements RendererBuilder {
    private final String url;
    private final WidevineMediaDrmCallback drmCallback;

    public DashRendererBuilder(Context context, String userAgent, String url, WidevineMediaDrmCallback drmCallback) {
        this.url = url;
        this.drmCallback = drmCallback;
    }

    @Override public void cancel() {
        // Renderers are built at once, so nothing is pending.
    }

    @Override public void buildRenderers(Player player) {
        TrackRenderer[] renderers = new TrackRenderer[Player.RENDERER_COUNT];
        for (int i = 0; i < renderers.length; i++) {
            renderers[i] = new DummyTrackRenderer();
        }
        player.onRenderers(renderers);
    }
}
