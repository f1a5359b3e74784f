/*
 * Declares a Retrofit service for the v2 layout endpoints; each method describes one GET whose
 * response body is converted into a model type and delivered through an RxJava Observable.
 * Retrofit builds the implementation from the annotations, so the Retrofit instance needs an
 * RxJava 2 call adapter and a converter for these models. Its base URL must end in a slash,
 * because every path here is relative. Each subscription to a returned Observable issues the
 * request, and a non-2xx status arrives as an error rather than a value.
 */
package com.peldavan.common.metadataapi.api;

import app.api.model.Layouts;
import app.api.model.VideoResource;
import app.api.model.PagedVideoResources;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LayoutControllerV2Api {

    /**
     * Returns a layout by ID as a VideoResource
     */
    @GET("v2/layouts/{id}")
    Observable<VideoResource> getAssetByIdUsingGET7(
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
     * Returns the guest homepage layout
     */
    @GET("v2/layouts/{service}/guesthomepage/")
    Observable<Layouts> getGuestHomepageUsingGET1(
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );


    /**
     * Returns the homepage layout
     */
    @GET("v2/layouts/{service}/homepage/")
    Observable<Layouts> getHomepageUsingGET1(
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride,
        @Query("limit") Integer limit
    );


    /**
     * Returns a page of Videos for the Latest layout
     */
    @GET("v2/layouts/{service}/latest/")
    Observable<PagedVideoResources> getLatestUsingGET1(
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Query("page") Integer pageable,
        @Query("limit") Integer limit,
        @Query("date") String date,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );


    /**
     * Returns the welcome page layout
     */
    @GET("v2/layouts/{service}/welcomepage/")
    Observable<Layouts> getWelcomePageUsingGET1(
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );


    /**
     * Returns the health state of the API
     */
    @GET("v2/layouts/health")
    Observable<Object> healthcheckUsingGET7();

}
