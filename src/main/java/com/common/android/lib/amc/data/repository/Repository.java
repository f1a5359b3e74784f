/*
 * Serves as the app's central data access object. It wires the service API clients into the
 * inherited repository base and holds two caches, the auth and device-info state managers, and the
 * watch list. It chains login, signup, token refresh, checkout and entitlement calls as RxJava
 * streams. login, loginByEmail and register each end in auth, which writes premium info to
 * AppCache, resyncs or clears the watch list, and may resend a stored purchase receipt. Token and
 * ID saves write to the repository cache and, for several values, also to UserPreferences. The
 * base class calls back into the overrides here for auth events, device registration and token
 * refresh.
 */
package com.common.android.lib.amc.data.repository;

import peldavan.shudder.data.repo.AuthenticationApiManagerV2;
import peldavan.shudder.data.repo.DefaultRepository;
import peldavan.shudder.data.repo.EntitlementApiManager;
import peldavan.shudder.data.repo.UserApiManager;
import peldavan.shudder.data.repo.api.exceptions.RetrofitException;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.user.UserLoginData;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.state.BaseStateManager;
import peldavan.shudder.state.auth.IAuthStateManager;
import peldavan.shudder.state.deviceInfo.DeviceInfoState;
import peldavan.shudder.state.deviceInfo.DeviceInfoStateManager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.peldavan.android.common.billingclient.CheckPurchase;
import com.peldavan.android.common.billingclient.billing.BillingUtilities;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;
import app.api.models.User2;
import app.api.models.RegistrationResponse;
import app.api.models.UserCheckout;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.bellevik.core.billing.android.models.AndroidPurchase;
import com.common.android.lib.ApplicationData;
import com.common.android.lib.R;
import com.common.android.lib.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.api.ApiClient;
import com.common.android.lib.amc.state.AuthStateManager;
import com.ixtedex.shudder.common.authentication.RegistrationCredentials;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.infinitevideo.IxteDexClassFactory;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.ixtedex.shudder.common.infinitevideo.WatchListManager;
import com.common.android.lib.infinitevideo.reviews.ReviewsInterface;
import com.common.android.lib.infinitevideo.reviews.ReviewsModule;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.PaymentBody;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.Video;
import com.common.android.lib.premium.model.PremiumInformation;
import com.ixtedex.shudder.common.rxjava.IvInAppResponseChecker;
import com.google.common.base.Strings;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import java8.util.Optional;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.javatuples.Pair;
import org.json.JSONException;

import retrofit2.Response;

import timber.log.Timber;

@Singleton
public class Repository extends DefaultRepository implements AuthenticationApiManagerV2.IAuthListener {

    /**
     * Used with RetryWithDelay for checkout. A count of 5 allows four retries, because the fifth
     * error is passed on. Each retry waits 500 milliseconds.
     */
    public static final int RETRY_DEFAULT_COUNT = 5;
    public static final int RETRY_DEFAULT_TIMEOUT = 500;
    public static final String EMPTY_STRING = "";

    // Raw objects
    ApplicationData applicationData;
    SharedPreferences sharedPreferences;
    AppCache appCache;
    private AuthStateManager authStateManager;
    private DeviceInfoStateManager deviceInfoStateManager;
    private WatchListManager watchList;
    // Feature objects
    private BrirovanApi brirovanApi;
    public ReviewsInterface reviewsInterface;
    /**
     * Holds the email from the latest loginByEmailAndPassword call. It is null until that call,
     * and getLastEmail reads it back as an empty string.
     */
    private String lastEmail;

    /**
     * Instantiates a new Repository.
     *
     * @param applicationData the application data
     */
    @Inject
    Repository(ApplicationData applicationData, @Global SharedPreferences sharedPreferences) {
        // Every API client comes from the shared ApiClient instance and is grouped into the
        // bundles the base constructor takes.
        super(applicationData,
                new BaseRepository.UserAuthApiBundle(
                        ApiClient.getInstance().getDeviceRegistrationApi(),
                        ApiClient.getInstance().getAuthExternalApi(),
                        ApiClient.getInstance().getSignUpApi(),
                        ApiClient.getInstance().getCheckoutApi(),
                        ApiClient.getInstance().getLoginByCodeApi()),
                new BaseRepository.UserApiBundle(
                        ApiClient.getInstance().getUserMyListControllerApi(),
                        ApiClient.getInstance().getUserHeartBeatControllerApi(),
                        ApiClient.getInstance().getUserContinueWatchingControllerApi()),
                new BaseRepository.MetadataApiBundle(
                        ApiClient.getInstance().getMetadataChannelApi(),
                        ApiClient.getInstance().getMetadataBaseApi(),
                        ApiClient.getInstance().getMetadataSeriesApi(),
                        ApiClient.getInstance().getMetadataMovieApi(),
                        ApiClient.getInstance().getMetadataCollectionApi(),
                        ApiClient.getInstance().getMetadataSearchControllerApi(),
                        ApiClient.getInstance().getMetadataLayoutControllerApi(),
                        ApiClient.getInstance().getPlaylistsApi()),
                ApiClient.getInstance().getUserStreamControllerApi(),
                ApiClient.getInstance().getUpgradeApi());

        this.applicationData = applicationData;
        this.sharedPreferences = sharedPreferences;
        // The repository cache is the IvAppCache singleton, and getRepositoryCache casts it back
        // to IvAppCache. Storing any other cache type would make that cast fail.
        setRepositoryCache(IvAppCache.getInstance());
        this.appCache = AppCache.getInstance();
        this.authStateManager = AuthStateManager.getInstance();
        this.deviceInfoStateManager = DeviceInfoStateManager.getInstance();
        // Each manager gets this repository, so it can call back into the overrides here. The
        // authentication manager also gets the auth API bundle.
        setAuthenticationManager(new MobileAuthenticationApiManager(this, getUserAuthApis()));
        setUserApiManager(new UserApiManager(this));
        setMetadataApiManager(new MobileMetadataApiManager(this));
        setEntitlementApiManager(new EntitlementApiManager(this));
        this.watchList = new WatchListManager(this);

        // Feature objects
        this.brirovanApi = ApiClient.getInstance().getBrirovanApi();
        // The reviews interface is built from the application data and the reviews API client
        // taken from ApiClient above.
        this.reviewsInterface = new ReviewsModule().provideReviewsInterface(this.applicationData, this.brirovanApi);
    }

    // ======================================================================================= //
    // OVERRIDE

    @Override
    public void onHttpErrorUnauthorized(String path) {
        Timber.d("onHttpErrorUnauthorized - " + path);
        // Only a 401 on a path containing "refresh-access" logs the user out; other 401s are just
        // logged. For example, a failed refresh-access call ends the session, while a 401 from a
        // metadata call does not.
        if (isRefreshAccessUrl(path))
            getAuthStateManager().logOut();
    }

    @Override
    public void onLoginCompleted(User user) {
        // nothing
    }

    @Override
    public void onSignupCompleted(User user) {
        // nothing
    }

    @Override
    public MobileMetadataApiManager getMetadataApiManager() {
        // This cast holds because the constructor always installs a MobileMetadataApiManager.
        return (MobileMetadataApiManager) super.getMetadataApiManager();
    }

    @Override
    public String getLoginErrorMessageGeneric() {
        return BaseAmcApplication.getInstance().getString(R.string.retrofit_error);
    }

    @Override
    public IAuthStateManager getAuthStateManager() {
        return authStateManager;
    }

    @Override
    public BaseStateManager<DeviceInfoState> getDeviceInfoStateManager() {
        return deviceInfoStateManager;
    }

    @Override
    public IvAppCache getRepositoryCache() {
        return (IvAppCache) super.getRepositoryCache();
    }

    /**
     * Gets app cache.
     *
     * @return the app cache
     */
    public AppCache getAppCache() {
        return appCache;
    }

    public IvAppCache getIvAppCache() {
        return getRepositoryCache();
    }

    @Override
    public ApplicationData getApplicationData() {
        return applicationData;
    }

    /**
     * Gets shared preferences.
     *
     * @return the shared preferences
     */
    public SharedPreferences getSharedPreferences() {
        return sharedPreferences;
    }

    /**
     * Clears the application cache and clears any cached data.
     */
    public void clearCache() {
        // Clears both caches and the session stored in UserPreferences, so a later read of the
        // user comes back empty.
        getRepositoryCache().clearCache();
        appCache.clearCache();
        UserPreferences.getInstance().clearSession();
    }

    /**
     * This is a non-observed save method.
     *
     * @param s the value of User Access Token
     */
    public synchronized void saveToken(String s) {
        // Synchronized like the other save methods, so concurrent callbacks cannot interleave
        // partial writes on this repository.
        getRepositoryCache().setUserAccessToken(s);
        Timber.d("## new user access token saved");
    }

    /**
     * This is a non-observed save method.
     *
     * @param s the value of User Refresh Token
     */
    public synchronized void saveRefreshToken(String s) {
        getRepositoryCache().setUserRefreshToken(s);
        // The refresh token is also stored in UserPreferences, where loginByRefreshToken reads it
        // back.
        UserPreferences.getInstance().setIvToken(s);
        Timber.d("## new user refresh token saved");
    }

    /**
     * This is a non-observed save method.
     *
     * @param s the value of Device access token
     */
    public synchronized void saveDeviceToken(String s) {
        // The device info is updated only when present, while the repository cache is always
        // written.
        if (getDeviceInfo() != null)
            getDeviceInfo().setToken(s);

        getRepositoryCache().setDeviceAccessToken(s);
        Timber.d("## new device access token saved");
    }

    /**
     * Saves the country code into the device info, the repository cache and the preferences.
     *
     * @param s the value of CountryCode
     */
    public synchronized void saveCountryCode(String s) {
        if (getDeviceInfo() != null)
            getDeviceInfo().setCountryCode(s);

        getRepositoryCache().setDeviceCountryCode(s);
        UserPreferences.getInstance().setCountryCode(s);
        Timber.d("## new countryCode: " + s);
    }

    /**
     * This is a non-observed save method.
     *
     * @param s the value of app session jiro-id
     */
    public synchronized void saveUid(String s) {
        // The cached user's ID is updated only if a user is present. The external ID in the cache
        // and the UID in preferences are always written.
        if (appCache.getUser().isPresent())
            appCache.getUser().get().setUserId(s);

        getRepositoryCache().setUserExternalId(s);
        UserPreferences.getInstance().setUid(s);
        Timber.d("## new jiro-id: " + s);
    }

    // This is a non-observed save method.
    public synchronized void saveSkuCatalog(RegistrationResponse catalog) {
        appCache.writeDeviceRegistration(catalog);
    }

    public Observable<String> loginByEmailAndPassword(String email, String password) {
        // The email is recorded before the request is made, so it is kept even if the login fails.
        setLastEmail(email);
        return getAuthenticationManager().loginByEmailAndPassword(email, password).toObservable();
    }

    @Override
    public void onRefreshAccessTokenCompleted(UserLoginData loginData, String accessToken, String refreshToken) {
        // Null login data and empty tokens are skipped, so a partial refresh result never blanks a
        // stored value.
        if (loginData != null)
            saveUid(loginData.getExternalId());

        if (!TextUtils.isEmpty(accessToken))
            saveToken(accessToken);

        if (!TextUtils.isEmpty(refreshToken))
            saveRefreshToken(refreshToken);
    }

    public Observable<String> loginByRefreshToken(String refreshToken) {
        // The token sent is the one persisted by saveRefreshToken. It is copied into the
        // repository cache first, so getUserRefreshToken returns it.
        getRepositoryCache().setUserRefreshToken(UserPreferences.getInstance().getIvToken());
        return getAuthenticationManager().loginByRefreshToken(getUserRefreshToken()).toObservable();
    }

    public User2 onLoginCompleted(User2 userResponse, boolean isValidLogin) {
        // A response counts as a login only when it carries a non-empty email; a null response or
        // a blank email goes to the error branch.
        if (userResponse != null && (!TextUtils.isEmpty(userResponse.getEmail()))) {
            appCache.writeUserResponse(userResponse);
            appCache.writeUser(
                    IxteDexClassFactory.getUserOptional(userResponse));

            // The user is read back from the cache to get its ID and subscription state. The
            // second logInSuccess argument is true when the user has no active subscription.
            saveUid(appCache.getUser().get().getId());
            AuthStateManager.getInstance().logInSuccess(appCache.getUser().get(),
                    !appCache.getUser().get().hasActiveSubscription());
        } else {
            appCache.writeUser(Optional.empty());
            // The error text tells the cases apart: "Invalid User" when isValidLogin is true,
            // "Guest User" otherwise.
            AuthStateManager.getInstance()
                    .logInError(isValidLogin ? "Invalid User" : "Guest User");
        }

        return userResponse;
    }

    public Observable<String> signup(RegistrationCredentials registrationCredentials) {
        return getAuthenticationManager().signup(
                registrationCredentials.getEmail(),
                registrationCredentials.getPassword()).toObservable();
    }

    public Observable<Response<Void>> processPaymentObservable(Purchase purchase, Double price) {
        PaymentBody.createPaymentBody(
                purchase,
                applicationData.getAppStoreName(),
                appCache.getUser().isPresent() ? appCache.getUser().get().getEmail() : "");

        // The checkout runs on the IO scheduler and delivers results on the Android main thread.
        // Both success and failure are logged.
        return processUserDBPaymentObservable(appCache, purchase, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aVoid -> Timber.d("final checkout success"))
                .doOnError(e -> Timber.e(e, "final  checkout failure"));
    }

    private Observable<Response<Void>> processUserDBPaymentObservable(final AppCache appCache, Purchase purchase, Double price) {
        // The price defaults to 0.00. A NaN or infinite price makes new BigDecimal throw
        // NumberFormatException, which leaves that default in place.
        BigDecimal priceBD = new BigDecimal("0.00");

        try {
            priceBD = new BigDecimal(price);
        } catch (NumberFormatException nfe) {
            // ignore for now
        }

        UserCheckout userCheckoutv3 = new UserCheckout();
        userCheckoutv3.setPrice(priceBD);
        // With no cached user, an empty external ID is sent.
        userCheckoutv3.setExternalId(appCache.getUser().isPresent() ? appCache.getUser().get().getId() : "");
        userCheckoutv3.setService(getServiceName());
        userCheckoutv3.setPlatform(applicationData.getAppStoreName().toLowerCase());
        // Only the first SKU of the purchase is sent, with the purchase token as the receipt.
        userCheckoutv3.setSku(purchase.getSkus().get(0));
        userCheckoutv3.setReceipt(purchase.getPurchaseToken());

        // onResponseValidateSuccess turns non-2xx responses into errors, so retryWhen also retries
        // HTTP failures. For example, a 500 response is retried up to four times, 500 ms apart,
        // before the error reaches the caller.
        return getUserAuthApis()
                .getAmcCheckoutApi()
                .v3CheckoutPost(getAuthorization(), getDeviceIdString(), getServiceName(), userCheckoutv3)
                .flatMap(Repository::onResponseValidateSuccess)
                .retryWhen(new RetryWithDelay(RETRY_DEFAULT_COUNT, RETRY_DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS))
                .doOnNext(aVoid -> Timber.d("UserDB /checkout"))
                .doOnError(e -> Timber.e(e, "UserDB /checkout"));
    }

    // ======================================================================================= //
    // WATCH LIST [MANAGER]

    public Observable<AppCache> getWatchList(final AppCache appCache) {
        // For a logged-in user the watch list is resynced and the stream then emits the given
        // cache. Otherwise the local list is cleared and the cache is emitted at once.
        if (User.isLoggedIn(appCache.getUser())) {
            return getWatchList()
                    .resync()
                    .map(o -> appCache)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io());
        }

        getWatchList().clear();
        return Observable.just(appCache);
    }

    public AppCache writeConfigResultToCache(BillingResult response) {
        appCache.writeIabResult(response);
        return appCache;
    }

    public WatchListManager getWatchList() {
        return watchList;
    }

    // ======================================================================================= //
    // SUBMIT DEVICE INFO

    @Override
    public synchronized void onRegisterDeviceCompleted(DeviceInfo deviceInfoRequest, RegistrationResponse response) {
        // Nothing is saved unless the registration request reports success. The device token,
        // country code and SKU catalog are then saved in that order.
        if (deviceInfoRequest.getSuccess()) {
            saveDeviceToken(deviceInfoRequest.getToken());
            saveCountryCode(deviceInfoRequest.getCountryCode());
            saveSkuCatalog(response);
        }
    }

    // ======================================================================================= //
    // GET REFRESHED TOKEN (NEW DEVICE ID & ACCESS TOKEN)

    private Observable<Pair<String, String>> getRefreshedTokenObservable() {
        // zip pairs the first value of each stream: value0 is the device token and value1 is the
        // user token.
        return Observable.zip(getRefreshedDeviceTokenObservable(), getRefreshedUserTokenObservable(), Pair::new);
    }

    private Observable<String> getRefreshedDeviceTokenObservable() {
        return getAuthenticationManager().getRegistrationDeviceToken().toObservable()
                .subscribeOn(Schedulers.io())
                .onErrorReturn(e -> {
                    Timber.e("Failed to refresh device token! " + e.getMessage());
                    return "";
                });
    }

    private Observable<String> getRefreshedUserTokenObservable() {
        // A logged-out user gets an empty user token without any network call.
        return Observable.just(User.isLoggedIn(appCache.getUser()))
                .flatMap(loggedIn -> {
                    if (loggedIn) {
                        return getAuthenticationManager().getRefreshedAccessToken(getUserRefreshToken()).toObservable()
                                .onErrorReturn(e -> {
                                    Timber.e("Failed to refresh access token! " + e.getMessage());
                                    return "";
                                });
                    } else {
                        return Observable.just("");
                    }
                });
    }

    @Override
    public String getRefreshedToken(boolean forceRefresh) {
        // A forced refresh fetches only the device token, returning an empty string if nothing is
        // emitted.
        if (forceRefresh)
            return getRefreshedDeviceTokenObservable().blockingFirst("");

        // prefer the user token, fall back to the device token
        Pair<String, String> tokenPair = getRefreshedTokenObservable().blockingFirst(new Pair<>(EMPTY_STRING, EMPTY_STRING));
        // The user token wins when it is non-empty. For example, ("d1", "") returns "d1" and
        // ("d1", "u1") returns "u1".
        return !TextUtils.isEmpty(tokenPair.getValue1()) ? tokenPair.getValue1() : tokenPair.getValue0();
    }

    // ======================================================================================= //
    // VALIDATION

    /**
     * Validates the response prior to propagating the event down to listeners.
     *
     * @param response the retrofit response
     * @param <T>      the type parameter
     * @return a valid response observable
     */
    public static <T> Observable<Response<T>> onResponseValidateSuccess(final Response<T> response) {
        // Successful responses pass through unchanged. Any other response is turned into an error
        // built from its HTTP exception, so downstream error handlers and retryWhen react to it.
        if (response.isSuccessful()) {
            return Observable.just(response);
        } else {
            final RetrofitException retroFitException = RetrofitException.asRetrofitException(RetrofitException.toHttpException(response));
            return Observable.error(retroFitException);
        }
    }

    @Override
    public boolean isRefreshAccessUrl(String path) {
        // A null or empty path is never a refresh URL. For example, "/auth/refresh-access" matches
        // and "/auth/login" does not.
        return !TextUtils.isEmpty(path) && path.contains("refresh-access");
    }

    // ======================================================================================= //
    // AUTH NEW

    /**
     * Login observable.
     */

    public Observable<AppCache> login(String refreshToken) {
        // Logs in with the stored refresh token and then runs the shared auth chain.
        return loginByRefreshToken(refreshToken)
                .flatMap(this::auth);
    }

    private Observable<AppCache> auth(String accessToken) {
        // auth maps the access token to the AppCache, syncs the watch list, and then checks for a
        // purchase that still needs processing. Errors are logged and passed on.
        return Observable.just(accessToken)
                .map(this::initPremiumInformation)
                .flatMap(this::getWatchList)
                .doOnNext(this::reprocessPremiumPurchaseIfNecessary)
                .doOnError(e -> Timber.e(e, "error during bootstrapper"));
    }

    public AppCache initPremiumInformation(String event) {
        AppCache appCache = AppCache.getInstance();
        // Every user first gets full-access premium info. Users who are not premium then lose cast
        // access.
        appCache.writePremiumInformation(PremiumInformation.getFullAccessInfo());

        if (!appCache.isUserPremium()) {
            appCache.getPremiumInfo().setChromecastAccess(false);
        }

        return appCache;
    }

    public Observable<AppCache> loginByEmail(String email, String password) {
        return loginByEmailAndPassword(email, password)
                .flatMap(this::auth);
    }

    public Observable<AppCache> register(RegistrationCredentials registrationCredentials) {
        // The "has_registered" flag is written only after signup emits, so a failed signup leaves
        // it unset.
        return signup(registrationCredentials)
                .doOnNext(o -> sharedPreferences.edit().putBoolean("has_registered", true).apply())
                .flatMap(this::auth);
    }


    public Observable<Response<Void>> logout() {
        return getAuthenticationManager().logout().toObservable();
    }


    // ======================================================================================= //
    // BILLING

    public AppCache reprocessPremiumPurchaseIfNecessary(AppCache appCache) {
        // Check if we have store the purchase hash and that the user is not a premium user.
        // This flow should be considered a means to detect a payment made by the user and
        // then process the checkout again.
        if (User.isLoggedInAndNonPremium(appCache.getUser())
                && UserPreferences.getInstance().hasPurchase()
                && UserPreferences.getInstance().hasSkuDetails()) {

            // Runs only for a logged-in non-premium user who has both a stored purchase and stored
            // SKU details. The check compares the stored purchase and the "username_purchase"
            // preference with the user's alias.
            CheckPurchase checkPurchase = BillingUtilities.checkForPurchaseProcess(
                    UserPreferences.getInstance().getPurchase(),
                    sharedPreferences.getString("username_purchase", ""),
                    appCache.getUser().get().getAlias());

            // If the purchase still needs processing, the receipt is resent to checkout and the
            // result is handled by PremiumPurchaseCompleteSubscriber. Otherwise, if temporary
            // access applies, the premium flag is set directly.
            if (checkPurchase.needsPurchaseProcess()) {
                // Send Purchase Receipt to Backend for Purchase Attempt
                IvInAppResponseChecker.check(createProcessPaymentObservable(
                        toBillingPurchase((AndroidPurchase) checkPurchase.getPurchase())))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onPremiumPurchaseComplete(appCache));
            } else if (checkPurchase.needsTempPremiumAccess()) {
                appCache.getUser().get().setPremiumFlag(true);
            }
        }
        return appCache;
    }

    protected Observable<Response<Void>> createProcessPaymentObservable(Purchase purchase) {
        // The price comes from the SKU details stored in UserPreferences.
        return processPaymentObservable(purchase, BillingUtilities.getSkuPriceDouble(UserPreferences.getInstance().getSkuDetails(), 4));
    }

    private static Purchase toBillingPurchase(AndroidPurchase purchase) {
        try {
            // Rebuilds a billing library Purchase from the stored JSON and signature. A JSON parse
            // failure is rethrown as an unchecked exception.
            return new Purchase(purchase.getOriginalJson(), purchase.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public Observable<Response<BrightcoveResponse>> getEntitlement(@NonNull final Video video) {
        // Trailers skip the user data call and use an empty User2. Other videos fetch user data
        // and store it on the cached user, if one is present.
        return (video.isTrailer() ? Single.just(new User2()) : getAuthenticationManager().getUserData())
                .map(response -> {
                    if (appCache.getUser().isPresent()) {
                        appCache.getUser().get().setPeldaVanUserInfo(response);
                    }
                    return response;
                })
                .toObservable()
                .takeWhile(response -> video.isTrailer() || !SubscriptionHelper.hasOnlyLapsedSubscription(response.getSubscriptions()))
                .flatMap(entitlement -> getEntitlementApiManager().getEntitlement(video.getId2()));
    }

    private DisposableObserver<Response<Void>> onPremiumPurchaseComplete(final AppCache appCache) {
        return new PremiumPurchaseCompleteSubscriber(appCache);
    }

    // Handles the result of resending a stored purchase receipt to the checkout API.
    private class PremiumPurchaseCompleteSubscriber extends DisposableObserver<Response<Void>> {
        private final AppCache appCache;

        public PremiumPurchaseCompleteSubscriber(AppCache appCache) {
            this.appCache = appCache;
        }

        @Override
        public void onNext(Response<Void> response) {
            // On success the user is marked premium and the "username_purchase" preference is
            // removed, so the next reprocess check does not resend the receipt.
            if (response.isSuccessful()) {
                appCache.getUser().get().setPremiumFlag(true);
                sharedPreferences.edit()
                        .remove("username_purchase")
                        .apply();
            } else {
                // A non-success response is sent to onError, which only logs it.
                onError(new Exception("Subscription failed"));
            }
        }

        @Override
        public void onComplete() {
            // Do nothing
        }

        @Override
        public void onError(Throwable e) {
            Timber.e("Error attempting to send premium purchase receipt!");
            Timber.e(e);
        }
    }

    // ======================================================================================= //
    // EMAIL

    public String getLastEmail() {
        // Returns an empty string instead of null before any email login.
        return Strings.nullToEmpty(lastEmail);
    }

    private void setLastEmail(String email) {
        lastEmail = email;
    }
}
