/*
 * Builds, once per process, the HTTP clients and the Retrofit service proxies handed out by the
 * getters. A base OkHttp client carries the disk cache, logging, timeouts and, on API 16 to 21, a
 * TLS 1.2 setup. A client derived from it adds the unauthorized interceptor and token
 * authenticator and backs most services. Services come from one shared Retrofit builder, with each
 * base URL read from the application's repository data just before building. The upgrade and
 * Brirovan services run on the base client instead, and construction reads BaseAmcApplication, so
 * that must exist when getInstance is first called.
 */
package com.ixtedex.shudder.common.amc.data.repository.api;

import peldavan.shudder.data.repo.api.AMCUpgradeApi;
import peldavan.shudder.data.repo.api.interceptor.AccessTokenAuthenticator;
import peldavan.shudder.data.repo.api.interceptor.UnauthorizedInterceptor;
import peldavan.shudder.data.repo.base.BaseRepository;
import peldavan.shudder.data.repo.base.RepositoryData;

import android.os.Build;
import android.util.Log;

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
import com.common.android.lib.amc.BaseAmcApplication;
import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;
import net.ralmero.Tls12SocketFactory;
import com.ixtedex.shudder.common.util.FileSizes;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Every field is final and set in the private constructor, so each getter returns the same object
 * for the life of the singleton.
 */
public final class ApiClient {
    /**
     * These seven metadata services come from a single Retrofit instance built on the metadata
     * base URL.
     */
    private final BaseControllerV2Api metadataBaseApi;
    private final ChannelControllerV2Api metadataChannelApi;
    private final MovieControllerV2Api metadataMovieApi;
    private final SeriesControllerV2Api metadataSeriesApi;
    private final CollectionControllerV2Api metadataCollectionApi;
    private final SearchControllerV3Api metadataSearchControllerApi;
    private final LayoutControllerV2Api metadataLayoutControllerApi;

    private final MyListControllerV2Api userMyListControllerApi;
    private final HeartBeatControllerV3Api userHeartBeatControllerApi;
    private final ContinuewatchingV2Api watchlistApi;

    private final EntitlementControllerApi streamApi;
    private final AuthDeviceRegistrationApi registrationApi;
    private final AuthExternalApi authExternalApi;
    private final UserApi userApi;
    private final CheckoutApi checkoutApi;
    private final LoginControllerApi loginByCodeApi;
    private final PlaylistControllerApi playlistsApi;
    private final AMCUpgradeApi upgradeApi;
    private final BrirovanApi brirovanApi;

    /**
     * Base client without the unauthorized interceptor or authenticator; it also backs the upgrade
     * and Brirovan services.
     */
    private final OkHttpClient defaultOkHttpClient;
    /**
     * Derived from the base client through newBuilder, so it shares its cache, connection pool and
     * logging interceptor, and adds the 401 handling.
     */
    private final OkHttpClient okHttpClient;

    /**
     * Runs once through Holder and reads the application singleton for the cache directory and
     * base URLs.
     */
    private ApiClient() {
        final BaseAmcApplication application = BaseAmcApplication.getInstance();
        // The same application object, seen through its RepositoryData view, supplies the debug
        // flag and the service base URLs.
        final RepositoryData repositoryData = BaseAmcApplication.getInstance();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Headers are logged by default; when repositoryData reports debug, the next line raises
        // this to full bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        if (repositoryData.isDebug()) interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Both anonymous subclasses fetch the repository from the application on each call instead
        // of holding one, so they use whatever repository the application currently returns.
        AccessTokenAuthenticator accessTokenAuthenticator = new AccessTokenAuthenticator() {
            @Override
            protected BaseRepository getRepository() {
                return BaseAmcApplication.getInstance().getRepository();
            }
        };

        UnauthorizedInterceptor unauthorizedInterceptor = new UnauthorizedInterceptor() {
            @Override
            protected BaseRepository getRepository() {
                return BaseAmcApplication.getInstance().getRepository();
            }
        };

        // Responses are cached on disk under okhttp-cache in the app cache directory, capped at
        // ten times FileSizes.ONE_MEGABYTE.
        File httpCacheDirectory = new File(application.getCacheDir(), "okhttp-cache");
        // The TLS helper is applied to the builder before build(), so its socket factory and
        // connection specs are copied into every client derived from this one.
        defaultOkHttpClient = enableTls12OnPreLollipop(new OkHttpClient().newBuilder()
                .cache(new Cache(httpCacheDirectory, FileSizes.ONE_MEGABYTE * 10L))
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true))
                .build();
        // Interceptors added here run after the logging interceptor inherited from the base
        // builder; OkHttp calls the authenticator when a response is 401, so it can return a
        // retried request or give up.
        okHttpClient = defaultOkHttpClient.newBuilder()
                .addInterceptor(unauthorizedInterceptor)
                .authenticator(accessTokenAuthenticator)
                .build();

        // The builder is mutable and reused: each baseUrl call overwrites the last, and build()
        // captures the settings at that moment, so baseUrl must come right before each build().
        Retrofit.Builder builder = new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());

        Retrofit metadata = builder.baseUrl(repositoryData.getMetadataBaseUrl()).build();
        metadataBaseApi = metadata.create(BaseControllerV2Api.class);
        metadataChannelApi = metadata.create(ChannelControllerV2Api.class);
        metadataMovieApi = metadata.create(MovieControllerV2Api.class);
        metadataSeriesApi = metadata.create(SeriesControllerV2Api.class);
        metadataCollectionApi = metadata.create(CollectionControllerV2Api.class);
        metadataSearchControllerApi = metadata.create(SearchControllerV3Api.class);
        metadataLayoutControllerApi = metadata.create(LayoutControllerV2Api.class);

        // Each of the remaining services gets its own Retrofit so it can use its own base URL
        // while sharing the authenticated client and converters.
        userMyListControllerApi = builder.baseUrl(repositoryData.getUserMyListBaseUrl()).build().create(MyListControllerV2Api.class);
        userHeartBeatControllerApi = builder.baseUrl(repositoryData.getUserHeartBeatBaseUrl()).build().create(HeartBeatControllerV3Api.class);
        watchlistApi = builder.baseUrl(repositoryData.getUserContinueWatchingBaseUrl()).build().create(ContinuewatchingV2Api.class);

        streamApi = builder.baseUrl(repositoryData.getEntitlementBaseUrl()).build().create(EntitlementControllerApi.class);
        registrationApi = builder.baseUrl(repositoryData.getDeviceRegistrationBaseUrl()).build().create(AuthDeviceRegistrationApi.class);
        authExternalApi = builder.baseUrl(repositoryData.getAuthExternalBaseUrl()).build().create(AuthExternalApi.class);
        userApi = builder.baseUrl(repositoryData.getUserBaseUrl()).build().create(UserApi.class);
        // Checkout uses the same user base URL as the service returned by getSignUpApi.
        checkoutApi = builder.baseUrl(repositoryData.getUserBaseUrl()).build().create(CheckoutApi.class);
        loginByCodeApi = null;

        playlistsApi = builder.baseUrl(repositoryData.getPlaylistBaseUrl()).build().create(PlaylistControllerApi.class);
        // Built on the base client, so upgrade requests get no unauthorized interceptor or token
        // authenticator, and a 401 response is passed back unchanged.
        upgradeApi = new Retrofit.Builder()
                .client(defaultOkHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(repositoryData.getUpgradeBaseUrl())
                .build()
                .create(AMCUpgradeApi.class);

        // Uses its own derived client, so the Accept-Encoding override reaches only Brirovan
        // requests.
        brirovanApi = new Retrofit.Builder()
                .client(defaultOkHttpClient.newBuilder().addNetworkInterceptor(new BrirovanApiRequestInterceptor()).build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(application.getBrirovanBaseUrl())
                .build()
                .create(BrirovanApi.class);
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

    public AMCUpgradeApi getUpgradeApi() {
        return upgradeApi;
    }

    public BrirovanApi getBrirovanApi() {
        return brirovanApi;
    }

    public OkHttpClient getDefaultOkHttpClient() {
        return defaultOkHttpClient;
    }

    /**
     * Returns the client that carries the 401 handling and backs the shared-builder services.
     */
    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /**
     * Added as a network interceptor, so it runs after OkHttp's bridge step has added its default
     * gzip Accept-Encoding, and it replaces that value on the request that goes out.
     */
    @Instrumented
    public class BrirovanApiRequestInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // header() replaces any existing Accept-Encoding value instead of adding a second one;
            // identity asks the server for an uncompressed body.
            Request request = chain.request()
                    .newBuilder()
                    .header("Accept-Encoding", "identity")
                    .build();

            return chain.proceed(request);
        }
    }

    /**
     * Returns the same builder it was given, so it can sit inside a builder chain; on API levels
     * outside 16 to 21 it changes nothing.
     */
    public static OkHttpClient.Builder enableTls12OnPreLollipop(OkHttpClient.Builder client) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            try {
                SSLContext sc = SSLContext.getInstance("TLSv1.2");
                // Null arguments make the context use the default key managers, trust managers and
                // random source.
                sc.init(null, null, null);
                client.sslSocketFactory(new Tls12SocketFactory(sc.getSocketFactory()));

                ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                List<ConnectionSpec> specs = new ArrayList<>();
                specs.add(cs);
                // OkHttp tries specs in list order: the modern spec restricted to TLS 1.2 first,
                // then the wider compatible spec as a fallback.
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                // CLEARTEXT keeps plain http URLs usable, since OkHttp refuses them when no
                // cleartext spec is listed.
                specs.add(ConnectionSpec.CLEARTEXT);

                client.connectionSpecs(specs);
            } catch (Exception exc) {
                // A failure is only logged; the builder is still returned with whatever settings
                // were applied before the exception.
                Log.e("OkHttpTLSCompat", "Error while setting TLS 1.2", exc);
            }
        }

        return client;
    }

    /**
     * The JVM initializes Holder on first access, so the ApiClient is created lazily on the first
     * getInstance call and only once, even with concurrent callers.
     */
    private static class Holder {
        static final ApiClient instance = new ApiClient();
    }

    public static ApiClient getInstance() {
        return Holder.instance;
    }
}
