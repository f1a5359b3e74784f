/*
 * Wraps a Play Billing client behind IAB-style helper calls. startSetup opens the connection and
 * records whether it is usable. launchSubscriptionPurchaseFlow looks up the product's first
 * subscription offer and launches the purchase screen on the UI thread; the answer arrives in
 * onPurchasesUpdated, which hands it to the stored listener through finishPurchase. queryInventory
 * turns the client's asynchronous queries into a blocking call, with one latch per query and a
 * fixed timeout. The setup and in-progress flags, the purchasing SKU and the listener are shared
 * across these paths, and dispose refuses to run while a purchase is open.
 */
package com.common.android.lib.iab.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * In-app billing through Google Play Billing: set up the connection, buy a subscription and read
 * what the user owns. Purchases come back through Play Billing's listener, not through activity
 * results. One purchase may run at a time.
 */
public class IabHelper implements PurchasesUpdatedListener {
    public static final String ITEM_TYPE_INAPP = BillingClient.ProductType.INAPP;
    public static final String ITEM_TYPE_SUBS = BillingClient.ProductType.SUBS;
    /**
     * The upper bound, in seconds, on each blocking purchase or details query before it fails with
     * SERVICE_TIMEOUT.
     */
    private static final long QUERY_TIMEOUT_SECONDS = 30;

    protected final Context context;
    private BillingClient billingClient;
    /**
     * True only after a setup that answered OK; it is cleared on disconnection and in dispose, so
     * purchases and queries fail until setup runs again.
     */
    private boolean setupDone;
    /**
     * Set when a purchase starts and cleared only in finishPurchase; it blocks a second purchase
     * and blocks dispose while a purchase is open.
     */
    private boolean asyncInProgress;
    /**
     * The product of the purchase in progress, which onPurchasesUpdated uses to pick the matching
     * store purchase.
     */
    private String purchasingSku;
    private OnIabPurchaseFinishedListener purchaseListener;

    public IabHelper(Context context) {
        // Keeps the application context, so the helper, which may outlive any one screen, holds no
        // Activity.
        this.context = context.getApplicationContext();
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        // Throws only while the previous setup is still marked usable; after a disconnection or
        // dispose, a new client can be built.
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Any code other than OK leaves the helper unusable, though the listener still
                // gets the result.
                setupDone = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
                if (listener != null) {
                    listener.onIabSetupFinished(toIabResult(billingResult));
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                setupDone = false;
            }
        });
    }

    public boolean isSetupDone() {
        return setupDone;
    }

    /**
     * Ends the connection to Play Billing; not while a purchase is in progress.
     */
    public void dispose() throws IabAsyncInProgressException {
        if (asyncInProgress) {
            throw new IabAsyncInProgressException("Can't dispose because a purchase for " + purchasingSku + " is in progress.");
        }
        setupDone = false;
        if (billingClient != null) {
            billingClient.endConnection();
            billingClient = null;
        }
    }

    /**
     * Play Billing reports purchases to its listener, so no activity result is ours to handle.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Always false, so callers that still pass activity results get no effect.
        return false;
    }

    public void launchSubscriptionPurchaseFlow(final Activity activity, final String sku, final OnIabPurchaseFinishedListener listener) {
        // A rejected call reports DEVELOPER_ERROR straight to the given listener and leaves the
        // state of any purchase already in progress untouched.
        if (!setupDone || asyncInProgress) {
            listener.onIabPurchaseFinished(new IabResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR,
                    setupDone ? "Another purchase is in progress." : "IAB helper is not set up."), null);
            return;
        }
        // State is set before the asynchronous lookup, so a second call made in the meantime is
        // rejected.
        asyncInProgress = true;
        purchasingSku = sku;
        purchaseListener = listener;
        billingClient.queryProductDetailsAsync(detailsParams(ITEM_TYPE_SUBS, Collections.singletonList(sku)), (billingResult, detailsList) -> {
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || detailsList.isEmpty()
                    || detailsList.get(0).getSubscriptionOfferDetails() == null
                    || detailsList.get(0).getSubscriptionOfferDetails().isEmpty()) {
                // A failed lookup passes on the store's code; an OK lookup with no product or no
                // offer becomes ITEM_UNAVAILABLE.
                finishPurchase(billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK ? toIabResult(billingResult)
                        : new IabResult(BillingClient.BillingResponseCode.ITEM_UNAVAILABLE, "No offer for " + sku), null);
                return;
            }
            ProductDetails details = detailsList.get(0);
            // The purchase always uses the token of the first subscription offer.
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(details)
                            .setOfferToken(details.getSubscriptionOfferDetails().get(0).getOfferToken())
                            .build()))
                    .build();
            // The purchase screen is launched on the activity's UI thread. When it starts, the
            // outcome comes later through onPurchasesUpdated, and only a failed launch ends the
            // purchase here.
            activity.runOnUiThread(() -> {
                BillingResult launchResult = billingClient.launchBillingFlow(activity, flowParams);
                if (launchResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    finishPurchase(toIabResult(launchResult), null);
                }
            });
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<com.android.billingclient.api.Purchase> purchases) {
        // Only an OK update that contains the purchasing product returns a purchase. A cancel, an
        // error or an OK update without that product finishes with a null purchase, which Billing
        // treats as a failure. With no purchase in progress, finishPurchase has no listener and
        // only resets the flags.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                if (purchase.getProducts().contains(purchasingSku)) {
                    finishPurchase(toIabResult(billingResult), new Purchase(ITEM_TYPE_SUBS, purchase));
                    return;
                }
            }
        }
        finishPurchase(toIabResult(billingResult), null);
    }

    /**
     * What the user owns, and with querySkuDetails the listings of those products and of the ones
     * named. Blocks until Play Billing answers, so it must not run on the main thread.
     */
    public Inventory queryInventory(boolean querySkuDetails, List<String> moreItemSkus, List<String> moreSubsSkus) throws IabException {
        // Fails fast when setup is not done or when called on the main thread, because each query
        // below waits on a latch.
        if (!setupDone) {
            throw new IabException(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "IAB helper is not set up.");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IabException(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "queryInventory must not run on the main thread.");
        }
        Inventory inventory = new Inventory();
        // Both product types are read, so the inventory holds one-time purchases as well as
        // subscriptions.
        queryPurchases(ITEM_TYPE_INAPP, inventory);
        queryPurchases(ITEM_TYPE_SUBS, inventory);
        if (querySkuDetails) {
            // Every owned SKU plus moreSubsSkus is looked up as a subscription, and moreItemSkus
            // is looked up as one-time products.
            List<String> subsSkus = new ArrayList<>(inventory.getAllOwnedSkus());
            if (moreSubsSkus != null) {
                subsSkus.addAll(moreSubsSkus);
            }
            queryDetails(ITEM_TYPE_SUBS, subsSkus, inventory);
            if (moreItemSkus != null) {
                queryDetails(ITEM_TYPE_INAPP, moreItemSkus, inventory);
            }
        }
        return inventory;
    }

    private void queryPurchases(final String itemType, final Inventory inventory) throws IabException {
        final CountDownLatch latch = new CountDownLatch(1);
        // A one-element array lets the callback hand its result back to the waiting thread.
        final BillingResult[] result = new BillingResult[1];
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(itemType).build(), (billingResult, purchases) -> {
            result[0] = billingResult;
            for (com.android.billingclient.api.Purchase purchase : purchases) {
                inventory.addPurchase(new Purchase(itemType, purchase));
            }
            latch.countDown();
        });
        await(latch, result);
    }

    private void queryDetails(String itemType, List<String> skus, final Inventory inventory) throws IabException {
        // Play Billing is never asked with an empty product list.
        if (skus.isEmpty()) {
            return;
        }
        final CountDownLatch latch = new CountDownLatch(1);
        final BillingResult[] result = new BillingResult[1];
        billingClient.queryProductDetailsAsync(detailsParams(itemType, skus), (billingResult, detailsList) -> {
            result[0] = billingResult;
            for (ProductDetails details : detailsList) {
                inventory.addSkuDetails(new SkuDetails(details));
            }
            latch.countDown();
        });
        await(latch, result);
    }

    private static void await(CountDownLatch latch, BillingResult[] result) throws IabException {
        try {
            // A timeout and an interruption both become an IabException; the interrupt flag is
            // restored so callers further up can still see it.
            if (!latch.await(QUERY_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                throw new IabException(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Play Billing did not answer.");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IabException(BillingClient.BillingResponseCode.ERROR, "Interrupted while waiting for Play Billing.");
        }
        // This runs only after the latch has opened, so the callback has already set result[0].
        if (result[0].getResponseCode() != BillingClient.BillingResponseCode.OK) {
            throw new IabException(toIabResult(result[0]));
        }
    }

    private static QueryProductDetailsParams detailsParams(String itemType, List<String> skus) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String sku : skus) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(sku).setProductType(itemType).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }

    /**
     * Clears the listener and the flag before calling out, so a listener that starts a new
     * purchase from its callback is neither blocked nor overwritten.
     */
    private void finishPurchase(IabResult result, Purchase purchase) {
        OnIabPurchaseFinishedListener listener = purchaseListener;
        purchaseListener = null;
        asyncInProgress = false;
        if (listener != null) {
            listener.onIabPurchaseFinished(result, purchase);
        }
    }

    /**
     * Carries the store's code and debug message; IabResult replaces an empty message with the
     * code.
     */
    private static IabResult toIabResult(BillingResult billingResult) {
        return new IabResult(billingResult.getResponseCode(), billingResult.getDebugMessage());
    }

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    /**
     * Thrown by dispose while a purchase is open.
     */
    public static class IabAsyncInProgressException extends Exception {
        public IabAsyncInProgressException(String message) {
            super(message);
        }
    }
}
