package playback;

import android.content.Intent;
import android.net.Uri;

import app.common.JsonUtils;
import app.playback.model.VideoResponse;

import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import util.DashSourceHelper;

/**
 * The extras that the player reads in loadVideoFromIntent: the video and its series as JSON, the
 * DASH stream with its licences, the whole stream response, the playback token and the start
 * position.
 */
public final class PlaybackIntents {

    private PlaybackIntents() {
    }

    /**
     * Fills and returns the same intent. Without resume the player starts from the beginning.
     */
    public static Intent putExtras(Intent intent, String videoId, String seriesTitle, Video video, Video series,
                                   VideoResponse videoResponse, String token, boolean resume) {
        String streamUrl = DashSourceHelper.getDashSourceUrl(videoResponse);
        intent.putExtra("VIDEO_ID", videoId);
        intent.putExtra("VIDEO", JsonUtils.toJson(video));
        intent.putExtra("PARENT_VIDEO", JsonUtils.toJson(series));
        intent.putExtra("STREAM", streamUrl);
        intent.setData(Uri.parse(streamUrl));
        intent.putExtra("LICENSE", DashSourceHelper.getWidevineLicenseUrl(videoResponse));
        intent.putExtra("PLAYREADY_LICENSE", DashSourceHelper.getPlayReadyLicenseUrl(videoResponse));
        intent.putExtra("STREAM_RESPONSE", JsonUtils.toJson(videoResponse));
        intent.putExtra("BC_PLAYBACK_TOKEN", token);
        intent.putExtra("VIDEO_POSITION", resume ? video.getUserProgress() : 0);
        if (seriesTitle != null) {
            intent.putExtra("VIDEO_SERIES_TITLE", seriesTitle);
        }
        return intent;
    }
}
