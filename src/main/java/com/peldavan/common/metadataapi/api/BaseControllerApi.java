/*
 * Declares Retrofit GET calls for the version 1 asset endpoints: one looks an asset up by its id,
 * one by an external id, and one checks health. Both deprecated lookups send the token, a Service
 * header and the two country headers, and pass filters as a query value.
 */
package com.peldavan.common.metadataapi.api;

import io.reactivex.Observable;

import app.api.model.VideoResource;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BaseControllerApi {
    @Deprecated
    @GET("v1/{id}")
    Observable<VideoResource> getAssetByIdUsingGET(@Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String service, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    @Deprecated
    @GET("v1/externalid/{id}")
    Observable<VideoResource> getAssetBySynamediaIdUsingGET(@Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String service, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    @GET("v1/health")
    Observable<Object> healthcheckUsingGET();
}
