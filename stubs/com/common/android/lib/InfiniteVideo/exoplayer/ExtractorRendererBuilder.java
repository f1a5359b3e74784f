// Stand-in for the ExoPlayer v1 demo app's extractor renderer builder (copied into the older
// library's package, not served here): the ExoPlayer v1 stand-in decodes nothing, so it hands the
// player one empty renderer for each of its video, audio and text slots, for the file at its URI.
package com.common.android.lib.InfiniteVideo.exoplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer.DummyTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;

public class ExtractorRendererBuilder implements RendererBuilder {
    private final Uri uri;

    public ExtractorRendererBuilder(Context context, String userAgent, Uri uri) {
        this.uri = uri;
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
