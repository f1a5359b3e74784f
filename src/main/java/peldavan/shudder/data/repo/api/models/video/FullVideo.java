/*
 * Holds playback details for one video: stream URLs, DRM licence URLs, subtitle tracks, watch
 * position, and an error or success flag. The object is either filled by Gson from JSON, where the
 * annotated fields take their snake_case keys, or built from a VideoResponse by the constructor.
 * The constructor copies the DASH sources, licence URLs, name, ids and first text track, and keeps
 * the whole response as JSON. Callers check isSuccess before relying on the rest.
 */
package peldavan.shudder.data.repo.api.models.video;

import peldavan.shudder.data.repo.api.utils.BrightcoveResponseHelper;
import peldavan.shudder.utils.GsonUtil;

import com.peldavan.common.entitlementapi.model.VideoResponse;
import com.google.gson.annotations.SerializedName;

public class FullVideo {
    private String hls;

    private String title;
    private String rating_type;
    private String duration;
    private String description;
    private String rating;
    private String pr;
    private String wvm;
    private String live;
    private String dash;
    private String dashWidevineLicece;
    private String dashPlayReadyLicence;
    private String position;

    @SerializedName("watch_position")
    private String watchPosition;

    @SerializedName("now_playing_id")
    private String nowPlayingId;
    private String smooth;
    private String smil;
    private String id;
    private String bcId;

    @SerializedName("source_id")
    private String sourceId;

    private String bcVideoJson;
    private String bcPlaybackToken;
    private String subtitleUrl;

    @SerializedName("stream_attributes")
    private String[] streamAttrs;

    private SubtitleInfo[] srt;
    private SubtitleInfo[] vtt;

    @SerializedName("drm_token")
    private String drmToken;

    @SerializedName("license")
    private String drmLicence;

    private peldavan.shudder.data.repo.api.models.Error error;
    private boolean success;

    /**
     * A null response gives an object whose success is false and whose other fields stay at their
     * defaults. Otherwise success is true and the duration is turned into text with
     * String.valueOf.
     */
    public FullVideo(VideoResponse bcVideoResponse, String bcPlaybackToken) {
        if (bcVideoResponse == null) {
            success = false;
            return;
        }

        success = true;
        dash = BrightcoveResponseHelper.getDashSourceUrl(bcVideoResponse);
        dashWidevineLicece = BrightcoveResponseHelper.getDashSourceLicenseUrl(bcVideoResponse);
        dashPlayReadyLicence = BrightcoveResponseHelper.getDashSourcePlayReadyLicenseUrl(bcVideoResponse);
        duration = String.valueOf(bcVideoResponse.getDuration());
        title = bcVideoResponse.getName();
        // bcId takes the response id while id takes the reference id, so getBcId and getId return
        // different identifiers for the same video.
        bcId = bcVideoResponse.getId();
        id = bcVideoResponse.getReferenceId();
        // Only the first text track is used. A null or empty track list stores "" rather than
        // null, which makes getSubtitleUrl return "" instead of trying the SRT fallback.
        subtitleUrl = bcVideoResponse.getTextTracks() != null && !bcVideoResponse.getTextTracks().isEmpty() ? bcVideoResponse.getTextTracks().get(0).getSrc() : "";

        // Keeps the full response as a JSON string so it can be handed on as text alongside the
        // extracted fields.
        bcVideoJson = GsonUtil.toJson(bcVideoResponse);
        this.bcPlaybackToken = bcPlaybackToken;

    }

    public String getBcPlaybackToken() {
        return bcPlaybackToken;
    }

    public String getWidevineLicece() {
        return dashWidevineLicece;
    }

    public String getDashPlayReadyLicence() {
        return dashPlayReadyLicence;
    }

    public String getPosition() {
        return position;
    }

    public String getSmooth() {
        return smooth;
    }

    public String getWatchPosition() {
        return watchPosition;
    }

    public String getSmil() {
        return smil;
    }

    public String getSourceId() {
        return sourceId;
    }

    public SubtitleInfo[] getSrt() {
        return srt;
    }

    public SubtitleInfo[] getVtt() {
        return vtt;
    }

    public String getHls() {
        return hls;
    }

    public String getDrmToken() {
        return drmToken;
    }

    public String getDrmLicence() {
        return drmLicence;
    }

    public String getTitle() {
        return title;
    }

    public String getRating_type() {
        return rating_type;
    }

    public String getDuration() {
        return duration;
    }

    public String getDescription() {
        return description;
    }

    public String getRating() {
        return rating;
    }

    public String getPr() {
        return pr;
    }

    public String getWvm() {
        return wvm;
    }

    public String getLive() {
        return live;
    }

    public String getDash() {
        return dash;
    }

    public String[] getStreamAttrs() {
        return streamAttrs;
    }

    public String getNowPlayingId() {
        return nowPlayingId;
    }

    public boolean isSuccess() {
        return success;
    }

    public peldavan.shudder.data.repo.api.models.Error getError() {
        return error;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBcId() {
        return bcId;
    }

    /**
     * Parses nowPlayingId as an int. A null or non-numeric value makes parseInt throw
     * NumberFormatException, so "1234" gives 1234 while "12a" or null gives -1.
     */
    public int getCiscoId() {
        try {
            return Integer.parseInt(nowPlayingId);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getBcVideoJson() {
        return bcVideoJson;
    }

    public String getId() {
        return id;
    }

    public String getSubtitleUrl() {
        // Any non-null subtitleUrl wins, even "". Only when it was never set does the method fall
        // back to the URL of the first SRT entry, or return null if there is none.
        if (subtitleUrl != null) {
            return subtitleUrl;
        }

        return getSrt() != null && getSrt().length > 0 && getSrt()[0].getUrl() != null ? getSrt()[0].getUrl() : null;
    }
}
