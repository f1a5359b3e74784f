/*
 * Builds the continue-watching row from the repository's continue-watching list instead of paging.
 * loadHistory resolves each entry to a VideoCompat from the videos cache or by fetching the asset,
 * orders entries by descending timestamp, drops episodes and posts Video objects with their stored
 * positions. The cache grows as entries resolve and is then trimmed to the ids shown.
 * onVideosLoaded is a hook subclasses use to react to each load.
 */
package peldavan.shudder.data.repo.local;

import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.system.VideoProgressManager;

import android.util.Log;

import com.peldavan.common.metadataapi.model.Carousel;
import app.api.model.VideoResource;
import app.api.model.Videos;
import app.mylist.model.ResponseObject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.javatuples.Pair;

public class HistoryCategoryManagerBase extends CategoryManager {

    private static final String TAG = HistoryCategoryManagerBase.class.getSimpleName();

    private static final int MY_HISTORY_CATEGORY_ID = 10001;
    public Map<String, VideoCompat> videos = new ConcurrentHashMap<>();

    public HistoryCategoryManagerBase() {
        // The parent constructor calls loadPage, which is the empty override here, so nothing
        // loads until loadHistory.
        super(MY_HISTORY_CATEGORY_ID, "Continue Watching", Carousel.TypeEnum.CONTINUE_WATCHING);
    }

    @Override
    public void loadPage() {
    }

    public void loadHistory() {
        Log.d(TAG, "loadHistory networkState = " + networkState.getValue());
        // setValue takes effect at once, unlike postValue, so a second call right after sees
        // Loading and returns; LiveData requires setValue on the main thread.
        if (networkState.getValue() == NetworkState.Loading) return;
        Log.d(TAG, "loadHistory");

        networkState.setValue(NetworkState.Loading);
        loadFromMetadata();
    }

    private void loadFromMetadata() {
        // Disposes any earlier history subscription before starting a new one.
        compositeDisposable.clear();
        // flatMap may finish entries out of order, so sorted waits for all of them and orders by
        // descending timestamp: 9 comes before 5. Episodes are cached before the filter removes
        // them.
        compositeDisposable.add(Repository.getInstance()
                .getContinueWatchingList()
                .subscribeOn(Schedulers.io())
                .concatMapIterable(list -> list)
                .flatMap(responseObject -> {
                    // Cached entries reuse the stored VideoCompat and skip updateProgress; only
                    // fetched assets take their position from this response.
                    if (videos.containsKey(responseObject.getId())) {
                        //return cached
                        return Observable.just(Pair.with(responseObject.getTimestamp(), videos.get(responseObject.getId())));
                    }
                    else
                    return Repository.getInstance()
                            .getMetadataApiManager()
                            .getAssetById(responseObject.getId(), false)
                            .subscribeOn(Schedulers.computation())
                            .map(VideoResource::getVideo)
                            .map(VideoCompat::new)
                            .map(video -> updateProgress(video, responseObject))
                            .map(video -> Pair.with(responseObject.getTimestamp(), video));
                }).sorted(((o1, o2) -> o2.getValue0() - o1.getValue0()))
                .map(objects -> {
                    // The cache is keyed by the video's getId2, while the lookup above uses the
                    // entry's getId; an existing entry is kept.
                    if (!videos.containsKey(objects.getValue1().getId2())) {
                        videos.put(objects.getValue1().getId2(), objects.getValue1());
                    }
                    return objects.getValue1();
                }).filter(video -> !video.isEpisode())
                .map(Video::new)
                .doOnNext(video -> video.setPosition(VideoProgressManager.getInstance().getVideoPosition(video)))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHistoryLoaded, this::onHistoryError));

    }

    private void onHistoryLoaded(List<Video> videos) {
        Log.d(TAG, "WatchList loaded");
        isFirstLoad = false;
        // The hook runs before the list is posted, and the cache is trimmed last.
        onVideosLoaded(videos);
        allItems.postValue(videos);
        networkState.postValue(NetworkState.Loaded);
        clearRemovedVideos(videos);
    }

    private void onHistoryError(Throwable e) {
        Log.d(TAG, "WatchList - failed to load - " + e.getMessage());
        isFirstLoad = false;
        networkState.postValue(NetworkState.Failed);
    }

    private void clearRemovedVideos(List<Video> loadedVideos) {
        Set<String> loadedIds = new HashSet<>();
        for (Video video: loadedVideos) {
            loadedIds.add(video.getId2());
        }
        // Keys missing from the shown list are removed, including episodes that were cached but
        // filtered out.
        videos.keySet().retainAll(loadedIds);
    }

    protected void onVideosLoaded(List<Video> videos) {
    }

    public void clearMyHistory() {
        List<Video> list = allItems.getValue();
        // Does nothing before the first post; otherwise it empties the posted list in place and
        // the cache, then reposts it.
        if (list == null) return;

        list.clear();
        videos.clear();

        allItems.postValue(list);
        networkState.postValue(NetworkState.Loaded);
    }

    private VideoCompat updateProgress(VideoCompat video, ResponseObject responseObject) {
        final int vpos;
        // For a series the position comes from the first of its episodes, or 0 when there are
        // none; other types use their own vpos.
        if (Videos.ContentType.fromValue(responseObject.getType()) == Videos.ContentType.SERIES) {
            // calc vpos by last modified episode
            final List<ResponseObject> episodes = responseObject.getEpisodes();
            vpos = (episodes != null && !episodes.isEmpty()) ? episodes.get(0).getVpos() : 0;
        } else {
            vpos = responseObject.getVpos();
        }

        VideoProgressManager.getInstance().updateVideoPosition(video, vpos);
        return video;
    }


}
