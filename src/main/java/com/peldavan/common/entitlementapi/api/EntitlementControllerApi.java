/*
 * Declares a Retrofit GET for entitlement checks under a service path, plus a health check. The
 * entitlement call returns the whole Response, so callers see status and headers, not only the
 * parsed body.
 */
package com.peldavan.common.entitlementapi.api;

import io.reactivex.Observable;

import com.peldavan.common.entitlementapi.model.BrightcoveResponse;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface EntitlementControllerApi {
    /**
     * Every entitlement request carries a no-cache header; the date goes in the query, the service
     * in the path, and all other values in headers.
     */
    @Headers({"Cache-Control: no-cache"})
    @GET("v2/{service}/entitle")
    Observable<Response<BrightcoveResponse>> getEntitlementUsingGET(@Path("service") String service, @Header("Authorization") String accessToken, @Header("X-SERVICE-NAME") String serviceName, @Header("X-PLATFORM-NAME") String platform, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("Videoid") String videoId, @Query("date") String date, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry, @Header("Country-Override") String countryOverride);

    @GET("v1/health")
    Observable<Object> healthcheckUsingGET();
}
