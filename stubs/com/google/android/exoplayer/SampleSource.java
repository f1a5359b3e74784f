// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: a source of samples
// that renderers read from.
package com.google.android.exoplayer;

public interface SampleSource {
}
