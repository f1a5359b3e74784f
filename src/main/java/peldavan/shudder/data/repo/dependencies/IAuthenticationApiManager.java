/*
 * Declares the authentication network calls, each returned as an RxJava Single: device
 * registration, password reset requests, signup, login by credentials or refresh token, access
 * token refresh, user data lookup, display name update and logout. Calls typed with Response
 * expose the raw HTTP result, so callers check the status themselves.
 */
package peldavan.shudder.data.repo.dependencies;

import peldavan.shudder.data.repo.api.models.device.DeviceInfo;

import app.api.models.User2;
import app.api.models.RegistrationResponse;

import io.reactivex.Single;

import retrofit2.Response;

public interface IAuthenticationApiManager {

    Single<Response<RegistrationResponse>> registerDevice();

    Single<Response<Void>> requestNullPasswordReset(String emailAddress);

    Single<Response<Void>> requestNewPassword(String emailAddress);

    Single<User2> getUserData(String accessToken, String userExternalId);

    Single<String> getRegistrationDeviceToken();

    Single<DeviceInfo> getRegistrationDeviceInfo();

    Single<String> signup(String username, String password);

    Single<String> loginByEmailAndPassword(String username, String password);

    Single<String> loginByRefreshToken(String refreshToken);

    Single<String> getRefreshedAccessToken(String refreshToken);

    Single<Response<Void>> updateDisplayName(String displayName);

    Single<Response<Void>> logout();
}
