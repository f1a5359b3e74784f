/*
 * Declares Retrofit endpoints that fetch curated home-page lists for a channel, with paths
 * resolved against the endpoint that CurationApiModule sets when it builds the interface. Each
 * path placeholder is filled from the matching @Path argument. Methods returning Observable send
 * the request when subscribed, while those returning a plain List run the call synchronously on
 * the calling thread.
 */
package com.common.android.lib.amc.data.api.curation;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvMixedSpotlightItem;
import com.common.android.lib.amc.data.api.curation.entities.HomePageItem;

import java.util.List;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface CurationApi {

    @GET("/channels/{channel_id}/countries/{country_code}/hero.json")
    Observable<List<HomePageItem>> getHeroItems(@Path("channel_id") String channel, @Path("country_code") String countryCode);

    @GET("/channels/{channel_id}/countries/{country_code}/carousels.json")
    Observable<List<HomePageItem>> getCarouselItems(@Path("channel_id") String channel, @Path("country_code") String countryCode);

    //Chucky Mixed API.

    @GET("/channels/{channel_id}/countries/us/hero.json")
    List<IvMixedSpotlightItem> getChuckySpotlightsMixed(@Path("channel_id") String channel);

    /**
     * Same request as the method above, but deferred until subscription; the country segment is
     * fixed to us.
     */
    @GET("/channels/{channel_id}/countries/us/hero.json")
    Observable<List<IvMixedSpotlightItem>> getChuckySpotlightsMixedObservable(@Path("channel_id") String channel);

    //Shudder versions
    //Chucky Mixed API.
    @GET("/channels/{channel_id}/countries/{country_code}/homepage.json")
    List<IvMixedSpotlightItem> getChuckySpotlightsMixedShudder(@Path("channel_id") String channel,
                                                               @Path("country_code") String countryCode);

    /**
     * Country-aware variant that reads homepage.json for the given country instead of hero.json.
     */
    @GET("/channels/{channel_id}/countries/{country_code}/homepage.json")
    Observable<List<IvMixedSpotlightItem>> getChuckySpotlightsMixedObservableShudder(@Path("channel_id") String channel,
                                                                                     @Path("country_code") String countryCode);

}
