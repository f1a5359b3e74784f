// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: the buffer allocator.
package com.google.android.exoplayer.upstream;

public final class DefaultAllocator {
    public DefaultAllocator(int individualAllocationSize) {
    }
}
