/*
 * Declares the v2 search endpoints as a Retrofit service: a video lookup by ID, a paged term
 * search and a health check, each returned as an RxJava Observable.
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
 * As in v1, term and serviceName are swapped relative to their order in the URL, and both are
 * encoded path segments. Page and limit are boxed, so null omits them. The X-SERVICE-NAME,
 * X-PLATFORM-NAME, X-DEVICE-ID and X-API-SERVER-ENV headers replace the v1 Service header and are
 * dropped when null.
 */
public interface SearchControllerV2Api {

    /**
     * Returns a Video by ID
     */
    @GET("v2/search/{id}")
    Observable<VideoResource> getAssetByIdUsingGET11(
        @Path("id") String ids,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride,
        @Query("filters") String filters
    );


    /**
     * The health state of the search service
     */
    @GET("v2/search/health")
    Observable<Object> healthcheckUsingGET11();


    /**
     * Returns a page of Videos by search term
     */
    @GET("v2/search/{service}/{term}")
    Observable<PagedVideoResources> searchUsingGET1(
        @Path("term") String term,
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Query("page") Integer pageable,
        @Query("limit") Integer limit,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );

}
