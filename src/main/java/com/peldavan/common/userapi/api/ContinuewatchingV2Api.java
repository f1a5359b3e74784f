/*
 * Retrofit interface for the v2 continue-watching endpoints, with the same three calls as v1. It
 * drops External-ID, switches to X-prefixed service, platform and device headers, and adds
 * X-API-SERVER-ENV. Each method also sends a fixed Cache-Control: no-cache header alongside the
 * per-call ones. Results arrive as RxJava Observables.
 */
package com.peldavan.common.userapi.api;

import com.peldavan.common.userapi.model.FilteredVideoPositions;
import app.mylist.model.ResponseObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface ContinuewatchingV2Api {
    @GET("v2/continuewatching/")
    @Headers({"Cache-Control: no-cache"})
    Observable<FilteredVideoPositions> getAllPositionsForUserV2(@Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv);

    /**
     * seriesId fills the {seriesId} placeholder and comes last. It follows the five header
     * arguments, which all three calls take in the same order.
     */
    @GET("v2/continuewatching/series/{seriesId}/")
    @Headers({"Cache-Control: no-cache"})
    Observable<ResponseObject> getSeriesForUserV2(@Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Path("seriesId") String seriesId);

    @GET("v2/continuewatching/videos/{videoId}/")
    @Headers({"Cache-Control: no-cache"})
    Observable<ResponseObject> getVideoPositionForUserV2(@Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Path("videoId") String videoId);
}
