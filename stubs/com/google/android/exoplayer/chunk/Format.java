// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: a stream's format.
package com.google.android.exoplayer.chunk;

public class Format {
    public final String id;
    public final String mimeType;
    public final int bitrate;

    public Format(String id, String mimeType, int bitrate) {
        this.id = id;
        this.mimeType = mimeType;
        this.bitrate = bitrate;
    }
}
