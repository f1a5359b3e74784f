/*
 * Declares the v3 term search as a Retrofit method returning a page of videos through an RxJava
 * Observable.
 */
package com.peldavan.common.metadataapi.api;

import app.api.model.PagedVideoResources;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The term travels as a query parameter, not a path segment. Limit and page are primitive ints, so
 * both are always sent. The header arguments run in the reverse order of the v2 interfaces.
 */
public interface SearchControllerV3Api {

    /**
     * Returns a page of Videos by search term
     */
    @GET("v3/search/{service}")
    Observable<PagedVideoResources> search(
        @Path("service") String serviceName,
        @Query("term") String term,
        @Query("limit") int limit,
        @Query("page") int page,
        @Header("X-API-SERVER-ENV") String apiServerEnvHeader,
        @Header("X-DEVICE-ID") String deviceIdHeader,
        @Header("X-PLATFORM-NAME") String platformNameHeader,
        @Header("X-SERVICE-NAME") String serviceNameHeader,
        @Header("Authorization") String authorizationHeader,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountryHeader,
        @Header("Country-Override") String countryOverrideHeader
    );

}
