// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: the HLS sample source
// that renderers read from. It loads nothing, so its listener hears no format changes.
package com.google.android.exoplayer.hls;

import android.os.Handler;

import com.google.android.exoplayer.DefaultLoadControl;
import com.google.android.exoplayer.SampleSource;
import com.google.android.exoplayer.chunk.Format;

public final class HlsSampleSource implements SampleSource {

    public interface EventListener {
        void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs);
    }

    public HlsSampleSource(HlsChunkSource chunkSource, DefaultLoadControl loadControl, int bufferSizeContribution,
                           Handler eventHandler, EventListener eventListener, int eventSourceId) {
    }
}
