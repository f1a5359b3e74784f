/*
 * Builds the Intent that opens the video player for a given Video.
 */
package peldavan.shudder.view.contract.homeVideos;

import peldavan.shudder.data.repo.api.models.video.Video;

import android.content.Context;
import android.content.Intent;

public interface HomeVideoIntent {
    Intent getVideoPlayerIntent(Context context, Video video);
}
