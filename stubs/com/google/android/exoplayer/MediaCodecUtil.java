// Stand-in for ExoPlayer v1 (com.google.android.exoplayer, r1.x), not served here: the decoder query error.
package com.google.android.exoplayer;

public final class MediaCodecUtil {
    private MediaCodecUtil() {
    }

    public static class DecoderQueryException extends Exception {
        public DecoderQueryException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
