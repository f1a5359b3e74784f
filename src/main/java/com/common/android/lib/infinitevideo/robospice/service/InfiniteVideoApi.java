/*
 * Retrofit 1 interface describing GET endpoints for a channel's categories, episodes, videos,
 * catalog, playlists, show data and related content. Several endpoints are declared twice. One
 * form returns the model directly and blocks the calling thread; the other returns an RxJava
 * Observable, and both hit the same URL. Each {name} placeholder is filled from the @Path argument
 * with the matching name.
 */
package com.common.android.lib.InfiniteVideo.robospice.service;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryArrayObject;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvCatalogResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Playlist;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.ShowResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.VideoArrayObject;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface InfiniteVideoApi {

    /**
     * First page only: the page segment is fixed to 001, so this matches the page-number overload
     * called with "001".
     */
    @GET("/channels/{channel_id}/categories/v2/category.{category_id}.001.json")
    IvResponse getCategories(@Path("channel_id") String channelId, @Path("category_id") Integer categoryId);

    @GET("/channels/{channel_id}/categories/v2/category.{category_id}.001.json")
    Observable<IvResponse> getCategoriesObservable(@Path("channel_id") String channelId, @Path("category_id") Integer categoryId);

    /**
     * No category id; the path is the fixed home.website.json file.
     */
    @GET("/channels/{channel_id}/categories/v2/home.website.json")
    Observable<IvResponse> getCategoriesObservable(@Path("channel_id") String channelId);

    @GET("/channels/{channel_id}/categories/v2/home.website.json")
    IvResponse getCategories(@Path("channel_id") String channelId);

    @GET("/channels/{channel_id}/episodes-{series_id}.json")
    Observable<List<VideoArrayObject>> getEpisodesObservable(@Path("channel_id") String channelId, @Path("series_id") Integer seriesId);

    @GET("/channels/{channel_id}/videos/{video_id}.json")
    Observable<Video> getVideoObservable(@Path("channel_id") String channelId, @Path("video_id") Integer videoId);

    @GET("/channels/{channel_id}/show.website.json")
    Observable<IvCatalogResponse> getProductCatalog(@Path("channel_id") String channelId);

    /**
     * Unlike most methods here, the id is a primitive int, so it cannot be null.
     */
    @GET("/channels/{channel_id}/epgm-{id}.json")
    Observable<Playlist> getPlaylist(@Path("channel_id") String channelId, @Path("id") int id);

    /**
     * The page segment is inserted as given, so callers must format it themselves; passing "001"
     * gives the same URL as the two-argument form.
     */
    @GET("/channels/{channel_id}/categories/v2/category.{category_id}.{page_number}.json")
    Observable<IvResponse> getCategoriesObservable(@Path("channel_id") String channelId, @Path("category_id") Integer categoryId, @Path("page_number") String pageNumber);

    @GET("/channels/{channel_id}/categories/v2/category.{category_id}.{page_number}.json")
    IvResponse getCategories(@Path("channel_id") String channelId, @Path("category_id") Integer categoryId, @Path("page_number") String pageNumber);

    @GET("/channels/{channel-id}/show.json")
    Observable<ShowResponse> getShow(@Path("channel-id") String channelId);

    @GET("/channels/{channel_id}/videos/related/rel-{series_id}.json")
    Observable<CategoryArrayObject> getRelatedContentObservable(@Path("channel_id") String channelId,
                                                                @Path("series_id") Integer seriesId);
}
