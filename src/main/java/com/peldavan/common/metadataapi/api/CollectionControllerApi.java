/*
 * Declares Retrofit GET calls for the version 1 collection endpoints, all deprecated except
 * health: asset lookups by id and external id, a single collection, a collection's paged videos, a
 * paged group of collections under a parent, and the paged top level. Calls with a service path
 * also send a service name in a Service header, so the path value and the header value are passed
 * separately.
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

public interface CollectionControllerApi {
    /**
     * These two asset lookups match the base version 1 ones except for the collections prefix in
     * the path.
     */
    @Deprecated
    @GET("v1/collections/{id}")
    Observable<VideoResource> getAssetByIdUsingGET4(@Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String service, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    @Deprecated
    @GET("v1/collections/externalid/{id}")
    Observable<VideoResource> getAssetBySynamediaIdUsingGET2(@Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String service, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    /**
     * service fills the path segment while serviceName fills the Service header; callers pass
     * both.
     */
    @Deprecated
    @GET("v1/collections/{service}/collectionbyid/{id}")
    Observable<CollectionResource> getCollectionByIdUsingGET(@Path("service") String service, @Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String serviceName, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * page and limit are boxed Integers, and Retrofit leaves a null query value out of the URL, as
     * it does for date, showhidden, sort and field.
     */
    @Deprecated
    @GET("v1/collections/{service}/collectiondetail/{collectionid}")
    Observable<PagedVideoResources> getCollectionDetailUsingGET(@Path("service") String service, @Path("collectionid") String collectionid, @Header("Authorization") String accessToken, @Header("Service") String serviceName, @Query("page") Integer page, @Query("limit") Integer limit, @Query("date") String date, @Query("showhidden") String showhidden, @Query("sort") String sort, @Query("field") String field, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * Returns a paged set of collections for parentid, using the same nullable page and limit
     * values.
     */
    @Deprecated
    @GET("v1/collections/{service}/collectiongroup/{parentid}")
    Observable<PagedCollectionResources> getCollectionGroupUsingGET(@Path("service") String service, @Path("parentid") String parentid, @Header("Authorization") String accessToken, @Header("Service") String serviceName, @Query("page") Integer page, @Query("limit") Integer limit, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    /**
     * Takes no id, only the service path, paging values and headers.
     */
    @Deprecated
    @GET("v1/collections/{service}/toplevel/")
    Observable<PagedCollectionResources> getTopLevelCollectionsUsingGET(@Path("service") String service, @Header("Authorization") String accessToken, @Header("Service") String serviceName, @Query("page") Integer page, @Query("limit") Integer limit, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    @GET("v1/collections/health")
    Observable<Object> healthcheckUsingGET4();
}
