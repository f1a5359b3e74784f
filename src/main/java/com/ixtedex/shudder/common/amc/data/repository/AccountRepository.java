package com.ixtedex.shudder.common.amc.data.repository;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import analytics.AppConfig;

import app.repository.EntitlementRepository;
import app.repository.UpgradeRepository;
import app.repository.WatchlistRepository;

import app.api.models.User2;
import app.common.Validators;
import app.config.ServiceConfig;
import app.api.models.UserCheckout;
import app.billing.model.PurchaseRecord;

import auth.AuthSettings;

import brirovan.reviews.BrirovanReviewRepository;

import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.state.AppState;

import com.peldavan.common.userapi.model.FilteredVideoPositions;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.api.AmcApiClient;
import com.ixtedex.shudder.common.authentication.AuthRequest;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.infinitevideo.AppboyManager;
import com.ixtedex.shudder.common.infinitevideo.IvAppCache;
import com.ixtedex.shudder.common.infinitevideo.ContinueWatchingManager;
import com.ixtedex.shudder.common.infinitevideo.MyListManager;
import com.ixtedex.shudder.common.infinitevideo.UserMapper;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;

import io.reactivex.Observable;
import io.reactivex.Single;
import java8.util.Optional;
import retrofit2.HttpException;
import retrofit2.Response;
import reviews.ReviewsRequests;
import session.UserSession;

/**
 * The phone app's account repository: the auth context built from the AmcApiClient's services,
 * with the user's watch list and continue-watching history and the shared search subject. It takes
 * the place of the older Repository for the current screens. getApi gives the video calls and
 * getMyListApi the watch-list calls, both made with this context's tokens.
 */
public class AccountRepository extends UpgradeRepository {
    private final AppConfig appConfig;
    private final AmcApiClient apiClient;
    private final VideoRepository api;
    private final WatchlistRepository myListApi;
    private final EntitlementRepository entitlements;
    private final MyListManager watchHistory;
    private final ContinueWatchingManager authHolder;
    private final MutableLiveData<String> defaultSearchSubject = new MutableLiveData<>();
    private final UserHolder userHolder = new UserHolder();
    private final AmcDataRequest loginRequest;
    public final ReviewsRequests reviewService;

    public AccountRepository(AppConfig appConfig, AmcApiClient apiClient, SharedPreferences preferences) {
        super(appConfig,
                new UserAuthApiSet(apiClient.getAuthDeviceRegistration(), apiClient.getAuthExternal(),
                        apiClient.getUserApi(), apiClient.getCheckoutApi(), apiClient.getLoginController()),
                new UserDataApiSet(apiClient.getMyListController(), apiClient.getHeartBeatController(),
                        apiClient.getContinueWatchingController()),
                new ContentApiSet(apiClient.getChannelController(), apiClient.getBaseController(),
                        apiClient.getSeriesController(), apiClient.getMovieController(),
                        apiClient.getCollectionController(), apiClient.getSearchController(),
                        apiClient.getLayoutController(), apiClient.getPlaylistController()),
                apiClient.getEntitlementController(),
                apiClient.getUpgradeApi());
        this.appConfig = appConfig;
        this.apiClient = apiClient;
        this.api = new VideoRepository(this);
        this.myListApi = new WatchlistRepository(this);
        setEventTracker(myListApi);
        setTokenStore(AppboyManager.getInstance());
        this.entitlements = new EntitlementRepository(this);
        this.watchHistory = new MyListManager(this);
        this.authHolder = new ContinueWatchingManager(this);
        this.reviewService = new BrirovanReviewRepository(appConfig.getReviewsKey(), apiClient.getBrirovanApi());
        this.loginRequest = new AmcDataRequest(this, getAuthApis());
        setListener(loginRequest);
    }

    @Override
    public AuthSettings getSettings() {
        return appConfig;
    }

    /**
     * Nothing in the phone app waits for the device's registration: getRegistrationDeviceToken
     * stores it when it comes.
     */
    @Override
    public AppState getAppState() {
        return () -> { };
    }

    /** The phone app has no service settings beyond its AppConfig. */
    @Override
    public ServiceConfig getServiceConfig() {
        return null;
    }

    @Override
    public String getEnvironmentName(boolean acceptTerms) {
        return appConfig.isProduction() ? "prod" : "dev";
    }

    @Override
    public boolean isUserValid(String alias) {
        return Validators.isRegisteredUser(alias);
    }

    /** Another user's sign-in drops the cached session of the one before. */
    @Override
    public void onUserChanged(String userId) {
        if (!userId.equals(getUserId())) {
            clearSession();
        }
    }

    public AmcApiClient getApiClient() {
        return apiClient;
    }

    public VideoRepository getApi() {
        return api;
    }

    public WatchlistRepository getMyListApi() {
        return myListApi;
    }

    /**
     * The entitlement of the video: the playback sources its stream is played from.
     */
    public Observable watchVideo(Video video) {
        return entitlements.getEntitlement(video.getId2());
    }

    public MyListManager getWatchHistory() {
        return watchHistory;
    }

    public ContinueWatchingManager getAuthHolder() {
        return authHolder;
    }

    public MutableLiveData<String> getDefaultSearchSubject() {
        return defaultSearchSubject;
    }

    /**
     * The user's positions; their continue-watching entries are what the row shows.
     */
    public Observable<FilteredVideoPositions> loadContinueWatchingList() {
        return myListApi.getAllPositions();
    }

    /**
     * The signed-in user's data, fetched again.
     */
    public Observable fetchUserToken() {
        return loginRequest.fetchUserData().toObservable();
    }

    /**
     * The signed-in user's data, fetched again for the saved user id, then the session that holds
     * the user.
     */
    public Observable<UserSession> loadRefreshedAccess(String uid) {
        return fetchUserToken().map(user -> UserSession.getInstance());
    }

    public Observable loadRefreshedAccessWithRefresh(String email, String password) {
        return loginRequest.loginByEmailAndPassword(email, password).toObservable();
    }

    /**
     * Signs up with the request's e-mail, which its password field carries, and the password that
     * its session token carries; the login follows.
     */
    public Observable submitSubscriptionRequest(AuthRequest request) {
        return loginRequest.signup(request.getPassword(), request.getSessionToken()).toObservable();
    }

    /**
     * Keeps the account the server gave back; a current one also becomes the app's user.
     */
    public void saveUser(User2 user, boolean current) {
        AppCache.getInstance().writeUserResponse(user);
        if (current) {
            AppCache.getInstance().writeUser(UserMapper.toOptionalUser(user));
        }
    }

    /**
     * Sends a store purchase to the platform's checkout: the request names the subscription (see
     * CheckoutMapper) and carries the purchase's token as its receipt.
     */
    public Observable<Response<Void>> submitCheckout(PurchaseRecord purchase, UserCheckout checkout) {
        checkout.setReceipt(purchase.getPurchaseToken());
        checkout.setExternalId(getUserId());
        checkout.setService(getMarket());
        checkout.setPlatform(getPlatform());
        return apiClient.getCheckoutApi().v3CheckoutPost(getUserToken(), getDeviceId(), getMarket(), checkout);
    }

    public UserHolder getUserHolder() {
        return userHolder;
    }

    public IvAppCache getIvAppCache() {
        return IvAppCache.getInstance();
    }

    /**
     * The signed-in user's e-mail, else the user id of the stored tokens.
     */
    public String getUserIdString() {
        Optional<User> user = userHolder.getUser();
        return user.isPresent() && user.get().getEmail() != null ? user.get().getEmail() : getUserId();
    }

    /**
     * Registers the device; a refused registration fails with its HttpException. The token is the
     * one the server sends back in the x-api-device-token header.
     */
    public Single<String> getRegistrationDeviceToken() {
        return getApiClient().getAuthDeviceRegistration().v1RegisterPost(getRegion(), getSessionId(), getMarket(), getUserToken())
                .singleOrError()
                .map(response -> {
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    AppCache.getInstance().writeDeviceRegistration(response.body());
                    String token = response.headers().get("x-api-device-token");
                    return token == null ? "" : token;
                });
    }

    /**
     * Drops the cached user and the stored login and purchase keys.
     */
    public void clearSession() {
        AppCache.getInstance().clearCache();
        UserPreferences.getInstance().clearSession();
    }

    /**
     * The user of the app cache: the value is empty while nobody is signed in.
     */
    public static class UserHolder {
        public Optional<User> getValue() {
            return AppCache.getInstance().getUser();
        }

        public Optional<User> getUser() {
            return getValue();
        }

        public boolean isLoggedIn() {
            return AppCache.getInstance().isUserLoggedIn();
        }
    }
}
