// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: a track's format.
package com.google.android.exoplayer;

public final class MediaFormat {
    public final String mimeType;
    public final String language;

    public MediaFormat(String mimeType, String language) {
        this.mimeType = mimeType;
        this.language = language;
    }
}
