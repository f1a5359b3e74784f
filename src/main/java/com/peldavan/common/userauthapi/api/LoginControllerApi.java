/*
 * Retrofit interface for device-code login under v1/{service}. One GET reads login-code, another
 * reads code/{code}, and a POST sends a CodeLoginRequest to authorize-code. The three code calls
 * share the Authorization header and the X-prefixed service, platform, device and
 * server-environment headers. A header-free health check sits beside them.
 */
package com.peldavan.common.userauthapi.api;

import app.api.models.CodeLoginRequest;
import com.peldavan.common.userauthapi.model.DeviceCode;
import com.peldavan.common.userauthapi.model.DeviceCodeResource;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LoginControllerApi {
    /**
     * service and code fill the two path segments. CloudFront-Viewer-Country ends the header list,
     * and the caller supplies it like any other header value.
     */
    @GET("v1/{service}/code/{code}")
    @Headers({"Cache-Control: no-cache"})
    Observable<DeviceCode> getLoginCodeUsingGET(@Path("service") String service, @Path("code") String code, @Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry);

    /**
     * Takes the same headers as the lookup by code but has no code segment. Its reply is parsed as
     * DeviceCodeResource rather than DeviceCode.
     */
    @GET("v1/{service}/login-code")
    @Headers({"Cache-Control: no-cache"})
    Observable<DeviceCodeResource> getLoginCodeUsingGET1(@Path("service") String service, @Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv, @Header("CloudFront-Viewer-Country") String cloudFrontViewerCountry);

    /**
     * The reply has no body, so it comes as a Response. It sends Country-Override where the two
     * GETs send CloudFront-Viewer-Country.
     */
    @POST("v1/{service}/authorize-code/")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<Void>> getLoginCodeUsingPOST(@Body CodeLoginRequest codeLoginRequest, @Path("service") String service, @Header("Country-Override") String countryOverride, @Header("Authorization") String authorization, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-API-SERVER-ENV") String xApiServerEnv);

    /**
     * Sends no headers and returns the parsed body as a plain Object.
     */
    @GET("v1/health")
    Observable<Object> healthcheckUsingGET();
}
