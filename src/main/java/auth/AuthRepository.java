/*
 * Builds the RxJava pipelines for device registration, email login, signup, token refresh, user
 * lookup and logout, using the userauth clients taken from UserAuthApis. The login-type flows
 * first register the device, then call the server and check each HTTP response, turning failures
 * into one of three error types. Responses are then handed to abstract converters that subclasses
 * implement. Session id, market and region come from BaseAuthSession, which reads them from the
 * AuthContext.
 */
package auth;

import peldavan.shudder.data.repo.api.models.device.DeviceInfo;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import app.api.models.LoginCredentials;
import app.api.models.User2;
import app.common.ResponseUtils;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import app.repository.LoginRepository;
import app.tuple.Pair2;

import api.exception.ResponseError;
import api.exception.ResponseException;
import api.exception.ResponseFault;

import com.peldavan.common.userauthapi.api.AuthDeviceRegistrationApi;
import com.peldavan.common.userauthapi.api.AuthExternalApi;
import com.peldavan.common.userauthapi.api.CheckoutApi;
import com.peldavan.common.userauthapi.api.LoginControllerApi;
import com.peldavan.common.userauthapi.api.UserApi;
import com.peldavan.common.userauthapi.model.UserCreatev3;
import com.peldavan.common.userauthapi.model.UsernameOnly;

import retrofit2.HttpException;
import retrofit2.Response;

public abstract class AuthRepository extends BaseAuthSession {
    private static final String TAG = LoginRepository.class.getSimpleName();
    protected AuthDeviceRegistrationApi deviceRegistrationApi;
    protected AuthExternalApi authExternalApi;
    protected UserApi userApi;
    protected CheckoutApi checkoutApi;
    protected LoginControllerApi loginApi;

    private ObservableSource mergeLoginResponses(Response earlierResponse, Response loginResponse) {
        // The order is swapped: the login response (loginResponse) goes first and the earlier response
        // second.
        return checkNullPasswordResponse(loginResponse, earlierResponse);
    }

    /**
     * Runs after registration; the login response is merged with the earlier response and must
     * then be successful, or checkLoginResponse fails it with ResponseError; singleOrError fails
     * the Single if the post emits nothing or more than one item.
     */
    private SingleSource loginWithDeviceInfo(LoginCredentials loginCredentials, Response response, DeviceInfo deviceInfo) {
        return this.authExternalApi.v1LoginPost(getAppVersion(), getRegion(), getSessionId(), getMarket(), loginCredentials).flatMap(loginResponse -> mergeLoginResponses(response, (Response) loginResponse)).flatMap(loginResponse -> checkLoginResponse((Response) loginResponse)).singleOrError();
    }

    private void handleUnauthorized(Throwable th) {
        // Only an HTTP 401 ends the session here; other codes and non-HTTP errors are left alone,
        // and doOnError does not consume the error, so it still reaches the subscriber.
        if ((th instanceof HttpException) && ((HttpException) th).code() == 401) {
            onUnauthorized();
        }
    }

    private static Pair2 createAuthResult(String accessToken, User2 user) {
        return new Pair2(accessToken, user);
    }

    private SingleSource fetchUserData(String accessToken) {
        return getUserData(accessToken, getUserId()).map(user -> createAuthResult(accessToken, (User2) user));
    }

    /**
     * A null or empty refresh token skips both requests and converts a pair of two nulls, so
     * toAuthToken must cope with null members; otherwise the refreshed access token loads the user
     * and the pair (access token, user) is converted.
     */
    private SingleSource refreshAndFetchSession(String refreshToken, DeviceInfo deviceInfo) {
        if (!TextUtils.isEmpty(refreshToken)) {
            return getRefreshedAccessToken(refreshToken).doOnError(throwable -> handleUnauthorized((Throwable) throwable)).flatMap(accessToken -> fetchUserData((String) accessToken)).map(objectPair -> toAuthToken((Pair2) objectPair));
        }
        return Single.just(new Pair2(null, null)).map(objectPair -> toAuthToken(objectPair));
    }

    private SingleSource createUserAccount(UserCreatev3 createUserV3Request, DeviceInfo deviceInfo) {
        // successOrError fails with ResponseFault when account creation is rejected, so the login
        // step in signup only runs after a successful creation.
        return this.userApi.v3UsersPost(getMarket(), getAppVersion(), getSessionId(), createUserV3Request).flatMap(response -> successOrError((Response) response)).singleOrError();
    }

    private SingleSource loginWithCredentials(String email, String password, Response response) {
        return doEmailLogin(email, password, response);
    }

    /**
     * Steps: register the device, post the credentials, merge with the earlier response (null for
     * a plain login, the account-creation response for signup), require success, then convert the
     * response into a pair and the pair into the token string.
     */
    private final Single doEmailLogin(String email, String password, Response response) {
        Log.d(TAG, "loginByEmailAndPassword");
        LoginCredentials loginCredentials = new LoginCredentials();
        loginCredentials.setUsername(email);
        loginCredentials.setPassword(password);
        return getRegistrationDeviceInfo().flatMap(deviceInfo -> loginWithDeviceInfo(loginCredentials, response, (DeviceInfo) deviceInfo)).map(loginResponse -> toAuthResult((Response) loginResponse)).map(objectPair -> toAuthToken((Pair2) objectPair));
    }

    /**
     * isSuccessful is Retrofit's 2xx check; any other code becomes a ResponseFault that carries
     * the whole response.
     */
    public Observable successOrError(Response response) {
        if (response.isSuccessful()) {
            return Observable.just(response);
        }
        return Observable.error(new ResponseFault(response));
    }

    public Single getRefreshedAccessToken(final String refreshToken) {
        Log.d(TAG, "getRefreshedAccessToken");
        // Single.fromObservable fails if the refresh call emits nothing or more than one item; the
        // response goes to toAccessToken with no success check here.
        return Single.fromObservable(authExternalApi.v1RefreshAccessPost(getSessionId(), getMarket(), refreshToken)).map(response -> toAccessToken((Response) response));
    }

    public Single getRegistrationDeviceInfo() {
        Log.d(TAG, "getRegistrationDeviceInfo");
        // Each call sends a new registration request; nothing here caches the result.
        return registerDevice().map(response -> toDeviceInfo((Response) response));
    }

    public Single getRegistrationDeviceToken() {
        Log.d(TAG, "getRegistrationDeviceToken");
        return getRegistrationDeviceInfo().map(deviceInfo -> ((DeviceInfo) deviceInfo).getToken());
    }

    public Single getUserData(String accessToken, String userId) {
        Log.d(TAG, "getUserData");
        // Base64.DEFAULT ends the output with a newline: user id "u1" becomes
        // "dTE=\n". A null user id throws before any request. Market is sent twice.
        return this.userApi.v3UsersServiceUserIdGet(getMarket(), Base64.encodeToString(userId.getBytes(), Base64.DEFAULT), getDeviceToken(accessToken), getSessionId(), getMarket()).flatMap(response -> ResponseUtils.toObservable((Response) response)).map(response -> ((Response) response).body()).singleOrError();
    }

    public Single loginByEmailAndPassword(String email, String password) {
        // Passing null as the earlier response makes checkNullPasswordResponse pass the login
        // response through unchanged.
        return doEmailLogin(email, password, null);
    }

    public Single loginByRefreshToken(final String refreshToken) {
        Log.d(TAG, "loginByRefreshToken");
        // Registration runs first, even when the refresh token is empty.
        return getRegistrationDeviceInfo().flatMap(deviceInfo -> refreshAndFetchSession(refreshToken, (DeviceInfo) deviceInfo));
    }

    public Single logout() {
        Log.d(TAG, "logout");
        return Single.fromObservable(this.authExternalApi.v1LogoutPost(getSessionId(), getMarket(), getDeviceId()));
    }

    public Single registerDevice() {
        Log.d(TAG, "registerDevice");
        // A null user token from the context is passed as it is to the register call; failures
        // come back as ResponseException, unlike the ResponseError and ResponseFault used for
        // login and account creation.
        return this.deviceRegistrationApi.v1RegisterPost(getRegion(), getSessionId(), getMarket(), getUserToken()).flatMap(response -> checkRegisterResponse((Response) response)).singleOrError();
    }

    public Single requestNullPasswordReset(String email) {
        Log.d(TAG, "requestNullPasswordReset");

        UsernameOnly accountUpdateRequest = new UsernameOnly();
        accountUpdateRequest.setUsername(email);
        return this.authExternalApi.v1RequestNullPasswordResetPost(getSessionId(), getMarket(), getAppVersion(), accountUpdateRequest).singleOrError();
    }

    public Single signup(String email, String password) {
        Log.d(TAG, "signup");
        // Country comes from the store's normalized locale, and the market and API host go through
        // ServiceEnum.fromValue and PlatformEnum.fromValue when signup is called, before any
        // request is made.
        UserCreatev3 createUserV3Request = new UserCreatev3().country(getNormalizedLocale()).email(email).password(password).service(UserCreatev3.ServiceEnum.fromValue(getMarket())).appsflyerId(this.settings.getClientKey()).platform(UserCreatev3.PlatformEnum.fromValue(getApiHost()));
        // Order: register the device, create the account, then log in with the same email and
        // password, passing the creation response as the earlier response.
        return getRegistrationDeviceInfo().flatMap(deviceInfo -> createUserAccount(createUserV3Request, (DeviceInfo) deviceInfo)).flatMap(response -> loginWithCredentials(email, password, (Response) response));
    }

    public Observable checkRegisterResponse(Response response) {
        if (response.isSuccessful()) {
            return Observable.just(response);
        }
        return Observable.error(new ResponseException(response));
    }

    public Observable checkLoginResponse(Response response) {
        if (response.isSuccessful()) {
            return Observable.just(response);
        }
        return Observable.error(new ResponseError(response));
    }

    // Fails with the second response only when both failed and the first is not a "null_password" error.
    protected Observable checkNullPasswordResponse(Response loginResponse, Response earlierResponse) {
        // In every other case the login response is emitted as it is, including a failed one,
        // which checkLoginResponse then rejects.
        if (loginResponse != null && !loginResponse.isSuccessful() && earlierResponse != null && !earlierResponse.isSuccessful() && !new ResponseError(loginResponse).matchesErrorCode("null_password")) {
            return Observable.error(new ResponseFault(earlierResponse));
        }
        return Observable.just(loginResponse);
    }

    protected abstract void onUnauthorized();

    /**
     * Converters supplied by subclasses; toAuthResult only receives successful login responses and
     * toDeviceInfo only successful registrations, while toAccessToken receives the refresh
     * response unchecked.
     */
    protected abstract Pair2 toAuthResult(Response response);

    protected abstract String toAccessToken(Response response);

    protected abstract DeviceInfo toDeviceInfo(Response response);

    protected abstract String toAuthToken(Pair2 authResult);

    /**
     * super runs first and reads the context's settings; the five clients are then copied, and a
     * null UserAuthApis throws here.
     */
    public AuthRepository(AuthContext authContext, AuthContext.UserAuthApis userAuthApis) {
        super(authContext);
        this.deviceRegistrationApi = userAuthApis.getAuthDeviceRegistrationApi();
        this.authExternalApi = userAuthApis.getAuthExternalApi();
        this.userApi = userAuthApis.getUserApi();
        this.checkoutApi = userAuthApis.getCheckoutApi();
        this.loginApi = userAuthApis.getLoginApi();
    }
}
