package app.playback.info;

/**
 * What a cast session loads for one video: its title, box art and stream, and the series it
 * belongs to.
 */
public class PlaybackInformation {
    private final String title;
    private final String boxArtUrl;
    private final String streamUrl;
    private String seriesId;

    public PlaybackInformation(String title, String boxArtUrl, String streamUrl) {
        this.title = title;
        this.boxArtUrl = boxArtUrl;
        this.streamUrl = streamUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getBoxArtUrl() {
        return boxArtUrl;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getSeriesId() {
        return seriesId;
    }

    public void setSeriesId(String seriesId) {
        this.seriesId = seriesId;
    }
}
