/*
 * Declares Retrofit GET calls for the version 2 collection endpoints, matching the version 1 set
 * but with none deprecated. Each call except health sends the token, the four X- prefixed identity
 * headers and the two country headers. Calls with a service path also take X-SERVICE-NAME as its
 * own parameter, so the path value and header value are passed separately, and paging values are
 * boxed Integers that may be null.
 */
package com.peldavan.common.metadataapi.api;

import io.reactivex.Observable;

import app.api.model.CollectionResource;
import app.api.model.PagedCollectionResources;
import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CollectionControllerV2Api {
    /**
     * Asset lookup by id under the collections prefix; it is the only call here that takes
     * filters.
     */
    @GET("v2/collections/{id}")
    Observable<VideoResource> getAssetByIdUsingGET5(@Path("id") String id, @Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String xDeviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    /**
     * Returns a single CollectionResource with no paging values.
     */
    @GET("v2/collections/{service}/collectionbyid/{id}")
    Observable<CollectionResource> getCollectionByIdUsingGET1(@Path("service") String service, @Path("id") String id, @Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String xDeviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * Unlike version 1 there is no showhidden query; page, limit, date, sort and field are each
     * left out of the URL when null.
     */
    @GET("v2/collections/{service}/collectiondetail/{collectionid}")
    Observable<PagedVideoResources> getCollectionDetailUsingGET1(@Path("service") String service, @Path("collectionid") String collectionid, @Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String xDeviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Query("page") Integer page, @Query("limit") Integer limit, @Query("date") String date, @Query("sort") String sort, @Query("field") String field, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * Pages the collections for parentid with the same nullable page and limit values.
     */
    @GET("v2/collections/{service}/collectiongroup/{parentid}")
    Observable<PagedCollectionResources> getCollectionGroupUsingGET1(@Path("service") String service, @Path("parentid") String parentid, @Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String xDeviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Query("page") Integer page, @Query("limit") Integer limit, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * Needs only the service path besides headers and paging.
     */
    @GET("v2/collections/{service}/toplevel/")
    Observable<PagedCollectionResources> getTopLevelCollectionsUsingGET1(@Path("service") String service, @Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String xDeviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Query("page") Integer page, @Query("limit") Integer limit, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * Health check under the version 2 collections path, taking no headers or parameters.
     */
    @GET("v2/collections/health")
    Observable<Object> healthcheckUsingGET5();
}
