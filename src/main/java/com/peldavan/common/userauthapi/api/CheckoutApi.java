/*
 * Retrofit interface with two checkout calls. The deprecated v1 checkout posts any object as JSON
 * with no headers. The v3 checkout posts a UserCheckout with Authorization, X-DEVICE-ID and
 * X-SERVICE-NAME headers. Both return a Response with no body.
 */
package com.peldavan.common.userauthapi.api;

import app.api.models.UserCheckout;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface CheckoutApi {
    @Deprecated
    @POST("v1/checkout")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<Void>> v1CheckoutPost(@Body Object checkoutRequest);

    @POST("v3/checkout")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<Void>> v3CheckoutPost(@Header("Authorization") String authorization, @Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Body UserCheckout userCheckout);
}
