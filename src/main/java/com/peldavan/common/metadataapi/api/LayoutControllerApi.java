/*
 * Declares Retrofit GET calls for the version 1 layout endpoints, all deprecated except health:
 * asset lookups by id and external id, guest, home and welcome page layouts, a paged latest list,
 * and a health check. Each call except health sends the token, a Service header and the two
 * country headers, and calls with a service path also take the service name separately for that
 * header.
 */
package com.peldavan.common.metadataapi.api;

import io.reactivex.Observable;

import app.api.model.Layouts;
import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LayoutControllerApi {
    /**
     * Same two lookups as the other version 1 interfaces, under the layouts prefix, with filters
     * as a query value.
     */
    @Deprecated
    @GET("v1/layouts/{id}")
    Observable<VideoResource> getAssetByIdUsingGET6(@Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String service, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    @Deprecated
    @GET("v1/layouts/externalid/{id}")
    Observable<VideoResource> getAssetBySynamediaIdUsingGET3(@Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String service, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    /**
     * The guest, home and welcome page calls each add a Platform header and return Layouts.
     */
    @Deprecated
    @GET("v1/layouts/{service}/guesthomepage/")
    Observable<Layouts> getGuestHomepageUsingGET(@Path("service") String service, @Header("Authorization") String accessToken, @Header("Service") String serviceName, @Header("Platform") String platform, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * Only the homepage takes a limit, and it is left out of the URL when null.
     */
    @Deprecated
    @GET("v1/layouts/{service}/homepage/")
    Observable<Layouts> getHomepageUsingGET(@Path("service") String service, @Header("Authorization") String accessToken, @Header("Service") String serviceName, @Header("Platform") String platform, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("limit") Integer limit);

    /**
     * Returns paged videos rather than Layouts, with nullable page, limit, date and showhidden
     * query values.
     */
    @Deprecated
    @GET("v1/layouts/{service}/latest")
    Observable<PagedVideoResources> getLatestUsingGET(@Path("service") String service, @Header("Authorization") String accessToken, @Header("Service") String serviceName, @Query("page") Integer page, @Query("limit") Integer limit, @Query("date") String date, @Query("showhidden") String showhidden, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    @Deprecated
    @GET("v1/layouts/{service}/welcomepage/")
    Observable<Layouts> getWelcomePageUsingGET(@Path("service") String service, @Header("Authorization") String accessToken, @Header("Service") String serviceName, @Header("Platform") String platform, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * Health check with no headers or parameters.
     */
    @GET("v1/layouts/health")
    Observable<Object> healthcheckUsingGET6();
}
