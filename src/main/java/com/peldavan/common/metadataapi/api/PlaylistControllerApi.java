/*
 * Declares a Retrofit service for a playlist position lookup and its health check, both returned
 * as RxJava Observables.
 */
package com.peldavan.common.metadataapi.api;

import com.peldavan.common.metadataapi.model.PlaylistPosition;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;

public interface PlaylistControllerApi {

    /**
     * Returns the health state of the playlist service
     */
    @GET("v1/health")
    Observable<Object> healthcheckUsingGET();


    /**
     * Gets a playlist's position
     */
    @GET("v1/{service}/{playlistId}/position")
    @Headers("Cache-Control: no-cache")
    Observable<PlaylistPosition> pogetPlaylistPositionUsingGET(
        @Header("Authorization") String authorization,
        @Header("X-SERVICE-NAME") String xMetadataServiceName,
        @Header("X-PLATFORM-NAME") String xMetadataPlatformName,
        @Header("X-DEVICE-ID") String xMetadataDeviceId,
        @Header("X-API-SERVER-ENV") String xApiServerEnv,
        @Path("service") String serviceName,
        @Path("playlistId") String playlistId
    );

}
