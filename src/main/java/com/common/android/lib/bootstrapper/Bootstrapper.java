/*
 * Loads startup configuration into a shared AppCache. Calling start fires requests for
 * authorization, show, product catalog and country code and joins them with the in-app billing
 * stream. Once all five have emitted, the results are written to IvAppCache and AppCache. The
 * cache then passes through transformCache, a watch-list resync or clear, a possible premium
 * receipt replay and plugin setup. The AppCache comes through the constructor and every other
 * dependency is assigned to a field afterwards, so start works only once injection has finished.
 */
package com.common.android.lib.bootstrapper;

import android.content.SharedPreferences;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IxteDexClassFactory;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.DeviceRegistration;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvAuthResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvCatalogResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.IvInAppResponse;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.PaymentBody;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.ShowResponse;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.billing.BillingHelper;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.iab.util.IabResult;
import com.common.android.lib.iab.util.Purchase;
import com.common.android.lib.logging.ILogger;
import com.ixtedex.shudder.common.amc.data.pref.Global;
import com.common.android.lib.robospice.service.IpAddressApi;
import com.common.android.lib.rxjava.IvInAppResponseChecker;
import com.common.android.lib.util.LibraryConfigurator;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import java.util.List;

import java8.util.Optional;

import peldavan.shudder.data.repo.api.models.user.User;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func5;
import rx.observables.JoinObservable;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Bootstrapper populates the {@link AppCache} by making requests to each configuration
 * endpoint and combining them with the in-app billing result.
 */
@Singleton
public class Bootstrapper {
    @Inject ApplicationData applicationData;

    @Inject IpAddressApi ipAddressApi;

    @Inject InAppBillingObservable inAppBillingStream;

    @Inject BillingHelper inAppBillingHelper;

    @Inject IvAppCache ivCache;
    @Inject InfiniteVideoAuthApi ivAuthApi;
    @Inject InfiniteVideoApi ivApi;

    @Inject LibraryConfigurator libraryConfigurator;

    @Inject Func1<AppCache, Observable<AppCache>> transformCache;

    @Inject ILogger logger;

    @Global @Inject SharedPreferences sharedPreferences;

    /**
     * The String argument is not read. The helper reset and the token lookup in getToken run at
     * once, before anything subscribes to the returned observable.
     */
    public Func1<String, Observable<AppCache>> start = new Func1<String, Observable<AppCache>>() {

        @Override
        public Observable<AppCache> call(String ignored) {
            inAppBillingHelper.reset();

            Observable<IvAuthResponse> authStream = getAuths();
            Observable<ShowResponse> showStream = getShow();
            Observable<IvCatalogResponse> productCatalogStream = getProductCatalog();
            Observable<String> countryCodeStream = getCountryCode();

            // The plan emits when each of the five sources has an item waiting, and the sources
            // are listed in the same order as the parameters of writeConfigResultToCache, so the
            // billing stream's item becomes the IabResult argument. An error from any source ends
            // the stream, and a source that completes without an item means no AppCache is
            // emitted.
            Observable<AppCache> joinedStream = JoinObservable
                    .when(JoinObservable.from(authStream)
                            .and(showStream)
                            .and(productCatalogStream)
                            .and(inAppBillingStream)
                            .and(countryCodeStream)
                            .then(writeConfigResultToCache))
                    .toObservable();

            // transformCache runs first, so the watch-list step and everything after it see the
            // cache it returns. The two doOnNext actions run in order for each emitted cache, so
            // plugins are configured after any temporary premium flag has been set. doOnError only
            // logs, and the error still reaches the subscriber.
            return joinedStream
                    .flatMap(transformCache)
                    .flatMap(getWatchList)
                    .doOnNext(reprocessPremiumPurchaseIfNecessary)
                    .doOnNext(configureThirdPartyLibraries)
                    .doOnError(new Action1<Throwable>() {
                        @Override
                        public void call(Throwable error) {
                            Timber.e(error, "error in bootstrapper");
                        }
                    });
        }

    };

    /**
     * For a logged-in user the watch list is resynced, and every list it emits is mapped back to
     * the same AppCache, so the downstream steps run once per emitted list and receive the cache,
     * not the list. Without a present, logged-in user the list is cleared and the cache is emitted
     * at once.
     */
    private Func1<AppCache, Observable<AppCache>> getWatchList =
            new Func1<AppCache, Observable<AppCache>>() {
                @Override
                public Observable<AppCache> call(AppCache appCache) {
                    Observable<AppCache> observable;
                    Optional<User> user = appCache.getUser();
                    if (user.isPresent() && user.get().isLoggedIn()) {
                        observable = appCache.getWatchList().resync()
                                .map(new Func1<List, AppCache>() {
                                    @Override
                                    public AppCache call(List videoList) {
                                        return appCache;
                                    }
                                });
                    }
                    else {
                        appCache.getWatchList().clear();
                        observable = Observable.just(appCache);
                    }
                    return observable;
                }
            };

    /**
     * Writes into the constructor-injected cache rather than into a parameter and returns that
     * same instance, so every run updates and emits one shared AppCache.
     */
    private final Func5<IvAuthResponse, ShowResponse, IvCatalogResponse, IabResult, String,
            AppCache> writeConfigResultToCache =
            new Func5<IvAuthResponse, ShowResponse, IvCatalogResponse, IabResult, String,
                    AppCache>() {
                @Override
                public AppCache call(IvAuthResponse auths, ShowResponse showResponse, IvCatalogResponse catalog,
                                     IabResult iabResult, String countryCode) {
                    ivCache.writeAuths(auths);
                    ivCache.writeShow(showResponse);
                    ivCache.setCountryCode(countryCode);

                    // An empty email in the auth response means no user. For example, an email of
                    // "" stores Optional.empty(), while a non-empty email stores the user mapped
                    // by toUser, with its email, alias and premium flag.
                    if (!auths.getEmail().isEmpty() ) {
                        cache.writeUser(IxteDexClassFactory.getUserOptional(auths).map(Bootstrapper::toUser));
                    }
                    else {
                        Optional<User> user = Optional.empty();
                        cache.writeUser(user);
                    }

                    cache.writeIvCatalog(catalog);
                    // The IabResult from the billing stream is stored as a BillingResult carrying
                    // the same response code and message.
                    cache.writeIabResult(BillingResult.newBuilder().setResponseCode(iabResult.getResponse())
                            .setDebugMessage(iabResult.getMessage()).build());
                    return cache;
                }
            };

    /**
     * Acts only when billing returned OK and the user is logged in without premium. If the helper
     * reports a pending purchase, the receipt is sent on an io thread and the reply is handled on
     * the main thread. Nothing waits for that subscription, so the cache moves on downstream
     * before the reply arrives. If the helper instead reports temporary access, the premium flag
     * is set on the cached user at once.
     */
    private final Action1<AppCache> reprocessPremiumPurchaseIfNecessary =
            new Action1<AppCache>() {
                @Override
                public void call(AppCache appCache) {
                    if (appCache.getIabResult().getResponseCode() == BillingClient.BillingResponseCode.OK && User.isLoggedInAndNonPremium(appCache.getUser())) {
                        BillingHelper.CheckPurchase checkPurchase = inAppBillingHelper.checkForPurchaseProcess(appCache);
                        if (checkPurchase.needsPurchaseProcess()) {
                            Purchase purchase = checkPurchase.getPurchase();
                            IvInAppResponseChecker.check(createProcessPaymentObservable(purchase))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(onPremiumPurchaseComplete(appCache));
                        } else if (checkPurchase.needsTempPremiumAccess()) {
                            appCache.getUser().get().setPremiumFlag(true);
                        }
                    }
                }
            };

    /**
     * Runs after reprocessPremiumPurchaseIfNecessary, so a premium flag that a later server reply
     * sets is not yet visible to the plugins here.
     */
    private Action1<AppCache> configureThirdPartyLibraries = new Action1<AppCache>() {
        @Override
            public void call(AppCache appCache) {
                libraryConfigurator.initializePlugins(appCache.getUser());
            }
        };

    /**
     * Set once by the constructor. It is the instance that writeConfigResultToCache,
     * invalidateCache and createProcessPaymentObservable read and write.
     */
    private final AppCache cache;

    @Inject
    public Bootstrapper(AppCache cache) {
        this.cache = cache;
    }

    public final static class CacheWriteToken {}

    /**
     * The older user model as the data layer's User that the cache holds: its email, its name as
     * the alias and its premium flag.
     */
    static User toUser(com.common.android.lib.robospice.model.User olderUser) {
        User user = new User();
        user.setEmail(olderUser.getEmail());
        user.setAlias(olderUser.getUsername());
        user.setPremiumFlag(olderUser.hasPremiumFlag());
        return user;
    }

    /**
     * Makes its own registerDevice request, separate from the one in getToken, and keeps only the
     * country code from the registration.
     */
    private Observable<String> getCountryCode() {
        Observable<String> countryCodeObservable = ivAuthApi.registerDevice(
                new InfiniteVideoAuthApi.EmptyBody())
                .map(new Func1<DeviceRegistration, String>() {
                    @Override
                    public String call(DeviceRegistration registration) {
                        return registration.getCountryCode();
                    }
                });
        return countryCodeObservable;
    }

    /**
     * The token saved under "ivToken" defaults to an empty string, which is taken to mean the
     * device has not registered yet. In that case the device is registered, and each token
     * returned is written to ivCache and saved to preferences asynchronously through apply().
     */
    private Observable<String> getToken() {
        String token = sharedPreferences.getString("ivToken", "");
        Observable<String> tokenObservable;
        if (token.isEmpty()) {
            tokenObservable = ivAuthApi.registerDevice(new InfiniteVideoAuthApi.EmptyBody())
                    .map(new Func1<DeviceRegistration, String>() {
                        @Override
                        public String call(DeviceRegistration registration) {
                            return registration.getToken();
                        }
                    })
                    .doOnNext(new Action1<String>() {
                        @Override
                        public void call(String newToken) {
                            ivCache.writeToken(newToken);
                            sharedPreferences.edit().putString("ivToken", newToken).apply();
                        }
                    });
        } else {
            tokenObservable = Observable.just(token);
        }

        // Runs immediately, before anything subscribes. It writes the stored token, or the empty
        // string when none is stored, and in that second case the doOnNext above overwrites it
        // once registration emits.
        ivCache.writeToken(token);
        return tokenObservable;
    }

    private Observable<IvAuthResponse> getAuths() {
        // The token value is not passed on. flatMap only delays the auth request until getToken
        // has emitted, which in the registration case is after the new token has been written to
        // ivCache.
        return getToken().flatMap(new Func1<String, Observable<IvAuthResponse>>() {
            @Override
            public Observable<IvAuthResponse> call(String token) {
                return ivAuthApi.getAuths();
            }
        });
    }

    /**
     * The show and the product catalog are both requested for the channel id from ApplicationData.
     */
    private Observable<ShowResponse> getShow() {
        return ivApi.getShow(applicationData.getChannelId());
    }

    private Observable<IvCatalogResponse> getProductCatalog() {
        return ivApi.getProductCatalog(applicationData.getChannelId());
    }

    /**
     * Clears the token and auths in IvAppCache and the user in AppCache. The token in
     * SharedPreferences is left in place, so the next getToken call reads it and writes it back to
     * ivCache without registering again.
     */
    public void invalidateCache() {
        Optional<User> user = Optional.empty();
        ivCache.writeToken(null);
        ivCache.writeAuths(null);
        cache.writeUser(user);
    }

    protected Observable<IvInAppResponse> createProcessPaymentObservable(Purchase purchase) {
        // The receipt body is built from the purchase, the user's email and the product id.
        String email = cache.getUser().isPresent() ? cache.getUser().get().getEmail() : "";
        PaymentBody paymentBody = PaymentBody.createPaymentBody(purchase.getBillingPurchase(), email, purchase.getSku());
        // The caller chooses the threads: reprocessPremiumPurchaseIfNecessary wraps this
        // observable in IvInAppResponseChecker.check and subscribes on io.
        return ivAuthApi.processPaymentObservable(paymentBody);
    }

    private Subscriber<IvInAppResponse> onPremiumPurchaseComplete(AppCache appCache) {
        return new PremiumPurchaseCompleteSubscriber(appCache);
    }

    /**
     * Handles the server reply to a replayed premium receipt. A successful reply marks the cached
     * user as premium and removes the "username_purchase" preference. An unsuccessful reply is
     * passed to onError, which only logs, and completion does nothing.
     */
    private class PremiumPurchaseCompleteSubscriber extends Subscriber<IvInAppResponse> {

        private final AppCache appCache;

        public PremiumPurchaseCompleteSubscriber(AppCache appCache) {
            this.appCache = appCache;
        }

        @Override public void onCompleted() {

        }

        @Override public void onError(Throwable e) {
            logger.e("Error attempting to send premium purchase receipt!");
            logger.e(e);
        }

        @Override public void onNext(IvInAppResponse inAppResponse) {
            if (inAppResponse.isSuccess()){
                appCache.getUser().get().setPremiumFlag(true);
                sharedPreferences.edit().remove("username_purchase").apply();
            }
            else
                onError(new Exception("Subscription failed"));
        }
    }

}
