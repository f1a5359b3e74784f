/*
 * Declares Retrofit GET calls for the version 2 asset lookup and its health check.
 */
package com.peldavan.common.metadataapi.api;

import io.reactivex.Observable;

import app.api.model.VideoResource;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BaseControllerV2Api {
    /**
     * Unlike version 1, the caller is identified through separate X-SERVICE-NAME, X-PLATFORM-NAME,
     * X-DEVICE-ID and X-API-SERVER-ENV headers instead of one Service header.
     */
    @GET("v2/{id}")
    Observable<VideoResource> getAssetByIdUsingGET1(@Path("id") String id, @Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String xDeviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    @GET("v2/health")
    Observable<Object> healthcheckUsingGET1();
}
