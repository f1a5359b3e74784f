/*
 * Wraps the shared billing helper for one screen. startPurchaseFlow hands the product to the
 * helper with this object as the callback, and onIabPurchaseFinished either reports a failure or
 * posts the receipt and the user's email to the payment API, then flags the cached user premium
 * and notifies the listener.
 */
package com.common.android.lib.billing;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.cache.AppCache;
import com.common.android.lib.iab.util.IabException;
import com.common.android.lib.iab.util.IabHelper;
import com.common.android.lib.iab.util.IabResult;
import com.common.android.lib.iab.util.Purchase;
import com.common.android.lib.infinitevideo.robospice.model.IvResponse.PaymentBody;
import com.common.android.lib.module.Scope;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A screen's subscription purchase: buys the product in the store, sends the receipt to the
 * server, and tells the listener when the user is premium or why the purchase failed. A purchase
 * the user cancels reports nothing.
 */
public class Billing implements IabHelper.OnIabPurchaseFinishedListener {
    /**
     * Filled from the activity scope's object graph in the constructor, and null until inject
     * runs.
     */
    @Inject BillingHelper billingHelper;
    @Inject Activity activity;
    @Inject AppCache appCache;
    @Inject InfiniteVideoAuthApi ivAuthApi;

    private final Listener listener;

    public Billing(Scope.ActivityScope scope, Listener listener) {
        this.listener = listener;
        scope.getObjectGraph().inject(this);
    }

    public IabHelper getHelper() {
        return billingHelper;
    }

    public void startPurchaseFlow(String productId) {
        billingHelper.launchSubscriptionPurchaseFlow(activity, productId, this);
    }

    @Override
    public void onIabPurchaseFinished(IabResult result, final Purchase purchase) {
        // A null purchase counts as a failure even with an OK result, for example when the
        // helper's update held no purchase of the requested product.
        if (result.isFailure() || purchase == null) {
            if (result.getResponse() != BillingClient.BillingResponseCode.USER_CANCELED) {
                listener.upgradeLaunchError(new IabException(result));
            }
            return;
        }
        // With no cached user, an empty email is sent.
        String email = appCache.getUser().isPresent() ? appCache.getUser().get().getEmail() : "";
        // The payment call runs on the io scheduler and its answer is handled on the main thread,
        // where the listener is called.
        ivAuthApi.processPaymentObservable(PaymentBody.createPaymentBody(purchase.getBillingPurchase(), email, purchase.getSku()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (appCache.getUser().isPresent()) {
                        appCache.getUser().get().setPremiumFlag(true);
                    }
                    listener.finishedPaymentProcess(purchase.getSku());
                }, error -> listener.upgradeLaunchError(error instanceof Exception ? (Exception) error : new Exception(error)));
    }

    public interface Listener {
        void finishedPaymentProcess(String productId);

        void upgradeLaunchError(Exception e);
    }
}
