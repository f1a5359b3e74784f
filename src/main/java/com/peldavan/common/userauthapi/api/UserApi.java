/*
 * Retrofit interface for fetching and creating users, each wrapped in a Retrofit Response. The
 * deprecated v1 pair send no headers. The v3 pair add Authorization, X-DEVICE-ID and
 * X-SERVICE-NAME. v3 creation takes a UserCreatev3 body and returns a User2, where v1 creation
 * returns no body.
 */
package com.peldavan.common.userauthapi.api;

import app.api.models.User2;
import com.peldavan.common.userauthapi.model.UserCreatev3;
import app.api.models.UserCreate;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserApi {
    @Deprecated
    @GET("v1/users/{service}/{userId}")
    @Headers({"Cache-Control: no-cache"})
    Observable<Response<User2>> v1UsersServiceUserIdGet(@Path("service") String service, @Path("userId") String userId);

    @Deprecated
    @POST("v1/users")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<Void>> v1UsersPost(@Body UserCreate userCreate);

    @GET("v3/users/{service}/{userId}")
    @Headers({"Cache-Control: no-cache"})
    Observable<Response<User2>> v3UsersServiceUserIdGet(@Path("service") String service, @Path("userId") String userId, @Header("Authorization") String authorization, @Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName);

    /**
     * The headers here start with X-SERVICE-NAME, while the v3 fetch takes Authorization first.
     * Positional arguments must follow each signature exactly.
     */
    @POST("v3/users")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<User2>> v3UsersPost(@Header("X-SERVICE-NAME") String xServiceName, @Header("Authorization") String authorization, @Header("X-DEVICE-ID") String deviceId, @Body UserCreatev3 createUserV3Request);
}
