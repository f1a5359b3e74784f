/*
 * Builds the intent that opens the video player for a home video, picking the single-movie player
 * intent for movies and the series-by-id intent for every other video type.
 */
package peldavan.shudder.homeVideos;

import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.view.activity.VideoPlayerActivity;
import peldavan.shudder.view.contract.homeVideos.HomeVideoIntent;

import android.content.Context;
import android.content.Intent;

public class HomeVideoManager implements HomeVideoIntent {

    @Override
    public Intent getVideoPlayerIntent(Context context, Video video) {
        Intent intent;
        if (video.getVideoType() == VideoType.MOVIE) {
            intent = VideoPlayerActivity.newInstance(context, video);
        } else {
            intent = VideoPlayerActivity.newSeriesByIdInstance(context, video);
        }

        // Home video flag
        intent.putExtra("extra_home_video", true);
        // NEW_TASK with CLEAR_TASK empties the target task first, so the player starts as its only
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }
}
