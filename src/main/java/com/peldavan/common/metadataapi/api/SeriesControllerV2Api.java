/*
 * Declares the v2 series endpoints as a Retrofit service: lookup by ID, series details as a page
 * of videos, a paged list of all series, and a health check, each through an RxJava Observable
 * that runs the GET when subscribed. These use the X-SERVICE-NAME, X-PLATFORM-NAME, X-DEVICE-ID
 * and X-API-SERVER-ENV headers, drop showhidden, and have no external-ID lookup.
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
 * Unlike v1, the details and all-series paths carry no trailing slash. The seriesId and service
 * arguments are URL-encoded into their segments. Any boxed query or String header given as null is
 * omitted, so a details call with a null date and null country headers sends only the path and the
 * headers that are set.
 */
public interface SeriesControllerV2Api {

    /**
     * Returns a Series by ID
     */
    @GET("v2/series/{id}")
    Observable<VideoResource> getAssetByIdUsingGET13(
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
     * Returns the details of a series as a page of Videos
     */
    @GET("v2/series/{service}/seriesdetails/{seriesid}")
    Observable<PagedVideoResources> getSeriesDetailsUsingGET1(
        @Path("service") String serviceName,
        @Path("seriesid") String seriesId,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Query("date") String date,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );


    /**
     * Returns the health of the series service
     */
    @GET("v2/series/health")
    Observable<Object> healthcheckUsingGET13();


    /**
     * Returns a page of all Series
     */
    @GET("v2/series/allseries/{service}")
    Observable<PagedVideoResources> listSeriesUsingGET1(
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Query("page") Integer pageable,
        @Query("limit") Integer limit,
        @Query("sort") String sort,
        @Query("field") String sortby,
        @Query("date") String date,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );

}
