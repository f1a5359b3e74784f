/*
 * Declares the v2 movie endpoints as a Retrofit service: paged listings of all movies and by
 * genre, lookup by ID, the genre list, and a health check. Each is returned as an RxJava
 * Observable that performs the GET when subscribed. Compared with the v1 movie interface, these
 * identify the caller through the X-SERVICE-NAME, X-PLATFORM-NAME, X-DEVICE-ID and
 * X-API-SERVER-ENV headers. They also drop the showhidden query and the external-ID lookup, and
 * are not deprecated.
 */
package com.peldavan.common.metadataapi.api;

import app.api.model.GenreResources;
import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The service name travels twice, once as the {service} path segment and once in the
 * X-SERVICE-NAME header, and these are separate arguments the caller fills independently. Paging
 * and sorting arguments are boxed Integer and String values, so null omits that query; pageable
 * becomes the page query and sortby the field query. Here the all listing keeps a trailing slash
 * while the per-genre path has none, and that difference reaches the server unchanged. The health
 * check takes no headers.
 */
public interface MovieControllerV2Api {

    /**
     * Returns a page of all Movies
     */
    @GET("v2/movies/{service}/all/")
    Observable<PagedVideoResources> getAllMoviesUsingGET1(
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


    /**
     * Returns a Movie by ID
     */
    @GET("v2/movies/{id}")
    Observable<VideoResource> getAssetByIdUsingGET9(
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
     * Returns a page of Movies by genre
     */
    @GET("v2/movies/{service}/genre/{genre}")
    Observable<PagedVideoResources> getMoviesForGenreUsingGET1(
        @Path("service") String serviceName,
        @Path("genre") String genreName,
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


    /**
     * Returns the health state of the API
     */
    @GET("v2/movies/health")
    Observable<Object> healthcheckUsingGET9();


    /**
     * Returns a list of Movie genres
     */
    @GET("v2/movies/{service}/genre/")
    Observable<GenreResources> listGenresUsingGET1(
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Query("date") String date,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );

}
