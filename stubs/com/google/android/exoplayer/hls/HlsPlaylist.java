// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: an HLS playlist; this
// class stands for a media playlist, HlsMasterPlaylist for a master playlist.
package com.google.android.exoplayer.hls;

public class HlsPlaylist {
    public final String baseUri;

    public HlsPlaylist(String baseUri) {
        this.baseUri = baseUri;
    }
}
