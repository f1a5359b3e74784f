/*
 * Holds the shared session state for the auth layer: the settings, the grouped API clients fixed
 * at construction, and the device info, token store and repository references set afterwards.
 * Token getters read the token store and turn a missing store or a failed read into "". fetchToken
 * renews tokens through the LoginRepository given to setListener and writes the result back into
 * the device info or the token store. setTokenStore and setListener must run before token reads
 * and fetches return anything but "". Subclasses supply the settings, app state and service
 * configuration.
 */
package auth;

import peldavan.shudder.data.repo.api.AMCUpgradeApi;
import peldavan.shudder.data.repo.api.models.RemoteDataSource;
import peldavan.shudder.data.repo.api.models.device.DeviceInfo;
import peldavan.shudder.data.repo.api.models.device.IDeviceInfo;
import peldavan.shudder.state.AppState;

import android.text.TextUtils;

import app.common.Strings2;
import app.config.ServiceConfig;
import app.repository.EntitlementRepository;
import app.repository.LoginRepository;
import app.repository.VideoRepository;
import app.repository.WatchlistRepository;

import auth.spi.AccessTokenProvider;
import auth.spi.DeviceIdentity;
import auth.spi.ProfileHolder;
import auth.spi.SessionHolder;
import auth.spi.TokenProvider;
import auth.spi.TokenStore;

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

public abstract class AuthContext implements TokenProvider, AccessTokenProvider, SessionHolder, ProfileHolder {
    /**
     * Public defaults for a retry count and a delay in milliseconds, kept as boxed Integer
     * constants.
     */
    public static final Integer DEFAULT_RETRIES = 3;
    public static final Integer DEFAULT_DELAY_MS = 500;
    /**
     * The constructor seeds this with a placeholder, so it is not null before the first
     * registration; fetchToken replaces it after a successful forced registration.
     */
    private IDeviceInfo deviceInfo;
    /**
     * Null until setTokenStore runs; until then every token getter below fails inside its try
     * block and returns "".
     */
    private TokenStore tokenStore;
    /**
     * The login repository that fetchToken and logout call; while it is null, fetchToken returns
     * "" and logout does nothing.
     */
    private LoginRepository listener;
    /**
     * This and the next two repository references are only stored and handed back by this class;
     * none of its methods call them.
     */
    private WatchlistRepository eventTracker;
    private VideoRepository sessionCallback;
    private EntitlementRepository profileCallback;
    /**
     * Created once per context and shared through getRemoteDataSource.
     */
    private final RemoteDataSource remoteDataSource = new RemoteDataSource();
    /**
     * The settings given to the constructor; getApiHost, getRegion and the similar getters read
     * this field, not the abstract getSettings().
     */
    private final AuthSettings settings;
    private final UserAuthApis authApis;
    private final UserDataApis userDataApis;
    private final ContentApis contentApis;
    private final EntitlementControllerApi entitlementApi;
    private final AMCUpgradeApi upgradeApi;

    public AMCUpgradeApi getUpgradeApi() {
        return upgradeApi;
    }

    public WatchlistRepository getEventTracker() {
        return eventTracker;
    }

    public UserDataApis getUserDataApis() {
        return userDataApis;
    }

    public UserAuthApis getAuthApis() {
        return authApis;
    }

    public RemoteDataSource getRemoteDataSource() {
        return remoteDataSource;
    }

    public void setListener(LoginRepository loginRepository) {
        listener = loginRepository;
    }

    protected synchronized void setDeviceInfo(IDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setProfileCallback(EntitlementRepository entitlementRepository) {
        profileCallback = entitlementRepository;
    }

    public void setSessionCallback(VideoRepository videoRepository) {
        sessionCallback = videoRepository;
    }

    public synchronized void setTokenStore(TokenStore tokenStore) {
        this.tokenStore = tokenStore;
    }

    public void setEventTracker(WatchlistRepository watchlistRepository) {
        eventTracker = watchlistRepository;
    }

    /**
     * All five token getters follow this pattern: a token store that is still null, or one that
     * throws, is caught and gives "" instead of an exception.
     */
    @Override
    public String getRefreshToken() {
        try {
            return Strings2.orEmpty(this.getTokenStore().getRefreshToken());
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public String getPrimaryToken() {
        try {
            return Strings2.orEmpty(this.getTokenStore().getPrimaryToken());
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public String getNormalizedLocale() {
        try {
            return Strings2.orEmpty(this.getTokenStore().getNormalizedLocale());
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public String getUserId() {
        try {
            return Strings2.orEmpty(this.getTokenStore().getUserId());
        } catch (Exception unused) {
            return "";
        }
    }

    @Override
    public String getAccessToken() {
        try {
            return Strings2.orEmpty(this.getTokenStore().getAccessToken());
        } catch (Exception unused) {
            return "";
        }
    }

    /**
     * Reads the constructor's settings, so a subclass that overrides getSettings() does not change
     * what this and the similar getters below return.
     */
    public String getApiHost() {
        return this.settings.getApiHost();
    }

    public LoginRepository getListener() {
        return this.listener;
    }

    /**
     * The device token of the last registration, "" when there is none.
     */
    public String getForcedToken() {
        IDeviceInfo info = getDeviceInfo();
        return info == null || info.getToken() == null ? "" : info.getToken();
    }

    /**
     * Gives the same value as getAccessToken: the store's access token, or "" when the store is
     * missing or fails.
     */
    public String getCachedToken() {
        return getAccessToken();
    }

    /**
     * Only a rejected refresh-access call ends the session; the match is on a substring of the URL.
     */
    public boolean shouldLogout(String url) {
        // For example, a URL ending in "/v1/refresh-access" gives true; null, "" and any URL
        // without that substring give false.
        return !TextUtils.isEmpty(url) && url.contains("refresh-access");
    }

    /**
     * The login repository drops the stored credentials when the URL is one that ends the session.
     */
    public void logout(String url) {
        // While the listener is still null this does nothing, even when the URL matches.
        if (shouldLogout(url) && this.listener != null) {
            this.listener.onUnauthorized();
        }
    }

    /**
     * Blocks until a new token comes: forced, the device is registered again and its info kept;
     * otherwise the refresh token buys a new access token, which an AuthCredentials store keeps.
     * A failure, or no login repository, gives "".
     */
    public String fetchToken(boolean forceRefresh) {
        // Without a login repository there is nothing to call, so the result is "".
        if (this.listener == null) {
            return "";
        }
        try {
            if (forceRefresh) {
                // blockingGet holds the calling thread until registration finishes; a failed
                // registration, or a result that is not a DeviceInfo, throws and the catch below
                // turns it into "".
                DeviceInfo info = (DeviceInfo) this.listener.getRegistrationDeviceInfo().blockingGet();
                // The new info replaces the stored one only when the server reported success, but
                // its token is returned in both cases.
                if (Boolean.TRUE.equals(info.getSuccess())) {
                    setDeviceInfo(info);
                }
                return Strings2.orEmpty(info.getToken());
            }
            // The current refresh token goes into the refresh call as it is, even when it is "".
            String token = Strings2.orEmpty((String) this.listener.getRefreshedAccessToken(getRefreshToken()).blockingGet());
            // An empty result is not written, and stores that are not AuthCredentials are not
            // updated, so in those cases getAccessToken keeps its old value.
            if (!token.isEmpty() && getTokenStore() instanceof AuthCredentials) {
                ((AuthCredentials) getTokenStore()).setAccessToken(token);
            }
            return token;
        } catch (Exception e) {
            return "";
        }
    }

    public String getDeviceId() {
        return DeviceIdentity.getDeviceId(this);
    }

    /**
     * Unlike the token getters, a user token that is null or "" gives null rather than "".
     */
    public String getUserToken() {
        if (TextUtils.isEmpty(this.settings.getUserToken())) {
            return null;
        }
        return this.settings.getUserToken();
    }

    public String getSessionId() {
        return this.settings.getSessionId();
    }

    public IDeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public EntitlementControllerApi getEntitlementApi() {
        return this.entitlementApi;
    }

    public EntitlementRepository getProfileCallback() {
        return this.profileCallback;
    }

    public abstract AppState getAppState();

    public VideoRepository getSessionCallback() {
        return this.sessionCallback;
    }

    public ContentApis getContentApis() {
        return this.contentApis;
    }

    public String getRegion() {
        return this.settings.getRegion();
    }

    public TokenStore getTokenStore() {
        return this.tokenStore;
    }

    /**
     * Subclasses supply the settings; BaseAuthSession reads them through this method, while this
     * class reads the copy it got in its constructor.
     */
    public abstract AuthSettings getSettings();

    public String getServerEnvironment() {
        return this.settings.getServerEnvironment();
    }

    public String getMarket() {
        return this.settings.getMarket();
    }

    public String getPlatform() {
        return this.settings.getPlatform();
    }

    public abstract ServiceConfig getServiceConfig();

    public abstract String getEnvironmentName(boolean acceptTerms);

    public abstract boolean isUserValid(String alias);

    public abstract void onUserChanged(String userId);

    /**
     * Stores the settings and API groups, then seeds the device info with a placeholder marked
     * unsuccessful and built with the settings' session id, so getDeviceInfo does not return null
     * unless setDeviceInfo is later given null.
     */
    public AuthContext(AuthSettings authSettings, UserAuthApis userAuthApis, UserDataApis userDataApis, ContentApis contentApis, EntitlementControllerApi entitlementControllerApi, AMCUpgradeApi upgradeApi) {
        this.settings = authSettings;
        this.authApis = userAuthApis;
        this.userDataApis = userDataApis;
        this.contentApis = contentApis;
        this.entitlementApi = entitlementControllerApi;
        this.upgradeApi = upgradeApi;

        setDeviceInfo(new DeviceInfo(Boolean.FALSE, null, "", "", "", null, authSettings.getSessionId()));
    }

    /**
     * The metadata clients that callers reach through getContentApis.
     */
    public interface ContentApis {
        LayoutControllerV2Api getLayoutApi();

        SearchControllerV3Api getSearchApi();

        MovieControllerV2Api getMovieApi();

        CollectionControllerV2Api getCollectionApi();

        SeriesControllerV2Api getSeriesApi();

        BaseControllerV2Api getBaseApi();
    }

    /**
     * Immutable holder whose getters return exactly the clients given to its constructor, with no
     * null checks.
     */
    public static class ContentApiSet implements ContentApis {
        private final ChannelControllerV2Api channelApi;
        private final BaseControllerV2Api baseApi;
        private final SeriesControllerV2Api seriesApi;
        private final MovieControllerV2Api movieApi;
        private final CollectionControllerV2Api collectionApi;
        private final SearchControllerV3Api searchApi;
        private final LayoutControllerV2Api layoutApi;
        private final PlaylistControllerApi playlistApi;

        public ContentApiSet(ChannelControllerV2Api channelControllerV2Api, BaseControllerV2Api baseControllerV2Api, SeriesControllerV2Api seriesControllerV2Api, MovieControllerV2Api movieControllerV2Api, CollectionControllerV2Api collectionControllerV2Api, SearchControllerV3Api searchControllerV3Api, LayoutControllerV2Api layoutControllerV2Api, PlaylistControllerApi playlistControllerApi) {
            this.channelApi = channelControllerV2Api;
            this.baseApi = baseControllerV2Api;
            this.seriesApi = seriesControllerV2Api;
            this.movieApi = movieControllerV2Api;
            this.collectionApi = collectionControllerV2Api;
            this.searchApi = searchControllerV3Api;
            this.layoutApi = layoutControllerV2Api;
            this.playlistApi = playlistControllerApi;
        }

        @Override
        public LayoutControllerV2Api getLayoutApi() {
            return this.layoutApi;
        }

        @Override
        public SearchControllerV3Api getSearchApi() {
            return this.searchApi;
        }

        @Override
        public MovieControllerV2Api getMovieApi() {
            return this.movieApi;
        }

        @Override
        public CollectionControllerV2Api getCollectionApi() {
            return this.collectionApi;
        }

        @Override
        public SeriesControllerV2Api getSeriesApi() {
            return this.seriesApi;
        }

        @Override
        public BaseControllerV2Api getBaseApi() {
            return this.baseApi;
        }
    }

    public interface UserDataApis {
        HeartBeatControllerV3Api getHeartBeatApi();

        ContinuewatchingV2Api getContinueWatchingApi();

        MyListControllerV2Api getMyListApi();
    }

    /**
     * Immutable holder for the three user-data clients; null arguments are stored and returned as
     * given.
     */
    public static class UserDataApiSet implements UserDataApis {
        private final MyListControllerV2Api myListApi;
        private final HeartBeatControllerV3Api heartBeatApi;
        private final ContinuewatchingV2Api continueWatchingApi;

        public UserDataApiSet(MyListControllerV2Api myListControllerV2Api, HeartBeatControllerV3Api heartBeatControllerV3Api, ContinuewatchingV2Api continuewatchingV2Api) {
            this.myListApi = myListControllerV2Api;
            this.heartBeatApi = heartBeatControllerV3Api;
            this.continueWatchingApi = continuewatchingV2Api;
        }

        @Override
        public HeartBeatControllerV3Api getHeartBeatApi() {
            return this.heartBeatApi;
        }

        @Override
        public ContinuewatchingV2Api getContinueWatchingApi() {
            return this.continueWatchingApi;
        }

        @Override
        public MyListControllerV2Api getMyListApi() {
            return this.myListApi;
        }
    }

    /**
     * AuthRepository copies these five clients into its own fields when it is built.
     */
    public interface UserAuthApis {
        AuthDeviceRegistrationApi getAuthDeviceRegistrationApi();

        LoginControllerApi getLoginApi();

        CheckoutApi getCheckoutApi();

        AuthExternalApi getAuthExternalApi();

        UserApi getUserApi();
    }

    /**
     * The constructor takes registration, external, user, checkout and login in that order, which
     * differs from the getter order of UserAuthApis, so check argument positions when calling it.
     */
    public static class UserAuthApiSet implements UserAuthApis {
        private final AuthDeviceRegistrationApi deviceRegistrationApi;
        private final AuthExternalApi authExternalApi;
        private final UserApi userApi;
        private final CheckoutApi checkoutApi;
        private final LoginControllerApi loginApi;

        public UserAuthApiSet(AuthDeviceRegistrationApi authDeviceRegistrationApi, AuthExternalApi authExternalApi, UserApi userApi, CheckoutApi checkoutApi, LoginControllerApi loginControllerApi) {
            this.deviceRegistrationApi = authDeviceRegistrationApi;
            this.authExternalApi = authExternalApi;
            this.userApi = userApi;
            this.checkoutApi = checkoutApi;
            this.loginApi = loginControllerApi;
        }

        @Override
        public AuthDeviceRegistrationApi getAuthDeviceRegistrationApi() {
            return this.deviceRegistrationApi;
        }

        @Override
        public LoginControllerApi getLoginApi() {
            return this.loginApi;
        }

        @Override
        public CheckoutApi getCheckoutApi() {
            return this.checkoutApi;
        }

        @Override
        public AuthExternalApi getAuthExternalApi() {
            return this.authExternalApi;
        }

        @Override
        public UserApi getUserApi() {
            return this.userApi;
        }
    }
}
