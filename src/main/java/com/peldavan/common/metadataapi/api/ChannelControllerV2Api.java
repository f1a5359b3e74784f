/*
 * Declares Retrofit GET calls for the version 2 channel lookup by id, the channel list and a
 * health check. Each non-health call sends the token, the four X- prefixed identity headers and
 * the two country headers.
 */
package com.peldavan.common.metadataapi.api;

import io.reactivex.Observable;

import app.api.model.VideoResource;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChannelControllerV2Api {
    /**
     * Only the lookup takes filters, sent as a query value.
     */
    @GET("v2/channels/{id}")
    Observable<VideoResource> getAssetByIdUsingGET3(@Path("id") String id, @Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String xDeviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride, @Query("filters") String filters);

    /**
     * The list has no id or filters, and its body is typed only as Object.
     */
    @GET("v2/channels/")
    Observable<Object> getChannelsUsingGET1(@Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String xDeviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    @GET("v2/channels/health")
    Observable<Object> healthcheckUsingGET3();
}
