/*
 * Describes one video download: its metadata, its set of assets, and the chosen bitrate, which
 * picks the asset that is actually fetched. The nested SeekPosition stores a playback position in
 * milliseconds, together with a progress value computed once at construction.
 */
package com.common.android.lib.offline;

import com.common.android.lib.api5.model.VideoDownloadAsset;
import com.common.android.lib.api5.model.VideoDownloadAssets;
import com.common.android.lib.api5.model.VideoDownloadBitrate;
import com.ixtedex.shudder.common.video.VideoTimeCalculator;

import java.util.concurrent.TimeUnit;

public class VideoDownload {

    public static final String BUNDLE_KEY = "offlineDownload";

    public final VideoDownloadMetadata metadata;
    public final VideoDownloadAssets assets;
    public final VideoDownloadBitrate bitrate;

    public VideoDownload(VideoDownloadMetadata metadata, VideoDownloadAssets assets, VideoDownloadBitrate bitrate) {
        this.metadata = metadata;
        this.assets = assets;
        this.bitrate = bitrate;
    }

    /**
     * Looks up the asset in assets using the stored bitrate. finishedProgress depends on this
     * lookup for the file size.
     */
    public VideoDownloadAsset assetForBitrate() {
        return assets.getAsset(bitrate);
    }

    /**
     * A ratio of exactly 1.0, with the selected asset's filesize as the bytes read.
     */
    public DownloadProgress finishedProgress() {
        return new DownloadProgress(1D, assetForBitrate().filesize);
    }

    /**
     * metadata.guid is built as seriesId.episodeIndex, for example "12.3". A null argument returns
     * false.
     */
    public boolean guidMatches(String guid) {
        return metadata.guid.equals(guid);
    }

    public static class SeekPosition {
        /**
         * Position 0 against an Integer.MAX_VALUE millisecond duration.
         */
        public static final SeekPosition EMPTY = new SeekPosition(0, Integer.MAX_VALUE, TimeUnit.MILLISECONDS);
        private final long currentTimeMillis;
        private final int progress;

        /**
         * Both times are converted to milliseconds before progress is computed, so the units
         * match. For example, 90 of 180 seconds becomes 90000 of 180000 ms.
         */
        public SeekPosition(long currentTime, long duration, TimeUnit timeUnit) {
            long durationMillis = TimeUnit.MILLISECONDS.convert(duration, timeUnit);
            this.currentTimeMillis = TimeUnit.MILLISECONDS.convert(currentTime, timeUnit);
            progress = VideoTimeCalculator.computeProgressFromMillis(durationMillis, currentTimeMillis);
        }

        /**
         * Converts back from the stored milliseconds. Coarser units truncate, so 1500 ms reads as
         * 1 second.
         */
        public long getCurrentTime(TimeUnit timeUnit) {
            return timeUnit.convert(currentTimeMillis, TimeUnit.MILLISECONDS);
        }

        public int getProgress() {
            return progress;
        }
    }

}
