/*
 * Retrofit declarations for the review service. Two GET endpoints fill their URL templates with
 * the app key and product id and return a BrirovanReply, and they send a no-cache header and carry
 * the NoCache marker. One POST creates a review and returns a BrirovanStatus.
 */
package com.common.android.lib.infinitevideo.reviews.brirovan;

import com.common.android.lib.infinitevideo.reviews.brirovan.model.BrirovanReply;
import com.common.android.lib.infinitevideo.reviews.brirovan.model.BrirovanStatus;
import com.common.android.lib.network.NoCache;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface BrirovanApi {

    @GET("products/{app_key}/{product_id}/bottomline.json")
    @Headers("Cache-Control: no-cache")
    @NoCache
    Observable<BrirovanReply> getBottomLine(@Path("app_key") String brirovanAppId, @Path("product_id") String filmId);

    /**
     * The product id is suffixed with "_reviews" in the path, the sort is fixed to newest first,
     * and per_page and page are added after the fixed query.
     */
    @GET("v1/widget/{app_key}/products/{product_id}_reviews/reviews.json?direction=DESC&sort=date")
    @Headers("Cache-Control: no-cache")
    @NoCache
    Observable<BrirovanReply> getReviewsWithContentObservable(@Path("app_key") String brirovanAppId, @Path("product_id") String filmId, @Query("per_page") int count, @Query("page") int page);

    /**
     * All review data travels in the query map; encoded = true makes Retrofit insert the values as
     * given, without encoding them again.
     */
    @POST("reviews/dynamic_create")
    Observable<BrirovanStatus> postReview(@Body Object ignoredBody, @QueryMap(encoded = true) Map<String, String> params);

}
