/*
 * Builds the continue-watching home row and later answers per-title questions about it.
 * loadContinueWatching runs one pipeline: it caches the account repository's entries in
 * entriesById, pairs series entries with their first episode, drops entries without progress, and
 * fetches each remaining title or reuses it from videosById. Series take their duration from an
 * episode kept in cachedVideos. The ordered, deduplicated list then becomes a HomePageItem posted
 * to the LiveData subject on the main thread. A failure or a logged-out user yields
 * HomePageItem.EMPTY, and the getters read whatever maps the last load filled.
 */
package com.ixtedex.shudder.common.infinitevideo;

import app.api.model.VideoResource;
import app.api.model.Videos;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import androidx.lifecycle.MutableLiveData;
import logging.Logger2;
import com.peldavan.common.userapi.model.FilteredVideoPositions;
import app.mylist.model.ResponseObject;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import app.network.rx.Disposables;
import app.tuple.Pair2;

import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import com.ixtedex.shudder.common.R;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContinueWatchingManager {

    private final AccountRepository repository;
    /**
     * Replaced as a whole by storeVideos at the end of each load; keyed by Video.getId2 as put by
     * putIfValid.
     */
    private final Map<String, Video> videosById;
    private final Map<String, ResponseObject> entriesById;
    /**
     * Episode videos keyed by getId2; clear() does not empty this map, so episode details survive
     * reloads and are reused by loadVideoForProgress.
     */
    private final Map<String, Video> cachedVideos;
    /**
     * A plain HashSet: the load pipeline never reads it, so hiding only affects callers that check
     * isHidden.
     */
    private final HashSet<String> hiddenIds;
    private final MutableLiveData<HomePageItem> subject;

    private String title;
    private Disposable loadSubscription;
    /**
     * Only changed through setCount; nothing in this class derives it from the loaded list.
     */
    private int count;

    public ContinueWatchingManager(final AccountRepository repository) {
        this.repository = repository;
        videosById = new ConcurrentHashMap<>();
        entriesById = new ConcurrentHashMap<>();
        cachedVideos = new ConcurrentHashMap<>();
        hiddenIds = new HashSet<>();
        subject = new MutableLiveData<>();
        // Default headline for buildResult; setTitle only affects rows built afterwards.
        title = BaseAmcApplication.getInstance().getString(R.string.continue_watching);
    }

    public MutableLiveData<HomePageItem> getSubject() {
        return subject;
    }

    public int getCount() {
        return count;
    }

    /**
     * An unknown id makes get return null, and the resulting NullPointerException is caught, so
     * the answer is 0 rather than an exception.
     */
    public int getProgress(String id) {
        int progress = 0;

        try{
            progress = entriesById.get(id).getVpos();

            Logger2.e("getProgress - id - %s, progress - %d", id, progress);

        }catch(Exception e){
            return 0;
        }

        return progress;
    }

    /**
     * Unknown ids and entries without episodes both give an empty list, so callers never receive
     * null.
     */
    public List<ResponseObject> getEpisodes(String seriesId){
        List<ResponseObject> episodes = null;

        try{
            if(entriesById.get(seriesId).getEpisodes() == null)
                episodes = Collections.emptyList();
            else
                episodes = entriesById.get(seriesId).getEpisodes();
        }catch(Exception e){
            episodes = Collections.emptyList();

        }
        return episodes;
    }

    /**
     * Returns the entry's timestamp field, or 0 when the id was not in the last loaded list.
     */
    public long getDuration(String id){
        long duration = 0;
        try{
            duration = entriesById.get(id).getTimestamp();
        }catch(Exception e){
            return 0L;
        }
        return duration;
    }

    /**
     * For a series, the first episode's video is taken from cachedVideos and given that episode's
     * vpos; this mutates the cached object. Unknown ids, series without episodes, or episodes
     * never cached end in a caught exception and return null.
     */
    public Video getVideo(String id){
        Video result = null;
        try{
            if(videosById.get(id).isEpisodic()) {
              ResponseObject episode = (ResponseObject) entriesById.get(id).getEpisodes().get(0);
              result =  cachedVideos.get(episode.getId());
              result.setUserProgress(episode.getVpos());

            } else {
                result = videosById.get(id);
            }
        }catch(Exception ex){
            return null;
        }

        return result;
    }

    public boolean isHidden(String id) {
        return hiddenIds.contains(id);
    }

    public void loadContinueWatching() {
        Logger2.d("Load Continue Watching data!");

        // Guards against overlapping loads: while the previous subscription is still active, the
        // call is ignored rather than queued.
        if (Disposables.isActive(loadSubscription)) {
            Logger2.d("Continue Watching is already loading!");
            return;
        }

        Observable<HomePageItem> observable = createLoadObservable()
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // subject.setValue must run on the main thread, which the observeOn above ensures;
        // onLoadError posts EMPTY if the stream still errors.
        loadSubscription = observable.subscribe(subject::setValue, this::onLoadError);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void hide(String id) {
        hiddenIds.add(id);
    }

    /**
     * Leaves cachedVideos, title and count untouched.
     */
    public void clear() {
        entriesById.clear();
        videosById.clear();
        clearHidden();
    }

    public void clearHidden() {
        hiddenIds.clear();
    }

    private Observable<HomePageItem> createLoadObservable() {
        // Runs when the pipeline is assembled, before any network response, so the getters return
        // defaults until cacheEntries refills the map.
        entriesById.clear();

// Load Continue Watching Items from the api

        return repository.loadContinueWatchingList()
                .map(FilteredVideoPositions::getContinuewatching)
                .map(this::cacheEntries)
                .concatMapIterable(i -> i)
                .map(this::wrapEntry)
                .filter(pair -> pair.getFirst().getVpos() > 0)
                .toList()
                .toObservable()
                .flatMap(this::loadVideos)
                .map(Video::deduplicateVideos)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map(this::buildResult)
                .map(this::requireLogin)
                .onErrorReturn(ContinueWatchingManager::emptyResultOnError);

    }

    // For series, pairs the entry with its first episode and takes over that episode's progress
    public Pair2<ResponseObject, ResponseObject> wrapEntry(ResponseObject entry){
        // Stays null for non-series entries and for series with no episodes; loadVideoForProgress
        // treats a null second as "no episode".
        ResponseObject episode =  null;
        try {
        if (Videos.ContentType.fromValue(entry.getType()) == Videos.ContentType.SERIES) {
            if(entry.getEpisodes() != null && !entry.getEpisodes().isEmpty()) {
                episode = (ResponseObject) entry.getEpisodes().get(0);
                entry.setVpos(episode.getVpos());
            }
        }

        }catch(Exception ex){
            ex.printStackTrace();
        }

        return new Pair2<ResponseObject, ResponseObject>(entry,episode);
    }
    private List<Video> loadOrdered(List<String> orderedIds, Map<String, Video> result, List<Video> videos) {
       // The order comes from orderedIds, the order of the repository's list, because flatMap
       // emits videos as their fetches complete.
       return repository.getApi().selectByKeys(orderedIds, result);

    }

    private List<ResponseObject> cacheEntries(List<ResponseObject> continueWatchingList){
        putEntries(continueWatchingList);
        return continueWatchingList;
    }

    private void putEntries(List<ResponseObject> continueWatchingList) {
        for (ResponseObject entry : continueWatchingList) {
            entriesById.put(entry.getId(), entry);
        }
    }

    /**
     * result is shared by all per-entry fetches, which run on the computation scheduler, hence a
     * ConcurrentHashMap. orderedIds is filled in doOnNext before the list is split, so it holds
     * every entry's id, including those later filtered out.
     */
    public Observable<List<Video>> loadVideos(List<Pair2<ResponseObject, ResponseObject>> entries) {
        Map<String,Video> result = new ConcurrentHashMap<>();
        List<String> orderedIds = new ArrayList<>();
        return Observable.just(entries)
                .doOnNext(i -> {
                    for (Pair2<ResponseObject, ResponseObject> next : entries) {
                        orderedIds.add(next.getFirst().getId());
                    }
                })
                .flatMapIterable(i -> i)
                .flatMap(pair -> loadContinueWatchingVideo(result, pair))
                .toList()
                .toObservable()
                .map(next -> loadOrdered(orderedIds, result, next))
                .map(video -> storeVideos(result, video));
    }

    private List<Video> storeVideos(Map<String, Video> map, List<Video> videos) {
        // Clearing first means titles missing from this load do not linger from an earlier one.
        videosById.clear();
        videosById.putAll(map);
        return videos;
    }

    private ObservableSource<Video> loadContinueWatchingVideo(Map<String, Video> map, Pair2<ResponseObject, ResponseObject> pair) {
        Logger2.d("Loading Continue Watching Video id - %s", pair.getFirst().getId());

        // A title already in videosById (from the previous load) is reused, with only its progress
        // refreshed. Otherwise it is fetched, and a fetch error becomes an empty VideoCompat
        // instead of failing the whole list. switchMap then fills in episode data, isDisplayable
        // drops invalid videos and trailers, and survivors are recorded in map for storeVideos.
        return (videosById.containsKey(pair.getFirst().getId())
                        ? Observable.just(videosById.get(pair.getFirst().getId())).map(v -> applyProgress(pair, v))
                        : ((Observable<VideoResource>) repository.getApi().getAssetById(pair.getFirst().getId(), false)).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                                .map(VideoResource::getVideo)
                                .map(VideoCompat::new)
                                .onErrorReturn(ContinueWatchingManager::emptyCompat)
                                .map(compat -> applyCompatProgress(pair,compat))
                                .map(Video::new))
                        .switchMap(video -> loadVideoForProgress(pair, video))
                        .filter(ContinueWatchingManager::isDisplayable)
                        .doOnNext(video -> putIfValid(map, video));
    }

    private static void putIfValid(Map<String, Video> map, Video video) {
        if (video != null && video.isValid()) {
            map.put(video.getId2(), video);
        }
    }

    private static boolean isDisplayable(Video video) {
        return video.isValid() && video.getVideoType() != Video.VideoType.TRAILER;
    }

    private ObservableSource<Video> loadVideoForProgress(Pair2<ResponseObject, ResponseObject> pair, Video video) {
        // Invalid videos and non-series entries pass through unchanged.
        if (!video.isValid() || pair.getSecond() == null){
            return Observable.just(video);
        }
        // The episode comes from cachedVideos when present, otherwise from the API. Either way,
        // updateDuration copies its duration onto the series video, and onErrorReturn keeps the
        // series video if any step fails.
        return (cachedVideos.containsKey(pair.getSecond().getId()) ? Observable.just(cachedVideos.get(pair.getSecond().getId())).map(v -> applyVideoProgress(pair, v))
                            : ((Observable<VideoResource>) repository.getApi().getAssetById(pair.getSecond().getId(), false)).subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                            .map(VideoResource::getVideo)
                            .map(VideoCompat::new)
                            .map(Video::new)).map(episode -> updateDuration(video, episode))
                .onErrorReturn(throwable -> fallbackVideo(video, throwable));
    }

    private Video updateDuration(Video video, Video episode) {
        video.setDuration(episode.getDuration());
        // Stores the episode under getId2, the key that getVideo later looks up with the episode
        // entry's id.
        cachedVideos.put(episode.getId2(), episode);

        return video;
    }

    private static Video fallbackVideo(Video video, Throwable throwable) {
        return video;
    }

    private static Video applyVideoProgress(Pair2<ResponseObject, ResponseObject> pair, Video value) {
        // Uses the episode entry's vpos, not the series entry's.
        value.setUserProgress(pair.getSecond().getVpos());
        return value;
    }

    private static VideoCompat applyCompatProgress(Pair2<ResponseObject,ResponseObject> pair, VideoCompat compat) {
        Logger2.d("Loaded Continue Watching Video id - %s, title - %S", compat.getId2(),compat.getTitle() );
        // For series, pair.getFirst().getVpos() already holds the first episode's vpos, copied
        // there by wrapEntry.
        compat.setUserProgress(pair.getFirst().getVpos(),pair.getFirst().getTimestamp());
        return compat;
    }

    private static Video applyProgress(Pair2<ResponseObject,ResponseObject> pair, Video video) {
        video.setUserProgress(pair.getFirst().getVpos());
        return video;
    }

    private static VideoCompat emptyCompat(Throwable throwable) {
        return new VideoCompat();
    }

    private HomePageItem buildResult(List<Video> items) {
        // An empty list gives HomePageItem.EMPTY rather than a titled row with no items.
        return items.isEmpty() ? HomePageItem.EMPTY : HomePageItem.newBuilder()
                .withHeadline(title)
                .withVideos(items)
                .withHomeItemType(HomePageItem.HomeItemType.MY_HISTORY_ITEM)
                .build();
    }

    private HomePageItem requireLogin(HomePageItem result) {
        // Checked after the items are loaded, so a user who logs out during a load still gets
        // EMPTY.
        return User.isLoggedIn(repository.getUserHolder().getUser()) ? result : HomePageItem.EMPTY;
    }

    private static HomePageItem emptyResultOnError(Throwable throwable) {
        return HomePageItem.EMPTY;
    }

    private void onLoadError(Throwable throwable) {
        subject.setValue(HomePageItem.EMPTY);
    }

}
