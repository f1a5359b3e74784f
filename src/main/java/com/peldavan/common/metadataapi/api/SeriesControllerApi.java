/*
 * Declares the v1 series endpoints as a Retrofit service returning RxJava Observables: lookups by
 * ID and external ID, the details of one series as a page of videos, a paged list of all series,
 * and a health check. All but the health check are @Deprecated and identify the caller with the
 * single Service header.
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
 * The all-series path puts the service after allseries rather than right after series/, and it and
 * the details path end in a slash that is sent as written. The details call takes no page or
 * limit, only date and showhidden, each left out when null. The list call pages and sorts through
 * the page, limit, sort and field queries, with pageable mapped to page and sortby to field.
 */
public interface SeriesControllerApi {

    /**
     * Returns a Series by ID
     */
    @GET("v1/series/{id}")
    @Deprecated
    Observable<VideoResource> getAssetByIdUsingGET12(
        @Path("id") String ids,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride,
        @Query("filters") String filters
    );


    /**
     * Returns a Series Video by external ID
     */
    @GET("v1/series/externalid/{id}")
    @Deprecated
    Observable<VideoResource> getAssetBySynamediaIdUsingGET6(
        @Path("id") String ids,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride,
        @Query("filters") String filters
    );


    /**
     * Returns the details of a series as a page of Videos
     */
    @GET("v1/series/{service}/seriesdetails/{seriesid}/")
    @Deprecated
    Observable<PagedVideoResources> getSeriesDetailsUsingGET(
        @Path("service") String serviceName,
        @Path("seriesid") String seriesId,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Query("date") String date,
        @Query("showhidden") String showhidden,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );


    /**
     * Returns the health of the series service
     */
    @GET("v1/series/health")
    Observable<Object> healthcheckUsingGET12();


    /**
     * Returns a page of all Series
     */
    @GET("v1/series/allseries/{service}/")
    @Deprecated
    Observable<PagedVideoResources> listSeriesUsingGET(
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Query("page") Integer pageable,
        @Query("limit") Integer limit,
        @Query("sort") String sort,
        @Query("field") String sortby,
        @Query("date") String date,
        @Query("showhidden") String showhidden,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );

}
