/*
 * Lazily builds one process-wide set of HTTP clients and API proxies and hands them out through
 * getters. The constructor builds a base OkHttpClient with a disk cache, header logging, timeouts,
 * error reporting and a user agent. From it, it derives a client that adds the unauthorized
 * interceptor and the token authenticator, and a third client that also stamps a JSON content
 * type. The generic Api uses the third client. The metadata, user, entitlement, auth, checkout,
 * login-by-code and playlist proxies share the second client through one reused Retrofit builder
 * with a base URL per service. The upgrade proxy uses the base client without token handling.
 * Construction reads App.getInstance(), so the first getInstance call must come after the
 * application object exists.
 */
package peldavan.shudder.data.repo.api;

import peldavan.shudder.App;
import peldavan.shudder.R;
import peldavan.shudder.data.repo.Repository;
import peldavan.shudder.data.repo.api.interceptor.AccessTokenAuthenticator;
import peldavan.shudder.data.repo.api.interceptor.UnauthorizedInterceptor;
import peldavan.shudder.data.repo.base.BaseRepository;

import com.bellevik.errors.AnalyticErrorReporter;
import com.bellevik.errors.DefaultErrorFormatter;
import com.bellevik.errors.DefaultErrorManager;
import com.bellevik.errors.common.ErrorManager;
import com.peldavan.android.common.api.UserAgentInterceptor;
import com.peldavan.android.common.errors.AMCErrorManagerInterceptor;
import com.peldavan.android.common.util.ApiUtils;
import com.peldavan.android.common.util.IErrorManagerProvider;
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
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.logging.Logger;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient implements IErrorManagerProvider {

    private static final String LOG_TAG = "ErrorUtils";

    /**
     * Declared before errorManager because field initializers run in textual order; moving it
     * below would hand initErrorManager a null logger.
     */
    private final Logger logger = Logger.getLogger(LOG_TAG);
    /**
     * One instance shared by the error interceptor on every derived client and returned by
     * getErrorManager.
     */
    private final ErrorManager errorManager = initErrorManager(logger);

    /**
     * Base client without auth handling. The other clients are derived from it with newBuilder, so
     * they share its connection pool, cache and settings.
     */
    private final OkHttpClient defaultOkHttpClient;
    private final Api api;

    // Metadata service APIs
    private final BaseControllerV2Api metadataBaseApi;
    private final ChannelControllerV2Api metadataChannelApi;
    private final MovieControllerV2Api metadataMovieApi;
    private final SeriesControllerV2Api metadataSeriesApi;
    private final CollectionControllerV2Api metadataCollectionApi;
    private final SearchControllerV3Api metadataSearchControllerApi;
    private final LayoutControllerV2Api metadataLayoutControllerApi;

    // User service APIs
    private final MyListControllerV2Api userMyListControllerApi;
    private final HeartBeatControllerV3Api userHeartBeatControllerApi;
    private final ContinuewatchingV2Api watchlistApi;
    private final EntitlementControllerApi streamApi;

    // Auth Service Device API
    private final AuthDeviceRegistrationApi registrationApi;

    // Auth Service  external API
    private final AuthExternalApi authExternalApi;

    // User Authentication Service API
    private final UserApi userApi;

    //Checkout API
    private final CheckoutApi checkoutApi;

    //Login by code API
    private final LoginControllerApi loginByCodeApi;

    private final PlaylistControllerApi playlistsApi;

    private final AMCUpgradeApi upgradeApi;

    /**
     * Private, so the only instance is the one Holder creates.
     */
    private ApiClient() {
        // Computed once per process; the app name comes from resources and the other arguments are
        // fixed literals.
        String userAgent = ApiUtils.getUserAgent(
                App.getInstance().getString(R.string.app_name),
                "AndroidTV",
                "5.0.2.1",
                2031400);
        Interceptor userAgentInterceptor = new UserAgentInterceptor(userAgent);
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines and headers but never bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        // keep access tokens out of the logged headers
        loggingInterceptor.redactHeader("Authorization");

        // Both hooks look up Repository.getInstance() each time getRepository is called instead of
        // holding a reference made during this constructor.
        AccessTokenAuthenticator accessTokenAuthenticator = new AccessTokenAuthenticator() {
            @Override
            protected BaseRepository getRepository() {
                return Repository.getInstance();
            }
        };

        UnauthorizedInterceptor unauthorizedInterceptor = new UnauthorizedInterceptor() {
            @Override
            protected BaseRepository getRepository() {
                return Repository.getInstance();
            }
        };

        // HTTP service client
        OkHttpClient.Builder baseOkHttpClient = new OkHttpClient().newBuilder();
        // The cache holds 10 * 1024 * 1024 = 10,485,760 bytes under the app cache dir. Application
        // interceptors run in the order added, so logging sees a request before the error
        // interceptor and before anything added by derived clients. The user agent is a network
        // interceptor, so it applies only to requests that actually go to the network, not to
        // cache hits.
        defaultOkHttpClient = baseOkHttpClient
                .cache(new Cache(new File(App.getInstance().getCacheDir(), "okhttp-cache"), 10 * 1024 * 1024))
                .addInterceptor(loggingInterceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new AMCErrorManagerInterceptor(errorManager, false, logger))
                .addNetworkInterceptor(userAgentInterceptor)
                .pingInterval(10, TimeUnit.SECONDS)
                .build();

        // Adds the unauthorized interceptor after the base ones, plus an authenticator that OkHttp
        // asks for a follow-up request whenever a response comes back 401.
        OkHttpClient unauthorizedOkHttpClient = defaultOkHttpClient.newBuilder()
                .addInterceptor(unauthorizedInterceptor)
                .authenticator(accessTokenAuthenticator)
                .build();

        // Adds a JSON content type header to every request
        OkHttpClient okHttpClient = unauthorizedOkHttpClient.newBuilder().addInterceptor(chain -> {
            // addHeader appends rather than replaces, so a request that already carries a
            // Content-Type ends up with two. Because this interceptor is added last, the logging
            // interceptor never shows this header.
            Request.Builder builder = chain.request().newBuilder().addHeader("Content-Type",
                    "application/json");
            Request request;
            if (!(builder instanceof Request.Builder))
                request = builder.build();
            else {
                request = OkHttp3Instrumentation.build(builder);
            }
            return chain.proceed(request);
        }).build();

        api = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Api.class);

        // Shared Retrofit builder for the authorized services
        Retrofit.Builder metadataServiceBuilder = new Retrofit.Builder()
                .client(unauthorizedOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        // The builder is reused. Each baseUrl call replaces the previous URL, and each build makes
        // a new Retrofit with the same client and factories. Every proxy below therefore has token
        // handling but not the JSON header. Retrofit's baseUrl throws if the URL path does not end
        // in '/'.
        Retrofit metadataServiceRetrofit = metadataServiceBuilder.baseUrl(App.getInstance().getMetadataBaseUrl()).build();

        // Metadata service APIs init
        metadataBaseApi = metadataServiceRetrofit.create(BaseControllerV2Api.class);
        // All metadata proxies come from this single Retrofit instance and share one base URL.
        metadataChannelApi = metadataServiceRetrofit.create(ChannelControllerV2Api.class);
        metadataMovieApi = metadataServiceRetrofit.create(MovieControllerV2Api.class);
        metadataSeriesApi = metadataServiceRetrofit.create(SeriesControllerV2Api.class);
        metadataCollectionApi = metadataServiceRetrofit.create(CollectionControllerV2Api.class);
        metadataSearchControllerApi = metadataServiceRetrofit.create(SearchControllerV3Api.class);
        metadataLayoutControllerApi = metadataServiceRetrofit.create(LayoutControllerV2Api.class);

        // User service APIs init
        userMyListControllerApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getUserMyListBaseUrl()).build()
                .create(MyListControllerV2Api.class);

        userHeartBeatControllerApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getUserHeartBeatBaseUrl()).build()
                .create(HeartBeatControllerV3Api.class);

        watchlistApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getUserContinueWatchingBaseUrl()).build()
                .create(ContinuewatchingV2Api.class);

        streamApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getEntitlementBaseUrl()).build()
                .create(EntitlementControllerApi.class);

        registrationApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getDeviceRegistrationBaseUrl()).build()
                .create(AuthDeviceRegistrationApi.class);

        authExternalApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getAuthExternalBaseUrl()).build()
                .create(AuthExternalApi.class);

        userApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getUserBaseUrl()).build()
                .create(UserApi.class);

        // Uses the same base URL as userApi, so the two proxies talk to one host.
        checkoutApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getUserBaseUrl()).build()
                .create(CheckoutApi.class);

        loginByCodeApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getLoginByCodeBaseUrl()).build()
                .create(LoginControllerApi.class);

        playlistsApi = metadataServiceBuilder
                .baseUrl(App.getInstance().getPlaylistBaseUrl()).build()
                .create(PlaylistControllerApi.class);

        // Built on a separate builder over the base client. Upgrade calls keep caching, logging,
        // error reporting and the user agent, but skip the unauthorized interceptor and the
        // authenticator.
        upgradeApi = new Retrofit.Builder()
                .client(defaultOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(App.getInstance().getUpgradeBaseUrl())
                .build()
                .create(AMCUpgradeApi.class);
    }

    /**
     * Returns the Api proxy built on the JSON-header client; no Retrofit object is kept.
     */
    public Api getRetrofit() {
        return api;
    }

    /**
     * The same formatter instance goes to both the reporter and the manager, so both format errors
     * identically.
     */
    private ErrorManager initErrorManager(Logger logger) {
        DefaultErrorFormatter errorFormatter = new DefaultErrorFormatter();
        AnalyticErrorReporter errorReporter = new AnalyticErrorReporter(errorFormatter, logger);
        return new DefaultErrorManager(errorReporter, errorFormatter);
    }

    @Override
    public ErrorManager getErrorManager() {
        return errorManager;
    }

    public BaseControllerV2Api getMetadataBaseApi() {
        return metadataBaseApi;
    }

    public ChannelControllerV2Api getMetadataChannelApi() {
        return metadataChannelApi;
    }

    public MovieControllerV2Api getMetadataMovieApi() {
        return metadataMovieApi;
    }

    public SeriesControllerV2Api getMetadataSeriesApi() {
        return metadataSeriesApi;
    }

    public CollectionControllerV2Api getMetadataCollectionApi() {
        return metadataCollectionApi;
    }

    public SearchControllerV3Api getMetadataSearchControllerApi() {
        return metadataSearchControllerApi;
    }

    public LayoutControllerV2Api getMetadataLayoutControllerApi() {
        return metadataLayoutControllerApi;
    }

    public MyListControllerV2Api getUserMyListControllerApi() {
        return userMyListControllerApi;
    }

    public HeartBeatControllerV3Api getUserHeartBeatControllerApi() {
        return userHeartBeatControllerApi;
    }

    public ContinuewatchingV2Api getUserContinueWatchingControllerApi() {
        return watchlistApi;
    }

    public EntitlementControllerApi getUserStreamControllerApi() {
        return streamApi;
    }

    public AuthDeviceRegistrationApi getDeviceRegistrationApi() {
        return registrationApi;
    }

    public AuthExternalApi getAuthExternalApi() {
        return authExternalApi;
    }

    /**
     * Returns the proxy stored as userApi, created against the user base URL.
     */
    public UserApi getSignUpApi() {
        return userApi;
    }

    public CheckoutApi getCheckoutApi() {
        return checkoutApi;
    }

    public LoginControllerApi getLoginByCodeApi() {
        return loginByCodeApi;
    }

    public PlaylistControllerApi getPlaylistsApi() {
        return playlistsApi;
    }

    /**
     * Built on defaultOkHttpClient, so a 401 here is not passed to the token authenticator.
     */
    public AMCUpgradeApi getUpgradeApi() {
        return upgradeApi;
    }

    /**
     * Exposes the base client; building from it with newBuilder reuses its pool and cache without
     * the token handling.
     */
    public OkHttpClient getDefaultOkHttpClient() {
        return defaultOkHttpClient;
    }

    /**
     * Holder idiom: the JVM initializes Holder on first access, so the client is built lazily and
     * only once. Class-initialization locking makes concurrent first calls see the same instance.
     * If the constructor throws, Holder stays uninitialized and later calls fail with
     * NoClassDefFoundError.
     */
    public static ApiClient getInstance() {
        return Holder.instance;
    }

    private static class Holder {

        static final ApiClient instance = new ApiClient();
    }
}
