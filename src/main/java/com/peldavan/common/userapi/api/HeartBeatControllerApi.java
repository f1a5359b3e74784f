/*
 * Retrofit interface with a v1 health check that takes no arguments and a deprecated v1 heartbeat
 * that reports playback state entirely through headers.
 */
package com.peldavan.common.userapi.api;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface HeartBeatControllerApi {
    @GET("v1/health")
    Observable<Object> healthcheckUsingGET();

    /**
     * The {service} path segment and the Service header are separate arguments. position is an
     * Integer header, so Retrofit sends it as its decimal text.
     */
    @GET("v1/{service}/heartbeat/")
    @Headers({"Cache-Control: no-cache"})
    @Deprecated
    Observable<Object> heartbeatUsingGET(@Path("service") String service, @Header("Authorization") String authorization, @Header("Service") String xServiceName, @Header("Platform") String platform, @Header("DeviceId") String deviceId, @Header("ExternalId") String externalId, @Header("videoid") String videoId, @Header("position") Integer position, @Header("seriesid") String seriesId);
}
