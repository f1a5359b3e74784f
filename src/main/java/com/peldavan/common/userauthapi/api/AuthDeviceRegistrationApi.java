/*
 * Retrofit interface that POSTs to v1/register with headers only and no body. The parsed
 * RegistrationResponse comes wrapped in a Retrofit Response, so the status code and headers stay
 * readable.
 */
package com.peldavan.common.userauthapi.api;

import app.api.models.RegistrationResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthDeviceRegistrationApi {
    @POST("v1/register")
    @Headers({"Cache-Control: no-cache"})
    Observable<Response<RegistrationResponse>> v1RegisterPost(@Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("Country-Override") String countryOverride);
}
