/*
 * Singleton data layer for the app, built on DefaultRepository. The constructor passes API bundles
 * from ApiClient to the base class and installs the auth, user, metadata and entitlement managers.
 * The email, refresh-token and signup login paths each end in auth, which writes premium info into
 * AppCache and may resend an unprocessed store purchase to the checkout endpoint. The token, uid
 * and country-code writers keep the repository cache, UserPreferences and the device info in step.
 * The home, film, series and collection loaders each run one RxJava chain on the io scheduler,
 * post results into MutableLiveData fields exposed by getters, and keep a Disposable so a load
 * that is still in flight is not started twice.
 */
package com.ixtedex.shudder.common.amc.data.repository;

import peldavan.shudder.data.repo.AuthenticationApiManagerV2;
import peldavan.shudder.data.repo.DefaultRepository;
import peldavan.shudder.data.repo.EntitlementApiManager;
import peldavan.shudder.data.repo.UserApiManager;
import peldavan.shudder.data.repo.api.exceptions.RetrofitException;
import peldavan.shudder.data.repo.api.models.collections.CategoryCompat;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.user.UserLoginData;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.api.utils.PageMetadataUtils;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.state.BaseStateManager;
import peldavan.shudder.state.auth.IAuthStateManager;
import peldavan.shudder.state.deviceInfo.DeviceInfoState;
import peldavan.shudder.state.deviceInfo.DeviceInfoStateManager;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.peldavan.android.common.billingclient.CheckPurchase;
import com.peldavan.android.common.billingclient.billing.BillingUtilities;
import com.peldavan.common.entitlementapi.model.BrightcoveResponse;
import com.peldavan.common.metadataapi.model.Carousel;
import app.api.model.CollectionResource;
import app.api.model.CollectionInfo;
import app.api.model.Hero;
import app.api.model.Layouts;
import app.api.model.PagedCollectionResources;
import app.api.model.PagedVideoResources;
import app.api.model.GenreResources;
import app.api.model.VideoResource;
import app.api.models.User2;
import app.api.models.RegistrationResponse;
import app.api.models.UserCheckout;
import com.android.billingclient.api.BillingResult;
import com.bellevik.core.billing.android.models.AndroidPurchase;
import com.ixtedex.R;
import com.ixtedex.shudder.common.ApplicationData;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.api.curation.entities.HomePageItem;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.api.ApiClient;
import com.ixtedex.shudder.common.amc.genre.FilmPage;
import com.ixtedex.shudder.common.amc.genre.SeriesPage;
import com.ixtedex.shudder.common.amc.state.AuthStateManager;
import com.ixtedex.shudder.common.amc.viewmodel.base.LoadingState;
import com.ixtedex.shudder.common.authentication.RegistrationCredentials;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.infinitevideo.IxteDexClassFactory;
import com.ixtedex.shudder.common.infinitevideo.IvAppCache;
import com.ixtedex.shudder.common.infinitevideo.MyHistoryManager;
import com.ixtedex.shudder.common.infinitevideo.WatchListManager;
import com.ixtedex.shudder.common.infinitevideo.reviews.ReviewsInterface;
import com.ixtedex.shudder.common.infinitevideo.reviews.ReviewsModule;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.model.PremiumInformation;
import com.ixtedex.shudder.common.rxjava.IvInAppResponseChecker;
import com.ixtedex.shudder.common.rxjava.RxUtils;
import com.google.common.base.Strings;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.javatuples.Pair;

import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as its own IAuthListener; the callbacks below store refreshed tokens and device
 * registration data, while the User-based login and signup callbacks do nothing.
 */
@Singleton
public class Repository extends DefaultRepository implements AuthenticationApiManagerV2.IAuthListener {
    /**
     * Both are passed to RetryWithDelay for the checkout POST: a retry count of 5 and a delay of
     * 500, given as milliseconds.
     */
    public static final int RETRY_DEFAULT_COUNT = 5;
    public static final int RETRY_DEFAULT_TIMEOUT = 500;

    /**
     * 25 is the page size for genre, series and collection requests; 50 is used only for the
     * homepage request.
     */
    public  static final int DEFAULT_PAGE_SIZE = 25;
    public static final int DEFAULT_FEATURED_PAGE_SIZE = 50;

    ApplicationData applicationData;
    SharedPreferences sharedPreferences;
    AppCache appCache;
    private AuthStateManager authStateManager;
    private DeviceInfoStateManager deviceInfoStateManager;
    private final WatchListManager watchList;
    private final MyHistoryManager videoProgressManager;
    private BrirovanApi brirovanApi;
    public ReviewsInterface reviewsInterface;

    /**
     * Set by loginByEmailAndPassword before the request is sent; getLastEmail turns null into an
     * empty string.
     */
    private String lastEmail;

    /**
     * These holders are created once in the constructor and never replaced, so observers can
     * attach before any load runs; they are written with postValue, which accepts calls from any
     * thread.
     */
    private MutableLiveData<List<HomePageItem>> heroItems;
    private MutableLiveData<List<HomePageItem>> homePageItems;
    private MutableLiveData<Throwable> homePageError;
    private MutableLiveData<LoadingState> homePageLoadingState;

    private MutableLiveData<List<FilmPage>> filmPageData;
    private MutableLiveData<Throwable> filmPageError;
    private MutableLiveData<Throwable> nextPageError;

    protected MutableLiveData<Throwable> seriesError;
    protected MutableLiveData<SeriesPage> seriesData;
    protected MutableLiveData<Throwable> nextPageSeriesError;

    protected  MutableLiveData<Throwable> collectionsError;
    protected MutableLiveData<List<CollectionInfo>> collectionsData;
    protected MutableLiveData<LoadingState> collectionsLoadingState;

    /**
     * RxUtils.inFlight checks each Disposable to reject overlapping loads; filmsSubscription is
     * shared by loadFilmData and loadNextPageForGenre, and seriesSubscription by both series
     * loaders.
     */
    private Disposable featuredSubscription;
    private Disposable filmsSubscription;
    private Disposable collectionsSubscription;
    private Disposable seriesSubscription;

    @Inject
    Repository(ApplicationData data, @Global SharedPreferences sharedPreferences) {
        super(data,
                new BaseRepository.UserAuthApiBundle(
                        ApiClient.getInstance().getDeviceRegistrationApi(),
                        ApiClient.getInstance().getAuthExternalApi(),
                        ApiClient.getInstance().getSignUpApi(),
                        ApiClient.getInstance().getCheckoutApi(),
                        ApiClient.getInstance().getLoginByCodeApi()
                        ),
                new BaseRepository.UserApiBundle(
                        ApiClient.getInstance().getUserMyListControllerApi(),
                        ApiClient.getInstance().getUserHeartBeatControllerApi(),
                        ApiClient.getInstance().getUserContinueWatchingControllerApi()
                ),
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

        // The applicationData field must be assigned before the reviews module is built at the
        // end, because that call reads the field.
        this.applicationData = data;
        this.sharedPreferences = sharedPreferences;
        // The cache is installed before any manager is created; getRepositoryCache casts it to
        // IvAppCache, so a cache of any other type would fail at that cast.
        this.setRepositoryCache(IvAppCache.getInstance());
        this.appCache = AppCache.getInstance();
        this.authStateManager = AuthStateManager.getInstance();
        this.deviceInfoStateManager = DeviceInfoStateManager.getInstance();
        // Each manager receives this repository; the auth manager also gets the auth API bundle
        // that was passed to super above.
        this.setAuthenticationManager(new MobileAuthenticationApiManager(this, getUserAuthApis()));
        this.setUserApiManager(new UserApiManager(this));
        this.setMetadataApiManager(new MobileMetadataApiManager(this));
        this.setEntitlementApiManager(new EntitlementApiManager(this));
        this.watchList = new WatchListManager(this);
        this.videoProgressManager = new MyHistoryManager(this);
        this.brirovanApi = ApiClient.getInstance().getBrirovanApi();
        // Reads the applicationData field and brirovanApi assigned just above, so this line has to
        // stay after both.
        this.reviewsInterface = new ReviewsModule().provideReviewsInterface(applicationData, brirovanApi);

        // The holders start with no value, so getValue returns null until the first post;
        // addNewPageForFilmData checks for that case.
        heroItems = new MutableLiveData<>();
        homePageItems = new MutableLiveData<>();
        homePageError = new MutableLiveData<>();
        homePageLoadingState = new MutableLiveData<>();

        filmPageData = new MutableLiveData<>();
        filmPageError = new MutableLiveData<>();

        nextPageError = new MutableLiveData<>();

        seriesError = new MutableLiveData<>();
        seriesData = new MutableLiveData<>();

        nextPageSeriesError  = new MutableLiveData<>();

        collectionsError = new MutableLiveData<>();
        collectionsData = new MutableLiveData<>();
        collectionsLoadingState = new MutableLiveData<>();
    }

    @Override
    public void onHttpErrorUnauthorized(String url) {
        Timber.d("onHttpErrorUnauthorized - %s", url);
        // Only a 401 on a URL containing "refresh-access" logs the user out; for example, a 401
        // from ".../refresh-access" calls logOut, while a 401 from any other URL is only logged.
        if (isRefreshAccessUrl(url)) {
            //The refresh failed! We need to log out of the app now.
            getAuthStateManager().logOut();
        }
    }

    @Override
    public void onLoginCompleted(User user) {
    }

    @Override
    public void onSignupCompleted(User user) {
    }

    /**
     * The cast holds because the constructor installs a MobileMetadataApiManager; installing
     * another manager type through the setter would make this throw ClassCastException.
     */
    @Override
    public MobileMetadataApiManager getMetadataApiManager() {
        return (MobileMetadataApiManager) super.getMetadataApiManager();
    }

    @Override
    public String getLoginErrorMessageGeneric() {
        // Fetches the string from the application singleton's resources, so it needs
        // BaseAmcApplication to have been created.
        return BaseAmcApplication.getInstance().getString(R.string.retrofit_error);
    }

    @Override
    public IAuthStateManager getAuthStateManager() {
        return this.authStateManager;
    }

    @Override
    public BaseStateManager<DeviceInfoState> getDeviceInfoStateManager() {
        return deviceInfoStateManager;
    }

    @Override
    public IvAppCache getRepositoryCache() {
        // Same cast rule as the metadata manager: valid because the constructor sets an IvAppCache
        // instance.
        return (IvAppCache) super.getRepositoryCache();
    }

    public AppCache getAppCache() {
        return appCache;
    }

    public IvAppCache getIvAppCache() {
        // Returns the same object as getRepositoryCache, typed as IvAppCache.
        return getRepositoryCache();
    }

    @Override
    public ApplicationData getApplicationData() {
        return this.applicationData;
    }

    public SharedPreferences getSharedPreferences() {
        return this.sharedPreferences;
    }

    /**
     * Clears both caches, the UserPreferences session, the viewing history and the watch list;
     * afterwards no cached user or tokens remain in these stores.
     */
    public void clearCache() {
        this.getRepositoryCache().clearCache();
        appCache.clearCache();
        UserPreferences.getInstance().clearSession();
        this.getMyHistoryManager().clear();
        this.getWatchList().clear();
    }

    /**
     * The save methods are synchronized on this repository, so token, uid and device writes from
     * callbacks and login flows run one at a time.
     */
    public synchronized void saveToken(String userAccessToken) {
        this.getRepositoryCache().setUserAccessToken(userAccessToken);
        Timber.d("## new user access token saved");
    }

    public synchronized void saveRefreshToken(String userRefreshToken) {
        this.getRepositoryCache().setUserRefreshToken(userRefreshToken);
        // The refresh token is also written to UserPreferences as the ivToken; loginByRefreshToken
        // reads it back from there on a later start.
        UserPreferences.getInstance().setIvToken(userRefreshToken);
        Timber.d("## new user refresh token saved");
    }

    public synchronized void saveDeviceToken(String deviceToken) {
        // The device info is updated only when it exists, but the repository cache receives the
        // token in every case.
        if (getDeviceInfo() != null) {
            getDeviceInfo().setToken(deviceToken);
        }
        this.getRepositoryCache().setDeviceAccessToken(deviceToken);
        Timber.d("## new device access token saved");
    }

    public synchronized void saveCountryCode(String countryCode) {
        // The country code is stored in three places: the device info when present, the repository
        // cache and UserPreferences.
        if (getDeviceInfo() != null) {
            getDeviceInfo().setCountryCode(countryCode);
        }
        this.getRepositoryCache().setDeviceCountryCode(countryCode);
        UserPreferences.getInstance().setCountryCode(countryCode);
        Timber.d("## new countryCode: %s", countryCode);
    }

    public synchronized void saveUid(String id) {
        // The cached user's id is updated only when a user is present; the cache's external id and
        // the UserPreferences uid are set regardless.
        if (appCache.getUser().isPresent()) {
            appCache.getUser().get().setUserId(id);
        }
        this.getRepositoryCache().setUserExternalId(id);
        UserPreferences.getInstance().setUid(id);
        Timber.d("## new jiro-id: %s", id);
    }

    public synchronized void saveSkuCatalog(RegistrationResponse response) {
        appCache.writeDeviceRegistration(response);
    }

    /**
     * The email is recorded before the login runs, so getLastEmail returns it even when the login
     * fails.
     */
    public Observable<String> loginByEmailAndPassword(String username, String password) {
        setLastEmail(username);
        return getAuthenticationManager().loginByEmailAndPassword(username, password).toObservable();
    }

    @Override
    public void onRefreshAccessTokenCompleted(UserLoginData userLoginData, String userAccessToken, String userRefreshToken) {
        // Null or empty values are skipped so they never overwrite stored ones; for example, an
        // access token "abc" with an empty refresh token saves only "abc" and keeps the old
        // refresh token.
        if (userLoginData != null) {
            saveUid(userLoginData.getExternalId());
        }

        if (!TextUtils.isEmpty(userAccessToken)) {
            saveToken(userAccessToken);
        }

        if (!TextUtils.isEmpty(userRefreshToken)) {
            saveRefreshToken(userRefreshToken);
        }
    }

    public Observable<String> loginByRefreshToken(String ivRefreshToken) {
        // The token sent is the one stored in UserPreferences; it is first copied into the
        // repository cache so that getUserRefreshToken reads it.
        getRepositoryCache().setUserRefreshToken(UserPreferences.getInstance().getIvToken());

        return getAuthenticationManager().loginByRefreshToken(getUserRefreshToken()).toObservable();
    }

    /**
     * A null response or an empty email clears the cached user and reports logInError with
     * "Invalid User" when silent or "Guest User" otherwise. Otherwise the response and the derived
     * user are cached, the uid is saved, and logInSuccess is called with true when the user has no
     * active subscription. The response is returned unchanged so this can sit in a map step.
     */
    public User2 onLoginCompleted(User2 response, boolean silent) {
        if (response == null || TextUtils.isEmpty(response.getEmail())) {
            this.appCache.writeUser(Optional.empty());
            AuthStateManager.getInstance().logInError(silent ? "Invalid User" : "Guest User");
        } else {
            this.appCache.writeUserResponse(response);
            this.appCache.writeUser(IxteDexClassFactory.getUserOptional(response));
            this.saveUid(appCache.getUser().get().getId());
            AuthStateManager.getInstance().logInSuccess(appCache.getUser().get(), !appCache.getUser().get().hasActiveSubscription());
        }

        return response;
    }

    public Observable<String> signup(RegistrationCredentials credentials) {
        return getAuthenticationManager().signup(credentials.getEmail(), credentials.getPassword()).toObservable();
    }

    /**
     * Runs the checkout on the io scheduler and delivers on the main thread; errors are logged and
     * still passed on to the subscriber.
     */
    public Observable<Response<Void>> processPaymentObservable(AndroidPurchase purchase, Double price) {
        return processUserDBPaymentObservable(appCache, purchase, price)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(it -> Timber.d("final checkout success"))
                .doOnError(it -> Timber.e(it, "final  checkout failure"));
    }

    private Observable<Response<Void>> processUserDBPaymentObservable(final AppCache appCache, AndroidPurchase purchase, Double price) {
        // new BigDecimal(double) keeps the exact binary value, so 4.99 becomes
        // 4.99000000000000021316282072803…; a NaN or infinite price throws NumberFormatException,
        // which leaves the 0.00 default in place.
        BigDecimal priceBigDecimal = new BigDecimal("0.00");

        try {
            priceBigDecimal = new BigDecimal(price);
        }
        catch (NumberFormatException ignored) {
        }

        String sku = "";
        // Only the first SKU is sent, and only when the quantity is positive; with quantity 0 the
        // SKU stays an empty string.
        if(purchase.getQuantity() > 0 ){
            sku = purchase.getSkus().get(0);
        }

        UserCheckout checkoutreq = new UserCheckout();
        checkoutreq.setPrice(priceBigDecimal);
        // With no cached user the external id is sent as an empty string.
        checkoutreq.setExternalId(appCache.getUser().isPresent() ? appCache.getUser().get().getId() : "");
        checkoutreq.setService(getServiceName());
        checkoutreq.setPlatform(applicationData.getAppStoreName().toLowerCase());
        checkoutreq.setSku(sku);
        checkoutreq.setReceipt(purchase.getPurchaseToken());
        checkoutreq.setAppsflyerId(applicationData.getAppsflyerId());

        // onResponseValidateSuccess turns non-2xx responses into errors, so retryWhen retries HTTP
        // failures as well as network errors, using the 5 and 500 ms constants.
        return getUserAuthApis().getAmcCheckoutApi().v3CheckoutPost(getAuthorization(),
                getDeviceIdString(), getServiceName(), checkoutreq)
                .flatMap(Repository::onResponseValidateSuccess)
                .retryWhen(new RetryWithDelay(RETRY_DEFAULT_COUNT, RETRY_DEFAULT_TIMEOUT, TimeUnit.MILLISECONDS))
                .doOnNext((a) -> Timber.d("UserDB /checkout"))
                .doOnError((a) -> Timber.e((Throwable) a,"UserDB /checkout"));
    }

    /**
     * Returns the cache so the call can be chained in a map step.
     */
    public AppCache writeConfigResultToCache(BillingResult result) {
        appCache.writeIabResult(result);
        return appCache;
    }

    public WatchListManager getWatchList() {
        return watchList;
    }

    public MyHistoryManager getMyHistoryManager() {
        return videoProgressManager;
    }

    @Override
    synchronized public void onRegisterDeviceCompleted(DeviceInfo response, RegistrationResponse registrationResponse) {
        // A failed registration returns before anything is stored; on success the token is written
        // first, then the country code, then the SKU catalog.
        if (!response.getSuccess()) {
            return;
        }

        saveDeviceToken(response.getToken());
        saveCountryCode(response.getCountryCode());
        saveSkuCatalog(registrationResponse);
    }

    private Observable<Pair<String, String>> getRefreshedTokenObservable() {
        // Each side replaces its errors with an empty string, so the zip emits one pair even when
        // a refresh fails.
        return Observable.zip(getRefreshedDeviceTokenObservable(), getRefreshedUserTokenObservable(), Pair::new);
    }

    private Observable<String> getRefreshedDeviceTokenObservable() {
        // Runs on the io scheduler; a failure becomes "", which getRefreshedToken treats as no
        // token.
        return getAuthenticationManager().getRegistrationDeviceToken().toObservable().subscribeOn(Schedulers.io()).onErrorReturn(throwable -> {
            Timber.e("Failed to refresh device token! %s", throwable.getMessage());
            return "";
        });
    }

    private Observable<String> getRefreshedUserTokenObservable() {
        // Observable.just reads the login state when the observable is assembled, not on
        // subscribe; a guest user gets "" without any network call.
        return Observable.just(User.isLoggedIn(appCache.getUser())).flatMap(isLoggedIn -> {
            if (isLoggedIn) {
                return getAuthenticationManager().getRefreshedAccessToken(getUserRefreshToken()).toObservable().onErrorReturn(throwable -> {
                    Timber.e("Failed to refresh access token! %s", throwable.getMessage());
                    return "";
                });
            }
            return Observable.just("");
        });
    }

    @Override
    public String getRefreshedToken(boolean refreshDeviceTokenOnly) {
        if (refreshDeviceTokenOnly) {
            return getRefreshedDeviceTokenObservable().blockingFirst("");
        }

        Pair<String, String> pair = getRefreshedTokenObservable().blockingFirst(new Pair<>("", ""));
        return !TextUtils.isEmpty(pair.getValue1()) ? pair.getValue1() : pair.getValue0();
    }

    public static <T> Observable<Response<T>> onResponseValidateSuccess(Response<T> response) {
        // A 2xx response passes through unchanged; any other response becomes a RetrofitException
        // error so that downstream retry and error handlers see it.
        if (response.isSuccessful()) {
            return Observable.just(response);
        }
        return Observable.error(RetrofitException.asRetrofitException(RetrofitException.toHttpException(response)));
    }

    @Override
    public boolean isRefreshAccessUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains("refresh-access");
    }

    public Observable<AppCache> login(String ivRefreshToken) {
        // The refresh-token login runs first, and its access token then flows into auth.
        return loginByRefreshToken(ivRefreshToken)
                .flatMap(this::auth);
    }

    private Observable<AppCache> auth(String ivAccessToken) {
        // Builds premium info, then tries to resend a pending purchase; errors are logged and
        // still reach the caller.
        return Observable.just(ivAccessToken)
                .map(this::initPremiumInformation)
                .doOnNext(this::reprocessPremiumPurchaseIfNecessary)
                .doOnError(t -> Timber.e(t, "error during bootstrapper"));
    }

    public AppCache initPremiumInformation(String ivAccessToken) {
        // Writes full-access premium info first, then turns Chromecast access off when the cache
        // does not report the user as premium.
        AppCache appCache = AppCache.getInstance();
        appCache.writePremiumInformation(PremiumInformation.getFullAccessInfo());
        if (!appCache.isUserPremium()) {
            appCache.getPremiumInfo().setChromecastAccess(false);
        }
        return appCache;
    }

    public Observable<AppCache> loginByEmail(String username, String password) {
        return loginByEmailAndPassword(username, password).flatMap(this::auth);
    }

    public Observable<AppCache> register(RegistrationCredentials credentials) {
        return signup(credentials)
                .doOnNext(userId -> sharedPreferences.edit().putBoolean("has_registered", true).apply())
                .flatMap(this::auth);
    }

    public Observable<Response<Void>> logout() {
        return getAuthenticationManager().logout().toObservable();
    }

    public AppCache reprocessPremiumPurchaseIfNecessary(AppCache appCache) {
        // Purchase replay needs all three conditions: a logged-in non-premium user, a stored
        // purchase and stored SKU details.
        if (User.isLoggedInAndNonPremium(appCache.getUser())
                && UserPreferences.getInstance().hasPurchase()
                && UserPreferences.getInstance().hasSkuDetails()) {
            // The username stored under "username_purchase" (empty when missing) and the current
            // user's alias go to BillingUtilities, which decides whether the purchase belongs to
            // this user and what to do with it.
            CheckPurchase checkPurchase = BillingUtilities.checkForPurchaseProcess(
                    UserPreferences.getInstance().getPurchase(),
                    sharedPreferences.getString("username_purchase", ""),
                    appCache.getUser().get().getAlias());

            // The checkout runs in the background, so the returned cache does not yet show
            // premium; PremiumPurchaseCompleteSubscriber sets the flag later.
            if (checkPurchase.needsPurchaseProcess()) {
                //We have a purchase which needs process and is attached to the current user.
                IvInAppResponseChecker.check(createProcessPaymentObservable((AndroidPurchase) checkPurchase.getPurchase()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(onPremiumPurchaseComplete(appCache));
            } else if (checkPurchase.needsTempPremiumAccess()) {
                //Since they've purchased SOME subscription, give them Premium access even if the purchase hasn't been processed.
                appCache.getUser().get().setPremiumFlag(true);
            }
        }
        // The cache passed in is returned whether or not any branch ran, which keeps this usable
        // in doOnNext and map.
        return appCache;
    }

    protected Observable<Response<Void>> createProcessPaymentObservable(AndroidPurchase purchase) {
        // The price is derived from the SKU details stored in UserPreferences.
        return processPaymentObservable(purchase,
                BillingUtilities.getSkuPriceDouble(UserPreferences.getInstance().getSkuDetails(), 4));
    }

    public Observable<Response<BrightcoveResponse>> getEntitlement(@NonNull Video video) {
        // Trailers skip the user-data request and use an empty User2; other videos fetch fresh
        // user data and attach it to the cached user when one exists.
        return (video.isTrailer() ? Single.just(new User2())
                : getAuthenticationManager().getUserData())
                .map(peldaVanUserResponse -> {
                    if (appCache.getUser().isPresent()) {
                        appCache.getUser().get().setPeldaVanUserInfo(peldaVanUserResponse);
                    }
                    return peldaVanUserResponse;
                })
                .toObservable()
                .takeWhile(a -> video.isTrailer() || !SubscriptionHelper.hasOnlyLapsedSubscription(a.getSubscriptions()))
                .flatMap(user -> getEntitlementApiManager().getEntitlement(video.getId2()));
    }

    private DisposableObserver<Response<Void>> onPremiumPurchaseComplete(AppCache appCache) {
        // A new observer is created on each call because a DisposableObserver can be subscribed
        // only once.
        return new PremiumPurchaseCompleteSubscriber(appCache);
    }

    public String getLastEmail() {
        return Strings.nullToEmpty(lastEmail);
    }

    private void setLastEmail(String lastEmail) {
        this.lastEmail = lastEmail;
    }

    public MutableLiveData<List<HomePageItem>> getHeroItems() {
        return heroItems;
    }

    public MutableLiveData<List<HomePageItem>> getHomePageItems() {
        return homePageItems;
    }

    public MutableLiveData<Throwable> getHomePageError() {
        return homePageError;
    }

    public MutableLiveData<LoadingState> getHomePageLoadingState() {
        return homePageLoadingState;
    }

    public void loadFeatureData() {
        Timber.d("Load Featured data!");
        // Returns at once when a homepage load is still running, so repeated calls cannot stack
        // requests.
        if (RxUtils.inFlight(featuredSubscription)) {
            Timber.d("Featured data is already loading!");
            return;
        }

        homePageLoadingState.postValue(LoadingState.Loading);

        // Requests 50 items and zips the hero list with the carousel list; each side emits one
        // list, so the zip emits one pair. The hero and carousel items are posted before Loaded,
        // and a failure posts Failed before the error.
        featuredSubscription = getMetadataApiManager().getHomepage(DEFAULT_FEATURED_PAGE_SIZE)
                .flatMap(layouts -> Observable.zip(getHeroItemObservable(layouts), getCarouselItemObservable(layouts),
                        Pair::new))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(pair -> {
                            Timber.d("## success");
                            heroItems.postValue(pair.getValue0());
                            homePageItems.postValue(pair.getValue1());
                            homePageLoadingState.postValue(LoadingState.Loaded);
                        },
                        error -> {
                            homePageLoadingState.postValue(LoadingState.Failed);
                            homePageError.postValue(error);
                        });
    }

    private Observable<List<HomePageItem>> getCarouselItemObservable(final Layouts layouts) {
        // Counts every carousel that passes through, including the My List and Continue Watching
        // placeholders, so the stored indices are positions in the full carousel order; for
        // carousels [A, MY_LIST, B] the My List index is 1.
        final AtomicInteger carouselIndex = new AtomicInteger(0);
        return Observable.just(layouts)
                .map(Layouts::getCarousels)
                .concatMapIterable(carousels -> carousels)
                .concatMap(carousel -> {
                    // My List and Continue Watching carousels carry no videos here; only their
                    // headline and position are handed to the watch list and history managers, and
                    // an empty item takes their place.
                    if (carousel.getType() == Carousel.TypeEnum.MY_LIST) {
                        watchList.setMyListHeadline(carousel.getHeadline());
                        watchList.setMyListIndex(carouselIndex.get());
                        return Observable.just(HomePageItem.createEmptyHomePage());
                    } else if (carousel.getType() == Carousel.TypeEnum.CONTINUE_WATCHING) {
                        videoProgressManager.setContinueWatchingHeadline(carousel.getHeadline());
                        videoProgressManager.setContinueWatchingIndex(carouselIndex.get());
                        return Observable.just(HomePageItem.createEmptyHomePage());
                    }
                    return Observable.just(carousel)
                            .map(Carousel::getVideoResources)
                            .map(PagedVideoResources::getContent)
                            .concatMapIterable(videoResources -> videoResources)
                            .map(VideoResource::getVideo)
                            .map(VideoCompat::new)
                            .map(Video::new)
                            .toList()
                            .toObservable()
                            .map(videos -> HomePageItem.newBuilder()
                                    .withVideos(videos)
                                    .withHeadline(carousel.getHeadline())
                                    .withHomeItemType(HomePageItem.HomeItemType.MOVIE_OR_EPISODE_ITEM)
                                    .build())
                            .onErrorReturn(err -> HomePageItem.createEmptyHomePage());
                })
                .map(carouselItem -> {
                    // Each inner observable above emits exactly one item, and concatMap runs them
                    // in order, so the counter equals the current carousel's position when the
                    // next carousel reads it.
                    carouselIndex.incrementAndGet();
                    return carouselItem;
                })
                .onErrorReturn(error -> HomePageItem.createEmptyHomePage())
                .filter(HomePageItem::isValid)
                .toList().toObservable();
    }

    /**
     * Heroes of type COLLECTION are dropped, and each remaining hero becomes an item holding one
     * video. There is no onErrorReturn here, so one failing hero fails the zip and the whole
     * homepage load.
     */
    private Observable<List<HomePageItem>> getHeroItemObservable(Layouts layouts) {
        return Observable.just(layouts)
                .map(Layouts::getHeroes)
                .concatMapIterable(heroes -> heroes)
                .filter(hero -> Hero.TypeEnum.COLLECTION != hero.getType())
                .concatMap(hero -> Observable.just(hero)
                        .map(Hero::getVideoResource)
                        .map(VideoResource::getVideo)
                        .map(VideoCompat::new)
                        .map(Video::new)
                        .map(video -> HomePageItem.newBuilder()
                                .withVideo(video)
                                .withHeadline(hero.getHeadline())
                                .withHomeItemType(HomePageItem.HomeItemType.MOVIE_OR_EPISODE_ITEM)
                                .build()))
                .toList().toObservable();
    }

    public MutableLiveData<List<FilmPage>> getFilmPageData() {
        return filmPageData;
    }

    public MutableLiveData<Throwable> getFilmPageError() {
        return filmPageError;
    }

    public MutableLiveData<Throwable> getFilmNextPageError() {
        return nextPageError;
    }

    public  void loadFilmData() {
        Timber.d("Load Film Data!");
        // Unlike the other loaders there is no in-flight check, and a new call replaces
        // filmsSubscription. flatMap does not guarantee genre order in the resulting list, and one
        // failing genre sends the whole load to filmPageError.
        filmsSubscription = getMetadataApiManager().getGenresList()
                .map(GenreResources::getContent)
                .concatMapIterable(genres -> genres)
                .flatMap(genres -> loadVideosForGenre(genres.getGenre()))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(films -> {
                            Timber.d("Load Film Data Success! Count - %s", films.size());
                            filmPageData.postValue(films);
                        },
                        throwable -> {
                            Timber.e("Load Film Data Error - %s", throwable.getMessage());
                            filmPageError.postValue(throwable);
                        });
    }

    private Observable<FilmPage> loadVideosForGenre(String genreName) {
        return loadVideosForGenre(genreName, 0);
    }

    /**
     * Fetches one page of 25 movies for the genre and wraps the videos with the page number, total
     * pages and total elements taken from the response's page metadata.
     */
    private Observable<FilmPage> loadVideosForGenre(String genreName, int page) {
        Timber.d("Load Videos For Genre - %s ", genreName);
        return getMetadataApiManager().getMoviesForGenre(genreName, page, DEFAULT_PAGE_SIZE)
                .flatMap(filmData -> Observable.just(filmData)
                        .map(PagedVideoResources::getContent)
                        .concatMapIterable(videoResources -> videoResources)
                        .map(VideoResource::getVideo)
                        .map(VideoCompat::new)
                        .map(Video::new)
                        .toList()
                        .toObservable()
                        .map(videoList -> {
                            int currentPageIndex = PageMetadataUtils.getPageNumber(filmData.getPage());
                            int totalPages = PageMetadataUtils.getTotalPages(filmData.getPage());
                            return new FilmPage(genreName,
                                    currentPageIndex, totalPages,
                                    PageMetadataUtils.getTotalElements(filmData.getPage()),
                                    videoList);
                        }));
    }

    public void loadNextPageForGenre(FilmPage genre) {
        Timber.d("Load Videos For Genre");
        if (genre == null) {
            return;
        }

        Timber.d("Genre - %s currentPage = %d totalPage - %d", genre.getGenreName(), genre.getCurrentPageIndex(), genre.getTotalElements());

        // While the initial film load or a previous next-page load is running, the request is
        // dropped rather than queued.
        if (RxUtils.inFlight(filmsSubscription)) {
            Timber.d("FilmsSubscription is disposed");
            return;
        }

        // The stored page counters decide whether another page exists; nothing is requested once
        // the last page is loaded.
        if (!genre.hasNextPage()) {
            Timber.d("All pages are loaded!");
            return;
        }

        filmsSubscription = loadVideosForGenre(genre.getGenreName(), genre.getNextPageIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(genreName -> {
                            Timber.d("## Success loading videos : size -> %s", genreName.getVideos().size());
                            addNewPageForFilmData(genreName);
                        },
                        throwable -> {
                            Timber.e(throwable, "Error loading search results");
                            nextPageError.postValue(throwable);
                        });
    }

    private void addNewPageForFilmData(FilmPage newPage) {
        if (newPage == null) {
            Timber.d("Genre is null!");
            return;
        }

        // The new page is merged into the list already posted; if the first load has not posted
        // yet, the page is dropped.
        List<FilmPage> filmData = filmPageData.getValue();
        if (filmData == null) {
            Timber.d("Film data is null!");
            return;
        }

       // The genre is matched by name; if no entry matches, the fetched page is discarded.
       FilmPage genre = StreamSupport.stream(filmData)
               .filter(it -> it.getGenreName().equals(newPage.getGenreName()))
               .findFirst()
               .orElse(null);

       if (genre == null) {
           Timber.d("No such genre in Film data - %s", newPage.getGenreName());
           return;
       }

       // The existing FilmPage is changed in place and the same list is posted again so that
       // observers are notified of the appended videos.
       genre.getVideos().addAll(newPage.getVideos());
       genre.setCurrentPageIndex(newPage.getCurrentPageIndex());
       filmPageData.postValue(filmData);
    }

    public MutableLiveData<LoadingState> getCollectionsLoadingState() {
        return collectionsLoadingState;
    }

    public MutableLiveData<Throwable> getCollectionsError() {
        return collectionsError;
    }

    public MutableLiveData<List<CollectionInfo>> getCollectionsData() {
        return collectionsData;
    }


    public void loadCollectionsData() {
        Timber.d("Load Collections Data");

        // A load still running causes the call to return without posting anything.
        if (RxUtils.inFlight(collectionsSubscription)) {
            Timber.d("Collections are loading!");
            return;
        }

        // Fetches the first 25 top-level collections, then the first 25 entries of each one's
        // group in order; a group that fails is turned into an empty Optional and skipped, so only
        // the remaining groups count. Their child collections are then flattened into a single
        // list.
        collectionsSubscription = getMetadataApiManager().getTopLevelCollections(0, DEFAULT_PAGE_SIZE)
            .map(PagedCollectionResources::getContent)
             .concatMapIterable(collections -> collections)
             .map(CollectionResource::getCollection)
             .concatMap(collections ->
                 getMetadataApiManager().getCollectionGroup(collections.getId(), 0, DEFAULT_PAGE_SIZE)
                        .map(Optional::of)
                        .onErrorReturn(throwable -> Optional.empty())
                        .filter(Optional::isPresent)
                        .map(Optional::get))
                 .map(PagedCollectionResources::getContent)
                 .concatMapIterable(collectionResource -> collectionResource)
                 .map(CollectionResource::getCollection)
                 .toList()
                 .map(CategoryCompat.CollectionsUtils::flatten)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(collections -> {
                     collectionsData.postValue(collections);
                     collectionsLoadingState.postValue(LoadingState.Loaded);
                    },
                    throwable -> {
                        Timber.e(throwable,"error loading collections");
                        collectionsLoadingState.postValue(LoadingState.Failed);
                        collectionsError.postValue(throwable);
                    });
    }


    public MutableLiveData<Throwable> getSeriesError() {
        return seriesError;
    }

    public MutableLiveData<SeriesPage> getSeriesData() {
        return seriesData;
    }

    public MutableLiveData<Throwable> getNextPageSeriesError() {
        return nextPageSeriesError;
    }

    /**
     * Fetches one page of 25 series and wraps the videos with the page number, total pages and
     * total elements taken from the page metadata.
     */
    private Observable<SeriesPage> loadSeriesPage(int page) {
        Timber.d("loadSeriesPage");
        return getMetadataApiManager().getSeriesList(page, DEFAULT_PAGE_SIZE)
                .flatMap(seriesData -> Observable.just(seriesData)
                        .map(PagedVideoResources::getContent)
                        .concatMapIterable(videoResources -> videoResources)
                        .map(VideoResource::getVideo)
                        .map(VideoCompat::new)
                        .map(Video::new)
                        .toList()
                        .toObservable()
                        .map(videoList ->
                                new SeriesPage(
                                        PageMetadataUtils.getPageNumber(seriesData.getPage()),
                                        PageMetadataUtils.getTotalPages(seriesData.getPage()),
                                        PageMetadataUtils.getTotalElements(seriesData.getPage()),
                                        videoList)));
    }

    public void loadSeriesData() {
        Timber.d("Load Series Data");
        if (RxUtils.inFlight(seriesSubscription)) {
            Timber.d("Series are loading!");
            return;
        }

        // Always starts from page 0; the result replaces the posted SeriesPage.
        seriesSubscription = loadSeriesPage(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        page -> {
                            Timber.d("## Series Page: success loading videos : size -> %s", page.getVideoSize());
                            seriesData.postValue(page);
                        },
                        throwable -> {
                            Timber.e(throwable, "Series Page: error loading search results");
                            seriesError.postValue(throwable);
                        });
    }

    public void loadNextSeriesPage(@NonNull SeriesPage page) {
        Timber.d("load Next Series Page");

        // The next-page check comes before the in-flight check, so a fully loaded list returns
        // without looking at seriesSubscription.
        if (!page.hasNextPage()) {
            Timber.d("All pages are loaded!");
            return;
        }

        if (RxUtils.inFlight(seriesSubscription)) {
            Timber.d("Series are loading!");
            return;
        }

        seriesSubscription = loadSeriesPage(page.getNextPageIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        newPage -> {
                            Timber.d("## Series Page: success loading next page, videos : size -> %s", newPage.getVideoSize());

                            // The SeriesPage passed in is extended in place and posted again, so
                            // callers should pass the page currently held in seriesData.
                            page.getVideos().addAll(newPage.getVideos());
                            page.setCurrentPageIndex(newPage.getCurrentPageIndex());
                            seriesData.postValue(page);
                        },
                        throwable -> {
                            Timber.e(throwable, "Next Series Page: error loading search results");
                            nextPageSeriesError.postValue(throwable);
                        });
    }

    /**
     * Receives the result of a resent purchase checkout; completion needs no action, and errors
     * are only logged.
     */
    private class PremiumPurchaseCompleteSubscriber extends DisposableObserver<Response<Void>> {
        private final AppCache appCache;

        public PremiumPurchaseCompleteSubscriber(AppCache appCache) {
            this.appCache = appCache;
        }

        @Override
        public void onComplete() {

        }

        @Override
        public void onError(Throwable e) {
            Timber.e("Error attempting to send premium purchase receipt!");
            Timber.e(e);
        }

        @Override
        public void onNext(Response<Void> voidResponse) {
            // On success the user becomes premium and "username_purchase" is removed, so the next
            // replay check receives an empty username; a non-2xx response is logged through
            // onError.
            if (voidResponse.isSuccessful()) {
                appCache.getUser().get().setPremiumFlag(true);
                sharedPreferences.edit().remove("username_purchase").apply();
            } else {
                onError(new Exception("Subscription failed"));
            }
        }
    }

}
