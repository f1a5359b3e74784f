package com.ixtedex.shudder.common.amc.data.repository;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import analytics.AppConfig;

import app.api.model.GenreResources;
import app.api.model.PagedVideoResources;
import app.api.model.VideoResource;

import app.repository.EntitlementRepository;
import app.repository.LoginRepository;
import app.repository.UpgradeRepository;
import app.repository.WatchlistRepository;

import app.api.models.RegistrationResponse;
import app.api.models.User2;
import app.common.Validators;
import app.config.ServiceConfig;
import app.api.models.UserCheckout;
import app.billing.model.PurchaseRecord;

import auth.AuthCredentials;
import auth.AuthSettings;

import brirovan.reviews.BrirovanReviewRepository;

import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.user.UserLoginData;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.api.utils.PageMetadataUtils;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;
import peldavan.shudder.state.AppState;

import com.peldavan.common.userapi.model.FilteredVideoPositions;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.api.AmcApiClient;
import com.ixtedex.shudder.common.amc.genre.FilmPage;
import com.ixtedex.shudder.common.amc.genre.SeriesPage;
import com.ixtedex.shudder.common.authentication.AuthRequest;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.infinitevideo.AppboyManager;
import com.ixtedex.shudder.common.infinitevideo.IvAppCache;
import com.ixtedex.shudder.common.infinitevideo.ContinueWatchingManager;
import com.ixtedex.shudder.common.infinitevideo.MyListManager;
import com.ixtedex.shudder.common.infinitevideo.UserMapper;
import com.ixtedex.shudder.common.infinitevideo.robospice.model.IvResponse.Video;
import com.ixtedex.shudder.common.rxjava.RxUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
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
public class AccountRepository extends UpgradeRepository implements LoginRepository.LoginListener {
    /** Page size of the film and series pages. */
    public static final int DEFAULT_PAGE_SIZE = 25;
    private final AppConfig appConfig;
    private final AmcApiClient apiClient;
    private final VideoRepository api;
    private final WatchlistRepository myListApi;
    private final EntitlementRepository entitlements;
    private final MyListManager myListManager;
    private final ContinueWatchingManager continueWatchingManager;
    private final MutableLiveData<String> defaultSearchSubject = new MutableLiveData<>();
    private final UserHolder userHolder = new UserHolder();
    private final AmcDataRequest loginRequest;
    public final ReviewsRequests reviewService;
    private final MutableLiveData<List<FilmPage>> filmPageData = new MutableLiveData<>();
    private final MutableLiveData<Throwable> filmPageError = new MutableLiveData<>();
    private final MutableLiveData<Throwable> nextPageError = new MutableLiveData<>();
    private final MutableLiveData<SeriesPage> seriesData = new MutableLiveData<>();
    private final MutableLiveData<Throwable> seriesError = new MutableLiveData<>();
    private final MutableLiveData<Throwable> nextPageSeriesError = new MutableLiveData<>();
    private Disposable filmsSubscription;
    private Disposable seriesSubscription;
    /** The email of the last login, kept when the login fails (a password-less account's reset goes to it). */
    private String lastEmail;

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
        this.myListManager = new MyListManager(this);
        this.continueWatchingManager = new ContinueWatchingManager(this);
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

    /** The login's tokens and user id go to the token store, as the calls after it read them. */
    @Override
    public void onUserLoggedIn(UserLoginData userData, String accessToken, String refreshToken) {
        AuthCredentials credentials = (AuthCredentials) getTokenStore();
        if (userData != null) {
            onUserChanged(userData.getExternalId());
            credentials.setUserId(userData.getExternalId());
        }
        credentials.setAccessToken(accessToken);
        credentials.setRefreshToken(refreshToken);
    }

    /** The registered device's token and country go to the token store. */
    @Override
    public void onDeviceRegistered(DeviceInfo info, RegistrationResponse response) {
        AuthCredentials credentials = (AuthCredentials) getTokenStore();
        credentials.setDeviceToken(info.getToken());
        credentials.setLocale(info.getCountryCode());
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

    public MutableLiveData<List<FilmPage>> getFilmPageData() {
        return filmPageData;
    }

    public MutableLiveData<Throwable> getFilmPageError() {
        return filmPageError;
    }

    public MutableLiveData<Throwable> getFilmNextPageError() {
        return nextPageError;
    }

    /**
     * The first page of every genre, as the genre list names them; one failing genre fails the
     * whole load.
     */
    public void loadFilmData() {
        filmsSubscription = ((Observable<GenreResources>) api.listGenres())
                .concatMapIterable(GenreResources::getContent)
                .flatMap(genre -> loadVideosForGenre(genre.getGenre(), 0))
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filmPageData::postValue, filmPageError::postValue);
    }

    private Observable<FilmPage> loadVideosForGenre(String genreName, int page) {
        return ((Observable<PagedVideoResources>) api.getMoviesForGenre(genreName, page, DEFAULT_PAGE_SIZE))
                .map(films -> new FilmPage(genreName, PageMetadataUtils.getPageNumber(films.getPage()),
                        PageMetadataUtils.getTotalPages(films.getPage()),
                        PageMetadataUtils.getTotalElements(films.getPage()), toVideos(films)));
    }

    /** The page's videos as the phone library's Video. */
    public static List<Video> toVideos(PagedVideoResources resources) {
        List<Video> videos = new ArrayList<>();
        for (VideoResource resource : resources.getContent()) {
            videos.add(new Video(new VideoCompat(resource.getVideo())));
        }
        return videos;
    }

    /**
     * The genre's next page joins its videos in the posted film list; nothing is asked while a
     * film load runs or when the genre has no further page.
     */
    public void loadNextPageForGenre(FilmPage genre) {
        if (genre == null || RxUtils.inFlight(filmsSubscription) || !genre.hasNextPage()) {
            return;
        }
        filmsSubscription = loadVideosForGenre(genre.getGenreName(), genre.getNextPageIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::addNewPageForFilmData, nextPageError::postValue);
    }

    private void addNewPageForFilmData(FilmPage newPage) {
        List<FilmPage> filmData = filmPageData.getValue();
        if (filmData == null) {
            return;
        }
        for (FilmPage genre : filmData) {
            if (genre.getGenreName().equals(newPage.getGenreName())) {
                genre.getVideos().addAll(newPage.getVideos());
                genre.setCurrentPageIndex(newPage.getCurrentPageIndex());
                filmPageData.postValue(filmData);
                return;
            }
        }
    }

    public MutableLiveData<SeriesPage> getSeriesData() {
        return seriesData;
    }

    public MutableLiveData<Throwable> getSeriesError() {
        return seriesError;
    }

    public MutableLiveData<Throwable> getNextPageSeriesError() {
        return nextPageSeriesError;
    }

    private Observable<SeriesPage> loadSeriesPage(int page) {
        return ((Observable<PagedVideoResources>) api.listSeries(page, DEFAULT_PAGE_SIZE))
                .map(series -> new SeriesPage(PageMetadataUtils.getPageNumber(series.getPage()),
                        PageMetadataUtils.getTotalPages(series.getPage()),
                        PageMetadataUtils.getTotalElements(series.getPage()), toVideos(series)));
    }

    public void loadSeriesData() {
        if (RxUtils.inFlight(seriesSubscription)) {
            return;
        }
        seriesSubscription = loadSeriesPage(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seriesData::postValue, seriesError::postValue);
    }

    /**
     * The next page's videos join the given page, which is posted again.
     */
    public void loadNextSeriesPage(SeriesPage page) {
        if (!page.hasNextPage() || RxUtils.inFlight(seriesSubscription)) {
            return;
        }
        seriesSubscription = loadSeriesPage(page.getNextPageIndex())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newPage -> {
                    page.getVideos().addAll(newPage.getVideos());
                    page.setCurrentPageIndex(newPage.getCurrentPageIndex());
                    seriesData.postValue(page);
                }, nextPageSeriesError::postValue);
    }

    public WatchlistRepository getMyListApi() {
        return myListApi;
    }

    /**
     * The entitlement of the video: the playback sources its stream is played from. Trailers skip
     * the user fetch; for other videos the fetched user info is attached to the cached user (a
     * trailer's empty one isn't), and a user whose subscriptions are all lapsed makes takeWhile
     * complete the stream without an entitlement and without an error.
     */
    public Observable watchVideo(Video video) {
        return (video.isTrailer() ? Single.just(new User2())
                : ((Single<User2>) loginRequest.fetchUserData()).doOnSuccess(user -> userHolder.getUser().ifPresent(cached -> cached.setPeldaVanUserInfo(user))))
                .toObservable()
                .takeWhile(user -> video.isTrailer() || !SubscriptionHelper.hasOnlyLapsedSubscription(user.getSubscriptions()))
                .flatMap(user -> (Observable<?>) entitlements.getEntitlement(video.getId2()));
    }

    public MyListManager getMyListManager() {
        return myListManager;
    }

    public ContinueWatchingManager getContinueWatchingManager() {
        return continueWatchingManager;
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
        lastEmail = email;
        return loginRequest.loginByEmailAndPassword(email, password).toObservable().map(token -> UserSession.getInstance());
    }

    /**
     * Signs up with the request's e-mail and password; the login follows, and the session that
     * holds the user.
     */
    public Observable submitSubscriptionRequest(AuthRequest request) {
        return loginRequest.signup(request.getEmail(), request.getPassword()).toObservable().map(token -> UserSession.getInstance());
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
        return apiClient.getCheckoutApi().v3CheckoutPost(getDeviceId(), getSessionId(), getMarket(), checkout);
    }

    public UserHolder getUserHolder() {
        return userHolder;
    }

    public IvAppCache getIvAppCache() {
        return IvAppCache.getInstance();
    }

    /**
     * The signed-in user's e-mail, else the e-mail of the last login, else the user id of the
     * stored tokens.
     */
    public String getUserIdString() {
        Optional<User> user = userHolder.getUser();
        return user.isPresent() && user.get().getEmail() != null ? user.get().getEmail() : lastEmail != null ? lastEmail : getUserId();
    }

    /**
     * Registers the device; a refused registration fails with its HttpException. The token is the
     * one the server sends back in the x-api-device-token header; the country that it answers is
     * stored for the application's next start, which starts Braze with that country's key.
     */
    public Single<String> getRegistrationDeviceToken() {
        return getApiClient().getAuthDeviceRegistration().v1RegisterPost(getRegion(), getSessionId(), getMarket(), getUserToken())
                .singleOrError()
                .map(response -> {
                    if (!response.isSuccessful()) {
                        throw new HttpException(response);
                    }
                    AppCache.getInstance().writeDeviceRegistration(response.body());
                    UserPreferences.getInstance().setCountryCode(response.body().getCountryCode());
                    String token = response.headers().get("x-api-device-token");
                    if (getTokenStore() instanceof AuthCredentials) {
                        ((AuthCredentials) getTokenStore()).setDeviceToken(token);
                    }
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
