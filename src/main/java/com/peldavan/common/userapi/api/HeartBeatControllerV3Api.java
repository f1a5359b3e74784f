/*
 * Retrofit interface for the v3 health check and heartbeat. The heartbeat uses X-prefixed service,
 * platform and device headers plus X-API-SERVER-ENV, and sends no ExternalId header.
 */
package com.peldavan.common.userapi.api;

import com.peldavan.common.userapi.model.Response;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface HeartBeatControllerV3Api {
    @GET("v3/health")
    Observable<Object> healthcheckUsingGET1();

    /**
     * videoid, position, duration and seriesid remain lowercase plain headers, as in the v1 and v2
     * heartbeats.
     */
    @GET("v3/{service}/heartbeat/")
    @Headers({"Cache-Control: no-cache"})
    Observable<Response> heartBeatUsingGET(@Path("service") String service, @Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("videoid") String videoId, @Header("position") Integer position, @Header("duration") Integer duration, @Header("seriesid") String seriesId);
}
