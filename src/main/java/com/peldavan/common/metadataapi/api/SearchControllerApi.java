/*
 * Declares the v1 search endpoints as a Retrofit service: lookups of a video by ID or external ID,
 * a paged term search, and a health check, each answered through an RxJava Observable.
 */
package com.peldavan.common.metadataapi.api;

import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * In the search call, the term argument comes before serviceName even though the URL puts
 * {service} first, so callers must pass them in this order. Both are URL-encoded path segments, so
 * a term with a slash or space is sent as one encoded segment. A null page or limit leaves that
 * query out, and only the single Service header identifies the caller.
 */
public interface SearchControllerApi {

    /**
     * Returns a Video by ID
     */
    @GET("v1/search/{id}")
    @Deprecated
    Observable<VideoResource> getAssetByIdUsingGET10(
        @Path("id") String ids,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride,
        @Query("filters") String filters
    );


    /**
     * Returns a Video by external ID
     */
    @GET("v1/search/externalid/{id}")
    @Deprecated
    Observable<VideoResource> getAssetBySynamediaIdUsingGET5(
        @Path("id") String ids,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride,
        @Query("filters") String filters
    );


    /**
     * The health state of the search service
     */
    @GET("v1/search/health")
    Observable<Object> healthcheckUsingGET10();


    /**
     * Returns a page of Videos by search term
     */
    @GET("v1/search/{service}/{term}")
    @Deprecated
    Observable<PagedVideoResources> searchUsingGET(
        @Path("term") String term,
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Query("page") Integer pageable,
        @Query("limit") Integer limit,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );

}
