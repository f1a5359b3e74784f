/*
 * Extends the shared metadata manager with RxJava chains that turn raw video and collection
 * resources from the metadata API into VideoCompat, Series and CategoryCompat models. Most methods
 * start from the inherited getAssetById, getSeriesDetails or collection calls, unwrap each
 * VideoResource with getVideo and wrap the result in VideoCompat. Follow-up requests for a parent
 * series, trailers, related items and collection groups are chained with flatMap or concatMap, so
 * each runs only after the asset it depends on has arrived. Several of these secondary lookups use
 * onErrorReturn, so their failure hands back the input or a placeholder instead of failing the
 * main request.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.base.BaseRepository;

import android.text.TextUtils;
import android.util.Log;

import app.api.model.CollectionResource;
import app.api.model.PagedCollectionResources;
import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;
import app.api.models.RegistrationResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import java8.util.Optional;

public class FireTvMetadataApiManager extends MetadataApiManager {

    public static final String TAG = FireTvMetadataApiManager.class.getSimpleName();
    /**
     * Name of the response header that getRegistrationDeviceToken reads the device token from.
     */
    private static final String DEVICE_TOKEN_HEADER = "x-api-device-token";

    public FireTvMetadataApiManager(BaseRepository repository) {
        super(repository);
    }

    /**
     * The asset is loaded with persistentIds false, then one of three paths is taken: an episodic
     * asset is replaced by a new VideoCompat built from the full episode list of getSeriesDetails,
     * an episode gets a second request for its parent series, and anything else is emitted
     * unchanged.
     */
    public Observable<VideoCompat> getAssetDetailsById(String id) {
        return getAssetById(id, false).map(VideoResource::getVideo).map(VideoCompat::new)
                .flatMap(video -> {
                    if (video.isEpisodic()) {
                        return getSeriesDetails(video.getVideo().getId()).map(PagedVideoResources::getContent)
                                .concatMapIterable(object -> object)
                                .map(VideoResource::getVideo)
                                .toList()
                                .toObservable()
                                .map(VideoCompat::new);
                    }else if (video.isEpisode() && video.getVideo() != null) {
                        // The parent series is looked up by the episode's series id, and its id
                        // and title are copied into the episode; there is no onErrorReturn here,
                        // so a failed series request fails the whole chain.
                        return getAssetById(video.getVideo().getSeriesId(), false).map(VideoResource::getVideo).map(VideoCompat::new).map(temp -> {
                            video.setSeriesId(temp.getId());
                            video.setSeriesTitle(temp.getTitle());
                            return video;
                        });
                    }
                    return Observable.just(video);
                });
    }

    /**
     * Same first request as getAssetDetailsById, without the series or parent-series expansion.
     */
    public Observable<VideoCompat> getAssetShortDetailsById(String id) {
        return getAssetById(id, false).map(VideoResource::getVideo).map(VideoCompat::new);
    }

    /**
     * Unlike the base version, this skips user playback positions and the trailer short-circuit,
     * and only attaches trailer details.
     */
    @Override
    public Observable<VideoCompat> updateAssetWithAdditionalDetails(VideoCompat video) {
        return Observable.just(video)
                .flatMap(this::fetchTrailerDetails);
    }

    @Override
    public Observable<VideoCompat> fetchTrailerDetails(VideoCompat videoCompat) {
        // TextUtils.isEmpty is true for null as well as "", so a video without a trailer id is
        // emitted at once; otherwise the trailer is fetched through the Repository singleton's
        // manager and appended to the video's content list, without the backfill step the base
        // class performs, and any error returns the video unchanged.
        return !TextUtils.isEmpty(videoCompat.getTrailerId()) ?
                Repository.getInstance().getMetadataApiManager()
                        .getAssetById(videoCompat.getTrailerId(), false)
                        .map(VideoResource::getVideo)
                        .map(VideoCompat::new)
                        .map(trailer -> {
                            videoCompat.getContent().add(trailer);
                            return videoCompat;
                        })
                        .onErrorReturn(throwable -> videoCompat) : Observable.just(videoCompat);
    }

    /**
     * Writes the fetched trailer's id into the given Video, so the caller's object is changed in
     * place; on error the video comes back without a trailer id.
     */
    public Observable<Video> fetchTrailerId(Video video) {
        return video.hasMetadataTrailer() ?
                Repository.getInstance().getMetadataApiManager()
                        .getAssetById(video.getMetadataTrailerId(), false)
                        .map(VideoResource::getVideo)
                        .map(VideoCompat::new)
                        .map(trailerCompat -> {
                            video.setTrailerId(trailerCompat.getId());
                            return video;
                        })
                        .onErrorReturn(throwable -> video) : Observable.just(video);
    }

    /**
     * The main asset is loaded with persistentIds false, but each related id goes through the
     * one-argument getAssetById, which passes true. concatMap keeps the related items in their
     * listed order. A failed lookup becomes a new VideoCompat(), and the filter keeps only items
     * whose id is greater than 0.
     */
    public Observable<List<VideoCompat>> getRelatedContent(String id) {
        return getAssetById(String.valueOf(id), false)
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .map(VideoCompat::getRelatedContent)
                .concatMapIterable(object -> object)
                .concatMap(relatedVideoId -> getAssetById(relatedVideoId)
                        .map(VideoResource::getVideo)
                        .map(VideoCompat::new)
                        .onErrorReturn(throwable -> new VideoCompat()))
                .filter(videoCompat -> videoCompat.getId() > 0)
                .toList()
                .toObservable();
    }

    /**
     * Flattens one page of a collection into a list of VideoCompat; errors are logged and still
     * propagated to the subscriber.
     */
    public Observable<List<VideoCompat>> getCollectionDetailById(String id, int page, int size) {
        Log.d(TAG, "getCategoryDetailById");
        return getCollectionDetail(id, page, size)
                .map(PagedVideoResources::getContent)
                .concatMapIterable(object -> object)
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .toList()
                .toObservable()
                .doOnError(throwable -> Log.e(TAG, "Error getting Category by ID!"));
    }

    /**
     * For each top-level collection, page 0 of its collection groups is requested using the same
     * size. A failed group request turns into an empty Optional that is filtered out, and toList
     * then emits an empty list, so the category is still built. Example: three top-level
     * collections where the second group call fails yield three CategoryCompat, the second with no
     * collections.
     */
    public Observable<List<CategoryCompat>> getTopLevelCollectionsWithCollectionGroups(int page, int size) {
        Log.d(TAG, "getTopLevelCollectionsWithCollectionGroups");
        return getTopLevelCollections(page, size)
                .map(PagedCollectionResources::getContent)
                .concatMapIterable(object -> object)
                .map(CollectionResource::getCollection)
                .concatMap(category -> getCollectionGroup(category.getId(), 0, size)
                        .map(Optional::of)
                        .onErrorReturn(throwable -> Optional.empty())
                        .filter(Optional::isPresent)
                        .map(Optional::get)
                        .map(PagedCollectionResources::getContent)
                        .concatMapIterable(object -> object)
                        .map(CollectionResource::getCollection)
                        .toList()
                        .toObservable()
                        .map(collections -> new CategoryCompat(category, collections)))
                .toList()
                .toObservable();
    }

    /**
     * The only method in this class that sets schedulers: the request runs on the io scheduler and
     * the result is delivered on the Android main thread.
     */
    public Single<PagedVideoResources> getPageByUrl(String url) {
        Log.d(TAG, "getPageByLink");
        return Repository.getInstance().getApi()
                .getPageByLink(getAuthorization(), getServiceNameShort(), getPlatform(), url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * All episodes on the series page are merged into one VideoCompat, which is then wrapped in a
     * Series.
     */
    public Observable<Series> getSeriesDetailsById(String id) {
        return getSeriesDetails(id)
                .map(PagedVideoResources::getContent)
                .concatMapIterable(object -> object)
                .map(VideoResource::getVideo)
                .toList()
                .toObservable()
                .map(VideoCompat::new)
                .map(Series::new);
    }

    /**
     * The device token is taken from the registration response headers, not from the body. If the
     * header is missing, headers.get returns null, and RxJava's map rejects a null value by
     * signalling an error.
     */
    public Observable<String> getRegistrationDeviceToken() {
        return Repository.getInstance().getUserAuthApis().getAmcDeviceRegistrationApi().v1RegisterPost(getPlatform(), getDeviceIdString(), getServiceName(), getCloudFrontViewerCountry())
                .map(response -> {
                    RegistrationResponse body = response.body();
                    return response.headers();
                })
                .map(headers -> headers.get(DEVICE_TOKEN_HEADER));
    }
}
