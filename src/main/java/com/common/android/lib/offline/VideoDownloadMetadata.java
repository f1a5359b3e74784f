/*
 * An immutable description of one episode download, holding the series title, series id, episode
 * count and index, and the duration text.
 */
package com.common.android.lib.offline;

public class VideoDownloadMetadata {

    public final String seriesTitle;
    public final int seriesId;
    public final int episodeCount;
    public final int episodeIndex;
    public final String guid;
    public final String durationTimestamp;
    public VideoDownloadMetadata(String title, int seriesId, int episodeCount, int episodeIndex,
                                 String durationTimestamp) {
        this.seriesTitle = title;
        this.seriesId = seriesId;
        this.episodeCount = episodeCount;
        this.episodeIndex = episodeIndex;
        this.durationTimestamp = durationTimestamp;
        // The guid is derived rather than passed in: seriesId 12 and episodeIndex 3 give "12.3".
        // Two downloads share a guid only when both numbers match.
        guid = String.format("%s.%s", seriesId, episodeIndex);
    }

}
