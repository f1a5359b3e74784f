/*
 * Publishes the My List category: the repository's list gives an id-to-timestamp map, each id is
 * resolved to a video (from the videos cache or by an asset request), the videos are ordered
 * newest first, episodes are dropped, and the result is posted through allItems, networkState,
 * hasItems and itemsSize. Add, remove and clear edit the loaded list in place and repost it. Add
 * and remove then pass the change to the repository and report an analytics event. loadMyList uses
 * the Loading state to refuse overlapping loads.
 */
package peldavan.shudder.data.repo.local;

import peldavan.shudder.App;
import peldavan.shudder.analytics.enums.PageType;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.AddToMyListEvent;
import com.bellevik.core.analytic.events.RemoveFromMyListEvent;
import com.peldavan.common.metadataapi.model.Carousel;
import app.api.model.VideoResource;
import app.mylist.model.MyList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

public class MyListCategoryManager extends CategoryManager {
    /**
     * Replaced by each loaded response and read later by sortFunction within the same chain; it is
     * null until the first response arrives.
     */
    public Map<String, Long> timestampMap;
    private static final String TAG = MyListCategoryManager.class.getSimpleName();
    private static final int MY_LIST_CATEGORY_ID = 10002;
    private final MutableLiveData<Boolean> hasItems = new MutableLiveData<>();
    private final MutableLiveData<Integer> itemsSize = new MutableLiveData<>();
    public Analytic.Manager analyticManager = App.getAnalyticManager();
    /**
     * Cache keyed by id2 and filled as loaded items pass through, so an id seen before skips its
     * asset request on later loads.
     */
    public Map<String, VideoCompat> videos = new ConcurrentHashMap<>();

    public MyListCategoryManager() {
        super(MY_LIST_CATEGORY_ID, "My List", Carousel.TypeEnum.MY_LIST);
    }

    /**
     * Left empty because this category is filled by loadMyList, not by paging.
     */
    @Override
    public void loadPage() {
    }

    public void loadMyList() {
        Log.d(TAG, "loadMyList networkState = " + networkState.getValue());
        // Loading is set before the request starts, so repeated calls during a load return
        // here.
        if (networkState.getValue() == NetworkState.Loading) {
            return;
        }
        Log.d(TAG, "loadMyList");
        // setValue changes the value at once, unlike postValue, so a call made right after this
        // already sees Loading; it therefore has to run on the main thread.
        networkState.setValue(NetworkState.Loading);
        loadMyListFromMetadata();
    }

    private void loadMyListFromMetadata() {
        // Disposes any earlier load so only one chain can deliver into the LiveData fields.
        compositeDisposable.clear();
        compositeDisposable.add(Repository.getInstance().loadMyList()
                .subscribeOn(Schedulers.io())
                .map(MyList::getVideos)
                .map(timestampMap -> {
                    this.timestampMap = timestampMap;
                    // Orders entries by descending timestamp; the LinkedHashMap keeps that order
                    // for the key set, and the merge function is never hit because map keys are
                    // unique.
                    return StreamSupport.stream(timestampMap.entrySet())
                            .sorted((t1, t2) -> (int) (t2.getValue() - t1.getValue()))
                            .collect(Collectors.toMap(
                                    Map.Entry::getKey,
                                    Map.Entry::getValue,
                                    (v1, v2) -> v1,
                                    LinkedHashMap::new));
                })
                .map(Map::keySet)
                .flatMapIterable(set -> set)
                .flatMap(id -> {
                    // Cached videos are emitted at once while fetched ones arrive later from the
                    // computation scheduler, so flatMap can emit in a different order than the
                    // ids; the sorted step below restores the order.
                    if (videos.containsKey(id)) {
                        return Observable.just(videos.get(id));
                    }
                    return Repository.getInstance().getMetadataApiManager().getAssetById(id, false)
                            .subscribeOn(Schedulers.computation())
                            .map(VideoResource::getVideo)
                            .map(VideoCompat::new);
                })
                // order by timestamp, newest first
                .sorted(this::sortFunction)
                .map(videoItem -> {
                    if (!videos.containsKey(videoItem.getId2())) {
                        videos.put(videoItem.getId2(), videoItem);
                    }
                    return videoItem;
                })
                .filter(videoCompat -> !videoCompat.isEpisode())
                .map(Video::new)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onMyListLoaded, this::onMyListError));
    }

    /**
     * Comparator for newest first: a missing timestamp counts as 0, so that video sorts last.
     * Example: t1 at 300 and t2 at 500 gives 500 - 300 = 200, which places t1 after t2. With no
     * map at all, every pair compares equal.
     */
    private int sortFunction(VideoCompat t1, VideoCompat t2) {
        if (timestampMap == null || timestampMap.isEmpty()) {
            return 0;
        }
        int valueFirst = 0;
        int valueSecond = 0;
        if (timestampMap.containsKey(t1.getId2())) {
            valueFirst = timestampMap.get(t1.getId2()).intValue();
        }
        if (timestampMap.containsKey(t2.getId2())) {
            valueSecond = timestampMap.get(t2.getId2()).intValue();
        }
        return valueSecond - valueFirst;
    }

    /**
     * Runs on the main thread because of observeOn, and posts the list together with its derived
     * flag and count so observers see them stay in step.
     */
    public void onMyListLoaded(List<Video> videoList) {
        Log.d(TAG, "My List loaded");
        allItems.postValue(videoList);
        networkState.postValue(NetworkState.Loaded);
        hasItems.postValue(!videoList.isEmpty());
        itemsSize.postValue(videoList.size());
        isFirstLoad = false;
    }

    /**
     * Moving to Failed lets the guard in loadMyList accept the next call.
     */
    public void onMyListError(Throwable error) {
        Log.d(TAG, "My List error - " + error.getMessage());
        isFirstLoad = false;
        networkState.postValue(NetworkState.Failed);
    }

    public void addToFavorites(Video video) {
        Log.d(TAG, "addToFavorites - id2" + video.getId2() + " id = " + video.getId());
        // add video into allItems list
        List<Video> currentItems = allItems.getValue();
        if (currentItems != null) {
            currentItems.add(0, video);
            allItems.postValue(currentItems);
            hasItems.postValue(true);
            networkState.postValue(NetworkState.Loaded);
        }
        // postValue is applied later, so getValue still returns the same list that was just
        // changed, and the count already includes the insert. For example, 3 items become 4.
        itemsSize.postValue(allItems.getValue() == null ? 0 : allItems.getValue().size());

        Repository.getInstance().addToMyList(video);
        analyticManager.reportEvent(
                new AddToMyListEvent(PageType.TITLE.toString(),
                        video.getTitle(),
                        video.getTitle()),
                new HashSet<>(Arrays.asList(Analytic.Provider.Type.MPARTICLE)),
                new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));
    }

    public void removeFromFavorites(Video video) {
        Log.d(TAG, "removeFromFavorites - " + video.getId2() + " id = " + video.getId());
        // at first remove video from currently loaded list
        List<Video> currentItems = allItems.getValue();
        if (currentItems != null) {
            // Matches on id2 when both sides have one, and otherwise on the numeric id. The actual
            // removal uses remove(video), so it depends on Video equality matching the list entry.
            // The break stops the loop right after the removal, which avoids a
            // ConcurrentModificationException from iterating further.
            for (Video videoItem : currentItems) {
                if (!TextUtils.isEmpty(video.getId2()) && !TextUtils.isEmpty(videoItem.getId2())) {
                    if (video.getId2().equals(videoItem.getId2())) {
                        currentItems.remove(video);
                        break;
                    }
                } else {
                    if (video.getId() == videoItem.getId()) {
                        currentItems.remove(video);
                        break;
                    }
                }
            }
            allItems.postValue(currentItems);
            // getValue still returns currentItems here, because the post above has not yet been
            // applied.
            hasItems.postValue(!allItems.getValue().isEmpty());
            networkState.postValue(NetworkState.Loaded);
            itemsSize.postValue(allItems.getValue().size());
        }


        // then delete video from my list
        Repository.getInstance().deleteFromMyList(video);
        // The event is reported whether or not the video was found in the loaded list.
        analyticManager.reportEvent(
                new RemoveFromMyListEvent(PageType.TITLE.toString(),
                        video.getTitle(),
                        video.getTitle()),
                new HashSet<>(Arrays.asList(Analytic.Provider.Type.MPARTICLE)),
                new HashSet<>(Arrays.asList(Analytic.Service.SUNDANCE, Analytic.Service.SHUDDER)));
    }

    /**
     * Clears only the local list and does not call the repository. It returns without posting
     * anything when nothing has been loaded.
     */
    public void clearFavorites() {
        List<Video> videoList = allItems.getValue();
        if (videoList == null) {
            return;
        }
        videoList.clear();
        hasItems.postValue(false);
        allItems.postValue(videoList);
        itemsSize.postValue(videoList.size());
        networkState.postValue(NetworkState.Loaded);
    }

    public LiveData<Boolean> hasItems() {
        return hasItems;
    }

    public LiveData<Integer> getItemSize() {
        return itemsSize;
    }
}
