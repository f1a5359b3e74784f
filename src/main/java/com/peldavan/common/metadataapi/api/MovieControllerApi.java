/*
 * Declares the v1 movie endpoints as a Retrofit service returning RxJava Observables: paged
 * listings for all movies and per genre, lookups by ID and by external ID, the genre list, and a
 * health check. Unlike the v2 interfaces, these send a single Service header instead of the
 * X-SERVICE-NAME, X-PLATFORM-NAME, X-DEVICE-ID and X-API-SERVER-ENV set. Every method except the
 * health check is marked @Deprecated, so callers compile with deprecation warnings.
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

public interface MovieControllerApi {

    /**
     * Returns a page of all Movies
     */
    @GET("v1/movies/{service}/all")
    @Deprecated
    Observable<PagedVideoResources> getAllMoviesUsingGET(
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


    /**
     * Returns a Movie by ID
     */
    @GET("v1/movies/{id}")
    @Deprecated
    Observable<VideoResource> getAssetByIdUsingGET8(
        @Path("id") String ids,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride,
        @Query("filters") String filters
    );


    /**
     * Returns a Movie by external ID
     */
    @GET("v1/movies/externalid/{id}")
    @Deprecated
    Observable<VideoResource> getAssetBySynamediaIdUsingGET4(
        @Path("id") String ids,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride,
        @Query("filters") String filters
    );


    /**
     * Returns a page of Movies by genre
     */
    @GET("v1/movies/{service}/genre/{genre}/")
    @Deprecated
    Observable<PagedVideoResources> getMoviesForGenreUsingGET(
        @Path("service") String serviceName,
        @Path("genre") String genreName,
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


    /**
     * Returns the health state of the API
     */
    @GET("v1/movies/health")
    Observable<Object> healthcheckUsingGET8();


    /**
     * Returns a list of Movie genres
     */
    @GET("v1/movies/{service}/genre/")
    @Deprecated
    Observable<GenreResources> listGenresUsingGET(
        @Path("service") String serviceName,
        @Header("Authorization") String authorization,
        @Header("Service") String metadataService,
        @Query("date") String date,
        @Query("showhidden") String showhidden,
        @Header("CloudFront-Viewer-Country") String cloudfrontViewerCountry,
        @Header("Country-Override") String countryOverride
    );

}
