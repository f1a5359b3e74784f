/*
 * Declares Retrofit GET calls for the version 1 channel endpoints: lookups by id and by external
 * id, a channel list, and a health check; the three non-health calls are deprecated.
 */
package com.peldavan.common.metadataapi.api;

import io.reactivex.Observable;

import app.api.model.VideoResource;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChannelControllerApi {
    /**
     * Both lookups send the same Service and country headers plus filters, and differ only in
     * path.
     */
    @Deprecated
    @GET("v1/channels/{id}")
    Observable<VideoResource> getAssetByIdUsingGET2(@Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String service, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    @Deprecated
    @GET("v1/channels/externalid/{id}")
    Observable<VideoResource> getAssetBySynamediaIdUsingGET1(@Path("id") String id, @Header("Authorization") String accessToken, @Header("Service") String service, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    /**
     * The list takes no id or filters, adds a Platform header, and leaves its body untyped as
     * Object.
     */
    @Deprecated
    @GET("v1/channels/")
    Observable<Object> getChannelsUsingGET(@Header("Authorization") String accessToken, @Header("Service") String service, @Header("Platform") String xPlatformName, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    @GET("v1/channels/health")
    Observable<Object> healthcheckUsingGET2();
}
