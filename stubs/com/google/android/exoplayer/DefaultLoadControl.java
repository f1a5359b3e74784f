// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: the buffer control.
package com.google.android.exoplayer;

import com.google.android.exoplayer.upstream.DefaultAllocator;

public final class DefaultLoadControl {
    public DefaultLoadControl(DefaultAllocator allocator) {
    }
}
