/*
 * A history row that, after each successful load, logs the video count and passes the list to
 * PlayNextVideoManager.updatePlayNextRowAsync.
 */
package peldavan.shudder.data.repo.local;

import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.homePage.PlayNextVideoManager;

import java.util.List;

import timber.log.Timber;

public class HistoryCategoryManager extends HistoryCategoryManagerBase {

    private static final String TAG = "HistoryCategoryManager";
    private final PlayNextVideoManager playNextVideoManager = new PlayNextVideoManager();

    @Override
    protected void onVideosLoaded(List<Video> videos) {
        Timber.d("onVideosLoaded = %s", videos.size());
        playNextVideoManager.updatePlayNextRowAsync(videos);
    }
}
