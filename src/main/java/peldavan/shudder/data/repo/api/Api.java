package peldavan.shudder.data.repo.api;

import peldavan.shudder.data.repo.api.models.reviews.ReviewsResponse;

import app.api.model.PagedVideoResources;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Url;

/**
 * Calls made to full URLs: the next page of a metadata list (its link) and a title's reviews.
 */
public interface Api {
    @GET
    Single<PagedVideoResources> getPageByLink(
            @Header("Authorization") String authorization,
            @Header("X-SERVICE-NAME") String serviceName,
            @Header("X-PLATFORM-NAME") String platformName,
            @Url String url);

    @GET
    Single<ReviewsResponse> getReviews(@Url String url);
}
