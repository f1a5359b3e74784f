/*
 * Drives account authentication against remote auth, login-by-code and checkout APIs, turning HTTP
 * responses into a shared User object and pushing progress into auth and device-info state
 * managers. Login, token refresh and sign-up run Rx chains on the io scheduler, and their results
 * are handled on the Android main thread. Response hooks overridden from the base class read
 * tokens from headers and merge them into user through updateUserData, and a later hook fills in
 * profile data. The user field is the shared state: several flows reset it to null first, and
 * success handlers read it to choose between a full login, a guest login or an error. A separate
 * disposable set owns the device-code flow, which fetches a code and then polls until the code is
 * confirmed.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.data.repo.api.enums.NetworkState;
import peldavan.shudder.data.repo.api.exceptions.DeviceRegistrationException;
import peldavan.shudder.data.repo.api.exceptions.RegistrationException;
import peldavan.shudder.data.repo.api.models.Entitlement;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.device.RegistrationDeviceData;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.user.UserLoginData;
import peldavan.shudder.data.repo.base.BaseAuthenticationApiManager;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.data.repo.base.RepositoryCache;
import peldavan.shudder.state.BaseStateManager;
import peldavan.shudder.state.auth.IAuthStateManager;
import peldavan.shudder.state.deviceInfo.DeviceInfoState;
import peldavan.shudder.utils.RetrofitHelper;
import peldavan.shudder.utils.TokenHelper;

import android.text.TextUtils;
import android.util.Log;

import app.api.models.User2;
import com.peldavan.common.userauthapi.model.DeviceCode;
import com.peldavan.common.userauthapi.model.DeviceCodeResource;
import com.peldavan.common.userauthapi.model.DisplayNameOnly;
import app.api.models.LoginCredentials;
import app.api.models.RegistrationResponse;
import com.peldavan.common.userauthapi.model.Sku;
import app.api.models.UserCheckout;
import com.peldavan.common.userauthapi.model.UsernameOnly;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.net.ProtocolException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.javatuples.Pair;

import retrofit2.HttpException;
import retrofit2.Response;

public class AuthenticationApiManagerV2 extends BaseAuthenticationApiManager {
    /**
     * Per-attempt timeout for each status poll in getAuthCodeStatus; because it sits before
     * retryWhen, a poll that hangs this long fails with a non-HTTP error and ends polling instead
     * of being retried.
     */
    public static final int DEFAULT_REQUEST_TIME_OUT_IN_SEC = 30;
    /**
     * Delay between status polls passed by generateAuthCode; a 401 reply waits this many seconds
     * before resubscribing.
     */
    public static final int DEFAULT_UPDATE_INTERVAL_IN_SEC = 5;

    private static final String TAG = AuthenticationApiManagerV2.class.getSimpleName();

    private final IAuthStateManager authStateManager;
    private final BaseStateManager<DeviceInfoState> deviceInfoStateManager;

    /**
     * Callbacks to the repository; set only when the repository itself implements this interface,
     * and every call site checks for null first.
     */
    public interface IAuthListener {
        void onRegisterDeviceCompleted(DeviceInfo deviceInfo, RegistrationResponse registrationResponse);

        void onLoginCompleted(User user);

        /**
         * Receives the merged token values held on user, which may be older values when the
         * response carried empty ones.
         */
        void onRefreshAccessTokenCompleted(UserLoginData user, String accessToken, String refreshToken);

        void onSignupCompleted(User user);
    }

    private IAuthListener authListener;

    /**
     * Owns subscriptions for login, refresh, sign-up and logout; kept separate from
     * authCodeDisposable so clearing the code flow leaves these running.
     */
    private final CompositeDisposable compositeDisposable;

    /**
     * Holds the device-code request and its polling chain; cleared whenever a new code is
     * generated or clearAuthCodeDisposable is called.
     */
    public final CompositeDisposable authCodeDisposable;

    /**
     * The same instance is returned on every call to getAuthGeneratedCodeDataSource, so observers
     * see the loading, loaded and failed updates made by generateAuthCode.
     */
    private final RemoteDataSource<DeviceCodeResource> authGeneratedCodeDataSource = new RemoteDataSource<>();

    /**
     * Current user built up across the response hooks; null means no response has produced token
     * data yet, which onLogInCompleted reads as a guest or failed login.
     */
    protected User user;

    public AuthenticationApiManagerV2(BaseRepository repository, BaseRepository.IUserAuthApisV2 amcApi) {
        super(repository, amcApi);

        authStateManager = repository.getAuthStateManager();
        deviceInfoStateManager = repository.getDeviceInfoStateManager();

        // Without this check no listener is set and every listener callback below is skipped.
        if (repository instanceof IAuthListener) {
            this.authListener = (IAuthListener) repository;
        }
        this.compositeDisposable = new CompositeDisposable();
        this.authCodeDisposable = new CompositeDisposable();
    }

    public void logIn(String email, String password) {
        Log.d(TAG, "logIn");

        // Blank credentials fail locally with the repository's generic message, and no request is
        // sent.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            onLoginError(repository.getLoginErrorMessageGeneric());
            return;
        }

        // Cleared so that a user from an earlier session cannot make onLogInCompleted report
        // success if this attempt yields no token data.
        user = null;
        LoginCredentials credentials = new LoginCredentials();
        credentials.setUsername(email);
        credentials.setPassword(password);

        // The two doOnSubscribe hooks mark auth and device info as loading when the chain starts;
        // this::onLoginError resolves to the Throwable overload.
        compositeDisposable.add(loginByEmailAndPassword(email, password)
                .doOnSubscribe(disposable -> authStateManager.startLogIn())
                .doOnSubscribe(disposable -> deviceInfoStateManager.startLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogInCompleted, this::onLoginError));
    }

    /**
     * Skips the empty-token check, so even an empty refresh token is passed on to
     * loginByRefreshToken, and any failure comes back through onLoginError(Throwable).
     */
    public void logIn(String refreshToken) {
        Log.d(TAG, "logIn with token");

        refreshAccessToken(refreshToken, false);
    }

    public void refreshAccessToken(String refreshToken) {
        refreshAccessToken(refreshToken, true);
    }

    /**
     * Unlike the credential login, user is not reset here, so fields from an earlier login survive
     * and updateUserData overwrites only what the new response supplies.
     */
    private void refreshAccessToken(String refreshTokenParam, boolean checkToken) {
        Log.d(TAG, "refreshToken");

        if (checkToken && TextUtils.isEmpty(refreshTokenParam)) {
            onLoginError(repository.getLoginErrorMessageGeneric());
            return;
        }

        compositeDisposable.add(loginByRefreshToken(refreshTokenParam)
                .doOnSubscribe(disposable -> authStateManager.startLogIn())
                .doOnSubscribe(disposable -> deviceInfoStateManager.startLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogInCompleted, this::onLoginError));
    }

    /**
     * Creates user on first use and merges in the decoded token claims; Integer.parseInt throws
     * NumberFormatException when exp is not numeric, which fails the surrounding chain.
     */
    protected void updateUserData(UserLoginData userData, String accessToken, String refreshToken) {
        //save user and token
        if (user == null) {
            user = new User();
        }

        if (userData != null) {
            user.setExpires(Integer.parseInt(userData.getExp()));
            user.setUserId(userData.getExternalId());
        }

        // Empty values never overwrite stored ones, so a response without a new refresh-token
        // header keeps the previous refresh token.
        if (!TextUtils.isEmpty(accessToken)) {
            user.setToken(accessToken);
        }

        if (!TextUtils.isEmpty(refreshToken)) {
            user.setRefreshToken(refreshToken);
        }

        if (authListener != null) {
            authListener.onRefreshAccessTokenCompleted(userData, user.getToken(), user.getRefreshToken());
        }
    }

    public void logOut() {
        Log.d(TAG, "logOut");

        // User is dropped locally before the server call, so the local state is logged out even
        // when the request fails, which is only logged.
        user = null;
        compositeDisposable.add(logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> Log.d(TAG, "Logged Out successfully!"),
                        e -> Log.e(TAG, "Failed to Log Out!")
                ));
    }

    @Override
    protected Pair<String/*token*/, User2> onLogInResponse(Response<User2> response) {
        // On failure user is left untouched and an empty token with no body is returned; an empty
        // token with a null user is what onLogInCompleted treats as a guest login.
        if (response == null || !response.isSuccessful()) {
            if (response != null && response.message() != null) {
                Log.e(TAG, "Log In Error! " + response.message());
            } else {
                Log.e(TAG, "Log In Error!");
            }
            return new Pair<>("", null);
        }

        // The access token read from the Authorization header goes through trimTokenBearer before
        // being decoded into UserLoginData, while the refresh token is read as is from its own
        // header.
        String accessToken = TokenHelper.trimTokenBearer(response.headers().get("Authorization"));
        String refreshToken = response.headers().get("x-api-refresh-token");
        UserLoginData userdata = TokenHelper.parseAccessToken(accessToken, UserLoginData.class);
        updateUserData(userdata, accessToken, refreshToken);

        return new Pair<>(accessToken, response.body());
    }

    @Override
    protected String onRefreshTokenResponse(Response<?> response) {
        // Same header handling as onLogInResponse, but only the access token is returned, or an
        // empty string on failure.
        if (response == null || !response.isSuccessful()) {
            if (response != null && response.message() != null) {
                Log.e(TAG, "Log In Error! " + response.message());
            } else {
                Log.e(TAG, "Log In Error!");
            }
            return "";
        }

        String accessToken = TokenHelper.trimTokenBearer(response.headers().get("Authorization"));
        String refreshToken = response.headers().get("x-api-refresh-token");
        UserLoginData userdata = TokenHelper.parseAccessToken(accessToken, UserLoginData.class);
        updateUserData(userdata, accessToken, refreshToken);

        return accessToken;
    }

    @Override
    protected String onUserDataResponse(Pair<String, User2> response) {
        // getValue1 is the second element of the pair, the User2 profile; the first element is the
        // access token.
        User2 userResponse = response.getValue1();
        if (userResponse == null) {
            Log.e(TAG, "Failed to load user data!");
            return "";
        }

        // Expects user to be non-null already, created by updateUserData in an earlier step; the
        // returned token is what onLogInCompleted then receives.
        user.setAlias(userResponse.getDisplayName());
        user.setEmail(userResponse.getEmail());
        user.setPeldaVanUserInfo(userResponse);

        return user.getToken();
    }

    /**
     * Three outcomes: any user object means success; no user and an empty token means a guest or
     * device-only login; no user but a token means the profile step failed.
     */
    private void onLogInCompleted(String accessToken) {
        if (user != null) {
            Log.d(TAG, "Logged In successfully!");
            authStateManager.logInSuccess(user, false);
            if (authListener != null) {
                authListener.onLoginCompleted(user);
            }
        } else if (TextUtils.isEmpty(accessToken)) {
            Log.e(TAG, "Log In Error - Device registration / Guest user.");
            authStateManager.guestLogInSuccess();
        } else {
            Log.e(TAG, "Log In Error - Failed to get User Data!");
            authStateManager.logInError("Failed to get User Data!");
        }
    }

    private void onLoginError(Throwable e) {
        // A device registration failure is also reported to the device-info state, and the auth
        // state receives the error in every case.
        if (e instanceof DeviceRegistrationException) {
            onDeviceRegistrationError((DeviceRegistrationException) e);
        }
        authStateManager.logInError(e);
    }

    private void onLoginError(String errorMessage) {
        authStateManager.logInError(errorMessage);
        Log.e(TAG, "Error to Log In! " + errorMessage);
    }

    /**
     * signUpErrorMessageGeneric replaces server messages marked as user errors in onSignUpError.
     */
    public void signUp(String email, String password, String signUpErrorMessageGeneric) {
        Log.d(TAG, "signUp");

        user = null;
        compositeDisposable.add(signup(email, password)
                .doOnSubscribe(disposable -> authStateManager.startLogIn())
                .doOnSubscribe(disposable -> deviceInfoStateManager.startLoading())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(BaseRepository.RETRY_DEFAULT_COUNT.intValue(), BaseRepository.RETRY_DEFAULT_TIMEOUT.intValue(), TimeUnit.MILLISECONDS))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSignUpCompleted, e -> onSignUpError(e, signUpErrorMessageGeneric)));
    }

    private void onSignUpCompleted(String token) {
        Log.d(TAG, "Signed Up successfully!");
        // Counts as guest when the user has neither an active nor a lapsed subscription; user must
        // be non-null at this point.
        boolean isGuest = !user.hasActiveSubscription() && !user.hasLapsedSubscription();
        authStateManager.logInSuccess(user, isGuest);
        if (authListener != null) {
            authListener.onSignupCompleted(user);
        }
    }

    private void onSignUpError(Throwable e, String signUpErrorMessageGeneric) {
        if (e instanceof DeviceRegistrationException) {
            onDeviceRegistrationError((DeviceRegistrationException) e);
        }
        // Registration errors pass the exception itself; other errors pass text, e.g. a message
        // "User Error - bad email" shows the caller's generic message, while any other message is
        // shown as it is.
        if (e instanceof RegistrationException) {
            authStateManager.logInError(e);
        } else {
            if (isUserError(e.getMessage())) {
                authStateManager.logInError(signUpErrorMessageGeneric);
            } else {
                authStateManager.logInError(e.getMessage());
            }
        }
        Log.e(TAG, "Error to Sign Up! " + e.getMessage());
    }

    private void onDeviceRegistrationError(Throwable e) {
        if (e instanceof DeviceRegistrationException) {
            deviceInfoStateManager.loadingError(((DeviceRegistrationException) e).getMessage());
        }
    }

    private boolean isUserError(String message) {
        return message != null && message.contains("User Error");
    }

    protected String getCountryCode() {
        return repository.getDeviceInfo().getCountryCode();
    }

    @Override
    protected DeviceInfo onRegisterResponse(Response<RegistrationResponse> response) {
        // Failure result: not registered, with empty strings, returned when the HTTP call fails or
        // the device token cannot be decoded.
        DeviceInfo deviceInfo = new DeviceInfo(false, null, "", "", "", null, "");
        if (response == null || !response.isSuccessful()) {
            if (response != null && response.message() != null) {
                Log.e(TAG, "Device Registration Error! " + response.message());
            } else {
                Log.e(TAG, "Device Registration Error!");
            }
            return deviceInfo;
        }

        // The device token from this header is both stored on DeviceInfo and decoded for the
        // country and the device id.
        String deviceAccessToken = response.headers().get("x-api-device-token");
        RegistrationDeviceData deviceData = TokenHelper.parseAccessToken(deviceAccessToken, RegistrationDeviceData.class);

        // When decoding fails, the device state is marked neither loaded nor failed.
        if (deviceData == null) {
            Log.e(TAG, "Device Registration Error! " + response.message());
        } else {
            deviceInfo = new DeviceInfo(true, null, deviceAccessToken,
                    "", deviceData.getCountry(), null, deviceData.getDeviceId());
            // The listener is notified before the device state is marked loaded.
            updateDeviceData(deviceInfo, response.body());
            deviceInfoStateManager.loaded();
        }
        return deviceInfo;
    }

    protected void updateDeviceData(DeviceInfo deviceData, RegistrationResponse registrationResponse) {
        if (authListener != null) {
            authListener.onRegisterDeviceCompleted(deviceData, registrationResponse);
        }
    }

    public void generateAuthCode() {
        Log.d(TAG, "generateAuthCode");
        // Clearing first disposes any earlier code request and its polling, so at most one code
        // flow runs at a time.
        authCodeDisposable.clear();
        authCodeDisposable.add(amcLoginByCodeApi.getLoginCodeUsingGET1(getServiceNameShort(), getAuthorization(), getServiceName(), getPlatform(), getDeviceIdString(), getServerEnvironment(), getCloudFrontViewerCountry())
                .doOnSubscribe(disposable -> getAuthGeneratedCodeDataSource().setIsLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deviceCode -> {
                            getAuthGeneratedCodeDataSource().setIsLoaded(deviceCode);
                            // Polling starts only after the code is stored in the data source,
                            // using the default interval.
                            getAuthCodeStatus(deviceCode.getCode(), DEFAULT_UPDATE_INTERVAL_IN_SEC);
                        },
                        e -> getAuthGeneratedCodeDataSource().setFailed(e.getMessage())
                ));
    }

    /**
     * Stops code generation and polling without touching the login or sign-up subscriptions.
     */
    public void clearAuthCodeDisposable() {
        authCodeDisposable.clear();
    }

    private void getAuthCodeStatus(String code, int intervalInSec) {
        Log.d(TAG, "getAuthCodeStatus");
        // Polls the code status: each attempt expects one response within the timeout; a 401 means
        // the code is not confirmed yet, so it waits intervalInSec and resubscribes with no retry
        // limit, and any other error ends the flow in onLoginByCodeError.
        authCodeDisposable.add(amcLoginByCodeApi.getLoginCodeUsingGET(getServiceNameShort(), code, getAuthorization(), getServiceName(), getPlatform(), getDeviceIdString(), getServerEnvironment(), getCloudFrontViewerCountry())
                .doOnSubscribe(disposable -> Log.d(TAG, "getAuthCodeStatus::doOnSubscribe"))
                .subscribeOn(Schedulers.io())
                .singleOrError()
                .timeout(DEFAULT_REQUEST_TIME_OUT_IN_SEC, TimeUnit.SECONDS)
                .retryWhen(
                        flowable -> flowable.flatMap(throwable -> {
                            Log.d(TAG, "Delay retry by " + intervalInSec + " second(s)");
                            if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
                                // Have to wait in specified num of seconds before it returns value
                                return Flowable.timer(intervalInSec, TimeUnit.SECONDS);
                            }
                            return Flowable.error(throwable);
                        }))
                .map(this::onLoginByCodeResponse)
                .flatMap(accessToken -> getUserData(accessToken, user.getId())
                        .map(response -> new Pair<>(accessToken, response)))
                .map(this::onUserDataResponse)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLogInCompleted, this::onLoginByCodeError)
        );
    }

    /**
     * Unlike the header-based hooks, both tokens come from the DeviceCode body; the refresh token
     * is stored as given.
     */
    private String onLoginByCodeResponse(DeviceCode deviceCode) {
        String accessToken = TokenHelper.trimTokenBearer(deviceCode.getAccessToken());
        UserLoginData userdata = TokenHelper.parseAccessToken(accessToken, UserLoginData.class);
        String refreshToken = deviceCode.getRefreshToken();
        updateUserData(userdata, accessToken, refreshToken);

        return accessToken;
    }

    /**
     * Code-flow failures, including a non-401 HTTP error or a poll timeout, go to a separate
     * auth-state error handler.
     */
    protected void onLoginByCodeError(Throwable e) {
        Log.d(TAG, "onLoginByCodeError - " + (e != null ? e.getMessage() : ""));
        authStateManager.logInByCodeError(e);
    }

    public RemoteDataSource<DeviceCodeResource> getAuthGeneratedCodeDataSource() {
        Log.d(TAG, "getAuthGeneratedCodeDataSource");
        return authGeneratedCodeDataSource;
    }

    /**
     * Uses the base class's current token and external id, and still passes through the
     * in-progress guard below.
     */
    public Single<User2> getUserData() {
        return getUserData(getAccessToken(), getUserExternalId());
    }

    @Override
    public Single<User2> getUserData(String accessToken, String userExternalId) {
        // Rejects a second concurrent request while the user data source reports Loading,
        // returning an error instead of issuing a duplicate call.
        if (repository.getUserDataSource().getNetworkState().getValue() == NetworkState.Loading) {
            Log.d(TAG, "getUserData!");
            return Single.error(new IllegalStateException("Get user data request is already in progress!"));
        }

        return super.getUserData(accessToken, userExternalId);
    }

    public Single<Entitlement> linkEntitlements(String platform, String skuId, String receipt, String sourcePlatformId, String price) {
        Log.d(TAG, "linkEntitlements");

        // Unparseable prices fall back to zero, e.g. "4.99" stays 4.99 and "abc" becomes 0.00;
        // only NumberFormatException is caught.
        BigDecimal priceValue;
        try {
            priceValue = new BigDecimal(price);
        } catch (NumberFormatException e) {
            priceValue = new BigDecimal("0.00");
        }

        UserCheckout userCheckoutv3 = new UserCheckout();
        userCheckoutv3.setPrice(priceValue);
        // A missing user gives an empty external id, which the check below turns into an immediate
        // IllegalArgumentException before any request.
        userCheckoutv3.setExternalId(user != null ? user.getId() : "");
        userCheckoutv3.setService(getServiceName());
        userCheckoutv3.setPlatform(platform);
        userCheckoutv3.setSku(skuId);
        userCheckoutv3.setReceipt(receipt);
        userCheckoutv3.setAppsflyerId(applicationData.getAppsflyerId());

        // The source platform id is sent only on Fire OS builds.
        if (repository.IS_FIRE_OS()) {
            userCheckoutv3.setSourcePlatformId(sourcePlatformId);
        }

        if (TextUtils.isEmpty(userCheckoutv3.getExternalId())) {
            return Single.error(new IllegalArgumentException("Invalid external id"));
        }

        // Nothing runs until subscribed, and no scheduler is set here. After a successful checkout
        // the user profile is reloaded, and a ProtocolException also falls back to reloading it.
        // The result is a fixed Entitlement built from skuId. retryWhen wraps the whole chain, so
        // a retry repeats the checkout POST.
        return amcCheckoutApi
                .v3CheckoutPost(getAuthorization(), getDeviceIdString(), getServiceName(), userCheckoutv3)
                .flatMap(RetrofitHelper::checkResponse)
                .singleOrError()
                .flatMap(responseBody -> getUserData())
                .onErrorResumeNext(throwable -> {
                    if (throwable instanceof ProtocolException) {
                        throwable.printStackTrace();
                        //try again to get actual data
                        return getUserData();
                    }
                    return Single.error(throwable);
                })
                .map(responseBody -> new Entitlement(skuId, 0L, 0, true, null))
                .retryWhen(new PurchaseRetryWithDelay(BaseRepository.RETRY_DEFAULT_TIMEOUT.intValue(), TimeUnit.MILLISECONDS, "linkEntitlements"));
    }

    public Single<List<Sku>> getSkus() {
        Log.d(TAG, "getSkus");

        // Registers the device again and keeps only SKUs whose status is active and whose platform
        // name matches the app store name; a null response body makes map signal an error.
        return registerDevice()
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(RegistrationResponse::getSkus)
                .toObservable()
                .flatMapIterable(Map::values)
                .filter(sku -> sku.getStatus().equals("active") && sku.getPlatformName().equals(getAppStoreName()))
                .toList();
    }

    @Override
    public Single<Response<Void>> requestNewPassword(String email) {
        Log.d(TAG, "requestNewPassword");

        // Sends the email as the username in a one-field body; singleOrError turns the call into a
        // Single.
        UsernameOnly usernameOnly = new UsernameOnly();
        usernameOnly.setUsername(email);

        return amcAuthApi.v1RequestNewPasswordPost(getDeviceIdString(), getServiceName(), getAuthorization(), usernameOnly)
                .singleOrError();
    }

    @Override
    public Single<Response<Void>> updateDisplayName(String displayName) {
        Log.d(TAG, "updateDisplayName");

        // Sends the new name in a one-field body, authorised with the current device id and
        // authorization values.
        DisplayNameOnly displayNameOnly = new DisplayNameOnly();
        displayNameOnly.setDisplayName(displayName);

        return amcAuthApi.v1UpdateDisplayNamePost(getDeviceIdString(), getServiceName(), getAuthorization(), displayNameOnly)
                .singleOrError();
    }

    @Override
    protected void clearCache() {
        // Only the concrete RepositoryCache is cleared; any other cache implementation is left as
        // it is.
        if (repository.getRepositoryCache() instanceof RepositoryCache) {
            ((RepositoryCache) repository.getRepositoryCache()).clearCache();
        }
    }
}
