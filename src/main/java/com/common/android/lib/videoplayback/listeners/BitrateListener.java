package com.common.android.lib.videoplayback.listeners;

import com.common.android.lib.video.youbora.Youbora;
import com.google.android.exoplayer.chunk.Format;
import com.google.android.exoplayer.hls.HlsSampleSource;

import javax.inject.Inject;

/**
 * Hears the HLS source switch variants and reports each new bitrate to Youbora.
 */
public class BitrateListener implements HlsSampleSource.EventListener {

    @Inject
    public BitrateListener() {
    }

    @Override
    public void onDownstreamFormatChanged(int sourceId, Format format, int trigger, long mediaTimeMs) {
        if (format != null) {
            Youbora.getInstance().setBitrate((double) format.bitrate);
        }
    }
}
