/*
 * Retrofit interface for three deprecated GET calls on the v1 continue-watching endpoints. Each
 * returns an RxJava Observable that emits the parsed reply. Every call identifies the caller only
 * through the External-ID, Authorization, Service, Platform and Device-ID headers. The series and
 * video calls also fill one path segment.
 */
package com.peldavan.common.userapi.api;

import com.peldavan.common.userapi.model.FilteredVideoPositions;
import app.mylist.model.ResponseObject;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

public interface ContinuewatchingV1Api {
    @GET("v1/continuewatching/")
    @Deprecated
    Observable<FilteredVideoPositions> getAllPositionsForUser(@Header("External-ID") String externalId, @Header("Authorization") String authorization, @Header("Service") String service, @Header("Platform") String platform, @Header("Device-ID") String deviceId);

    /**
     * seriesId replaces {seriesId} in the path. The reply is parsed as the generic ResponseObject,
     * not as a FilteredVideoPositions list.
     */
    @GET("v1/continuewatching/series/{seriesId}/")
    @Deprecated
    Observable<ResponseObject> getSeriesForUser(@Header("External-ID") String externalId, @Header("Authorization") String authorization, @Header("Service") String service, @Header("Platform") String platform, @Header("Device-ID") String deviceId, @Path("seriesId") String seriesId);

    @GET("v1/continuewatching/videos/{videoId}/")
    @Deprecated
    Observable<ResponseObject> getVideoPositionForUser(@Header("External-ID") String externalId, @Header("Authorization") String authorization, @Header("Service") String service, @Header("Platform") String platform, @Header("Device-ID") String deviceId, @Path("videoId") String videoId);
}
