/*
 * Wraps the generated metadata API clients held by the repository and exposes them as RxJava
 * observables of video, series, collection, layout, genre, search and playlist resources. Each
 * remote call passes the same request context from BaseApiManager: authorization, service name,
 * platform, device id, server environment and viewer country, with null for the parameters this
 * code leaves unset. On top of the raw calls, a detail chain loads an asset, swaps a series for
 * its episode list, then adds user playback progress and a trailer; subclasses override steps of
 * that chain. Progress comes from the repository's user API manager, and the enrichment steps fall
 * back to the unenriched video when they fail.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.api.models.playlist.PlaylistItem;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.base.BaseApiManager;
import peldavan.shudder.data.repo.base.BaseRepository;

import android.text.TextUtils;

import com.peldavan.common.metadataapi.api.BaseControllerV2Api;
import com.peldavan.common.metadataapi.api.ChannelControllerV2Api;
import com.peldavan.common.metadataapi.api.CollectionControllerV2Api;
import com.peldavan.common.metadataapi.api.LayoutControllerV2Api;
import com.peldavan.common.metadataapi.api.MovieControllerV2Api;
import com.peldavan.common.metadataapi.api.PlaylistControllerApi;
import com.peldavan.common.metadataapi.api.SearchControllerV3Api;
import com.peldavan.common.metadataapi.api.SeriesControllerV2Api;
import app.api.model.CollectionResource;
import app.api.model.Layouts;
import app.api.model.PagedCollectionResources;
import app.api.model.PagedVideoResources;
import com.peldavan.common.metadataapi.model.PlaylistPosition;
import app.api.model.GenreResources;
import app.api.model.VideoResource;
import app.mylist.model.ResponseObject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MetadataApiManager extends BaseApiManager {

    /**
     * Taken once from the repository in the constructor; every API getter below delegates to it.
     */
    private final BaseRepository.IMetadataApis metadataApis;

    public MetadataApiManager(BaseRepository repository) {
        super(repository);
        this.metadataApis = repository.getMetadataApis();
    }

    public BaseControllerV2Api getMetadataBaseApi() {
        return metadataApis.getMetadataBaseApi();
    }

    public ChannelControllerV2Api getMetadataChannelApi() {
        return metadataApis.getMetadataChannelApi();
    }

    public SeriesControllerV2Api getMetadataSeriesApi() {
        return metadataApis.getMetadataSeriesApi();
    }

    public MovieControllerV2Api getMetadataMovieApi() {
        return metadataApis.getMetadataMovieApi();
    }

    public CollectionControllerV2Api getMetadataCollectionsApi() {
        return metadataApis.getMetadataCollectionsApi();
    }

    public SearchControllerV3Api getMetadataSearchApi() {
        return metadataApis.getMetadataSearchApi();
    }

    public LayoutControllerV2Api getMetadataLayoutApi() {
        return metadataApis.getMetadataLayoutApi();
    }

    public PlaylistControllerApi getPlaylistApi() {
        return metadataApis.getMetadataPlaylistApi();
    }

    /**
     * True only for strings that parse as a positive int. For example, "42" gives true, while "0",
     * "-3", "abc", a number beyond int range, and null all give false, because Integer.parseInt
     * throws NumberFormatException for null too.
     */
    public static boolean isSynamediaId(String videoId) {
        boolean result = false;
        try {
            result = Integer.parseInt(videoId) > 0;
        } catch (NumberFormatException e) {
            // Keep the result false
        }
        return result;
    }

    /**
     * persistentIds is sent as the string "true" or "false"; a null Boolean throws
     * NullPointerException here, before any request is made.
     */
    public Observable<VideoResource> getAssetById(String videoId, Boolean persistentIds) {
        return getMetadataBaseApi()
                .getAssetByIdUsingGET1(
                        videoId,
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        getCloudFrontViewerCountry(),
                        null,
                        persistentIds.toString()
                );
    }

    /**
     * Defaults persistentIds to true.
     */
    public Observable<VideoResource> getAssetById(String videoId) {
        return getAssetById(videoId, true);
    }

    /**
     * The flag is forwarded as the persistentIds argument of getAssetById.
     */
    public Observable<VideoCompat> getVideoCompatById(String id, boolean withTrailer) {
        return getAssetById(id, withTrailer).map(VideoResource::getVideo).map(VideoCompat::new);
    }

    public Observable<VideoCompat> getVideoCompatById(String id) {
        return getVideoCompatById(id, true);
    }

    /**
     * The asset is loaded with persistentIds false. An episodic one is replaced by the series
     * object from getSeriesDetailsObservable, keyed by getId2, and the result then goes through
     * updateAssetWithAdditionalDetails. Because that call is virtual, a subclass override changes
     * the enrichment for every caller of this chain.
     */
    public Observable<VideoCompat> getVideoCompatDetailsById(String id) {
        return getVideoCompatById(id, false)
                .flatMap(video -> {
                    if (video.isEpisodic()) {
                        return getSeriesDetailsObservable(video.getId2());
                    } else {
                        return Observable.just(video);
                    }
                })
                .flatMap(this::updateAssetWithAdditionalDetails);
    }

    /**
     * Every video on the series page is merged into a single VideoCompat. If that object does not
     * report itself as episodic, the stream fails with IllegalStateException instead of emitting a
     * non-series object.
     */
    public Observable<VideoCompat> getSeriesDetailsObservable(String id) {
        return getSeriesDetails(id)
                .map(PagedVideoResources::getContent)
                .flatMapIterable(object -> object)
                .map(VideoResource::getVideo)
                .toList()
                .toObservable()
                .map(VideoCompat::new)
                .flatMap(video -> video.isEpisodic() ? Observable.just(video) : Observable.error(new IllegalStateException("Missing Series Video Object")));
    }

    /**
     * Trailers are emitted without enrichment. Other videos get playback positions first and
     * trailer details second, each step receiving the object the previous one returned.
     */
    public Observable<VideoCompat> updateAssetWithAdditionalDetails(VideoCompat video) {
        return video.isTrailer() ? Observable.just(video) : Observable.just(video)
                .flatMap(this::fetchPlaybackPositions)
                .flatMap(this::fetchTrailerDetails);
    }

    /**
     * For a series, the user's episode records are indexed by id, and only episodes whose getId2
     * has a match receive progress. Example: records "a" and "b" with episodes "a" and "c" update
     * only "a". A repeated id keeps the last record. Any error, including a null position or
     * timestamp, falls back to the original object, although episodes updated before the failure
     * keep their new progress.
     */
    public Observable<VideoCompat> fetchPlaybackPositions(VideoCompat videoCompat) {
        return Observable.just(videoCompat).switchMap(video -> {
                    if (video.isEpisodic()) {
                        return repository.getUserApiManager()
                                .getSeriesForUser(video.getId2())
                                .map(seriesResponse -> {
                                    Map<String, ResponseObject> episodeMap = new HashMap<>();

                                    for (ResponseObject episodeResponse : seriesResponse.getEpisodes()) {
                                        episodeMap.put(episodeResponse.getId(), episodeResponse);
                                    }

                                    for (VideoCompat episode : video.getEpisodes()) {
                                        if (episodeMap.containsKey(episode.getId2())) {
                                            ResponseObject episodeResponse = episodeMap.get(episode.getId2());
                                            episode.setUserProgress(episodeResponse.getVpos().intValue(), episodeResponse.getTimestamp().intValue());
                                        }
                                    }

                                    return video;
                                });
                    } else {
                        return repository.getUserApiManager()
                                .getVideoPositionForUser(video.getId2())
                                .map(positionResponse -> {
                                    video.setUserProgress(positionResponse.getVpos().intValue(), positionResponse.getTimestamp().intValue());
                                    return video;
                                });
                    }
                })
                .onErrorReturn(throwable -> videoCompat);
    }

    /**
     * Returns the positions instead of writing them into a model. A series gives one entry per
     * episode record, a single video gives one entry keyed by the response's id, and any failure
     * gives an empty map.
     */
    public Observable<Map<String, ResponseObject>> fetchPlaybackPositions(String video, boolean isEpisodic) {
        if (isEpisodic) {
            return repository.getUserApiManager()
                    .getSeriesForUser(video)
                    .map(seriesResponse -> {
                        Map<String, ResponseObject> episodeMap = new HashMap<>();

                        for (ResponseObject episodeResponse : seriesResponse.getEpisodes()) {
                            episodeMap.put(episodeResponse.getId(), episodeResponse);
                        }

                        return episodeMap;
                    })
                    .onErrorReturn(throwable -> new HashMap<>());
        } else {
            return repository.getUserApiManager()
                    .getVideoPositionForUser(video)
                    .map(positionResponse -> {
                        Map<String, ResponseObject> episodeMap = new HashMap<>();
                        episodeMap.put(positionResponse.getId(), positionResponse);
                        return episodeMap;
                    })
                    .onErrorReturn(throwable -> new HashMap<>());
        }
    }

    /**
     * The trailer is loaded with persistentIds false and backfilled from its parent before being
     * appended to the parent's content list; a failure returns the parent unchanged.
     */
    public Observable<VideoCompat> fetchTrailerDetails(VideoCompat videoCompat) {
        return !TextUtils.isEmpty(videoCompat.getTrailerId()) ?
                getVideoCompatById(videoCompat.getTrailerId(), false)
                        .map(trailerVideo -> {
                            trailerVideo.backfill(videoCompat);
                            videoCompat.getContent().add(trailerVideo);
                            return videoCompat;
                        })
                        .onErrorReturn(throwable -> videoCompat) : Observable.just(videoCompat);
    }

    /**
     * compilationSize is passed as the final query argument; all other arguments are the shared
     * request context.
     */
    public Observable<Layouts> getHomepage(int compilationSize) {
        return getMetadataLayoutApi()
                .getHomepageUsingGET1(
                        getServiceNameShort(),
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        getCloudFrontViewerCountry(),
                        null,
                        compilationSize
                );
    }

    public Observable<Layouts> getGuestHomepage() {
        return getMetadataLayoutApi()
                .getGuestHomepageUsingGET1(
                        getServiceNameShort(),
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    public Observable<Layouts> getWelcomePage() {
        return getMetadataLayoutApi()
                .getWelcomePageUsingGET1(
                        getServiceNameShort(),
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    public Observable<GenreResources> getGenresList() {
        return getMetadataMovieApi()
                .listGenresUsingGET1(
                        getServiceNameShort(),
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        null,
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    /**
     * movieId fills the identifier slot right after the short service name. page and size come
     * next, and the three filter arguments after them are left null.
     */
    public Observable<PagedVideoResources> getMoviesForGenre(String movieId, int page, int size) {
        return getMetadataMovieApi()
                .getMoviesForGenreUsingGET1(
                        getServiceNameShort(),
                        movieId,
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        page,
                        size,
                        null,
                        null,
                        null,
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    public Observable<PagedVideoResources> getSeriesList(int page, int size) {
        return getMetadataSeriesApi()
                .listSeriesUsingGET1(
                        getServiceNameShort(),
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        page,
                        size,
                        null,
                        null,
                        null,
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    /**
     * seriesId is the identifier for the series page; callers in this document unwrap its content
     * into one VideoCompat.
     */
    public Observable<PagedVideoResources> getSeriesDetails(String seriesId) {
        return getMetadataSeriesApi()
                .getSeriesDetailsUsingGET1(
                        getServiceNameShort(),
                        seriesId,
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        null,
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    public Observable<PagedCollectionResources> getTopLevelCollections(int page, int size) {
        return getMetadataCollectionsApi()
                .getTopLevelCollectionsUsingGET1(
                        getServiceNameShort(),
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        page,
                        size,
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    /**
     * Lists the child groups of the collection id; getTopLevelCollectionsWithCollectionGroups
     * always asks for page 0.
     */
    public Observable<PagedCollectionResources> getCollectionGroup(String id, int page, int size) {
        return getMetadataCollectionsApi()
                .getCollectionGroupUsingGET1(
                        getServiceNameShort(),
                        id,
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        page,
                        size,
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    public Observable<PagedVideoResources> getCollectionDetail(String id, int page, int size) {
        return getMetadataCollectionsApi()
                .getCollectionDetailUsingGET1(
                        getServiceNameShort(),
                        id,
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        page,
                        size,
                        null,
                        null,
                        null,
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    public Observable<CollectionResource> getCollectionById(String id) {
        return getMetadataCollectionsApi()
                .getCollectionByIdUsingGET1(
                        getServiceNameShort(),
                        id,
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    /**
     * The generated client takes size before page, and the context values in reverse order, unlike
     * the other calls in this class; the method's own signature keeps page before size.
     */
    public Observable<PagedVideoResources> search(String value, int page, int size) {
        return getMetadataSearchApi()
                .search(getServiceNameShort(),
                        value,
                        size,
                        page,
                        getServerEnvironment(),
                        getDeviceIdString(),
                        getPlatform(),
                        getServiceName(),
                        getAuthorization(),
                        getCloudFrontViewerCountry(),
                        null
                );
    }

    /**
     * No network call is made: the playlist is resolved locally from the lowercased device country
     * code. getDeviceCountryCode is evaluated when this method is called, so a null code throws
     * synchronously instead of through the Observable.
     */
    public Observable<List<PlaylistItem>> getPlaylistIds(boolean isTVEnabled) {
        return Observable.just(CurationCountryCodes.getPlaylist(getDeviceCountryCode()
                .toLowerCase(), isTVEnabled));
    }

    /**
     * Fetches the user's playlist position for a single video id through the playlist client.
     */
    public Observable<PlaylistPosition> getPlaylistPosition(String videoId){
        return getPlaylistApi()
                .pogetPlaylistPositionUsingGET(
                        getAuthorization(),
                        getServiceName(),
                        getPlatform(),
                        getDeviceIdString(),
                        getServerEnvironment(),
                        getServiceName(),
                        videoId
                );
    }

}
