/*
 * Loads catalogue data from the metadata APIs and assembles VideoCompat objects enriched with
 * watch progress and trailers. The simple query methods each pass the session fields from
 * BaseAuthSession straight to one API. loadFullVideo chains the richer path: it fetches an asset,
 * replaces it with a series built from its episodes when the asset is episodic, then, unless the
 * result is a trailer, attaches progress from the context's event tracker and appends the trailer.
 * The progress and trailer steps change the VideoCompat they receive in place and return it
 * unchanged on error, so failures in those steps do not fail the chain.
 */
package app.repository;

import app.api.model.PagedVideoResources;
import app.api.model.Videos;
import app.api.model.VideoResource;

import app.mylist.model.ResponseObject;

import peldavan.shudder.data.repo.api.models.videos.VideoCompat;

import android.text.TextUtils;

import com.peldavan.common.metadataapi.api.BaseControllerV2Api;
import com.peldavan.common.metadataapi.api.CollectionControllerV2Api;
import com.peldavan.common.metadataapi.api.LayoutControllerV2Api;
import com.peldavan.common.metadataapi.api.MovieControllerV2Api;
import com.peldavan.common.metadataapi.api.SearchControllerV3Api;
import com.peldavan.common.metadataapi.api.SeriesControllerV2Api;

import auth.AuthContext;
import auth.BaseAuthSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public abstract class VideoRepository extends BaseAuthSession {

    /**
     * Supplies each metadata controller; the get*Api accessors ask it again on every call rather
     * than keeping their own copy.
     */
    private final AuthContext.ContentApis apiFactory;

    public VideoRepository(AuthContext authContext) {
        super(authContext);
        this.apiFactory = authContext.getContentApis();
    }

    /**
     * Indexes the progress episodes by id, then updates each content episode whose getId2 matches.
     * Example: progress for e1 and e2 against episodes e1 and e3 updates only e1, and e3 keeps its
     * values. A repeated progress id keeps the last entry. The content is changed in place and
     * returned.
     */
    private static VideoCompat applyProgressToEpisodes(VideoCompat content, ResponseObject progress) {
        Map<String, ResponseObject> progressMapByIds = new HashMap<>();
        for (ResponseObject ep : progress.getEpisodes()) {
            progressMapByIds.put(ep.getId(), ep);
        }
        for (VideoCompat ep : content.getEpisodes()) {
            if (progressMapByIds.containsKey(ep.getId2())) {
                ResponseObject epProgress = progressMapByIds.get(ep.getId2());
                ep.setUserProgress(
                    epProgress.getVpos(),
                    epProgress.getTimestamp());
            }
        }
        return content;
    }

    private static VideoCompat applyProgressToMovie(VideoCompat content, ResponseObject progress) {
        content.setUserProgress(
            progress.getVpos(),
            progress.getTimestamp());
        return content;
    }

    /**
     * Episodic content asks the event tracker for the positions of the whole series, anything else
     * for the position of the single video, both keyed by getId2.
     */
    private ObservableSource attachProgress(VideoCompat content) {
        if (content.isEpisodic()) {
            return context.getEventTracker().getSeriesPosition(content.getId2())
                .map(ro -> applyProgressToEpisodes(content, (ResponseObject) ro));
        }
        return context.getEventTracker().getVideoPosition(content.getId2())
            .map(ro -> applyProgressToMovie(content, (ResponseObject) ro));
    }

    /**
     * Error fallback for loadProgress: the throwable is dropped and the same instance is returned,
     * keeping any progress already written to it.
     */
    private static VideoCompat fallbackCompat(VideoCompat content, Throwable throwable) {
        return content;
    }

    /**
     * Keys each episode's progress by getId; a repeated id keeps the last entry.
     */
    private static Map toEpisodeProgressMap(ResponseObject ro) {
        Map<String, ResponseObject> pm = new HashMap<>();
        for (ResponseObject ep : ro.getEpisodes()) {
            pm.put(ep.getId(), ep);
        }
        return pm;
    }

    /**
     * Builds a single-entry map keyed by the progress object's own id.
     */
    private static Map toSingleProgressMap(ResponseObject ro) {
        Map<String, ResponseObject> pm = new HashMap<>();
        pm.put(ro.getId(), ro);
        return pm;
    }

    /**
     * Error fallback for getProgressMap, so a failed lookup looks the same to callers as having no
     * progress.
     */
    private static Map emptyProgressMap(Throwable throwable) {
        return new HashMap();
    }

    /**
     * Backfills the fetched video from the parent first, then appends it to the parent's content
     * list; the parent is changed in place and returned.
     */
    private static VideoCompat appendEpisode(VideoCompat vcParent, VideoCompat vcEpisode) {
        vcEpisode.backfill(vcParent);
        vcParent.getContent().add(vcEpisode);
        return vcParent;
    }

    private static VideoCompat fallbackToCompat(VideoCompat vcParent, Throwable throwable) {
        return vcParent;
    }

    /**
     * Identity adapter that lets flatMapIterable treat the page's content list as an Iterable.
     */
    private static Iterable asIterable(List items) {
        return items;
    }

    /**
     * Final check in getSeriesCompat: a VideoCompat built from the episode list that is not
     * episodic becomes an IllegalStateException error.
     */
    private static ObservableSource requireSeries(VideoCompat vc) {
        if (vc.isEpisodic()) {
            return Observable.just(vc);
        }
        return Observable.error(new IllegalStateException("Missing Series Video Object"));
    }

    /**
     * Episodic assets are replaced by the series VideoCompat built from their episodes; other
     * assets pass through unchanged.
     */
    private ObservableSource loadEpisodesIfEpisodic(VideoCompat vc) {
        if (vc.isEpisodic()) {
            return getSeriesCompat(vc.getId2());
        }
        return Observable.just(vc);
    }

    /**
     * Attempt to load the progress for either a movie object, or each video for a series.
     * On failure of load, return the content unchanged
     */
    public Observable loadProgress(VideoCompat content) {
        // switchMap receives a single item here, so it behaves like flatMap; onErrorReturn hands
        // back the original content object.
        return Observable.just(content)
            .switchMap(vc -> attachProgress(vc))
            .onErrorReturn(err -> fallbackCompat(content, (Throwable) err));
    }

    /**
     * Emits a map from id to progress: episode ids for a series, or one entry for a single video.
     * Errors become an empty map and are never passed on.
     */
    public Observable getProgressMap(String id, boolean isEpisodic) {
        if (isEpisodic) {
            return context.getEventTracker().getSeriesPosition(id)
                .map(ro -> toEpisodeProgressMap((ResponseObject) ro))
                .onErrorReturn(err -> emptyProgressMap((Throwable) err));
        }
        return context.getEventTracker().getVideoPosition(id)
            .map(ro -> toSingleProgressMap((ResponseObject) ro))
            .onErrorReturn(err -> emptyProgressMap((Throwable) err));
    }

    /**
     * Fetch the trailer from the API and add it to the content of the VideoCompat object
     */
    public Observable attachTrailer(VideoCompat vc) {
        // A fetch happens only for a non-empty trailer id; the trailer, requested with the flag
        // false, is added to vc's content. If the fetch fails, vc is returned without it.
        if (!TextUtils.isEmpty(vc.getTrailerId())) {
            return fetchVideoCompat(vc.getTrailerId(), false)
                .map(tvc -> appendEpisode(vc, (VideoCompat) tvc))
                .onErrorReturn(err -> fallbackToCompat(vc, (Throwable) err));
        }
        return Observable.just(vc);
    }

    /**
     * Gets the Movie Asset by the asset id
     *
     * @param assetId fetch video assets by
     * @param trailer flag passed to the API as text
     */
    public Observable getAssetById(String assetId, Boolean trailer) {
        // The Boolean is sent as its text, "true" or "false"; a null flag throws
        // NullPointerException at toString.
        return getBaseApi().getAssetByIdUsingGET1(assetId,
            getDeviceId(),
            getMarket(),
            getRegion(),
            getSessionId(),
            getLocale(),
            getUserToken(),
            null,
            trailer.toString());
    }

    /**
     * Gets the collection information by the collectionId.
     */
    public Observable getCollectionById(String collectionId) {
        return getCollectionApi().getCollectionByIdUsingGET1(
                getPlatform(),
                collectionId,
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
            getLocale(),
                getUserToken(),
                null);
    }

    /**
     * Gets the collection detail information for a collection
     *
     * @param collectionId Collection Id to find details for
     * @param page         Page number
     * @param pageSize     Page size
     */
    public Observable getCollectionDetail(String collectionId, int page, int pageSize) {
        // page and pageSize are forwarded unchanged, with no bounds check here.
        return getCollectionApi().getCollectionDetailUsingGET1(getPlatform(),
                collectionId,
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                page,
                pageSize,
                null,
                null,
                null,
                getUserToken(),
                null);
    }

    /**
     * Gets the collectionGroups for a single collection
     *
     * @param collectionId Collection Id to find collectionGroups for
     * @param page         Page number
     * @param pageSize     Page size
     */
    public Observable getCollectionGroup(String collectionId, int page, int pageSize) {
        return getCollectionApi().getCollectionGroupUsingGET1(getPlatform(),
                collectionId,
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                page,
                pageSize,
                getUserToken(),
                null);
    }

    /**
     * Gets all genres
     */
    public Observable listGenres() {
        return getMovieApi().listGenresUsingGET1(getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                null,
                getUserToken(),
                null);
    }

    /**
     * Gets the layout for the guest homepage
     */
    public Observable getGuestHomepage() {
        return getLayoutApi().getGuestHomepageUsingGET1(getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                getUserToken(),
                null);
    }

    /**
     * Gets the layout for the authenticated homepage
     */
    public Observable getHomepage(int numVideosPerCollection) {
        // numVideosPerCollection is forwarded unchanged as the final argument, after the null.
        return getLayoutApi().getHomepageUsingGET1(getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                getUserToken(),
                null,
                numVideosPerCollection);
    }

    public BaseControllerV2Api getBaseApi() {
        return apiFactory.getBaseApi();
    }

    public CollectionControllerV2Api getCollectionApi() {
        return apiFactory.getCollectionApi();
    }

    public LayoutControllerV2Api getLayoutApi() {
        return apiFactory.getLayoutApi();
    }

    /**
     * Gets the movies from a genre
     *
     * @param genre    The genre for which to find videos
     * @param page     Page number
     * @param pageSize Page size
     */
    public Observable getMoviesForGenre(String genre, int page, int pageSize) {
        return getMovieApi().getMoviesForGenreUsingGET1(getPlatform(),
                genre,
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                page,
                pageSize,
                null,
                null,
                null,
                getUserToken(),
                null);
    }

    public MovieControllerV2Api getMovieApi() {
        return apiFactory.getMovieApi();
    }

    public SearchControllerV3Api getSearchApi() {
        return apiFactory.getSearchApi();
    }

    /**
     * Gets the episodes by the series id
     *
     * @param seriesId fetch video assets by
     */
    public Observable getSeriesDetails(String seriesId) {
        // Emits the paged episode resources that getSeriesCompat flattens.
        return getSeriesApi().getSeriesDetailsUsingGET1(getPlatform(),
                seriesId,
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                null,
                getUserToken(),
                null);
    }

    public Observable getSeriesCompat(String sid) {
        // Flattens the page's content, unwraps each VideoResource to its video and gathers the
        // videos into one list. toList emits only once getSeriesDetails completes. An empty page
        // gives a VideoCompat built from an empty list, which requireSeries then checks like any
        // other.
        return getSeriesDetails(sid)
            .map(page -> ((PagedVideoResources) page).getContent())
            .flatMapIterable(items -> asIterable((List) items))
            .map(resource -> ((VideoResource) resource).getVideo())
            .toList()
            .toObservable()
            .map(videos -> new VideoCompat((List) videos))
            .flatMap(vc -> requireSeries((VideoCompat) vc));
    }

    public SeriesControllerV2Api getSeriesApi() {
        return apiFactory.getSeriesApi();
    }

    /**
     * Gets series by page
     *
     * @param page     Page number
     * @param pageSize Page size
     */
    public Observable listSeries(int page, int pageSize) {
        return getSeriesApi().listSeriesUsingGET1(getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                page,
                pageSize,
                null,
                null,
                null,
                getUserToken(),
                null);
    }

    /**
     * Gets top level collections
     */
    public Observable getTopLevelCollections(int page, int size) {
        return getCollectionApi().getTopLevelCollectionsUsingGET1(getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
                getLocale(),
                page,
                size,
                getUserToken(),
                null);
    }

    public Observable getVideoCompat(String id) {
        return fetchVideoCompat(id, true);
    }

    public Observable fetchVideoCompat(String id, boolean isTrailer) {
        // Unwraps the asset response to its video and wraps that in a VideoCompat; errors from
        // getAssetById pass through unchanged.
        return getAssetById(id, isTrailer)
            .map(resource -> ((VideoResource) resource).getVideo())
            .map(video -> new VideoCompat((Videos) video));
    }

    /**
     * Load the Assets Data, and then the episodes + trailers
     */
    public Observable loadFullVideo(String id) {
        // Each step feeds the next. For an episodic asset, the VideoCompat built from the asset is
        // dropped in favour of the one built from the series episodes, and that replacement is
        // what receives progress and the trailer.
        return fetchVideoCompat(id, false)
            .flatMap(vc -> loadEpisodesIfEpisodic((VideoCompat) vc))
            .flatMap(vc -> attachProgressAndTrailer((VideoCompat) vc));
    }

    /**
     * Gets welcome page layouts
     */
    public Observable getWelcomePage() {
        return getLayoutApi().getWelcomePageUsingGET1(getPlatform(),
                getDeviceId(),
                getMarket(),
                getRegion(),
                getSessionId(),
          getLocale(),
                getUserToken(),
                null);
    }

    /**
     * Search using Video Search API
     *
     * @param searchQuery keyword to search on
     */
    public Observable search(String searchQuery, int page, int size) {
        // Unlike the other calls, size comes before page here, and the session values are passed
        // in the reverse of their usual order.
        return getSearchApi().search(getPlatform(),
                searchQuery,
                size,
                page,
                getLocale(),
                getSessionId(),
                getRegion(),
                getMarket(),
                getDeviceId(),
                getUserToken(),
                null);
    }

    /**
     * Load the progress and then the trailer, unless the video is a trailer itself
     */
    public Observable attachProgressAndTrailer(VideoCompat vc) {
        // Trailers return at once, so a trailer never gets progress or a trailer of its own; other
        // content loads progress first and then the trailer, on the same object.
        if (vc.isTrailer()) {
            return Observable.just(vc);
        }
        return Observable.just(vc)
            .flatMap(v -> loadProgress(v))
            .flatMap(v -> attachTrailer((VideoCompat) v));
    }

}
