// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: shares timestamp
// adjusters between chunk sources.
package com.google.android.exoplayer.hls;

public final class PtsTimestampAdjusterProvider {
}
