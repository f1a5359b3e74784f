package app.playback.factory;

import android.text.TextUtils;

import app.common.ImageSize;

import com.ixtedex.shudder.common.amc.data.video.VideoPlaybackInformation;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;
import com.peldavan.common.entitlementapi.model.VideoResponse;

import peldavan.shudder.data.repo.api.utils.BrightcoveResponseHelper;

/**
 * Builds the playback information that goes to the cast receiver: the video's ids, title, art and
 * progress with the DASH stream and its licences from the entitlement response.
 */
public final class PlaybackInformationFactory {

    private PlaybackInformationFactory() {
    }

    /**
     * Null when the response holds no DASH stream.
     */
    public static VideoPlaybackInformation create(Video video, BrightcoveResponse brightcoveResponse) {
        VideoResponse streams = brightcoveResponse.getBcovResponse();
        String streamUrl = BrightcoveResponseHelper.getDashSourceUrl(streams);
        if (TextUtils.isEmpty(streamUrl)) {
            return null;
        }
        return VideoPlaybackInformation.newBuilder()
                .withId(video.getId(), video.getId2())
                .withTitle(video.getTitle())
                .withBoxartImageUrl(video.loadBoxArtUrl(ImageSize.LG))
                .withDescription(video.getDescription())
                .withVideoDuration(video.getDuration())
                .withTimestamp(video.getUserProgress())
                .withStreamUrl(streamUrl)
                .withLicenseUrl(BrightcoveResponseHelper.getDashSourceLicenseUrl(streams))
                .withPlayReadyLicenseUrl(BrightcoveResponseHelper.getDashSourcePlayReadyLicenseUrl(streams))
                .build();
    }
}
