package com.common.android.lib.amc.data.repository;

import peldavan.shudder.data.repo.MetadataApiManager;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.base.BaseRepository;

import app.api.model.Layouts;
import app.api.model.VideoResource;
import app.mylist.model.ResponseObject;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.javatuples.Pair;

public class MobileMetadataApiManager extends MetadataApiManager {

    public MobileMetadataApiManager(BaseRepository repository) {
        super(repository);
    }

    public Observable<List<Video>> getVideoListByIds(List<String> ids) {
        // flatMap can run the inner fetches at the same time, so the map must be concurrent. A
        // null getId2 would throw here, because ConcurrentHashMap rejects null keys.
        Map<String, Video> videosMap = new ConcurrentHashMap<>();

        // flatMap emits in completion order, not request order. Results therefore go into the map
        // and are reordered by ids at the end. A failed or invalid fetch is left out rather than
        // failing the list, and empty ids give an empty list.
        return Observable.just(ids)
                .flatMapIterable(strings -> strings) //convert collection of ids into the item for each one
                .flatMap(id ->
                        getVideoCompatById(id) //fetches video for given id, if have error, then return empty video
                                .map(Video::new)
                                .onErrorReturn(throwable -> new Video(new VideoCompat()))
                                .filter(video -> video != null && video.isValid())
                                .doOnNext(video -> {
                                    if (video != null && video.isValid()) {
                                        // Only entries whose getId2 equals a requested id appear
                                        // in the result.
                                        videosMap.put(video.getId2(), video);
                                    }
                                }))
                .toList().toObservable()
                .map(ignored -> sortMapValues(ids, videosMap)); //sorts videos based on the order of ids

    }

    public Observable<List<Video>> getAssetsByIdsForContinueWatching(List<Pair<ResponseObject, ResponseObject>> continueWatchingData) {
        Map<String, Video> videosMap = new ConcurrentHashMap<>();
        // The id order is taken from continueWatchingData before flattening, so the output follows
        // that order.
        List<String> ids = new ArrayList<>();
        return Observable.just(continueWatchingData)
                .doOnNext(pairs -> {
                    //create list of ids from continue watching data
                    for (Pair<ResponseObject, ResponseObject> pair : continueWatchingData) {
                        ids.add(pair.getValue0().getId());
                    }
                })
                .flatMapIterable(pairs -> pairs) //convert collection of pairs into the item for each one
                .flatMap(pair ->
                        repository.getMetadataApiManager().getAssetById(pair.getValue0().getId(), false) //fetches video for given id, if have error, then return empty video
                                .map(VideoResource::getVideo)
                                .map(VideoCompat::new)
                                .onErrorReturn(throwable -> new VideoCompat())
                                //sets progress to videoCompat model
                                .map(videoCompat -> {
                                    // vpos and timestamp must be non-null, and they are truncated
                                    // to int.
                                    videoCompat.setUserProgress(pair.getValue0().getVpos().intValue(), pair.getValue0().getTimestamp().intValue());
                                    return videoCompat;
                                })
                                .map(Video::new)
                                //if the pair has a second item, take the duration from its asset
                                .switchMap(video ->
                                        video.isValid()
                                                && pair.getValue1() != null
                                                ? repository.getMetadataApiManager().getAssetById(pair.getValue1().getId(), false)
                                                .map(VideoResource::getVideo)
                                                .map(VideoCompat::new)
                                                // copies actual duration to video
                                                .map(videoCompat -> {
                                                    // The duration comes from the asset in the second
                                                    // pair item. If that fetch fails, the video keeps
                                                    // its own duration. Trailers are dropped after this
                                                    // step.
                                                    video.setDuration(videoCompat.getDuration());
                                                    return video;
                                                })
                                                .onErrorReturn(throwable -> video)
                                                : Observable.just(video))
                                .filter(video -> video.isValid() && video.getVideoType() != Video.VideoType.TRAILER)
                                .doOnNext(video -> {
                                    if (video != null && video.isValid()) {
                                        videosMap.put(video.getId2(), video);
                                    }
                                }))
                .toList().toObservable()
                .map(ignored -> sortMapValues(ids, videosMap)); //sorts videos based on the order of ids

    }

    //sorts map values based on the order of keys list
    public <K, V> List<V> sortMapValues(List<K> sortedKeys, Map<K, V> map) {
        // Keys missing from the map are skipped. A key listed twice adds its value twice, for
        // example keys [a, b, a] with a and b present give [va, vb, va].
        List<V> result = new ArrayList<>();
        for (K key : sortedKeys) {
            if (map.containsKey(key))
                result.add(map.get(key));
        }
        return result;
    }

    /**
     * Fetches {@link Video} by videoId
     *
     * @param videoId - id of the video
     * @return Observable with {@link Video}
     */
    public Observable<Video> getVideoDetailsById(String videoId) {
        return getVideoCompatDetailsById(videoId).map(Video::new);
    }

    /**
     * Loads the videos of the provided layout (section) as videoCompat models.
     * Trailers are backfilled with the data of their first linked video.
     * Videos that fail to load or are invalid are skipped.
     *
     * @param layouts layout whose videos are loaded
     * @return Observable with the list of valid {@link Video}s
     */
    public Observable<List<Video>> updateLayout(Layouts layouts) {
        // concatMap keeps the layout order and loads one video at a time. An error outside the
        // per-video handler ends the stream early, and the videos loaded so far are still emitted.
        return Observable.just(layouts)
                .map(Layouts::getVideos)
                .concatMapIterable(videoResources -> videoResources)
                .map(VideoResource::getVideo)
                .concatMap(baseVideo ->
                        getVideoCompatById(baseVideo.getId())
                                .concatMap(videoCompat -> {
                                    //check for trailer
                                    if (videoCompat.isTrailer()) {
                                        // The trailer's first linked video is used. An empty link
                                        // list throws, which becomes an empty video that is then
                                        // filtered out.
                                        return getVideoCompatById(baseVideo.getVideos().get(0))
                                                .map(video -> {
                                                    //fill in data from the linked video
                                                    Video trailer = new Video(videoCompat);
                                                    // The trailer keeps its own data and takes the rest
                                                    // from the linked video.
                                                    trailer.backfill(video);
                                                    return trailer;
                                                });
                                    } else {
                                        return Observable.just(videoCompat).map(Video::new);
                                    }
                                })
                                .onErrorReturn(throwable -> new Video(new VideoCompat())))
                .onErrorResumeNext(Observable.empty())
                .filter(video -> video != null && video.isValid())
                .toList().toObservable();
    }

}
