/*
 * Runs device registration, signup, login, refresh-token login, logout, password-reset requests
 * and user lookup against the auth REST clients as RxJava Singles. Each login path, and signup,
 * first makes a fresh device-registration request; the device authorization is read only after it
 * completes, inside flatMap. Non-2xx responses become typed exceptions through the check helpers.
 * Subclasses supply the hooks that turn registration, refresh, login and user-data responses into
 * DeviceInfo, tokens and the final result string. The API clients are taken from IUserAuthApisV2
 * once, in the constructor.
 */
package peldavan.shudder.data.repo.base;

import peldavan.shudder.data.repo.api.exceptions.DeviceRegistrationException;
import peldavan.shudder.data.repo.api.exceptions.LoginException;
import peldavan.shudder.data.repo.api.exceptions.RegistrationException;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.dependencies.IAuthenticationApiManager;
import peldavan.shudder.utils.RetrofitHelper;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.peldavan.common.userauthapi.api.AuthDeviceRegistrationApi;
import com.peldavan.common.userauthapi.api.AuthExternalApi;
import com.peldavan.common.userauthapi.api.CheckoutApi;
import com.peldavan.common.userauthapi.api.LoginControllerApi;
import com.peldavan.common.userauthapi.api.UserApi;
import app.api.models.User2;
import app.api.models.LoginCredentials;
import app.api.models.RegistrationResponse;
import com.peldavan.common.userauthapi.model.UserCreatev3;
import com.peldavan.common.userauthapi.model.UsernameOnly;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.javatuples.Pair;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class BaseAuthenticationApiManager extends BaseApiManager implements IAuthenticationApiManager {
    private static final String TAG = "AuthenticationApiManagerV2";

    public static final String DEVICE_TOKEN_HEADER = "x-api-device-token";
    public static final String REFRESH_TOKEN_HEADER = "x-api-refresh-token";

    //region Error subcodes
    public static final String ERROR_SUBCODE_INTERNAL_MUST_REFRESH = "must_refresh";
    public static final String ERROR_SUBCODE_INTERNAL_MUST_REFRESH_DEVICE = "must_refresh_device";
    //
    public static final String ERROR_SUBCODE_LOGIN_INVALID_DATA = "invalid_data";
    /**
     * Matched with LoginException.isSubcode in checkLoginResponseAndRegistrationResponse to tell a
     * null-password login failure apart from the others.
     */
    public static final String ERROR_SUBCODE_LOGIN_NULL_PASSWORD = "null_password";
    public static final String ERROR_SUBCODE_LOGIN_INVALID_LOGIN = "invalid_login";
    //
    public static final String ERROR_SUBCODE_CREATEACCOUNT_DUPLICATE_RECORD = "duplicate_record";
    //
    public static final String ERROR_SUBCODE_UPDATEEMAIL_DUPLICATE_DISPLAY_NAME = "duplicate_display_name";
    public static final String ERROR_SUBCODE_UPDATEEMAIL_DUPLICATE_USERNAME = "duplicate_username";
    public static final String ERROR_SUBCODE_UPDATEEMAIL_INVALID_USERNAME = "invalid_username";
    public static final String ERROR_SUBCODE_UPDATEEMAIL_INVALID_DISPLAY_NAME = "invalid_display_name_length";
    //
    public static final String ERROR_SUBCODE_FORGOTPASSWORD_PASSWORD_MISMATCH = "password_mismatch";
    public static final String ERROR_SUBCODE_FORGOTPASSWORD_BAD_PASSWORD = "bad_password";
    public static final String ERROR_SUBCODE_FORGOTPASSWORD_INVALID_CODE = "invalid_code";
    //endregion Error subcodes

    //region fields
    protected AuthDeviceRegistrationApi deviceRegistrationApi;
    /**
     * The field names stay as declared: amcSignUpApi holds the v3 user API and amcLoginByCodeApi
     * the login controller API.
     */
    protected AuthExternalApi amcAuthApi;
    protected UserApi amcSignUpApi;
    protected CheckoutApi amcCheckoutApi;
    protected LoginControllerApi amcLoginByCodeApi;
    //endregion fields

    public BaseAuthenticationApiManager(BaseRepository repository, BaseRepository.IUserAuthApisV2 userAuthApis) {
        // super reads the repository's application data first; userAuthApis must be non-null,
        // since each of its getters is called here.
        super(repository);

        deviceRegistrationApi = userAuthApis.getAmcDeviceRegistrationApi();
        amcAuthApi = userAuthApis.getAmcAuthApi();
        amcSignUpApi = userAuthApis.getAmcUserApiV3();
        amcCheckoutApi = userAuthApis.getAmcCheckoutApi();
        amcLoginByCodeApi = userAuthApis.getAmcLoginControllerApi();
    }

    /**
     * Performs device registration ({@link AuthDeviceRegistrationApi#v1RegisterPost}).
     *
     * @return Single of the registration response; fails with {@link DeviceRegistrationException}
     * if the response is not successful
     */
    @Override
    public Single<Response<RegistrationResponse>> registerDevice() {
        Log.d(TAG, "registerDevice");

        // Each response goes through checkDeviceRegistrationResponse, so a non-2xx code fails with
        // DeviceRegistrationException; singleOrError also fails if the stream emits no item or
        // more than one.
        return deviceRegistrationApi.v1RegisterPost(getPlatform(), getDeviceIdString(), getServiceName(), getCloudFrontViewerCountry())
                .flatMap(this::checkDeviceRegistrationResponse)
                .singleOrError();
    }

    @Override
    public Single<DeviceInfo> getRegistrationDeviceInfo() {
        Log.d(TAG, "getRegistrationDeviceInfo");

        // Nothing is cached here: each subscription sends a new registration request before
        // onRegisterResponse builds the DeviceInfo.
        return registerDevice().map(this::onRegisterResponse);
    }

    @Override
    public Single<String> getRegistrationDeviceToken() {
        Log.d(TAG, "getRegistrationDeviceToken");

        return getRegistrationDeviceInfo().map(DeviceInfo::getToken);
    }

    @Override
    public Single<String> getRefreshedAccessToken(final String refreshToken) {
        Log.d(TAG, "getRefreshedAccessToken");

        // Single.fromObservable fails on an empty or multi-item stream; the response is not
        // checked for success here and goes straight to the onRefreshTokenResponse hook, which
        // yields the access token.
        return Single.fromObservable(amcAuthApi.v1RefreshAccessPost(getDeviceIdString(), getServiceName(), refreshToken))
                .map(this::onRefreshTokenResponse);
    }

    /**
     * Sign up a new user with a email and password, then log in.
     *
     * @param email    user email
     * @param password user's password
     */
    @Override
    public Single<String> signup(String email, String password) {
        Log.d(TAG, "signup");

        // The body is built as soon as signup is called, before subscription; country comes from
        // the device country code and platform from the app store name, not from getPlatform.
        UserCreatev3 userCreate = new UserCreatev3()
                .country(getDeviceCountryCode())
                .email(email)
                .password(password)
                .service(UserCreatev3.ServiceEnum.fromValue(getServiceName()))
                .appsflyerId(applicationData.getAppsflyerId())
                .platform(UserCreatev3.PlatformEnum.fromValue(getAppStoreName()));

        // Order: register the device, post the new user with the device authorization, turn a
        // non-2xx reply into RegistrationException, then log in with the same credentials and pass
        // along the signup response.
        return getRegistrationDeviceInfo().flatMap(deviceInfo ->
                amcSignUpApi.v3UsersPost(getServiceName(), getDeviceAuthorization(), getDeviceIdString(), userCreate)
                        .flatMap(this::checkRegistrationResponse)
                        .singleOrError()
        ).flatMap(v3SingUpResponse -> loginByEmailAndPassword(email, password, v3SingUpResponse));
    }

    /**
     * Log in user with the specified email and password.
     *
     * @param email    user email
     * @param password user's password
     */
    @Override
    public Single<String> loginByEmailAndPassword(String email, String password) {
        // With a null registration response, checkLoginResponseAndRegistrationResponse emits the
        // login response unchanged.
        return loginByEmailAndPassword(email, password, null);
    }

    private Single<String> loginByEmailAndPassword(String email, String password, Response<?> registrationResponse) {
        Log.d(TAG, "loginByEmailAndPassword");

        // The email is sent as the username field.
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUsername(email);
        credentials.setPassword(password);

        // After registration, the login response goes through the combined check and then
        // checkLoginResponse (LoginException on non-2xx); onLogInResponse maps the User2 response
        // to a Pair<String, User2>, the same shape loginByRefreshToken builds, and
        // onUserDataResponse produces the result.
        return getRegistrationDeviceInfo().flatMap(deviceInfo ->
                amcAuthApi.v1LoginPost(getDeviceAuthorization(), getPlatform(), getDeviceIdString(), getServiceName(), credentials)
                        .flatMap(loginResponse -> checkLoginResponseAndRegistrationResponse(loginResponse, registrationResponse))
                        .flatMap(this::checkLoginResponse)
                        .singleOrError()
        ).map(this::onLogInResponse).map(this::onUserDataResponse);
    }

    /**
     * Logs in the user with a refresh token: obtains a new access token and loads the user data with it.
     * If the refresh fails with HTTP 401, {@link #clearCache()} is called.
     * With an empty refresh token, an empty pair is passed to {@link #onUserDataResponse}.
     */
    @Override
    public Single<String> loginByRefreshToken(final String refreshToken) {
        Log.d(TAG, "loginByRefreshToken");

        return getRegistrationDeviceInfo().flatMap(deviceInfo -> {
            // TextUtils.isEmpty is true for both null and "", so either takes the else branch,
            // after registration has still run.
            if (!TextUtils.isEmpty(refreshToken)) {
                return getRefreshedAccessToken(refreshToken)
                        .doOnError(error -> {
                            // doOnError only observes: clearCache runs on a 401 from the refresh
                            // call alone, not from getUserData, and the error still reaches the
                            // subscriber.
                            if (error instanceof HttpException && ((HttpException) error).code() == 401) {
                                clearCache();
                            }
                        })
                        .flatMap(accessToken -> this.getUserData(accessToken, getUserExternalId()).map(userData -> new Pair<>(accessToken, userData)))
                        .map(this::onUserDataResponse);
            } else {
                // Both pair elements are null, so onUserDataResponse must accept that.
                return Single.just(new Pair<String, User2>(null, null)).map(this::onUserDataResponse);
            }
        });
    }

    @Override
    public Single<Response<Void>> logout() {
        Log.d(TAG, "logout");

        // Sent with getAuthorization() rather than the device authorization, and the response is
        // returned without a success check.
        return Single.fromObservable(amcAuthApi.v1LogoutPost(getDeviceIdString(), getServiceName(), getAuthorization()));
    }


    /**
     * @param username user email to send reset code to
     * @return Single of the response
     */
    @Override
    public Single<Response<Void>> requestNewPassword(String username) {
        Log.d(TAG, "requestNewPassword");

        UsernameOnly usernameOnly = new UsernameOnly();
        usernameOnly.setUsername(username);

        // No device registration runs first; getDeviceAuthorization is read when this method is
        // called, and the response is returned unchecked.
        return amcAuthApi.v1RequestNewPasswordPost(getDeviceIdString(), getServiceName(), getDeviceAuthorization(), usernameOnly)
                .singleOrError();
    }


    /**
     * @param username user email to send reset code to
     * @return Single of the response
     */
    @Override
    public Single<Response<Void>> requestNullPasswordReset(String username) {
        Log.d(TAG, "requestNullPasswordReset");

        UsernameOnly usernameOnly = new UsernameOnly();
        usernameOnly.setUsername(username);

        // Same request shape as requestNewPassword but for the null-password reset endpoint, also
        // unchecked.
        return amcAuthApi.v1RequestNullPasswordResetPost(getDeviceIdString(), getServiceName(), getDeviceAuthorization(), usernameOnly)
                .singleOrError();
    }

    @Override
    public Single<User2> getUserData(String accessToken, String userExternalId) {
        Log.d(TAG, "getUserData");

        // The user id segment is the external id's bytes Base64-encoded with DEFAULT flags, so
        // "abc" becomes "YWJj" plus the trailing line break DEFAULT adds; userExternalId must be
        // non-null. getServiceName is passed again as the last argument, and
        // RetrofitHelper.checkResponse runs before the body is unwrapped.
        return amcSignUpApi.v3UsersServiceUserIdGet(getServiceName(),
                Base64.encodeToString(userExternalId.getBytes(), Base64.DEFAULT),
                getAuthorization(accessToken),
                getDeviceIdString(),
                getServiceName()
        ).flatMap(RetrofitHelper::checkResponse)
                .map(Response::body)
                .singleOrError();
    }


    //region common methods
    public <T> Observable<Response<T>> checkDeviceRegistrationResponse(Response<T> response) {
        // Returns an Observable rather than throwing so it fits in flatMap; a non-2xx response
        // becomes DeviceRegistrationException, which keeps the response.
        if (response.isSuccessful()) {
            // Response is successful (code 2xx) - return it
            return Observable.just(response);
        } else {
            return Observable.error(new DeviceRegistrationException(response));
        }
    }

    public <T> Observable<Response<T>> checkLoginResponse(Response<T> response) {
        // Same shape; LoginException keeps the response, so its error subcode can be read later.
        if (response.isSuccessful()) {
            // Response is successful (code 2xx) - return it
            return Observable.just(response);
        } else {
            // Response is not successful (code 4xx or 5xx)
            return Observable.error(new LoginException(response));
        }
    }

    public <T> Observable<Response<T>> checkRegistrationResponse(Response<T> response) {
        // Same shape, failing with RegistrationException.
        if (response.isSuccessful()) {
            // Response is successful (code 2xx) - return it
            return Observable.just(response);
        } else {
            // Response is not successful (code 4xx or 5xx)

            return Observable.error(new RegistrationException(response));
        }
    }

    //endregion common methods

    //region additional methods

    /**
     * A helper method to check login response with signup response if they are not successful.
     * When both failed and the login error is not a null-password one, the registration error is reported.
     */
    protected <L, R> Observable<Response<L>> checkLoginResponseAndRegistrationResponse(Response<L> loginResponse, Response<R> registrationResponse) {
        // Both responses must exist and both must have failed. For example, a login failing with
        // invalid_login and a failed registration give RegistrationException. A null_password
        // login failure is passed on, so checkLoginResponse raises LoginException.
        if (loginResponse != null && !loginResponse.isSuccessful() && registrationResponse != null && !registrationResponse.isSuccessful()) {
            LoginException loginException = new LoginException(loginResponse);

            if (!loginException.isSubcode(ERROR_SUBCODE_LOGIN_NULL_PASSWORD)) {
                return Observable.error(new RegistrationException(registrationResponse));
            }
        }

        // In every other case, including a null registration response, the login response is
        // emitted unchanged for checkLoginResponse to judge.
        return Observable.just(loginResponse);
    }
    //endregion additional methods

    protected abstract void clearCache();

    /**
     * Called by getRefreshedAccessToken with the raw refresh response, non-2xx ones included; the
     * returned string is used as the access token for getUserData. clearCache above runs after a
     * 401 from the refresh call.
     */
    protected abstract String onRefreshTokenResponse(Response<?> refreshTokenResponse);

    /**
     * Receives only 2xx registration responses; the token of the DeviceInfo it returns is what
     * getRegistrationDeviceToken emits.
     */
    protected abstract DeviceInfo onRegisterResponse(Response<RegistrationResponse> response);

    /**
     * Receives only login responses that passed checkLoginResponse, which means 2xx.
     */
    protected abstract Pair<String, User2> onLogInResponse(Response<User2> response);

    /**
     * Final step of every login path; the pair holds two nulls when loginByRefreshToken gets an
     * empty refresh token.
     */
    protected abstract String onUserDataResponse(Pair<String, User2> pair);
}
