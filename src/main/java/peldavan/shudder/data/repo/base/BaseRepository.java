/*
 * Abstract base for a data repository that fronts the app's remote API clients and its cached
 * credentials. It is built from a RepositoryData source of app settings, three bundles of
 * generated API clients, an entitlement client and an upgrade client, all fixed at construction.
 * The token cache and the four API managers are plugged in later through setters and stay null
 * until then. Settings accessors delegate straight to RepositoryData, while token accessors read
 * the IRepositoryCache and return an empty string when no cache is set or a read throws.
 * Subclasses supply the state managers and the handling for unauthorized responses and token
 * refresh.
 */
package peldavan.shudder.data.repo.base;

import peldavan.shudder.data.repo.AuthenticationApiManagerV2;
import peldavan.shudder.data.repo.EntitlementApiManager;
import peldavan.shudder.data.repo.MetadataApiManager;
import peldavan.shudder.data.repo.UserApiManager;
import peldavan.shudder.data.repo.api.AMCUpgradeApi;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.device.IDeviceInfo;
import peldavan.shudder.data.repo.api.models.user.User;
import peldavan.shudder.data.repo.dependencies.IAccessTokens;
import peldavan.shudder.data.repo.dependencies.IAuthorizations;
import peldavan.shudder.data.repo.dependencies.IAuthorizationsV2;
import peldavan.shudder.data.repo.dependencies.IDeviceInfoAccessors;
import peldavan.shudder.data.repo.dependencies.IRepositoryCache;
import peldavan.shudder.data.repo.dependencies.IRepositoryDataAccessors;
import peldavan.shudder.data.repo.dependencies.IUserDataAccessors;
import peldavan.shudder.state.BaseStateManager;
import peldavan.shudder.state.auth.IAuthStateManager;
import peldavan.shudder.state.deviceInfo.DeviceInfoState;
import peldavan.shudder.utils.Strings;

import android.text.TextUtils;

import com.peldavan.common.entitlementapi.api.EntitlementControllerApi;
import com.peldavan.common.metadataapi.api.BaseControllerV2Api;
import com.peldavan.common.metadataapi.api.ChannelControllerV2Api;
import com.peldavan.common.metadataapi.api.CollectionControllerV2Api;
import com.peldavan.common.metadataapi.api.LayoutControllerV2Api;
import com.peldavan.common.metadataapi.api.MovieControllerV2Api;
import com.peldavan.common.metadataapi.api.PlaylistControllerApi;
import com.peldavan.common.metadataapi.api.SearchControllerV3Api;
import com.peldavan.common.metadataapi.api.SeriesControllerV2Api;
import com.peldavan.common.userapi.api.ContinuewatchingV2Api;
import com.peldavan.common.userapi.api.HeartBeatControllerV3Api;
import com.peldavan.common.userapi.api.MyListControllerV2Api;
import com.peldavan.common.userauthapi.api.AuthDeviceRegistrationApi;
import com.peldavan.common.userauthapi.api.AuthExternalApi;
import com.peldavan.common.userauthapi.api.CheckoutApi;
import com.peldavan.common.userauthapi.api.LoginControllerApi;
import com.peldavan.common.userauthapi.api.UserApi;

/**
 * Implements six accessor interfaces at once, so one object can serve as the source for settings,
 * device info, user data, tokens and authorization. Concrete subclasses must implement the
 * abstract state-manager and HTTP hook methods declared below.
 */
public abstract class BaseRepository
        implements IRepositoryDataAccessors, IDeviceInfoAccessors, IUserDataAccessors, IAccessTokens,
        IAuthorizations, IAuthorizationsV2 {
    public static final Integer RETRY_DEFAULT_COUNT = 3;
    public static final Integer RETRY_DEFAULT_TIMEOUT = 500;
    /**
     * The HTTP header name and the bearer scheme word, kept as public constants for callers that
     * build an Authorization header value.
     */
    public static final String TOKEN_BEARER = "Bearer";
    public static final String AUTHORIZATION_HEADER = "Authorization";
    /**
     * Replaced as a whole through the synchronized setDeviceInfo. The constructor installs a
     * placeholder, so getDeviceInfo returns an object as soon as construction finishes.
     */
    private IDeviceInfo _deviceInfo;

    private final IUserAuthApisV2 userAuthApis;
    private final IUserApis userApis;
    private final IMetadataApis metadataApis;
    private final EntitlementControllerApi entitlementApi;
    private final AMCUpgradeApi upgradeApi;

    /**
     * Created once per repository and never reassigned, so every caller of getUserDataSource
     * shares this same instance.
     */
    private final RemoteDataSource<User> userDataSource = new RemoteDataSource<>();
    /**
     * Null until setRepositoryCache is called. Every token and user accessor below tolerates that
     * case by returning an empty string.
     */
    private IRepositoryCache repositoryCache;

    private final RepositoryData applicationData;
    /**
     * The constructor does not set these four managers. Their getters return null until the
     * matching setter runs, so wiring code must call the setters before anything asks for a
     * manager.
     */
    private AuthenticationApiManagerV2 authenticationManager;
    private MetadataApiManager metadataApiManager;
    private UserApiManager userApiManager;
    private EntitlementApiManager entitlementApiManager;

    /**
     * Stores the injected clients as given, without checks. It then seeds the device info with a
     * placeholder that carries only the device id taken from applicationData, so applicationData
     * must be non-null because it is read here.
     */
    public BaseRepository(RepositoryData applicationData, IUserAuthApisV2 userAuthApis, IUserApis userApis,
                          IMetadataApis metadataApis, EntitlementControllerApi entitlementApi, AMCUpgradeApi upgradeApi) {
        this.applicationData = applicationData;
        this.userAuthApis = userAuthApis;
        this.userApis = userApis;
        this.metadataApis = metadataApis;
        this.entitlementApi = entitlementApi;
        this.upgradeApi = upgradeApi;
        setDeviceInfo(new DeviceInfo(false, null, "", "",
                "", null, applicationData.getDeviceIdString()));
    }

    //region Data Accessors

    @Override
    public String getDeviceIdString() {
        // Reads through to RepositoryData on every call, so nothing is cached here. The same holds
        // for the plain delegating getters that follow.
        return applicationData.getDeviceIdString();
    }

    @Override
    public String getServiceName() {
        return applicationData.getServiceName();
    }

    @Override
    public String getServiceNameShort() {
        // Resolves to the RepositoryData default unless an implementation overrides it, which
        // removes underscores from the service name.
        return applicationData.getServiceNameShort();
    }

    @Override
    public String getPlatform() {
        return applicationData.getPlatform();
    }

    @Override
    public String getServerEnvironment() {
        return applicationData.getServerEnvironment();
    }

    @Override
    public String getAppStoreName() {
        return applicationData.getAppStoreName();
    }

    @Override
    public String getCloudFrontViewerCountry() {
        // TextUtils.isEmpty treats null and "" alike, so both come back as null. For example, an
        // empty country gives null, while "us" is returned unchanged.
        return !TextUtils.isEmpty(applicationData.getCloudFrontViewerCountry()) ?
                applicationData.getCloudFrontViewerCountry() : null;
    }

    @Override
    public String getUserExternalId() {
        // With no cache set, getRepositoryCache() returns null and the call throws a
        // NullPointerException. The catch turns that, and any exception thrown by the cache
        // itself, into an empty string, so this accessor never throws. The other five cache-backed
        // accessors below follow the same pattern.
        try {
            return Strings.nullToEmpty(getRepositoryCache().getUserExternalId());
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getDeviceCountryCode() {
        try {
            return Strings.nullToEmpty(getRepositoryCache().getDeviceCountryCode());
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getDeviceAccessToken() {
        try {
            return Strings.nullToEmpty(getRepositoryCache().getDeviceAccessToken());
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getUserAccessToken() {
        try {
            return Strings.nullToEmpty(getRepositoryCache().getUserAccessToken());
        } catch (Exception e) {
            return "";
        }
    }

    @Override
    public String getUserRefreshToken() {
        try {
            return Strings.nullToEmpty(getRepositoryCache().getUserRefreshToken());
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Leaves the choice between user and device token to the cache. With RepositoryCache, that
     * means the user token when it is non-empty and otherwise the device token.
     */
    @Override
    public String getAccessToken() {
        try {
            return  Strings.nullToEmpty(getRepositoryCache().getAccessToken());
        } catch (Exception e) {
            return "";
        }
    }

    //endregion

    //region Data Sources

    public RemoteDataSource<User> getUserDataSource() { return userDataSource; }

    //endregion

    //region Data

    public RepositoryData getApplicationData() { return applicationData; }

    /**
     * Returns the constructor's placeholder until a subclass calls the protected setDeviceInfo
     * with real data.
     */
    public IDeviceInfo getDeviceInfo() { return _deviceInfo; }
    protected synchronized void setDeviceInfo(IDeviceInfo deviceInfo) { _deviceInfo = deviceInfo; }

    public IRepositoryCache getRepositoryCache() { return repositoryCache; }
    /**
     * Swapping the cache changes what every token accessor reads from the next call on. Passing
     * null brings back the empty-string fallbacks.
     */
    public synchronized void setRepositoryCache(IRepositoryCache repositoryCache) { this.repositoryCache = repositoryCache; }

    public AuthenticationApiManagerV2 getAuthenticationManager() { return authenticationManager; }
    public void setAuthenticationManager(AuthenticationApiManagerV2 authenticationManager) { this.authenticationManager = authenticationManager; }

    public MetadataApiManager getMetadataApiManager() { return metadataApiManager; }
    public void setMetadataApiManager(MetadataApiManager metadataApiManager) { this.metadataApiManager = metadataApiManager; }

    public UserApiManager getUserApiManager() { return userApiManager; }
    public void setUserApiManager(UserApiManager userApiManager) { this.userApiManager = userApiManager; }

    public EntitlementApiManager getEntitlementApiManager() { return entitlementApiManager; }
    public void setEntitlementApiManager(EntitlementApiManager entitlementApiManager) { this.entitlementApiManager = entitlementApiManager; }

    //endregion

    //region State Managers

    public abstract IAuthStateManager getAuthStateManager();
    /**
     * Each subclass picks the concrete state managers; this base class never calls either method
     * itself.
     */
    public abstract BaseStateManager<DeviceInfoState> getDeviceInfoStateManager();

    //endregion

    //region Utility

    public boolean IS_FIRE_OS() {
        // Compares the platform with "fire_tv" ignoring case, so "FIRE_TV" also yields true. A
        // null platform throws a NullPointerException here.
        return applicationData.getPlatform().equalsIgnoreCase("fire_tv");
    }

    /**
     * These abstract hooks are left to subclasses. This class declares them but does not call
     * them, so their contract is set by the subclass and its callers.
     */
    public abstract void onHttpErrorUnauthorized(String url);
    public abstract String getRefreshedToken(boolean onlyDevice);
    public abstract String getLoginErrorMessageGeneric();
    public abstract boolean isRefreshAccessUrl(String url);

    //endregion

    //region API

    public IUserAuthApisV2 getUserAuthApis() { return userAuthApis; }

    public IMetadataApis getMetadataApis() {
        return metadataApis;
    }

    public IUserApis getUserApis() {
        return userApis;
    }

    public EntitlementControllerApi getEntitlementApi() {
        return entitlementApi;
    }

    public AMCUpgradeApi getUpgradeApi() {
        return upgradeApi;
    }

    //endregion


    //region API Interfaces


    public interface IMetadataApis {
        /**
         * Groups the eight metadata controller clients, so the repository constructor takes one
         * argument instead of eight.
         */
        ChannelControllerV2Api getMetadataChannelApi();

        BaseControllerV2Api getMetadataBaseApi();

        SeriesControllerV2Api getMetadataSeriesApi();

        MovieControllerV2Api getMetadataMovieApi();

        CollectionControllerV2Api getMetadataCollectionsApi();

        SearchControllerV3Api getMetadataSearchApi();

        LayoutControllerV2Api getMetadataLayoutApi();

        PlaylistControllerApi getMetadataPlaylistApi();
    }

    /**
     * An immutable holder: the constructor stores each client once, and each getter returns it
     * unchanged. Null arguments are simply stored as null.
     */
    public static class MetadataApiBundle implements IMetadataApis {
        private final ChannelControllerV2Api channelControllerApi;
        private final BaseControllerV2Api baseControllerApi;
        private final SeriesControllerV2Api seriesControllerApi;
        private final MovieControllerV2Api movieControllerApi;
        private final CollectionControllerV2Api collectionControllerApi;
        private final SearchControllerV3Api searchControllerApi;
        private final LayoutControllerV2Api layoutControllerApi;
        private final PlaylistControllerApi playlistControllerApi;


        /**
         * Every parameter has a distinct type, so the compiler rejects a swapped pair of
         * arguments. Each argument is stored without validation.
         */
        public MetadataApiBundle(ChannelControllerV2Api channelControllerApi,
                                 BaseControllerV2Api baseControllerApi,
                                 SeriesControllerV2Api seriesControllerApi,
                                 MovieControllerV2Api movieControllerApi,
                                 CollectionControllerV2Api collectionControllerApi,
                                 SearchControllerV3Api searchControllerApi,
                                 LayoutControllerV2Api layoutControllerApi,
                                 PlaylistControllerApi playlistControllerApi) {
            this.channelControllerApi = channelControllerApi;
            this.baseControllerApi = baseControllerApi;
            this.seriesControllerApi = seriesControllerApi;
            this.movieControllerApi = movieControllerApi;
            this.collectionControllerApi = collectionControllerApi;
            this.searchControllerApi = searchControllerApi;
            this.layoutControllerApi = layoutControllerApi;
            this.playlistControllerApi = playlistControllerApi;
        }

        @Override
        public ChannelControllerV2Api getMetadataChannelApi() {
            return channelControllerApi;
        }

        @Override
        public BaseControllerV2Api getMetadataBaseApi() {
            return baseControllerApi;
        }

        @Override
        public SeriesControllerV2Api getMetadataSeriesApi() {
            return seriesControllerApi;
        }

        @Override
        public MovieControllerV2Api getMetadataMovieApi() {
            return movieControllerApi;
        }

        @Override
        public CollectionControllerV2Api getMetadataCollectionsApi() {
            return collectionControllerApi;
        }

        @Override
        public SearchControllerV3Api getMetadataSearchApi() {
            return searchControllerApi;
        }

        @Override
        public LayoutControllerV2Api getMetadataLayoutApi() {
            return layoutControllerApi;
        }

        @Override
        public PlaylistControllerApi getMetadataPlaylistApi() { return playlistControllerApi; }
    }

    /**
     * Groups the my-list, heartbeat and continue-watching clients used for per-user data.
     */
    public interface IUserApis {
        MyListControllerV2Api getMyListApi();
        HeartBeatControllerV3Api getHeartBeatApi();
        ContinuewatchingV2Api getContinueWatchingApi();
    }

    /**
     * Uses the same immutable holder pattern as MetadataApiBundle, here for the three user
     * clients.
     */
    public static class UserApiBundle implements IUserApis {
        private final MyListControllerV2Api myListControllerApi;
        private final HeartBeatControllerV3Api heartBeatControllerApi;
        private final ContinuewatchingV2Api continueWatchingApi;

        public UserApiBundle(MyListControllerV2Api myListControllerApi,
                             HeartBeatControllerV3Api heartBeatControllerApi,
                             ContinuewatchingV2Api continueWatchingApi) {
            this.myListControllerApi = myListControllerApi;
            this.heartBeatControllerApi = heartBeatControllerApi;
            this.continueWatchingApi =continueWatchingApi;
        }

        @Override
        public MyListControllerV2Api getMyListApi() {
            return this.myListControllerApi;
        }

        @Override
        public HeartBeatControllerV3Api getHeartBeatApi() {
            return this.heartBeatControllerApi;
        }

        @Override
        public ContinuewatchingV2Api getContinueWatchingApi() {
            return this.continueWatchingApi;
        }
    }

    /**
     * Groups the five authentication-side clients: device registration, external auth, user,
     * checkout and login.
     */
    public interface IUserAuthApisV2 {
        AuthDeviceRegistrationApi getAmcDeviceRegistrationApi();
        AuthExternalApi getAmcAuthApi();
        UserApi getAmcUserApiV3();
        CheckoutApi getAmcCheckoutApi();
        LoginControllerApi getAmcLoginControllerApi();
    }

    /**
     * A holder like the other bundles. The field amcUserapiV3 backs getAmcUserApiV3 even though
     * its casing differs.
     */
    public static class UserAuthApiBundle implements IUserAuthApisV2 {
        private final AuthDeviceRegistrationApi amcDeviceRegistrationApi;
        private final AuthExternalApi amcAuthApi;
        private final UserApi amcUserapiV3;
        private final CheckoutApi amcCheckoutApi;
        private final LoginControllerApi amcLoginControllerApi;

        public UserAuthApiBundle(AuthDeviceRegistrationApi amcDeviceRegistrationApi,
                                 AuthExternalApi amcAuthApi,
                                 UserApi amcUserapiV3,
                                 CheckoutApi amcCheckoutApi,
                                 LoginControllerApi amcLoginControllerApi) {
            this.amcDeviceRegistrationApi = amcDeviceRegistrationApi;
            this.amcAuthApi = amcAuthApi;
            this.amcUserapiV3 = amcUserapiV3;
            this.amcCheckoutApi = amcCheckoutApi;
            this.amcLoginControllerApi = amcLoginControllerApi;
        }

        @Override
        public AuthDeviceRegistrationApi getAmcDeviceRegistrationApi() { return this.amcDeviceRegistrationApi; }

        @Override
        public AuthExternalApi getAmcAuthApi() { return this.amcAuthApi; }

        @Override
        public UserApi getAmcUserApiV3() { return this.amcUserapiV3; }

        @Override
        public CheckoutApi getAmcCheckoutApi() { return this.amcCheckoutApi; }

        @Override
        public LoginControllerApi getAmcLoginControllerApi() { return this.amcLoginControllerApi; }
    }


    //endregion
}
