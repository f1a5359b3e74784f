// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: the decoder selector.
package com.google.android.exoplayer;

public class MediaCodecSelector {
    public static final MediaCodecSelector DEFAULT = new MediaCodecSelector();
}
