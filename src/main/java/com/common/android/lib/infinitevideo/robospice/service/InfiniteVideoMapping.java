/*
 * Adapts a channel-scoped video API and a curation API into the app's home page, series, video,
 * collection and related-content models as RxJava Observables. Every request uses the channel id
 * and country code fixed at construction. Most methods chain a first lookup into a second request
 * with flatMap, then map the raw IvResponse trees through IxteDexClassFactory. Named collections
 * need two calls in order: the top-level category listing resolves the name to a category id, then
 * that category is fetched. Only the home page stream applies the default scheduler transformer
 * here; the other streams run on whatever schedulers the caller applies.
 */
package com.common.android.lib.InfiniteVideo.robospice.service;

import com.common.android.lib.infinitevideo.IxteDexClassFactory;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Category;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryArrayObject;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Page;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideosResponse;
import com.common.android.lib.amc.data.api.curation.CurationApi;
import com.common.android.lib.amc.data.util.RegionUtils;
import com.common.android.lib.api5.model.CollectionApi5;
import com.ixtedex.shudder.common.model.CollectionResponse;
import com.common.android.lib.api5.model.RelatedContent;
import com.common.android.lib.api5.model.RelatedContentResponse;
import com.common.android.lib.api5.model.Series;
import com.common.android.lib.homepage.HomePageContainer;
import com.common.android.lib.homepage.HomePageItem;
import com.common.android.lib.rxjava.SchedulerTransformer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit.RetrofitError;

import rx.Observable;
import rx.functions.Func1;

public class InfiniteVideoMapping {
    /**
     * Sent with every request to both APIs, so one instance serves a single channel.
     */
    private final String channelId;
    private final InfiniteVideoApi api;
    /**
     * Used to resolve named collections, to build collection detail responses and to filter
     * related content by region.
     */
    private final String countryCode;
    private final CurationApi chuckyApi;

    public InfiniteVideoMapping(InfiniteVideoApi api, String channelId, CurationApi chuckyApi, String countryCode) {
        this.channelId = channelId;
        this.api = api;
        this.countryCode = countryCode;
        this.chuckyApi = chuckyApi;
    }

    /**
     * Each curated spotlight becomes a HomePageItem and is then filled from a second request
     * chosen by its type. Because flatMap merges the inner requests, the final list follows
     * completion order rather than the order of the spotlights.
     */
    public Observable<HomePageContainer> ivGetHomePage(){
        return chuckyApi.getChuckySpotlightsMixedObservableShudder(channelId, countryCode)
                .flatMapIterable(items -> items)
                .map(spotlight -> IxteDexClassFactory.getHomePageItem(spotlight))
                .flatMap(spotlight -> {
                    Observable<HomePageItem> spotlightObservable;
                    switch (spotlight.getType()){
                        case Series:
                            // Series spotlights are filled from the video record fetched by the
                            // spotlight's id.
                            spotlightObservable = api.getVideoObservable(channelId, spotlight.getId()).map(spotlight.populateFromVideo);
                            break;
                        case Collection:
                            // Collection spotlight ids are parsed as integers, so an id that is
                            // not numeric throws NumberFormatException and fails the whole home
                            // page stream.
                            spotlightObservable = api.getCategoriesObservable(channelId, Integer.valueOf(spotlight.getId())).map(IvResponse::getPage)
                                    .map(page -> {
                                        // A missing page is passed on as a null category rather
                                        // than dropping the item, leaving populateFromCategory to
                                        // handle it.
                                        if(page == null) {
                                            return null;
                                        } else {
                                            return page.getCategory();
                                        }
                                    })
                                    .map(spotlight.populateFromCategory);
                            break;
                        default:
                            // Any other spotlight type emits nothing, so it is left out of the
                            // container instead of appearing unpopulated.
                            spotlightObservable = Observable.empty();
                            break;
                    }
                    return spotlightObservable;
                }).toList()
                .map(spotlights -> new HomePageContainer(spotlights))
                .compose(new SchedulerTransformer.DefaultSchedulerTransformer<>().applySchedulers());
    }

    /**
     * Fetches the show's video record and, only for episodic shows, makes a second request for its
     * episodes and attaches them to the converted Series.
     */
    public Observable<Series> getSeriesInfoObservable(int showId) {
        return api.getVideoObservable(channelId, showId)
                .flatMap(video -> {
                    // Built before the branch so both the episodic and the single-item paths start
                    // from the same Series.
                    Series baseSeries = IxteDexClassFactory.getSeries(video);
                    Observable<Series> seriesObservable;
                    if (video.isEpisodic()){
                        seriesObservable = api.getEpisodesObservable(channelId, showId)
                                .map(episodeList -> IxteDexClassFactory.getEpisodeList(episodeList))
                                .map(episodeList -> baseSeries.withUpdatedEpisodeList(episodeList));
                    } else {
                        seriesObservable = Observable.just(baseSeries);
                    }
                    return seriesObservable;
                });
    }

    /**
     * Same two-step flow as the series lookup, but keeps the raw Video model and attaches the raw
     * episode list without conversion.
     */
    public Observable<Video> getVideoInfoObservable(int episodeId) {
        return api.getVideoObservable(channelId, episodeId)
                .flatMap(video -> {
                    Observable<Video> videoObservable;
                    if (video.isEpisodic()){
                        videoObservable = api.getEpisodesObservable(channelId, episodeId)
                                .map(episodeList -> video.withUpdatedEpisodeList(episodeList));
                    } else {
                        videoObservable = Observable.just(video);
                    }
                    return videoObservable;
                });
    }

    public Observable<VideosResponse> getCollectionDetailObservable(Integer collectionId, int startPage) {
        // The page number is zero-padded to at least three digits: startPage 7 becomes "007", 12
        // becomes "012", and 1234 stays "1234".
        return api.getCategoriesObservable(channelId, collectionId, String.format("%03d", startPage))
                .map(ivResponse -> {
                    return new VideosResponse(ivResponse, countryCode);
                });
    }

    public Observable<CollectionResponse> getCollectionsObservable() {
        Func1<IvResponse, CollectionResponse> mapIvResponseToCollectionResponse =
                ivResponse -> IxteDexClassFactory.getCollectionResponse(ivResponse);
        // Resolves the COLLECTIONS entry by name first, then converts the fetched category into a
        // CollectionResponse.
        return getCollectionObservable(CollectionNames.COLLECTIONS, mapIvResponseToCollectionResponse);
    }

    /**
     * The first call lists the channel's top-level categories; getCategoryId picks the id matching
     * the name and country, and only then is that category fetched and mapped by the caller's
     * function.
     */
    private Observable<CollectionResponse> getCollectionObservable(CollectionNames collectionIdentifier, Func1<IvResponse, CollectionResponse> mapIvResponseToResult) {
        return api.getCategoriesObservable(channelId)
                .flatMap(ivResponse ->  {
                    return api.getCategoriesObservable(channelId, InfiniteVideoMapToDfApi4.getCategoryId(ivResponse, collectionIdentifier, countryCode));
                })
                .map(mapIvResponseToResult);
    }

    /**
     * Same name-to-id resolution as the private overload, but hands back the raw IvResponse for
     * the caller to interpret.
     */
    public Observable<IvResponse> getCollectionObservable(CollectionNames collectionIdentifier) {
        return api.getCategoriesObservable(channelId)
                .flatMap(
                        ivResponse ->  {
                            return api.getCategoriesObservable(channelId, InfiniteVideoMapToDfApi4.getCategoryId(ivResponse, collectionIdentifier, countryCode));
                        }
                );
    }

    /**
     * Skips the name lookup and fetches the category by its numeric id directly, converting only
     * its page.
     */
    public Observable<CollectionApi5> getCollectionObservable(int collectionId) {
        return api.getCategoriesObservable(channelId, collectionId)
                .map(category -> IxteDexClassFactory.getCollectionApi5ForPage(category.getPage()));
    }

    public Observable<CollectionResponse> getBrowseCollectionObservable(CollectionNames collectionType) {

        // Walks response, page and category in turn, returning an empty CollectionResponse as soon
        // as any level is null, so a sparse response yields an empty list instead of an error.
        Func1<IvResponse, CollectionResponse> mapBrowseCollectionToCollectionResponse = new Func1<IvResponse, CollectionResponse>() {
            @Override
            public CollectionResponse call(IvResponse twoLevelCategoryContainer) {
                CollectionResponse result = new CollectionResponse(new ArrayList<>());
                if (twoLevelCategoryContainer == null) {
                    return result;
                }
                Page page = twoLevelCategoryContainer.getPage();
                if(page == null) {
                    return result;
                }
                Category category = page.getCategory();
                if (category == null) {
                    return result;
                }
                List<CategoryArrayObject> categoryContainers = category.getCategories();
                for (CategoryArrayObject categoryContainer : categoryContainers) {
                    // The requested type is matched against each child's label by its toString
                    // value; children without a category are skipped.
                    if (categoryContainer.getCategory() != null && collectionType.toString().equals(categoryContainer.getCategory().getLabel())) {
                        Category realCategory = categoryContainer.getCategory();
                        result = IxteDexClassFactory.getCollectionResponse(realCategory.getCategories());
                        // The first matching child wins; if none matches, the empty result built
                        // above is returned.
                        break;
                    }
                }
                return result;
            }
        };
        // BROWSE_ALL is resolved first, and the mapper then picks the requested sub-collection
        // from inside it.
        return getCollectionObservable(CollectionNames.BROWSE_ALL, mapBrowseCollectionToCollectionResponse);
    }

    /**
     * Flattens the related videos, keeps those whose allow list covers this country, converts each
     * and gathers them into one response.
     */
    public Observable<RelatedContentResponse> getRelatedContentObservable(Integer id, int pageNumber, int pageSize) {
        return api.getRelatedContentObservable(channelId, id)
                .map(ivRawRelatedItemsResponse -> ivRawRelatedItemsResponse.getCategory().getVideos())
                .flatMapIterable(o -> o)
                .filter(ivRawItemContainer -> {
                    // The video's allow CSV is split by RegionUtils, and an item is kept only if
                    // the configured country code appears among the resulting regions.
                    List<String> validCountries = RegionUtils.splitRegions(ivRawItemContainer.getVideo().getAllowCsv());
                    return validCountries.contains(countryCode);
                })
                .map(ivRawItemContainer -> IxteDexClassFactory.getRelatedContent(ivRawItemContainer.getVideo()))
                .toList()
                .map(list -> new RelatedContentResponse(list))
                .onErrorResumeNext(throwable -> {
                    // A 403 means no related content is available, so an empty response is returned
                    if (throwable instanceof RetrofitError){
                        RetrofitError error = ((RetrofitError) throwable);
                        // The status check needs a response; RetrofitErrors without one, such as
                        // network failures, fall through to the error below.
                        if (error.getResponse() != null && error.getResponse().getStatus() == 403){
                            return Observable.just(new RelatedContentResponse());
                        }
                    }
                    // Any error other than a 403 reaches the subscriber unchanged.
                    return Observable.error(throwable);
                });
    }


}
