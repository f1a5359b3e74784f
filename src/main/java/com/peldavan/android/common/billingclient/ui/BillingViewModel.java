/*
 * Exposes subscription actions to the UI as one-shot events, driven by the purchases and SKU
 * details held by a shared billing lifecycle. The constructor takes that lifecycle's LiveData
 * objects. Each action converts the current purchases to AndroidPurchase form so BillingUtilities
 * can tell whether the device already owns the sku. An owned sku goes out on
 * openPlayStoreSubscriptionsEvent; otherwise buy builds BillingFlowParams from the cached
 * SkuDetails and posts them on buyEvent. Nothing is fetched here, so every result depends on what
 * the lifecycle has already posted.
 */
package com.peldavan.android.common.billingclient.ui;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.peldavan.android.common.billingclient.IGetBillingClientLifecycle;
import com.peldavan.android.common.billingclient.billing.BillingClientLifecycle;
import com.peldavan.android.common.billingclient.billing.BillingUtilities;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bellevik.core.billing.android.models.AndroidPurchase;
import com.bellevik.core.billing.android.models.AndroidPurchaseKtKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BillingViewModel extends AndroidViewModel {

    /**
     * Same LiveData objects as the lifecycle's, so reads see whatever it last posted, or null
     * before its first post.
     */
    private MutableLiveData<List<Purchase>> purchases;
    private MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails;

    public SingleLiveEvent<BillingFlowParams> buyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> openPlayStoreSubscriptionsEvent = new SingleLiveEvent<>();

    public BillingViewModel(Application app) {
        super(app);

        BillingClientLifecycle billingLifecycle;
        // An Application that supplies its own lifecycle takes precedence; only otherwise is the
        // getInstance lifecycle used.
        if (app instanceof IGetBillingClientLifecycle) {
            billingLifecycle = ((IGetBillingClientLifecycle)app).getBillingClientLifecycle();
        } else {
            billingLifecycle = BillingClientLifecycle.getInstance(app);
        }

        purchases = billingLifecycle.purchases;
        skusWithSkuDetails = billingLifecycle.skusWithSkuDetails;
    }

    public void openPlayStoreSubscriptions(String sku) {
        boolean hasSubscription = BillingUtilities.deviceHasGooglePlaySubscription(androidPurchases(), sku);
        Timber.d("hasMonthly: $hasMonthly, hasAnnual: $hasAnnual");
        if (hasSubscription) {
            // Observers get the sku only when the device owns it; otherwise the event fires
            // through call() with no sku passed in.
            openPlayStoreSubscriptionsEvent.postValue(sku);
        } else {
            openPlayStoreSubscriptionsEvent.call();
        }
    }

    public void purchase(String sku) {
        boolean hasSubscription = BillingUtilities.deviceHasGooglePlaySubscription(androidPurchases(), sku);
        Timber.d("hasSubscription: " + hasSubscription);
        // An owned sku leads to subscription management rather than a second purchase flow.
        if (hasSubscription) {
            openPlayStoreSubscriptionsEvent.postValue(sku);
        } else {
            buy(sku);
        }
    }

    private void buy(String sku) {
        boolean isSkuOnServer = false;
        // Recomputed from the purchases as they are now; when the sku is owned the method only
        // logs an error and posts no event.
        boolean isSkuOnDevice = BillingUtilities.deviceHasGooglePlaySubscription(androidPurchases(), sku);
        Timber.d(sku + " - isSkuOnServer: " + isSkuOnServer + ", " + "isSkuOnDevice: " + isSkuOnDevice);
        if (isSkuOnDevice) {
            Timber.e("The Google Play Billing Library APIs indicate that" +
                    "this SKU is already owned, but the purchase token is not registered with the server. " +
                    "There might be an issue registering the purchase token.");
        } else {
            SkuDetails skuDetails = null;
            // With no details map posted yet, or no entry for this sku, skuDetails stays null and
            // the method returns without posting anything.
            if (skusWithSkuDetails.getValue() != null) {
                skuDetails = skusWithSkuDetails.getValue().get(sku);
            }
            if (skuDetails == null) {
                Timber.e("Could not find SkuDetails to make purchase.");
                return;
            }
            // The ViewModel holds no Activity, so it hands the params to buyEvent observers rather
            // than starting the purchase itself.
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build();
            buyEvent.postValue(billingFlowParams);
        }
    }

    /**
     * The lifecycle's Play Billing purchases as the billing model that BillingUtilities reads;
     * none until the lifecycle has posted them.
     */
    private List<AndroidPurchase> androidPurchases() {
        List<AndroidPurchase> androidPurchases = new ArrayList<>();
        if (purchases.getValue() != null) {
            for (Purchase purchase : purchases.getValue()) {
                // Each Play Billing Purchase is converted through the from extension on the shared
                // Purchase companion and cast to AndroidPurchase.
                androidPurchases.add((AndroidPurchase) AndroidPurchaseKtKt.from(com.bellevik.core.billing.models.Purchase.Companion, purchase));
            }
        }
        return androidPurchases;
    }
}
