/*
 * Retrofit interface for a review service: fetching a product's bottom-line summary, pages of its
 * reviews, and posting a review, each as an RxJava Observable.
 */
package com.ixtedex.shudder.common.infinitevideo.reviews.brirovan;

import review.model.ReviewPostRequest;
import review.model.ReviewResponse;
import review.model.ReviewStatus;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BrirovanApi {

	/**
	 * Both GET calls send Cache-Control: no-cache, asking every cache along the way to revalidate.
	 */
	@GET("products/{app_key}/{product_id}/bottomline.json")
	@Headers({"Cache-Control: no-cache"})
	public Observable<ReviewResponse> getBottomLine(@Path("app_key") String appKey, @Path("product_id") String productId);

	/**
	 * Fixed query parameters sort by newest date. per_page and page are appended to them, and
	 * {product_id} gets the _reviews suffix.
	 */
	@Headers({"Cache-Control: no-cache"})
	@GET("v1/widget/{app_key}/products/{product_id}_reviews/reviews.json?direction=DESC&sort=date")
	public Observable<ReviewResponse> getReviewsWithContentObservable(@Path("app_key") String appKey, @Path("product_id") String productId, @Query("per_page") int perPage, @Query("page") int pageStart);

	/**
	 * The request body is serialized by the converter set up on the Retrofit instance.
	 */
	@POST("v1/widget/reviews")
	public Observable<ReviewStatus> postReview(@Body ReviewPostRequest review);

}
