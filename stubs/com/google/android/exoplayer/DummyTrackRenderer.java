// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: an empty renderer.
package com.google.android.exoplayer;

public final class DummyTrackRenderer extends TrackRenderer {
}
