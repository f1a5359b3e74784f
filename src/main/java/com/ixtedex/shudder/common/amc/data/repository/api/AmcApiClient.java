/*
 * Builds, once in its constructor, every HTTP client and Retrofit service the data layer calls,
 * and hands them out through getters. A base OkHttp client carries the disk cache, logging,
 * checkout and error-tracking interceptors, the user agent, fixed timeouts and, on older Android,
 * TLS 1.2; an authenticated client derived from it adds the stored token and a token
 * authenticator. Most services share one Retrofit builder over the authenticated client and differ
 * only in the base URL taken from AppConfig, while the upgrade and Brirovan services sit on the
 * base client. getUserInfo joins the user service with the session held by ShudderApp's
 * repository.
 */
package com.ixtedex.shudder.common.amc.data.repository.api;

import app.errors.ErrorTrackingInterceptor;

import peldavan.shudder.data.repo.api.AMCUpgradeApi;

import analytics.AppConfig;

import android.os.Build;

import app.deeplink.Constants;

import app.api.models.User2;
import auth.AuthContext;

import auth.token.TokenAuthenticator;
import auth.token.TokenInterceptor;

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
import com.ixtedex.shudder.common.amc.ShudderApp;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.infinitevideo.reviews.brirovan.BrirovanApi;

import com.peldavan.android.common.api.UserAgentInterceptor;

import com.peldavan.android.common.util.ApiUtils;

import timber.log.Timber;

import net.ralmero.Tls12SocketFactory;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import javax.inject.Inject;
import javax.net.ssl.SSLContext;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.TlsVersion;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class AmcApiClient {
   private boolean initialized;
   private final OkHttpClient authClient;
   private final OkHttpClient baseClient;
   private final AuthDeviceRegistrationApi authDeviceRegistration;
   private final AuthExternalApi authExternal;
   private final LoginControllerApi loginController;
   private final BaseControllerV2Api baseController;
   private final ChannelControllerV2Api channelController;
   private final MovieControllerV2Api movieController;
   private final SeriesControllerV2Api seriesController;
   private final CollectionControllerV2Api collectionController;
   private final SearchControllerV3Api searchController;
   private final MyListControllerV2Api myListController;
   private final HeartBeatControllerV3Api heartBeatController;
   private final LayoutControllerV2Api layoutController;
   private final PlaylistControllerApi playlistController;
   private final UserApi userApi;
   private final ContinuewatchingV2Api continueWatchingController;
   private final EntitlementControllerApi entitlementController;
   private final AMCUpgradeApi upgradeApi;
   private final CheckoutApi checkoutApi;
   private final BrirovanApi brirovanApi;

   /**
    * AmcApiClientFactory calls this constructor; appConfig must in fact be a ShudderApp, since the
    * cache directory comes from casting it, and any other AppConfig fails with ClassCastException
    * before any client exists.
    */
   @Inject
   AmcApiClient(AppConfig appConfig, ErrorTrackingInterceptor errorTrackingInterceptor) {
      Timber.d("ApiClient");
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
      UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor(ApiUtils.getUserAgent("Demo Stream", "Android", "5.0.4.1", 1031051));
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
      // The authenticator and the interceptor look up ShudderApp's repository each time they ask
      // for the token store, so they use whatever repository the app holds at request time rather
      // than one captured here.
      TokenAuthenticator authenticator = new TokenAuthenticator() {
         @Override
         protected AuthContext getTokenStore() {
            return ShudderApp.getInstance().getRepository();
         }
      };
      TokenInterceptor tokenInterceptor = new TokenInterceptor() {
         @Override
         protected AuthContext getTokenStore() {
            return ShudderApp.getInstance().getRepository();
         }
      };
      // Application interceptors run in the order added, so logging sees each request first and
      // error tracking is the last of the three; the user agent is a network interceptor, so it is
      // set on every request actually sent, redirects and retries included. The cache holds ten
      // times Constants.MEGABYTE under the app's cache directory.
      OkHttpClient.Builder builder = new OkHttpClient().newBuilder()
            .cache(new Cache(new File(((ShudderApp)appConfig).getCacheDir(), "okhttp-cache"), Constants.MEGABYTE * 10L))
            .addInterceptor(loggingInterceptor)
            .addInterceptor(new CheckoutResponseInterceptor())
            .addInterceptor(errorTrackingInterceptor)
            .addNetworkInterceptor(userAgentInterceptor);
      // Connect, read and write each time out after 30 seconds, HTTP/2 and web socket connections
      // are pinged every 10 seconds, and failed connections are retried.
      TimeUnit unit = TimeUnit.SECONDS;
      this.baseClient = enableTls12(builder.connectTimeout(30L, unit).readTimeout(30L, unit).writeTimeout(30L, unit).pingInterval(10L, unit)
            .retryOnConnectionFailure(true)).build();
      // Clients for the user's own data authenticate with the stored token.
      this.authClient = this.baseClient.newBuilder().addInterceptor(tokenInterceptor).authenticator(authenticator).build();
      // One builder is reused for the authenticated services: each baseUrl call replaces the URL
      // it holds and each build makes a new Retrofit with the same client and converters, so
      // services created earlier keep their own URL.
      Retrofit.Builder retrofitBuilder = (new Retrofit.Builder()).client(this.authClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create());
      // The seven metadata services below all share the metadata URL.
      Retrofit retrofit = retrofitBuilder.baseUrl(appConfig.getMetadataUrl()).build();
      this.baseController = retrofit.create(BaseControllerV2Api.class);
      this.channelController = retrofit.create(ChannelControllerV2Api.class);
      this.movieController = retrofit.create(MovieControllerV2Api.class);
      this.seriesController = retrofit.create(SeriesControllerV2Api.class);
      this.collectionController = retrofit.create(CollectionControllerV2Api.class);
      this.searchController = retrofit.create(SearchControllerV3Api.class);
      this.layoutController = retrofit.create(LayoutControllerV2Api.class);
      // From here each rebuild serves one service, except that the user URL is used twice.
      retrofit = retrofitBuilder.baseUrl(appConfig.getMyListUrl()).build();
      this.myListController = retrofit.create(MyListControllerV2Api.class);
      retrofit = retrofitBuilder.baseUrl(appConfig.getHeartBeatUrl()).build();
      this.heartBeatController = retrofit.create(HeartBeatControllerV3Api.class);
      retrofit = retrofitBuilder.baseUrl(appConfig.getContinueWatchingUrl()).build();
      this.continueWatchingController = retrofit.create(ContinuewatchingV2Api.class);
      retrofit = retrofitBuilder.baseUrl(appConfig.getEntitlementUrl()).build();
      this.entitlementController = retrofit.create(EntitlementControllerApi.class);
      retrofit = retrofitBuilder.baseUrl(appConfig.getDeviceRegistrationUrl()).build();
      this.authDeviceRegistration = retrofit.create(AuthDeviceRegistrationApi.class);
      retrofit = retrofitBuilder.baseUrl(appConfig.getAuthExternalUrl()).build();
      this.authExternal = retrofit.create(AuthExternalApi.class);
      retrofit = retrofitBuilder.baseUrl(appConfig.getUserUrl()).build();
      this.userApi = retrofit.create(UserApi.class);
      // The checkout service uses the same user URL as the user service, through a separately
      // built Retrofit.
      retrofit = retrofitBuilder.baseUrl(appConfig.getUserUrl()).build();
      this.checkoutApi = retrofit.create(CheckoutApi.class);
      this.loginController = null;
      retrofit = retrofitBuilder.baseUrl(appConfig.getPlaylistUrl()).build();
      this.playlistController = retrofit.create(PlaylistControllerApi.class);
      // The upgrade service gets a fresh builder on the base client, so its calls carry no token
      // and get no authenticator retry.
      retrofit = (new Retrofit.Builder()).client(this.baseClient).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(appConfig.getUpgradeUrl()).build();
      this.upgradeApi = retrofit.create(AMCUpgradeApi.class);
      // The Brirovan service gets its own copy of the base client with the identity-encoding
      // interceptor, so only its requests ask for uncompressed replies; no token is added.
      retrofit = (new Retrofit.Builder()).client(this.baseClient.newBuilder().addNetworkInterceptor(new IdentityEncodingInterceptor()).build()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).baseUrl(appConfig.getBrirovanUrl()).build();
      this.brirovanApi = retrofit.create(BrirovanApi.class);
   }

   // Older Android versions need TLS 1.2 switched on explicitly.
   public static OkHttpClient.Builder enableTls12(OkHttpClient.Builder builder) {
      // Only releases below API 22 take this path; on newer ones the builder comes back unchanged.
      if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
         try {
            SSLContext sslContext = SSLContext.getInstance("TLSv1.2");
            // Null arguments make the context use the platform's default key managers, trust
            // managers and random source.
            sslContext.init(null, null, null);
            builder.sslSocketFactory(new Tls12SocketFactory(sslContext.getSocketFactory()));
            // The TLS 1.2-only modern spec comes first, the compatible spec is the fallback, and
            // CLEARTEXT lets plain http URLs through.
            ConnectionSpec spec = (new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)).tlsVersions(TlsVersion.TLS_1_2).build();
            List<ConnectionSpec> specs = new ArrayList<>();
            specs.add(spec);
            specs.add(ConnectionSpec.COMPATIBLE_TLS);
            specs.add(ConnectionSpec.CLEARTEXT);
            builder.connectionSpecs(specs);
         } catch (Exception e) {
            Timber.e(e, "Error while setting TLS 1.2");
         }
      }

      return builder;
   }

   public AuthExternalApi getAuthExternal() {
      return this.authExternal;
   }

   public CheckoutApi getCheckoutApi() {
      return this.checkoutApi;
   }

   public OkHttpClient getBaseClient() {
      return this.baseClient;
   }

   public AuthDeviceRegistrationApi getAuthDeviceRegistration() {
      return this.authDeviceRegistration;
   }

   public LoginControllerApi getLoginController() {
      return this.loginController;
   }

   public BaseControllerV2Api getBaseController() {
      return this.baseController;
   }

   public ChannelControllerV2Api getChannelController() {
      return this.channelController;
   }

   public CollectionControllerV2Api getCollectionController() {
      return this.collectionController;
   }

   public LayoutControllerV2Api getLayoutController() {
      return this.layoutController;
   }

   public MovieControllerV2Api getMovieController() {
      return this.movieController;
   }

   public SearchControllerV3Api getSearchController() {
      return this.searchController;
   }

   public SeriesControllerV2Api getSeriesController() {
      return this.seriesController;
   }

   public PlaylistControllerApi getPlaylistController() {
      return this.playlistController;
   }

   public UserApi getUserApi() {
      return this.userApi;
   }

   public AMCUpgradeApi getUpgradeApi() {
      return this.upgradeApi;
   }

   public ContinuewatchingV2Api getContinueWatchingController() {
      return this.continueWatchingController;
   }

   public HeartBeatControllerV3Api getHeartBeatController() {
      return this.heartBeatController;
   }

   public MyListControllerV2Api getMyListController() {
      return this.myListController;
   }

   public EntitlementControllerApi getEntitlementController() {
      return this.entitlementController;
   }

   public BrirovanApi getBrirovanApi() {
      return this.brirovanApi;
   }

   /**
    * Set once Braze is started with the stored country's key.
    */
   /**
    * The signed-in user's account, fetched again for the stored user id; the session's headers
    * come from the repository, as the token interceptor's do.
    */
   public Single<User2> getUserInfo() {
      AuthContext session = ShudderApp.getInstance().getRepository();
      // The market goes in both the first and the last argument. singleOrError fails if the call
      // emits no response or more than one; an unsuccessful reply becomes an HttpException
      // carrying that response, and a successful one yields its body.
      return getUserApi().v3UsersServiceUserIdGet(session.getMarket(), session.getUserId(), session.getUserToken(),
            session.getDeviceId(), session.getMarket()).singleOrError().flatMap(response -> response.isSuccessful()
            ? Single.just(response.body()) : Single.<User2>error(new retrofit2.HttpException(response)));
   }

   public void setInitialized(boolean initialized) {
      this.initialized = initialized;
   }

   /**
    * The country that the stored preferences give this device.
    */
   public String getCountryCode() {
      return UserPreferences.getInstance().getCountryCode();
   }

   public static class IdentityEncodingInterceptor implements Interceptor {
      @Override
      public Response intercept(Interceptor.Chain chain) throws IOException {
         Request request = chain.request();
         // header replaces any Accept-Encoding already present; as a network interceptor it also
         // overrides the one OkHttp adds for transparent gzip.
         request = request.newBuilder().header("Accept-Encoding", "identity").build();
         return chain.proceed(request);
      }
   }
}
