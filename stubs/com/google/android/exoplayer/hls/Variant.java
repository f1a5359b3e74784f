// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: one variant stream of a
// master playlist.
package com.google.android.exoplayer.hls;

import com.google.android.exoplayer.chunk.Format;

public final class Variant {
    public final String url;
    public final Format format;

    public Variant(String url, Format format) {
        this.url = url;
        this.format = format;
    }
}
