package app.playback.factory;

import app.common.ImageSize;
import app.playback.info.PlaybackInformation;
import app.playback.model.VideoSources;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;

import util.DashSourceHelper;

/**
 * Builds the playback information of a video from its entitlement response.
 */
public final class PlaybackInformationFactory {

    private PlaybackInformationFactory() {
    }

    /**
     * The stream is the response's DASH source, "" when it has none; null when the response holds
     * no video response.
     */
    public static PlaybackInformation create(Video video, BrightcoveResponse response) {
        if (response == null || response.getBcovResponse() == null) {
            return null;
        }
        VideoSources dashSource = DashSourceHelper.findDashSource(response.getBcovResponse().getSources());
        return new PlaybackInformation(video.getTitle(), video.loadBoxArtUrl(ImageSize.MD),
                dashSource == null ? "" : dashSource.getSrc());
    }
}
