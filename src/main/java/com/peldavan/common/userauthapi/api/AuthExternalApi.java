/*
 * Retrofit interface for session and account calls: login, login-status check, logout, access
 * refresh, two password-reset requests, a password update, and display-name and username changes.
 * All are POSTs wrapped in a Retrofit Response, so callers read the status code and headers. Only
 * login parses a body (User2); the rest use Void. Every call sends X-DEVICE-ID and X-SERVICE-NAME,
 * and all but refresh send Authorization.
 */
package com.peldavan.common.userauthapi.api;

import com.peldavan.common.userauthapi.model.UsernameOnly;
import com.peldavan.common.userauthapi.model.DisplayNameOnly;
import app.api.models.LoginCredentials;
import app.api.models.PasswordUpdate;
import app.api.models.User2;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface AuthExternalApi {
    @POST("v1/check-login-status")
    @Headers({"Cache-Control: no-cache"})
    Observable<Response<Void>> v1CheckLoginStatusPost(@Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("Authorization") String authorization);

    /**
     * Only login also sends X-PLATFORM-NAME, and it takes the credentials as a JSON body. Its
     * arguments start with Authorization, unlike the other calls here.
     */
    @POST("v1/login")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<User2>> v1LoginPost(@Header("Authorization") String authorization, @Header("X-PLATFORM-NAME") String xPlatformName, @Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Body LoginCredentials loginCredentials);

    @POST("v1/logout")
    @Headers({"Cache-Control: no-cache"})
    Observable<Response<Void>> v1LogoutPost(@Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("Authorization") String authorization);

    /**
     * Refresh sends the refresh token in X-API-REFRESH-TOKEN and no Authorization header. The Void
     * body means the outcome is read from the Response status and headers.
     */
    @POST("v1/refresh-access")
    @Headers({"Cache-Control: no-cache"})
    Observable<Response<Void>> v1RefreshAccessPost(@Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("X-API-REFRESH-TOKEN") String xApiRefreshToken);

    /**
     * This call and the null-password reset both take a UsernameOnly body and differ only in their
     * path.
     */
    @POST("v1/request-new-password")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<Void>> v1RequestNewPasswordPost(@Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("Authorization") String authorization, @Body UsernameOnly accountUpdateRequest);

    @POST("v1/request-null-password-reset")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<Void>> v1RequestNullPasswordResetPost(@Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("Authorization") String authorization, @Body UsernameOnly accountUpdateRequest);

    /**
     * This call and the username update set only the JSON content type, without Cache-Control:
     * no-cache.
     */
    @POST("v1/update-display-name")
    @Headers({"Content-Type:application/json"})
    Observable<Response<Void>> v1UpdateDisplayNamePost(@Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("Authorization") String authorization, @Body DisplayNameOnly displayNameRequest);

    @POST("v1/update-forgotten-password")
    @Headers({"Content-Type:application/json", "Cache-Control: no-cache"})
    Observable<Response<Void>> v1UpdateForgottenPasswordPost(@Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("Authorization") String authorization, @Body PasswordUpdate passwordUpdate);

    @POST("v1/update-username")
    @Headers({"Content-Type:application/json"})
    Observable<Response<Void>> v1UpdateUsernamePost(@Header("X-DEVICE-ID") String deviceId, @Header("X-SERVICE-NAME") String xServiceName, @Header("Authorization") String authorization, @Body UsernameOnly accountUpdateRequest);
}
