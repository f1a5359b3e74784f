// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: chooses the tracks of a
// master playlist.
package com.google.android.exoplayer.hls;

import java.io.IOException;

public interface HlsTrackSelector {

    interface Output {
    }

    void selectTracks(HlsMasterPlaylist playlist, Output output) throws IOException;
}
