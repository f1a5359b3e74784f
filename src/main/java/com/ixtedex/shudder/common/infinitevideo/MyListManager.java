/*
 * Keeps My List in memory and publishes it to observers as HomePageItem values through a
 * MutableLiveData. loadMyList fetches the list's id-to-Long map and orders the ids by descending
 * value into videoIds. It then fetches each video, from videoCache when present, and posts the
 * built item. The add and remove methods call the My List API; when the result's getMyList is
 * non-null they edit videoIds and videoCache and republish. Both collections are shared between
 * the background load pipeline and main-thread callbacks, which is why they are concurrent types;
 * every setValue in this class runs after observeOn(mainThread).
 */
package com.ixtedex.shudder.common.infinitevideo;

import app.mylist.model.MyList;
import app.mylist.model.MyListResource;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import com.ixtedex.shudder.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.rx.Disposables;

import app.tuple.Pair2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import logging.Logger2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import androidx.lifecycle.MutableLiveData;

import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem.HomeItemType;

public class MyListManager {
    private final AccountRepository repository;
    /**
     * Video id to Video for the listed entries. updateCacheFromMap replaces it wholesale after
     * each full load, and single adds and removes edit it in place.
     */
    private final Map videoCache;
    /**
     * Receives each completed load, each local add or remove, and HomePageItem.EMPTY on a load
     * error or an empty list.
     */
    private final MutableLiveData eventBus;
    // Ids of the videos in My List, newest first
    private final List videoIds;
    private int sortOrder;

    private Disposable loadSubscription;
    private String listTitle;

    public MyListManager(AccountRepository accountRepository) {
        // CopyOnWriteArrayList lets containsId and selectByKeys iterate over a snapshot while
        // replaceIds rewrites the ids from the load pipeline's worker thread.
        videoIds = Collections.synchronizedList(new CopyOnWriteArrayList());
        repository = accountRepository;
        videoCache = new ConcurrentHashMap();
        eventBus = new MutableLiveData();
        // Default headline read from resources; setListTitle replaces it for every result built
        // afterwards.
        listTitle = BaseAmcApplication.getInstance().getString(R.string.my_list);
    }

    private Observable<HomePageItem> buildMyListObservable() {
        // Runs when the pipeline is built, before the network call, so containsId answers false
        // until replaceIds refills the list.
        videoIds.clear();

        // Trace: the videos map {a=5, b=9} becomes pairs (a,5) and (b,9), which sort to (b,9),
        // (a,5). replaceListIds stores [b, a] in videoIds, the first elements are collected back
        // into [b, a] for loadVideosById, and the loaded list becomes the published item.
        // toSortedList waits for every entry, so nothing moves on until the whole map is read.
        return ((Observable<MyListResource>) repository.getMyListApi().getMyList())
                .map(MyListResource::getMyList)
                .map(MyList::getVideos)
                .map(Map::entrySet)
                .flatMapIterable(MyListManager::iterateSet)
                .map(entry -> toIdLongPair((Map.Entry) entry))
                .toSortedList((a, b) -> compareByValueDesc((Pair2) a, (Pair2) b)).toObservable()
                .map(sorted -> replaceListIds((List) sorted))
                .concatMapIterable(items -> iterateListItems((List) items))
                .map(pair -> ((Pair2) pair).getFirst()).toList()
                .toObservable().flatMap(ids -> loadVideosById((List) ids))
                .map(items -> logLoadedFavorites((List) items))
                .map(items -> buildListResult((List) items));
    }

    private MyListResource addVideoToList(Video video, MyListResource myListResource) {
        return addVideoIfAbsent(myListResource, video);
    }

    private static Iterable iterateList(List list) {
        return list;
    }

    private MyListResource addVideoToListIfMissing(Video video, MyListResource myListResource) {
        return addVideoIfAbsent(myListResource, video);
    }

    /**
     * observeOn(mainThread) comes before map because addVideoIfAbsent may call saveMyListState,
     * and LiveData.setValue must run on the main thread.
     */
    private ObservableSource fetchAndAddVideo(Video video) {
        return repository.getMyListApi().addToMyList(Collections.singletonList(video.getId2())).observeOn(AndroidSchedulers.mainThread()).map(r -> addVideoToListIfMissing(video, (MyListResource) r));
    }

    private static Iterable iterateSet(Set set) {
        return set;
    }

    private static Pair2 toIdLongPair(Map.Entry entry) {
        return new Pair2(entry.getKey(), entry.getValue());
    }

    /**
     * Puts larger values first: values 5 and 9 order as 9, 5. A value that is not a Long throws
     * ClassCastException.
     */
    private static int compareByValueDesc(Pair2 a, Pair2 b) {
        return ((Long) b.getSecond()).compareTo((Long) a.getSecond());
    }

    /**
     * Side effect inside the stream: videoIds takes the new order here, on the background thread,
     * before any video is loaded.
     */
    private List replaceListIds(List sortedList) {
        replaceIds(sortedList);
        return sortedList;
    }

    private static Iterable iterateListItems(List list) {
        return list;
    }

    private static List logLoadedFavorites(List vmItems) {
        Logger2.d("Favorite list is loaded! size = %d", vmItems.size());

        return vmItems;
    }

    /**
     * An empty list publishes HomePageItem.EMPTY rather than a titled item with no entries.
     */
    private HomePageItem buildListResult(List vmItems) {
        return !vmItems.isEmpty() ? HomePageItem.newBuilder().withHeadline(listTitle).withVideos(vmItems).withHomeItemType(HomeItemType.MY_LIST_ITEM).build() : HomePageItem.EMPTY;
    }

    private static boolean isValidVideo(Video video) {
        return video != null && video.isValid();
    }

    /**
     * Checks validity again so that only valid videos enter the map that later refills videoCache.
     */
    private static void putIfValid(Map accumulator, Video video) {
        if (video != null && video.isValid()) {
            Logger2.d("Loaded Favorite Video title - %s , id - %s", video.getTitle(), video.getId2());
            accumulator.put(video.getId2(), video);
        }
    }

    /**
     * Each id yields at most one Video and adds it to the shared accumulator, keyed by getId2.
     */
    private ObservableSource loadFavoriteVideo(Map accumulator, String itemId) {
        Logger2.d("Loading Favorite Video id - %s", itemId);

        // Cache hit: no network call, and the cached video still goes into the accumulator so that
        // it survives updateCacheFromMap.
        if (videoCache.containsKey(itemId)) {
            Video video = (Video) videoCache.get(itemId);
            accumulator.put(video.getId2(), video);
            return Observable.just(video);
        }
        // A failed fetch becomes a Video built from an empty VideoCompat. It then passes through
        // the same isValidVideo filter as any other result, so an error never ends the whole load.
        return ((Observable<VideoCompat>) repository.getApi().getVideoCompat(itemId))
                .subscribeOn(Schedulers.computation())
                .map(Video::new)
                .onErrorReturn(MyListManager::emptyVideoOnError)
                .filter(MyListManager::isValidVideo)
                .doOnNext(video -> putIfValid(accumulator, video));
    }

    /**
     * Hands the ordered id list and the loaded map to repository.getApi().selectByKeys and returns
     * that call's list.
     */
    private List fetchOrderedVideos(List ids, Map videoMap, List vmItems) {
        return repository.getApi().selectByKeys(ids, videoMap);
    }

    /**
     * Clearing first drops cached videos that are no longer listed. Afterwards the cache holds
     * exactly the videos loaded in this round.
     */
    private List updateCacheFromMap(Map videoMap, List videos) {
        videoCache.clear();
        videoCache.putAll(videoMap);
        return videos;
    }

    private static Iterable iterateListValues(List list) {
        return list;
    }

    private static Video emptyVideoOnError(Throwable throwable) {
        return new Video(new VideoCompat());
    }

    /**
     * Runs on the main thread, after observeOn, and replaces whatever was shown with
     * HomePageItem.EMPTY.
     */
    private void reportLoadError(Throwable throwable) {
        eventBus.setValue(HomePageItem.EMPTY);
    }

    /**
     * Edits local state only when the server result has a list and the id is present. Otherwise
     * the resource passes through unchanged.
     */
    private MyListResource removeVideoOnResult(Video video, MyListResource myListResource) {
        if ((myListResource.getMyList() != null) &&
                containsId(video.getId2())) {
            removeId(video.getId2());
            videoCache.remove(video.getId2());
            saveMyListState();
        }
        return myListResource;
    }

    /**
     * Starts one load, whose result or EMPTY arrives through getEventBus rather than a return
     * value.
     */
    public void loadMyList() {
        Logger2.d("Load My List data!");

        // A call made while a load is still active is ignored, so two pipelines never rewrite
        // videoIds at once.
        if (Disposables.isActive(loadSubscription)) {
            Logger2.d("My List is already loading!");
            return;
        }

        // The chain's network and mapping steps run on io, and setValue and reportLoadError run on
        // main.
        loadSubscription = buildMyListObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(eventBus::setValue, this::reportLoadError);
    }

    /**
     * The caller owns the returned Disposable; successConsumer gets the server resource after
     * local state is updated.
     */
    public Disposable removeVideoFromMyList(Video video, Consumer<MyListResource> successConsumer, Consumer<Throwable> errorConsumer) {
        return repository.getMyListApi().removeFromMyList(Collections.singletonList(video.getId2()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(r -> removeVideoOnResult(video, (MyListResource) r))
                .subscribe(successConsumer, errorConsumer);
    }

    public void setListTitle(String title) {
        listTitle = title;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * Same flow as removal: the server call on io, then the local insert and republish on main
     * before successConsumer.
     */
    public Disposable addVideoToMyList(Video video, Consumer<MyListResource> successConsumer, Consumer<Throwable> errorConsumer) {
        return repository.getMyListApi().addToMyList(Collections.singletonList(video.getId2()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(r -> addVideoToList(video, (MyListResource) r))
                .subscribe(successConsumer, errorConsumer);
    }

    /**
     * Sends one add request per video. flatMap may interleave them, so the result list's order
     * need not match the input. An error from any request goes to errorConsumer in place of the
     * list.
     */
    public Disposable addVideos(List<Video> videos, Consumer<List<MyListResource>> successConsumer, Consumer<? super Throwable> errorConsumer) {
        return Observable.just(videos)
                .flatMapIterable(MyListManager::iterateList)
                .flatMap(v -> fetchAndAddVideo((Video) v))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(successConsumer, errorConsumer);
    }

    private void appendId(String videoId) {
        videoIds.add(videoId);
    }

    private void insertIdAt(String videoId, int position) {
        videoIds.add(position, videoId);
    }

    /**
     * Exact, case-sensitive match; returns null when the id is absent.
     */
    private Integer indexOfId(String videoId) {
        for (int i = 0; i < videoIds.size(); i++) {
            if (((String) videoIds.get(i)).equals(videoId)) {
                return i;
            }
        }
        return null;
    }

    public MutableLiveData getEventBus() {
        return eventBus;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * The videoIds parameter hides the field. Results come from selectByKeys on this list, not
     * from the order in which fetches finish.
     */
    public Observable loadVideosById(List<String> videoIds) {
        // Concurrent map because flatMap's inner fetches run on computation threads and write to
        // it at the same time.
        Map videoMap = new ConcurrentHashMap();

        return Observable.just(videoIds)
                .flatMapIterable(MyListManager::iterateListValues)
                .flatMap(id -> loadFavoriteVideo(videoMap, (String) id))
                .toList()
                .toObservable()
                .map(vl -> fetchOrderedVideos(videoIds, videoMap, (List) vl))
                .map(vl -> updateCacheFromMap(videoMap, (List) vl));
    }

    /**
     * Compares ignoring case and skips null entries; an empty list gives false.
     */
    public boolean containsId(String videoId) {
        ListIterator listIterator = videoIds.listIterator();
        while (listIterator.hasNext()) {
            String listId = (String) listIterator.next();
            if (listId == null || !listId.equalsIgnoreCase(videoId)) {
                continue;
            } else {
                return true;
            }
        }
        return false;
    }

    private void removeId(String videoId) {
        Integer index = indexOfId(videoId);
        if (index != null) {
            // intValue selects List.remove(int index). Passing the Integer would call
            // remove(Object) and search for an equal element.
            videoIds.remove(index.intValue());
        }
    }

    /**
     * Both add paths use this method. A null getMyList or an id already present leaves everything
     * unchanged and publishes nothing.
     */
    private MyListResource addVideoIfAbsent(MyListResource myListResource, Video video) {
        if (myListResource.getMyList() != null && !containsId(video.getId2())) {
            // Index 0 keeps the newest-first order of the ids.
            insertIdAt(video.getId2(), 0);
            videoCache.put(video.getId2(), video);
            saveMyListState();
        }

        return myListResource;
    }

    private void replaceIds(List sortedList) {
        videoIds.clear();

        Pair2 p;
        // The loop's update clause appends each pair's first element after it is read, so ids keep
        // the sorted order.
        for (Iterator iterator = sortedList.iterator(); iterator.hasNext(); appendId((String) p.getFirst())) {
            p = (Pair2) iterator.next();
        }
    }

    /**
     * Publishes the list as it now stands as a new item (HomePageItem.EMPTY once it is empty), on
     * the main thread.
     */
    private void saveMyListState() {
        // Runs on whichever thread calls it; every current caller reaches it after
        // observeOn(mainThread).
        eventBus.setValue(buildListResult(repository.getApi().selectByKeys(videoIds, videoCache)));
    }

    /**
     * Publishes nothing, so observers keep the last item until the next load.
     */
    public void clearAll(){
        videoIds.clear();
        videoCache.clear();
    }
}
