/*
 * Retrofit interface for the deprecated v2 heartbeat. It adds a duration header to the v1 call and
 * parses the reply as the userapi Response model instead of a raw Object.
 */
package com.peldavan.common.userapi.api;

import com.peldavan.common.userapi.model.Response;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface HeartBeatControllerV2Api {
    /**
     * position comes before duration, and both are Integer headers sent as text.
     */
    @GET("v2/{service}/heartbeat/")
    @Headers({"Cache-Control: no-cache"})
    @Deprecated
    Observable<Response> heartbeatUsingGET1(@Path("service") String service, @Header("Authorization") String authorization, @Header("Service") String xServiceName, @Header("Platform") String platform, @Header("DeviceId") String deviceId, @Header("ExternalId") String externalId, @Header("videoid") String videoId, @Header("position") Integer position, @Header("duration") Integer duration, @Header("seriesid") String seriesId);
}
