/*
 * Serves as the single data layer for the whole process. One lazily created instance loads catalog
 * pages, search results, playback entitlements, user lists and tokens from remote APIs. It
 * publishes them through LiveData holders and RemoteDataSource objects that the UI observes. Most
 * loaders follow one pattern: return early if the holder already has data, clear the matching
 * CompositeDisposable, subscribe on the io scheduler and deliver on the main thread. Device info
 * is read from shared preferences at construction and refreshed on registration, and it feeds the
 * token and country code getters. Some token helpers block the calling thread.
 */
package peldavan.shudder.data.repo;

import peldavan.shudder.App;
import peldavan.shudder.BuildConfig;
import peldavan.shudder.R;
import peldavan.shudder.data.event.AdobeErrorEvent;
import peldavan.shudder.data.event.ErrorEvent;
import peldavan.shudder.data.event.LapsedUserEvent;
import peldavan.shudder.data.repo.api.Api;
import peldavan.shudder.data.repo.api.ApiClient;
import peldavan.shudder.data.repo.api.enums.VideoType;
import peldavan.shudder.data.repo.api.exceptions.DeviceRegistrationException;
import peldavan.shudder.data.repo.api.exceptions.EntitlementException;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.category.Category;
import peldavan.shudder.data.repo.api.models.category.CategoryItem;
import peldavan.shudder.data.repo.api.models.category.CategoryPage;
import peldavan.shudder.data.repo.api.models.category.CategoryResponse;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.device.IDeviceInfo;
import peldavan.shudder.data.repo.api.models.playlist.Playlist;
import peldavan.shudder.data.repo.api.models.search.SearchResponse;
import peldavan.shudder.data.repo.api.models.series.Series;
import peldavan.shudder.data.repo.api.models.sku.Sku;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.api.models.user.UserLoginData;
import peldavan.shudder.data.repo.api.models.video.FullVideo;
import peldavan.shudder.data.repo.api.models.video.Video;
import peldavan.shudder.data.repo.api.models.video.VideoItem;
import peldavan.shudder.data.repo.api.models.videos.VideoCompat;
import peldavan.shudder.data.repo.api.utils.ErrorParser;
import peldavan.shudder.data.repo.api.utils.SubscriptionHelper;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.data.repo.base.RepositoryData;
import peldavan.shudder.data.repo.local.CategoryCollectionLiveData;
import peldavan.shudder.data.repo.local.CategoryManager;
import peldavan.shudder.data.repo.local.GenreItemsLiveData;
import peldavan.shudder.data.repo.local.HistoryCategoryManager;
import peldavan.shudder.data.repo.local.MyListCategoryManager;
import peldavan.shudder.state.auth.AuthStateManager;
import peldavan.shudder.state.deviceInfo.DeviceInfoStateManager;
import peldavan.shudder.state.search.SearchStateManager;
import peldavan.shudder.subscription.SubscriptionPlan;
import peldavan.shudder.system.VideoProgressManager;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bellevik.core.analytic.Analytic;
import com.bellevik.core.analytic.events.CreateAccountEvent;
import com.bellevik.core.analytic.events.LoginEvent;
import com.bellevik.core.analytic.events.UpdateUserEvent;
import com.peldavan.common.metadataapi.model.Carousel;
import app.api.model.CollectionResource;
import app.api.model.Hero;
import app.api.model.Layouts;
import app.api.model.PagedVideoResources;
import app.api.model.GenreResources;
import app.api.model.VideoResource;
import com.peldavan.common.userapi.model.FilteredVideoPositions;
import app.mylist.model.MyList;
import app.mylist.model.MyListResource;
import app.mylist.model.ResponseObject;
import app.api.models.User2;
import app.api.models.RegistrationResponse;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import java8.util.Optional;

import org.greenrobot.eventbus.EventBus;
import org.javatuples.Pair;

import retrofit2.HttpException;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Also acts as the authentication listener handed to the authentication manager built in the
 * constructor, so login, signup, device registration and unauthorized-response callbacks arrive
 * here.
 */
public class Repository extends DefaultRepository implements AuthenticationApiManagerV2.IAuthListener {

    /**
     * Substring that marks the token refresh endpoint; a 401 on a URL containing it logs the user
     * out, see onHttpErrorUnauthorized.
     */
    private static final String REFRESH_ACCESS_PATH = "refresh-access";

    /**
     * Page size for the single listing request in loadSeriesPage, so only series within the first
     * 100 returned are loaded.
     */
    private static final int SERIES_LIMIT = 100;

    /**
     * Each page loader returns early once its holder's getData().getValue() is non-null, so these
     * holders work as caches for the catalog pages for the life of the process.
     */
    private final RemoteDataSource<List<GenreItemsLiveData>> movies = new RemoteDataSource<>();
    private final RemoteDataSource<List<CategoryCollectionLiveData>> collections = new RemoteDataSource<>();
    /**
     * Stays null when loading fails, because the error handler only logs, so the next
     * loadLiveTvPage call tries again.
     */
    private final MutableLiveData<List<Playlist>> playLists = new MutableLiveData<>();
    private final MutableLiveData<FullVideo> fullVideoMutableLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<Video>> searchResults = new MutableLiveData<>();
    private final MutableLiveData<List<Video>> featuredHero = new MutableLiveData<>();
    private final RemoteDataSource<List<Series>> seriesDataSource = new RemoteDataSource<>();
    private final RemoteDataSource<User> userDataSource = new RemoteDataSource<>();
    /**
     * Set true when a featured request is subscribed and set false by the hero or carousel
     * handler, but only when that handler received a non-empty list.
     */
    private final MutableLiveData<Boolean> loadingFeatured = new MutableLiveData<>();
    private final MutableLiveData<List<Video>> guestHomepageTrailers = new MutableLiveData<>();

    /**
     * Shared instances that onFeaturedCarouselsLoaded places into featuredItems for MY_LIST and
     * CONTINUE_WATCHING carousels. The featured rows and the getters therefore return the same
     * objects that startTrackingMyList and startTrackingHistory load.
     */
    private final MyListCategoryManager myListManager = new MyListCategoryManager();
    private final HistoryCategoryManager watchlistManager = new HistoryCategoryManager();

    /**
     * Public and mutable; loadFeaturedPage does nothing while this holds a non-null list.
     */
    public final MutableLiveData<List<CategoryManager>> featuredItems = new MutableLiveData<>();

    private final Analytic.Manager analyticManager = App.getAnalyticManager();

    /**
     * Builds the user-readable message for the payment-required path in loadVideoStream, using the
     * app resources.
     */
    private final ErrorParser errorParser;
    private final Api api;

    /**
     * Separate containers let each feature cancel only its own in-flight work. For example,
     * clearing searchDisposable drops a pending search without touching a video load or a
     * heartbeat.
     */
    private final CompositeDisposable compositeDisposable;
    private final CompositeDisposable videoLoadDisposable;
    private final CompositeDisposable searchDisposable;
    private final CompositeDisposable moviesDisposable;
    private final CompositeDisposable collectionsDisposable;
    private final CompositeDisposable heartbeatDisposable;
    private final CompositeDisposable myListDisposable;
    private final CompositeDisposable featuredDisposable;

    /**
     * Persistent store for the user, the device info and the first-run flags read by the methods
     * below.
     */
    private final SharedPreferencesManager sharedPreferencesManager = SharedPreferencesManager.getInstance();

    /**
     * Id passed to the latest loadVideoStream call; cancelConcreteVideo only cancels when asked
     * for this same id.
     */
    private String requestedVideoId = "";

    /**
     * Private so the only instance comes from Holder. Every API is pulled from the ApiClient
     * singleton and bundled for the base class. The stored device info is restored before the
     * managers are created, and each manager receives this object, so their token and listener
     * calls reach the overrides below.
     */
    private Repository(RepositoryData appRepositoryData) {

        super(appRepositoryData,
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
                        ApiClient.getInstance().getPlaylistsApi()
                ),
                ApiClient.getInstance().getUserStreamControllerApi(),
                ApiClient.getInstance().getUpgradeApi()
        );

        setDeviceInfo(sharedPreferencesManager.getDeviceInfo());
        errorParser = new ErrorParser(App.getInstance().getResources());
        api = ApiClient.getInstance().getRetrofit();

        compositeDisposable = new CompositeDisposable();
        videoLoadDisposable = new CompositeDisposable();
        searchDisposable = new CompositeDisposable();
        moviesDisposable = new CompositeDisposable();
        collectionsDisposable = new CompositeDisposable();
        heartbeatDisposable = new CompositeDisposable();
        myListDisposable = new CompositeDisposable();
        featuredDisposable = new CompositeDisposable();

        setAuthenticationManager(new FireTvAuthenticationApiManager(this, getUserAuthApis()));
        setMetadataApiManager(new FireTvMetadataApiManager(this));
        setUserApiManager(new UserApiManager(this));
        setEntitlementApiManager(new EntitlementApiManager(this));
    }

    /**
     * The cast relies on the constructor having installed this subclass; getMetadataApiManager
     * below relies on the same thing.
     */
    @Override
    public FireTvAuthenticationApiManager getAuthenticationManager() {
        return (FireTvAuthenticationApiManager) super.getAuthenticationManager();
    }

    @Override
    public FireTvMetadataApiManager getMetadataApiManager() {
        return (FireTvMetadataApiManager) super.getMetadataApiManager();
    }

    public Api getApi() {
        return api;
    }

    /**
     * Initialization-on-demand holder: the JVM initializes Holder, and so builds the instance,
     * once, on the first getInstance call.
     */
    private static class Holder {
        static final Repository instance = new Repository(App.getAppRepositoryData());
    }

    public boolean isAlreadyRun() {
        Timber.d("isAlreadyRun");
        return sharedPreferencesManager.isAlreadyRun();
    }

    /**
     * Treats the user as authenticated when a stored user exists with a non-empty refresh token;
     * the access token is not checked.
     */
    public boolean checkUserAuth() {
        Timber.d("checkUserAuth");
        User user = sharedPreferencesManager.getUser();
        return user != null && !TextUtils.isEmpty(user.getRefreshToken());
    }

    /**
     * Persisted flags; isAlreadyRun and isTutorialAlreadyRun read them back from the same store.
     */
    public void setAlreadyRun() {
        sharedPreferencesManager.setAlreadyRun();
    }

    public void setTutorialAlreadyRun() {
        sharedPreferencesManager.setTutorialAlreadyRun();
    }

    public boolean isTutorialAlreadyRun() {
        Timber.d("isTutorialAlreadyRun");
        return sharedPreferencesManager.isTutorialAlreadyRun();
    }

    public MutableLiveData<Boolean> getLoadingFeatured() {
        return loadingFeatured;
    }

    public MutableLiveData<List<Video>> getGuestHomepageTrailers() {
        return guestHomepageTrailers;
    }

    public MutableLiveData<FullVideo> getFullVideo() {
        return fullVideoMutableLiveData;
    }

    public static Repository getInstance() {
        return Holder.instance;
    }

    /**
     * Device info can come from preferences at construction, so this can be true before any
     * registration request runs.
     */
    public boolean isDeviceSet() {
        return getDeviceInfo() != null;
    }

    /**
     * Returns false only when the last auth error is a device registration failure with HTTP 451.
     * Any exception while checking, such as a missing HttpException, is logged and the region
     * counts as supported.
     */
    public boolean isRegionSupported() {
        try {
            if (getAuthStateManager().getError() instanceof DeviceRegistrationException &&
                    ((DeviceRegistrationException) getAuthStateManager().getError()).getHttpException().code() == 451) {
                return false;
            }
        } catch (Exception exception) {
            Timber.w(exception);
        }
        return true;
    }

    public boolean isRegisterDeviceError() {
        return getAuthStateManager().getError() instanceof DeviceRegistrationException;
    }

    /**
     * True when the last auth error is one of the listed I/O or timeout types; a null error gives
     * false, since instanceof is false for null.
     */
    public boolean isNetworkError() {
        return getAuthStateManager().getError() instanceof InterruptedIOException ||
                getAuthStateManager().getError() instanceof UnknownHostException ||
                getAuthStateManager().getError() instanceof SocketTimeoutException ||
                getAuthStateManager().getError() instanceof TimeoutException;
    }

    /**
     * Fetches the first SERIES_LIMIT series, then requests details for each id separately and
     * collects them into one list. flatMap merges the detail responses as they finish, so the
     * final order can differ from the listing order. One failed detail request fails the whole
     * page.
     */
    private void loadSeriesPage() {
        Timber.d("Load Series page");

        if (seriesDataSource.getData().getValue() != null) {
            return;
        }

        compositeDisposable.add(
            getMetadataApiManager()
                .getSeriesList(0, SERIES_LIMIT)
                .doOnSubscribe(disposable -> seriesDataSource.setIsLoading())
                .map(PagedVideoResources::getContent)
                .concatMapIterable(resources -> resources)
                .map(VideoResource::getVideo)
                .flatMap(videos ->
                    getMetadataApiManager()
                        .getSeriesDetailsById(videos.getId())
                )
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seriesList -> {
                    Timber.d("Successfully loaded Series page content");
                    seriesDataSource.setIsLoaded(seriesList);
                }, e -> {
                    Timber.e("Failed to load Series page content!");
                    seriesDataSource.setFailed(e);
                })
        );
    }

    /**
     * The int overload converts the id to its decimal string and delegates.
     */
    public Single<Series> loadSingleSeriesById(int id) {
        return loadSingleSeriesById(String.valueOf(id));
    }

    /**
     * Single.fromObservable signals NoSuchElementException if the asset observable completes
     * without an item, and an error if it emits more than one.
     */
    public Single<Series> loadSingleSeriesById(String id) {
        return Single.fromObservable(getAssetDetailsById(id));
    }

    public Observable<Series> getAssetDetailsById(String id) {
        return getMetadataApiManager().getAssetDetailsById(id).map(Series::new);
    }

    public Observable<Video> getAssetShortDetailsById(String id) {
        return getMetadataApiManager().getAssetShortDetailsById(id).map(Video::new);
    }

    /**
     * Runs the registration request off the main thread and hands the result to onDeviceInfoLoaded
     * or onDeviceInfoError on the main thread. The state manager is put into loading when the
     * subscription starts.
     */
    public void loadRegistrationDeviceToken() {
        Timber.d("loadRegistrationDeviceToken");
        compositeDisposable.add(
            getAuthenticationManager()
                .getRegistrationDeviceInfo()
                .doOnSubscribe(disposable -> {
                    Timber.d("loadRegistrationDeviceToken onSubscribe");
                    DeviceInfoStateManager.getInstance().startLoading();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onDeviceInfoLoaded, this::onDeviceInfoError)
        );
    }

    /**
     * Pairs the device token (value0) with the user token (value1). zip waits for one of each, and
     * both sources turn errors into "", so one failed refresh does not drop the other.
     */
    private Observable<Pair<String, String>> getRefreshedTokenObservable() {
        return Observable.zip(getRefreshedDeviceTokenObservable(), getRefreshedUserTokenObservable(), Pair::new);
    }

    /**
     * An error becomes an empty string instead of an error signal. updateDeviceToken then ignores
     * that empty value, so this path only changes the stored token when a refresh succeeds.
     */
    private Observable<String> getRefreshedDeviceTokenObservable() {
        return getAuthenticationManager()
            .getRegistrationDeviceToken()
            .subscribeOn(Schedulers.io())
            .onErrorReturn(throwable -> {
                Timber.e("Failed to refresh device token! %s", throwable.getMessage());
                return "";
            })
            .toObservable()
            .doOnNext(this::updateDeviceToken);
    }

    /**
     * The logged-in flag is read when this method is called, not when it is subscribed, because
     * Observable.just takes its argument at assembly time. The new access token is saved by
     * doOnNext, which comes before onErrorReturn, so the "" fallback is never written to
     * preferences.
     */
    private Observable<String> getRefreshedUserTokenObservable() {
        return Observable.just(AuthStateManager.getInstance().isLoggedIn())
            .flatMap(isLogIn -> {
                if (isLogIn) {
                    return getAuthenticationManager()
                        .getRefreshedAccessToken(getUserRefreshToken())
                        .toObservable()
                        .doOnNext(sharedPreferencesManager::updateAccessToken)
                        .onErrorReturn(throwable -> {
                            Timber.e("Failed to refresh access token! %s", throwable.getMessage());
                            return "";
                        });
                } else {
                    return Observable.just("");
                }
            });
    }

    /**
     * Blocks the calling thread. For a logged-in user with onlyDevice false, it refreshes both
     * tokens and prefers the user token: a pair ("dev", "") returns "dev", and ("dev", "usr")
     * returns "usr". Otherwise it refreshes only the device token. Either branch yields "" when
     * nothing usable arrives.
     */
    @Override
    public String getRefreshedToken(boolean onlyDevice) {
        if (!onlyDevice && AuthStateManager.getInstance().isLoggedIn()) {
            Pair<String, String> token = getRefreshedTokenObservable().blockingFirst(new Pair<>("", ""));
            return !TextUtils.isEmpty(token.getValue1()) ? token.getValue1() : token.getValue0();
        } else {
            return getRefreshedDeviceTokenObservable().blockingFirst("");
        }
    }

    /**
     * Only a non-null info with its success flag set is adopted, kept in memory and saved.
     * Otherwise the state manager gets the server error text, or "" when the info is null.
     */
    public void onDeviceInfoLoaded(DeviceInfo deviceInfo) {
        if (deviceInfo != null && deviceInfo.getSuccess()) {
            Timber.d("Loaded device info");
            DeviceInfoStateManager.getInstance().loaded();
            setDeviceInfo(deviceInfo);
            SharedPreferencesManager.getInstance().saveDeviceInfo(deviceInfo);
        } else {
            DeviceInfoStateManager.getInstance().loadingError(deviceInfo != null ? deviceInfo.getError() : "");
        }
    }

    private void onDeviceInfoError(Throwable throwable) {
        DeviceInfoStateManager.getInstance().loadingError(throwable.getMessage());
        Timber.e("Error getting token!");
    }

    /**
     * Reads the device info stored in preferences rather than the in-memory copy, replaces its
     * token, and saves it to both places. A null stored info or an empty token leaves everything
     * unchanged.
     */
    public void updateDeviceToken(String token) {
        DeviceInfo deviceInfo = SharedPreferencesManager.getInstance().getDeviceInfo();
        if (deviceInfo != null && !TextUtils.isEmpty(token)) {
            deviceInfo.setToken(token);
            setDeviceInfo(deviceInfo);
            SharedPreferencesManager.getInstance().saveDeviceInfo(deviceInfo);
        }
    }

    /**
     * Each page loader guards itself, so calling this again only refetches pages whose previous
     * load left no data.
     */
    public void loadPagesContent() {
        Timber.d("Load Pages Content");
        loadLiveTvPage();
        loadFeaturedPage();
        loadCollectionPage();
        loadMoviesPage();
        loadSeriesPage();
    }

    /**
     * Skipped entirely when the app hides the TV page; playlists are converted to Playlist objects
     * and published as one list.
     */
    private void loadLiveTvPage() {
        Timber.d("Load Live TV page");
        if (App.getInstance().hideTvPage()) {
            return;
        }

        if (playLists.getValue() != null) {
            return;
        }

        compositeDisposable.add(
            getMetadataApiManager()
                .getPlaylistIds(true)
                .subscribeOn(Schedulers.io())
                .flatMapIterable(list -> list)
                .map(Playlist::new)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLiveTvLoaded, e ->
                    Timber.e("Failed to load Live TV page content! %s", e.getMessage())
            )
        );
    }

    /**
     * Uses postValue even though delivery is already on the main thread, so observers see the
     * value on a later main-loop pass.
     */
    private void onLiveTvLoaded(List<Playlist> playlist) {
        Timber.d("Successfully loaded Live TV page content");
        playLists.postValue(playlist);
    }

    /**
     * The previous featured request is cleared first, so at most one is in flight. Heroes and
     * carousels are handled in doOnSuccess, which sits before observeOn and so runs on an io
     * thread; that is why both handlers publish with postValue. The final callbacks only log, so a
     * failure leaves featuredItems null and a later call tries again.
     */
    private void loadFeaturedPage() {
        Timber.d("Load Featured page");

        if (featuredItems.getValue() != null) {
            return;
        }

        featuredDisposable.clear();

        featuredDisposable.add(
            Single.fromObservable(getMetadataApiManager().getHomepage(BuildConfig.DEFAULT_CAROUSEL_SIZE))
                .doOnSubscribe(disposable -> loadingFeatured.postValue(true))
                .doOnSuccess(layouts -> {
                    onHeroItemsLoaded(layouts.getHeroes());
                    onFeaturedCarouselsLoaded(layouts.getCarousels());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(layouts ->
                    Timber.d("Successfully loaded Featured page content"),
                    e ->
                        Timber.e("Failed to load Featured page content! %s", e.getMessage())
                )
        );
    }

    /**
     * Drops COLLECTION heroes and heroes with no video resource, then converts the rest to Video
     * objects. blockingGet returns at once because the source is an in-memory list. A null or
     * empty input is only logged and leaves loadingFeatured unchanged.
     */
    private void onHeroItemsLoaded(List<Hero> heroItems) {
        if (heroItems != null && !heroItems.isEmpty()) {
            List<Video> videos = Single.just(heroItems)
                    .toObservable()
                    .flatMapIterable(list -> list)
                    .filter(hero -> hero.getType() != Hero.TypeEnum.COLLECTION && hero.getVideoResource() != null)
                    .map(Hero::getVideoResource)
                    .map(VideoResource::getVideo)
                    .map(VideoCompat::new)
                    .map(Video::new)
                    .toList()
                    .blockingGet();

            featuredHero.postValue(videos);
            loadingFeatured.postValue(false);
        } else {
            Timber.e("Hero items are null or empty!");
        }
    }

    /**
     * Builds the rows in carousel order. The index given to CategoryManager is the item's position
     * in the full list, found by indexOf (the first equal element), so skipped carousels still
     * count. For [MY_LIST, A, B with null resources, C] the result is [myListManager, row(1, A),
     * row(3, C)]. An exception on one item, such as a null type reaching the switch, drops only
     * that item.
     */
    private void onFeaturedCarouselsLoaded(List<Carousel> featuredCarousel) {
        if (featuredCarousel != null && !featuredCarousel.isEmpty()) {
            List<CategoryManager> categoryItems = new ArrayList<>();
            for (Carousel item : featuredCarousel) {
                try {
                    switch (item.getType()) {
                        case MY_LIST:
                            categoryItems.add(myListManager);
                            break;
                        case CONTINUE_WATCHING:
                            categoryItems.add(watchlistManager);
                            break;
                        default:
                            if (item.getVideoResources() == null) {
                                // continue moves on to the next carousel, so no row is created for
                                // a carousel that has no video list.
                                continue;
                            }
                            categoryItems.add(new CategoryManager(featuredCarousel.indexOf(item), item));
                            break;
                    }
                } catch (Exception exception) {
                    Timber.e("Error adding carousel item!");
                }
            }
            featuredItems.postValue(categoryItems);
            loadingFeatured.postValue(false);
        } else {
            Timber.e("Featured Carousel is null or empty!");
        }
    }

    /**
     * Works in two steps: the collection request supplies the title, then the detail request
     * fetches one DEFAULT_CAROUSEL_SIZE page of items starting at offset. The title fills all
     * three Category text fields, and the page id is "". Errors are logged and still reach the
     * subscriber.
     */
    public Single<CategoryResponse> getCategoryById(String id, int offset) {
        Timber.d("getCategoryById");
        return Single.fromObservable(getMetadataApiManager()
                .getCollectionById(id)
                .map(CollectionResource::getCollection)
                .flatMap(collection ->
                        getMetadataApiManager()
                                .getCollectionDetailById(id, offset, BuildConfig.DEFAULT_CAROUSEL_SIZE)
                                .flatMapIterable(list -> list)
                                .map(Series::new)
                                .map(VideoItem::new)
                                .toList()
                                .toObservable()
                                .map(items -> new CategoryResponse(new CategoryPage("", new Category(
                                        collection.getTitle(),
                                        collection.getTitle(),
                                        collection.getTitle(),
                                        items,
                                        null
                                )))).doOnError(throwable -> Timber.e("Error getting Category by ID!")))
        );
    }

    /**
     * Turns each genre entry into a GenreItemsLiveData, passing the genre value as both
     * constructor arguments. The previous request is cleared first.
     */
    private void loadMoviesPage() {
        Timber.d("Load Movies page");

        if (movies.getData().getValue() != null) {
            return;
        }

        moviesDisposable.clear();

        moviesDisposable.add(getMetadataApiManager().getGenresList()
                .doOnSubscribe(disposable -> movies.setIsLoading())
                .subscribeOn(Schedulers.io())
                .map(GenreResources::getContent)
                .flatMapIterable(list -> list)
                .map(genres -> new GenreItemsLiveData(genres.getGenre(), genres.getGenre()))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    Timber.d("Successfully loaded Movies page content");
                    movies.setIsLoaded(list);
                }, e -> {
                    Timber.e("Failed to load Movies page content!");
                    movies.setFailed(e);
                })
        );
    }

    /**
     * Loads only the first page of top-level collections, sized by DEFAULT_CAROUSEL_SIZE, and
     * wraps each in a Category and then a CategoryCollectionLiveData.
     */
    private void loadCollectionPage() {
        Timber.d("Load Collection Page");

        if (collections.getData().getValue() != null) {
            return;
        }

        collectionsDisposable.clear();

        collectionsDisposable.add(getMetadataApiManager()
                .getTopLevelCollectionsWithCollectionGroups(0, BuildConfig.DEFAULT_CAROUSEL_SIZE)
                .doOnSubscribe(disposable -> collections.setIsLoading())
                .subscribeOn(Schedulers.io())
                .flatMapIterable(list -> list)
                .map(Category::new)
                .map(CategoryCollectionLiveData::new)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    Timber.d("Successfully loaded Collections page content");
                    collections.setIsLoaded(list);
                }, e -> {
                    collections.setFailed(e);
                    Timber.e("Failed to load Collections page content!");
                })
        );
    }

    /**
     * Resolves playback for one video; earlier loads are cleared so only the latest id can
     * publish. Guests skip the user request and use an empty User2. For a logged-in user, the
     * fresh user info is attached to the stored user. takeWhile then completes the stream without
     * an entitlement request when the user has only lapsed subscriptions. Otherwise the
     * entitlement response is checked, and its body becomes a FullVideo posted to
     * fullVideoMutableLiveData.
     */
    public void loadVideoStream(String id, boolean guestLogin) {
        if (id == null) {
            Timber.d("loadVideoStream - Video is null!");
            return;
        }
        requestedVideoId = id;

        Timber.d("loadVideoStream - %s", id);

        videoLoadDisposable.clear();

        videoLoadDisposable.add((guestLogin ? Single.just(new User2()) :
                getAuthenticationManager().getUserData())
                .map(response -> {
                    if (AuthStateManager.getInstance().getUser().isPresent()) {
                        AuthStateManager.getInstance().getUser().get().setPeldaVanUserInfo(response);
                    }
                    return response;
                })
                .toObservable()
                .takeWhile(response -> guestLogin || !SubscriptionHelper.hasOnlyLapsedSubscription(response.getSubscriptions()))
                .flatMap(userInfo -> getEntitlementApiManager().getEntitlement(id))
                .subscribeOn(Schedulers.io())
                .flatMap(EntitlementApiManager::checkEntitlementResponse)
                .map(Response::body)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bodyResponse -> {
                            Timber.d("Video stream is loaded - %s", bodyResponse.getBcovResponse() != null ?
                                    bodyResponse.getBcovResponse().getName() : bodyResponse);
                            FullVideo fullVideo = new FullVideo(bodyResponse.getBcovResponse(), bodyResponse.getBcovPlaybackToken());
                            fullVideoMutableLiveData.postValue(fullVideo);
                        },
                        throwable -> {
                            Timber.e("Error getting video stream! - %s", throwable.getMessage());
                            // A payment-required failure becomes an Error with code 402 and a
                            // readable message. A user whose subscriptions match the provider
                            // string passed below receives the provider-specific error event; any
                            // other user receives ErrorEvent with that error. Every other failure
                            // shows a toast and posts ErrorEvent with null.
                            if (isPaymentRequired(throwable)) {
                                User2 userResponse = null;
                                if (AuthStateManager.getInstance().getUser().isPresent()) {
                                    userResponse = AuthStateManager.getInstance().getUser().get().getPeldaVanUserInfo();
                                }
                                peldavan.shudder.data.repo.api.models.Error error =
                                        new peldavan.shudder.data.repo.api.models.Error(errorParser.generateUserReadableError(throwable), "", 402);

                                if (userResponse != null && !SubscriptionHelper.getSubscriptions(userResponse.getSubscriptions(),
                                        "adobe", null).isEmpty()) {
                                    Timber.e("Error getting adobe concrete video details! %s", error.getMessage());
                                    EventBus.getDefault().post(new AdobeErrorEvent(error));
                                } else {
                                    Timber.e("Error getting concrete video details! %s", error.getMessage());
                                    EventBus.getDefault().post(new ErrorEvent(error));
                                }
                            } else {
                                Timber.e("Error getting concrete video details!");
                                App.showToast(R.string.message_error_failed_to_play);
                                EventBus.getDefault().post(new ErrorEvent(null));
                            }
                        }, () -> {
                            // Runs whenever the stream completes, both when takeWhile cuts it
                            // short and after an entitlement was delivered. It posts
                            // LapsedUserEvent for a non-guest whose stored user reports a lapsed
                            // subscription.
                            Optional<User> userOptional = AuthStateManager.getInstance().getUser();
                            if (!guestLogin && userOptional.isPresent() && userOptional.get().hasLapsedSubscription()) {
                                Timber.e("On Lapsed User!");
                                EventBus.getDefault().post(new LapsedUserEvent());
                            }
                        }
                )
        );
    }

    /**
     * Matches only an EntitlementException whose body message equals "No subscription found",
     * ignoring case.
     */
    private boolean isPaymentRequired(Throwable throwable) {
        return throwable instanceof EntitlementException &&
                ((EntitlementException) throwable).errorBodyMessage().equalsIgnoreCase("No subscription found");
    }

    /**
     * Ignores any id other than the last requested one, so a late cancel cannot stop a newer load.
     * setValue has to run on the main thread, as LiveData requires.
     */
    public void cancelConcreteVideo(String id) {
        Timber.d("cancelConcreteVideo: id=%s", id);
        if (id != null && id.equals(requestedVideoId)) {
            videoLoadDisposable.clear();
            fullVideoMutableLiveData.setValue(null);
        }
    }

    /**
     * Registers the device and turns the SKU map in the response into Sku objects, keeping only
     * active entries for this app store. The price is parsed with Float.parseFloat, so a malformed
     * price fails the whole Single. Trial days are converted to seconds; for example, 7 days gives
     * 604800. Fields the response lacks are filled with "", 0, null or true.
     */
    public Single<List<Sku>> getSkus() {
        Timber.d("getSkus");
        return getAuthenticationManager()
                .registerDevice()
                .subscribeOn(Schedulers.io())
                .map(Response::body)
                .map(RegistrationResponse::getSkus)
                .toObservable()
                .flatMapIterable(Map::values)
                .filter(sku ->
                        sku.getStatus().equals("active") &&
                                sku.getPlatformName().equals(App.getInstance().getAppStoreName())
                )
                .map(sku -> new Sku(
                        "",
                        sku.getCurrencyCode(),
                        "",
                        sku.getDescription(),
                        getSubscriptionDuration(sku.getFrequency().getValue()),
                        0,
                        null,
                        null,
                        Float.parseFloat(sku.getPrice()),
                        true,
                        sku.getSkuName(),
                        sku.getLongName(),
                        (int) TimeUnit.DAYS.toSeconds(sku.getTrialPeriod().intValue())))
                .toList();
    }


    /**
     * Matching ignores case: "Monthly" gives the MONTHLY plan duration and "annual" the ANNUAL
     * one. A null, empty or other value, such as "weekly", gives 0.
     */
    private int getSubscriptionDuration(String frequency) {
        if (TextUtils.isEmpty(frequency)) {
            return 0;
        }

        if (frequency.equalsIgnoreCase("monthly")) {
            return SubscriptionPlan.MONTHLY.getDuration();
        } else if (frequency.equalsIgnoreCase("annual")) {
            return SubscriptionPlan.ANNUAL.getDuration();
        }
        return 0;
    }

    /**
     * Chooses the user token while logged in and the device token otherwise; both getters map a
     * missing value to "", so the result is never null.
     */
    @Override
    public String getAccessToken() {
        if (AuthStateManager.getInstance().isLoggedIn()) {
            return getUserAccessToken();
        } else {
            return getDeviceAccessToken();
        }
    }

    /**
     * Returns "" when there is no user or no token, so callers can test with isEmpty instead of
     * null checks.
     */
    @Override
    public String getUserAccessToken() {
        User user = AuthStateManager.getInstance().getUser().isPresent() ? AuthStateManager.getInstance().getUser().get() : null;
        return user == null || user.getToken() == null ? "" : user.getToken();
    }

    @Override
    public String getUserRefreshToken() {
        User user = AuthStateManager.getInstance().getUser().isPresent() ? AuthStateManager.getInstance().getUser().get() : null;
        return user == null || user.getRefreshToken() == null ? "" : user.getRefreshToken();
    }

    @Override
    public String getDeviceAccessToken() {
        IDeviceInfo deviceInfo = getDeviceInfo();
        return deviceInfo == null || deviceInfo.getToken() == null ? "" : deviceInfo.getToken();
    }

    @Override
    public String getUserExternalId() {
        return AuthStateManager.getInstance().getUserId();
    }

    /**
     * Maps a missing device info or country code to "". getCurrentCountryCode below instead
     * returns the stored code as it is once device info exists.
     */
    @Override
    public String getDeviceCountryCode() {
        return getDeviceInfo() == null || getDeviceInfo().getCountryCode() == null ? "" : getDeviceInfo().getCountryCode();
    }

    public RemoteDataSource<List<GenreItemsLiveData>> getMovies() {
        return movies;
    }

    public LiveData<List<Playlist>> getPlayLists() {
        Timber.d("getPlayLists");
        return playLists;
    }

    /**
     * When trailers are already loaded, it goes straight to loadPagesContent. Otherwise it keeps
     * guest homepage videos that are trailers with a non-empty first linked id, fetches the asset
     * that id names, and appends the trailer to that asset's content. Page loading starts after
     * this request ends, whether it succeeded or failed. flatMap merges the lookups as they
     * finish, so the order may differ from the homepage.
     */
    public void loadGuestHomepageTrailers() {
        Timber.d("loadGuestHomepageTrailers");
        if (guestHomepageTrailers.getValue() != null) {
            loadPagesContent();
            return;
        }

        compositeDisposable.add(getMetadataApiManager()
                .getGuestHomepage()
                .subscribeOn(Schedulers.io())
                .map(Layouts::getVideos)
                .concatMapIterable(video -> video)
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .filter(videoCompat -> videoCompat.isTrailer() &&
                        !TextUtils.isEmpty(videoCompat.getVideo().getVideos().get(0)))
                .flatMap(videoCompat ->
                        getMetadataApiManager()
                                .getAssetById(videoCompat.getVideo().getVideos().get(0), false)
                                .map(VideoResource::getVideo)
                                .map(VideoCompat::new)
                                .map(video -> {
                                    // Nests the trailer inside the asset it belongs to, so each
                                    // resulting Video carries its trailer in its content list.
                                    video.getContent().add(videoCompat);
                                    return video;
                                })
                )
                .map(Video::new)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videos -> {
                    Timber.d("Successfully loaded Guest Home Page trailers! Amount = %s", videos.size());
                    guestHomepageTrailers.setValue(videos);
                    loadPagesContent();
                }, e -> {
                    Timber.e("Error to load Guest Home Page trailers! %s", e.getMessage());
                    loadPagesContent();
                })
        );
    }

    /**
     * Returns the first page only and does not touch SearchStateManager or searchResults.
     */
    public Single<SearchResponse> getSearchSingle(String query) {
        return this.search(query, 0, BuildConfig.DEFAULT_CAROUSEL_SIZE);
    }

    /**
     * Clearing first discards any earlier search still running, so only the latest query can
     * update state. A null or blank query resets the state and sends no request.
     */
    public void search(String query) {
        Timber.d("search - %s", query);
        searchDisposable.clear();
        if (query == null || query.trim().length() == 0) {
            Timber.w("Search query is empty!");
            SearchStateManager.getInstance().setDefault();
            return;
        }

        searchDisposable.add(
            this.search(query, 0, BuildConfig.DEFAULT_CAROUSEL_SIZE)
                .doOnSubscribe(disposable -> SearchStateManager.getInstance().startLoading())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The state can be set twice: loaded is set for any non-empty response, then
                    // setNoItems follows if filtering removes every item. For three results that
                    // are all trailers, the final state is no items and searchResults keeps its
                    // previous list.
                    if (response != null && response.getVideos() != null) {

                        if (response.getVideos().size() == 0) {
                            SearchStateManager.getInstance().setNoItems();
                        } else {
                            SearchStateManager.getInstance().loaded();
                        }

                        List<Video> videos = Observable.fromIterable(response.getVideos())
                                .filter(item -> item.getVideo().getVideoType() != VideoType.LIVE_PLAYLIST
                                        && item.getVideo().getVideoType() != VideoType.TRAILER)
                                .map(VideoItem::getVideo)
                                .toList()
                                .blockingGet();

                        if (videos.size() == 0) {
                            SearchStateManager.getInstance().setNoItems();
                        } else {
                            searchResults.postValue(videos);
                        }
                    } else if (response != null && response.getError() != null) {
                        SearchStateManager.getInstance().loadingError(response.getError());
                        App.showToast(response.getError());
                    } else {
                        SearchStateManager.getInstance().loadingError("Failed loading videos, no error message provided.");
                    }
                }, throwable -> {
                    // A request failure is shown as an empty result, not as an error state.
                    Timber.e("Failed to search query! %s", throwable.getMessage());
                    SearchStateManager.getInstance().setNoItems();
                })
        );
    }

    /**
     * Builds the response locally: the title is the query and the size is the decimal count, so 12
     * items give "12". concatMapIterable keeps the server's order.
     */
    public Single<SearchResponse> search(String query, int offset, int limit) {
        return getMetadataApiManager().search(query, offset, limit)
                .map(PagedVideoResources::getContent)
                .concatMapIterable(resources -> resources)
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .map(Video::new)
                .map(VideoItem::new)
                .toList()
                .map(videoItems -> {
                    SearchResponse response = new SearchResponse();
                    response.setTitle(query);
                    response.setSize(String.format("%s", videoItems.size()));
                    response.setVideos(videoItems);
                    return response;
                });
    }

    public LiveData<List<Video>> getSearchResults() {
        Timber.d("getSearchResults");
        return searchResults;
    }

    /**
     * Returns the cached hero list if there is one; otherwise it blocks the calling thread on a
     * full request chain. Without device info it registers first, storing the result through
     * onDeviceInfoLoaded, then fetches the homepage and keeps non-collection heroes that have a
     * video resource. Any failure yields an empty list. The result is not written to featuredHero,
     * so each call repeats the request until loadFeaturedPage fills it.
     */
    public List<Video> getFeaturedHero() {
        Timber.d("getFeaturedHero");
        if (featuredHero.getValue() != null) {
            return featuredHero.getValue();
        }

        Timber.d("getFeaturedHero - isDeviceSet = %b", isDeviceSet());

        return (isDeviceSet() ? Single.just(getDeviceInfo()) :
                getAuthenticationManager().getRegistrationDeviceInfo().map(deviceInfo -> {
                    onDeviceInfoLoaded(deviceInfo);
                    return deviceInfo;
                }))
                .toObservable()
                .flatMap(deviceInfo -> getMetadataApiManager().getHomepage(BuildConfig.DEFAULT_CAROUSEL_SIZE))
                .subscribeOn(Schedulers.io())
                .map(Layouts::getHeroes)
                .concatMapIterable(heroes -> heroes)
                .filter(hero -> hero.getType() != Hero.TypeEnum.COLLECTION && hero.getVideoResource() != null)
                .map(Hero::getVideoResource)
                .map(VideoResource::getVideo)
                .map(VideoCompat::new)
                .map(Video::new)
                .toList()
                .onErrorReturn(throwable -> {
                    Timber.e("Failed to load Featured Hero Items!");
                    return new ArrayList<>();
                })
                .blockingGet();
    }

    /**
     * Inserts the id into a review URL template before calling getReviews. observeOn comes before
     * map, so the score is extracted on the main thread.
     */
    public Single<Float> getAverageScoreForVideo(String videoId) {
        Timber.d("getAverageScoreForVideo");
        videoId = String.format("https://api-cdn.brirovan.com/v1/widget/BRIROVAN_APP_KEY/products/%1$s/reviews", videoId);
        return api.getReviews(videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(reviews -> reviews
                        .getResponse()
                        .getBottomline()
                        .getAverageScore());
    }

    public LiveData<List<Video>> getFeaturedHeroList() {
        return featuredHero;
    }

    public RemoteDataSource<List<Series>> getSeriesDataSource() {
        return seriesDataSource;
    }

    @Override
    public RemoteDataSource<User> getUserDataSource() {
        return userDataSource;
    }

    /**
     * Clearing first cancels a heartbeat still in flight, so only the latest position is sent.
     * Results and errors are ignored, and a null seriesId is sent as "".
     */
    public void heartbeat(String id, String seriesId, int position, int duration) {
        if (seriesId == null) {
            seriesId = "";
        }

        heartbeatDisposable.clear();

        heartbeatDisposable.add(
            getUserApiManager().heartbeat(id, position, duration, seriesId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseObject -> {
                }, throwable -> {
                })
        );
    }

    /**
     * The server needs the metadata id: it takes id2, or else the mapping that
     * VideoProgressManager has cached for the numeric id. If neither exists, it looks up the
     * asset, caches the id pair for later heartbeats, then sends. The lookup is held in
     * heartbeatDisposable, so the next heartbeat call clears it.
     */
    public void heartbeat(Video video, int position, int duration) {
        if (video == null) {
            return;
        }

        String seriesId = video.getSeriesId2() == null ? "" : video.getSeriesId2();
        String id = video.getId2() == null ?
                VideoProgressManager.getInstance().getMetadataId(video.getId()) :
                video.getId2();

        if (id == null) {
            heartbeatDisposable.add(
                    getAssetShortDetailsById(String.valueOf(video.getId()))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(assetVideo -> {
                                VideoProgressManager.getInstance().saveIds(assetVideo.getId(), assetVideo.getId2());
                                heartbeat(assetVideo.getId2(), assetVideo.getSeriesId2(), position, duration);
                            }, throwable ->
                                    Timber.e("Failed to get asset details for video id = %s", video.getId()))
            );
        } else {
            heartbeat(id, seriesId, position, duration);
        }
    }

    /**
     * Updates the stored position of every returned episode and yields the first episode's id. It
     * yields "" when the list is empty or null, or when the source emits nothing.
     */
    public Single<String> getSeriesEpisodeProgress(String id) {
        return getUserApiManager().getSeriesForUser(id)
                .map(responseObjects -> {
                    if (responseObjects.getEpisodes() == null || responseObjects.getEpisodes().isEmpty()) {
                        return "";
                    } else {
                        for (ResponseObject episode : responseObjects.getEpisodes()) {
                            VideoProgressManager.getInstance()
                                    .updateMetadataVideoPosition(episode.getId(), episode.getVpos());
                        }
                        return responseObjects.getEpisodes().get(0).getId();
                    }
                })
                .first("");
    }

    /**
     * Returns 0 for a null id or when the source emits nothing; otherwise the position integer is
     * widened to long.
     */
    public Single<Long> getVideoPosition(String id) {
        Long defPos = 0L;
        if (id == null) {
            return Single.just(defPos);
        }
        return getUserApiManager().getVideoPositionForUser(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(ResponseObject::getVpos)
                .map(Integer::longValue)
                .first(defPos);
    }

    public Observable<List<ResponseObject>> getContinueWatchingList() {
        return getUserApiManager().getAllPositionsForUser().map(FilteredVideoPositions::getContinuewatching);
    }

    /**
     * Wraps the related items into one Category whose three title fields are all "Related
     * Content".
     */
    public Single<CategoryItem> getRelatedContentSingle(String id) {
        return getMetadataApiManager().getRelatedContent(id)
                .flatMapIterable(list -> list)
                .map(Video::new)
                .map(VideoItem::new)
                .toList()
                .map(videoItems -> new CategoryItem(new Category("Related Content", "Related Content",
                        "Related Content", videoItems, null)));
    }

    public Observable<MyList> loadMyList() {
        Timber.d("loadMyList");
        return getUserApiManager().getMyList().map(MyListResource::getMyList);
    }

    /**
     * Sends a one-element id list, and both outcomes are only logged. The request is held in
     * myListDisposable, so a later add or delete for a Video clears it.
     */
    public void addToMyList(String id) {
        List<String> ids = new ArrayList<>();
        ids.add(id);
        myListDisposable.add(getUserApiManager().addToList(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myListResource -> Timber.d("Video is added to favorites - %s", id),
                        throwable -> Timber.e("Failed to add video to MyList - " + id + " - " + throwable.getMessage())));
    }

    /**
     * Clears pending My List work first, so a quick add followed by a delete sends only the latest
     * request. Without id2, it looks up the asset and adds the id2 that the lookup returns.
     */
    public void addToMyList(Video video) {
        if (video == null) {
            return;
        }

        myListDisposable.clear();

        if (video.getId2() == null) {
            myListDisposable.add(
                getAssetShortDetailsById(String.valueOf(video.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(assetVideo -> addToMyList(assetVideo.getId2()), throwable ->
                            Timber.e("Failed to add video to My List - %s", video.getId()))
            );
        } else {
            addToMyList(video.getId2());
        }
    }

    public void deleteFromMyList(String id) {
        List<String> seriesList = new ArrayList<>();
        seriesList.add(id);
        myListDisposable.add(getUserApiManager()
                .removeFromList(seriesList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myListResource ->
                        Timber.d("Video is removed from favorites - %s", id),
                        throwable ->
                                Timber.e("Failed to remove video from My List - %s", id)));
    }

    /**
     * Resolves the id the same way as addToMyList(Video) but ends in a removal; it also clears any
     * pending add.
     */
    public void deleteFromMyList(Video video) {
        if (video == null) {
            return;
        }

        myListDisposable.clear();

        if (video.getId2() == null) {
            myListDisposable.add(getAssetShortDetailsById(String.valueOf(video.getId()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(assetVideo -> deleteFromMyList(assetVideo.getId2()), throwable ->
                            Timber.e("Failed to remove video from My List - %s", video.getId())));
        } else {
            deleteFromMyList(video.getId2());
        }
    }

    /**
     * Reports through the given callbacks instead of returning a stream. An empty username reaches
     * onError as IllegalArgumentException through an error Single. A non-successful HTTP response
     * reaches onError as HttpException. onNext receives true only on success.
     */
    public void requestNewPassword(String username, Consumer<Boolean> onNext, Consumer<Throwable> onError) {
        Timber.d("requestNewPassword for - %s", username);

        if (TextUtils.isEmpty(username)) {
            Timber.e("Username is empty!");
            compositeDisposable.add(Single.<Boolean>error(new IllegalArgumentException("Username is empty!")).subscribe(onNext, onError));
            return;
        }

        compositeDisposable.add(
                getAuthenticationManager()
                        .requestNewPassword(username)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseBodyResponse -> {
                            if (!responseBodyResponse.isSuccessful()) {
                                Timber.e("Failed to request new password");
                                onError.accept(new HttpException(responseBodyResponse));
                                return;
                            }
                            Timber.d("Successfully requested new password for user - %s", username);
                            onNext.accept(true);
                        }, throwable -> {
                            Timber.e("Failed to request new password");
                            onError.accept(throwable);
                        })
        );
    }

    /**
     * Fire-and-forget: an empty name returns without a request, and the outcome is only logged.
     */
    public void requestNullPasswordReset(String userName) {
        Timber.d("requestNullPasswordReset for - %s", userName);

        if (TextUtils.isEmpty(userName)) {
            Timber.e("Username is empty!");
            return;
        }

        compositeDisposable.add(
                getAuthenticationManager()
                        .requestNullPasswordReset(userName)
                        .subscribeOn(Schedulers.io())
                        .map(Response::body)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(responseBodyResponse ->
                                Timber.d("Successfully requested null password reset for user - %s", userName), throwable ->
                                Timber.e("Failed to request null password reset"))
        );
    }

    public String getCurrentCountryCode() {
        if (getDeviceInfo() == null) {
            return "";
        }
        return getDeviceInfo().getCountryCode();
    }

    /**
     * Prefers the registered device id and falls back to the app's own id string when device info
     * is missing or its id is empty.
     */
    public String getDeviceId() {
        if (getDeviceInfo() == null || TextUtils.isEmpty(getDeviceInfo().getDeviceId())) {
            return App.getInstance().getDeviceIdString();
        }
        return getDeviceInfo().getDeviceId();
    }

    public void startTrackingHistory() {
        watchlistManager.loadHistory();
    }

    public void startTrackingMyList() {
        myListManager.loadMyList();
    }

    public MyListCategoryManager getMyListManager() {
        return myListManager;
    }

    public HistoryCategoryManager getWatchlistManager() {
        return watchlistManager;
    }

    public RemoteDataSource<List<CategoryCollectionLiveData>> getCollections() {
        return collections;
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // IAuthListener
    // //////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public String getLoginErrorMessageGeneric() {
        return App.getInstance().getString(R.string.message_error_log_in);
    }

    @Override
    public AuthStateManager getAuthStateManager() {
        return AuthStateManager.getInstance();
    }

    @Override
    public DeviceInfoStateManager getDeviceInfoStateManager() {
        return DeviceInfoStateManager.getInstance();
    }

    @Override
    public void onLoginCompleted(User user) {
        sendLoginAnalyticsEvents(user);
    }

    @Override
    public void onSignupCompleted(User user) {
        sendSignUpAnalyticsEvents(user);
    }

    /**
     * When device info is already known, only its token is replaced from the new registration. A
     * first registration goes through onDeviceInfoLoaded, which checks the success flag.
     */
    @Override
    public void onRegisterDeviceCompleted(DeviceInfo deviceInfo, RegistrationResponse registrationResponse) {
        if (getDeviceInfo() != null) {
            updateDeviceToken(deviceInfo.getToken());
        } else {
            onDeviceInfoLoaded(deviceInfo);
        }
    }

    @Override
    public void onRefreshAccessTokenCompleted(UserLoginData userLoginData, String oldAccessToken, String newAccessToken) {
    }

    @Override
    public boolean IS_FIRE_OS() {
        return !BuildConfig.IS_A_TV;
    }

    /**
     * Logs the user out only when the refresh request itself is rejected; a 401 from any other
     * endpoint is only logged here.
     */
    @Override
    public void onHttpErrorUnauthorized(String url) {
        Timber.d("onHttpErrorUnauthorized - %s", url);
        if (isRefreshAccessUrl(url)) {
            getAuthStateManager().logOut();
        }
    }

    /**
     * Plain substring match, so any URL containing the path counts; a null or empty URL gives
     * false.
     */
    @Override
    public boolean isRefreshAccessUrl(String url) {
        return !TextUtils.isEmpty(url) && url.contains(REFRESH_ACCESS_PATH);
    }

    // ///////////////////////////////////////////////////////////////////////////////////////////////////////////////
    // Analytics
    // ///////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public void sendLoginAnalyticsEvents(User user) {
        // Reports a login event and a user update event to the listed provider and services. The
        // login event replaces a null email with "" and passes "" as its last argument; the update
        // event receives the email as stored.
        analyticManager.reportEvent(
            Arrays.asList(
                    new LoginEvent(user.getId(), user.getEmail() != null ? user.getEmail() : "",
                    user.getAlias(), ""),
                    new UpdateUserEvent(user.getEmail(), user.getId(), user.getAlias()
                )
            ),
                new HashSet<>(Collections.singletonList(Analytic.Provider.Type.MPARTICLE)),
                new HashSet<>(Arrays.asList(Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
            )
        );
    }

    public void sendSignUpAnalyticsEvents(User user) {
        // Same shape as the login report, but the account creation event carries the country code
        // from getDeviceCountryCode, which is "" when device info is missing.
        analyticManager.reportEvent(
            Arrays.asList(
                new CreateAccountEvent(user.getId(), user.getEmail() != null ? user.getEmail() : "",
                user.getAlias(),
                getDeviceCountryCode()),
                new UpdateUserEvent(user.getEmail(), user.getId(), user.getAlias())
            ),
            new HashSet<>(Collections.singletonList(Analytic.Provider.Type.MPARTICLE)),
            new HashSet<>(Arrays.asList(
                Analytic.Service.SHUDDER, Analytic.Service.SUNDANCE)
            )
        );
    }

}
