/*
 * Connects Google Play Billing to the app's purchase flow and its backend. initBilling ties a
 * shared BillingClientLifecycle to a lifecycle and installs the setup and purchase callbacks. When
 * setup finishes, purchase history is taken from AppCache or queried, and readiness is published
 * on iabReadyEvent. launchBillingFlow records the chosen SKU and a Listener. Purchase results go
 * through onPurchasesUpdated to purchaseSuccessful, which logs analytics, stores pending purchase
 * data and posts the purchase to the backend; on backend success the user is marked premium and
 * the Listener is told. initBilling must run first, because querySkuDetails, launchBillingFlow,
 * getSkusWithSkuDetails and onCleared dereference billingClientLifecycle without a null check.
 */
package com.ixtedex.shudder.common.amc.ui.billing;

import peldavan.shudder.data.repo.api.exceptions.RetrofitException;
import peldavan.shudder.data.repo.api.models.user.User;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.peldavan.android.common.billingclient.Listener;
import com.peldavan.android.common.billingclient.billing.BillingClientLifecycle;
import com.peldavan.android.common.billingclient.billing.BillingUtilities;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.bellevik.core.billing.android.models.AndroidPurchase;
import com.bellevik.core.billing.android.models.AndroidPurchaseKtKt;
import com.ixtedex.shudder.common.amc.BaseAmcApplication;
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences;
import com.ixtedex.shudder.common.amc.data.repository.Repository;
import com.ixtedex.shudder.common.amc.viewmodel.base.BaseRepositoryVM;
import com.ixtedex.shudder.common.cache.AppCache;
import com.ixtedex.shudder.common.rxjava.IxteDexSubscriber;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.Map;

import org.javatuples.Pair;

import retrofit2.Response;

import timber.log.Timber;

public class BillingVM extends BaseRepositoryVM<BaseAmcApplication, Repository> {

    /**
     * Stays null until initBilling succeeds; only isBillingClientReady checks it for null.
     */
    private BillingClientLifecycle billingClientLifecycle;
    // Tracks changes in whether the IAB SDK is prepared and ready to be launched
    public PublishSubject<Boolean> iabReadyEvent = PublishSubject.create();
    /**
     * Holds the "username_purchase" alias while a backend payment call is pending; a successful
     * backend response removes it.
     */
    private final SharedPreferences sharedPreferences = UserPreferences.getInstance().getPreferences();
    // The user's historical purchases.
    private List<PurchaseHistoryRecord> purchaseHistoryList;
    /**
     * Set by launchBillingFlow; it receives cancelled on a user cancel and finishedPaymentProcess
     * after the backend accepts the purchase.
     */
    private Listener purchaseListener;
    /**
     * Together with purchase, this is the first successful purchase seen, kept to detect a
     * repeated callback for the same order.
     */
    private BillingResult billingResult;
    private Purchase purchase;
    /**
     * The SKU from the latest launchBillingFlow; its price is sent to the backend and it is saved
     * with the purchase info.
     */
    private SkuDetails selectedSku;
    private Tracker tracker;

    /**
     * Seeds the history from the cache; onBillingSetupFinished or onPurchasesHistoryResponse may
     * replace it later.
     */
    public BillingVM(){
        purchaseHistoryList = AppCache.getInstance().getUserPurchasesHistory();
    }

    @Override
    public BaseAmcApplication getApplicationInstance() {
        return BaseAmcApplication.getInstance();
    }

    @Override
    public Repository getRepositoryInstance() {
        return BaseAmcApplication.getInstance().getRepository();
    }

    /**
     * With a null activity, this only logs, leaving billingClientLifecycle and tracker unset.
     */
    public void initBilling(Activity activity, @NonNull Lifecycle lifecycle, @NonNull Tracker tracker){
        if (activity == null) {
            Timber.e("Failed to init Google Billing SDK - Activity is null!");
            return;
        }
        this.tracker = tracker;
        // Passing the Application rather than the Activity gives the shared billing client a
        // context that outlives the screen.
        billingClientLifecycle = BillingClientLifecycle.getInstance(activity.getApplication());
        // Registering as an observer lets the billing client react to the caller's lifecycle
        // events.
        lifecycle.addObserver(billingClientLifecycle);
        billingClientLifecycle.setBillingClientStateListener(billingClientStateListener);
        // Add this ViewModel as a listener to BillingClient updates.
        billingClientLifecycle.setPurchasesUpdatedListener(this::onPurchasesUpdated);
    }

    public List<PurchaseHistoryRecord> getPurchaseHistoryList() {
        return purchaseHistoryList;
    }

    /**
     * Returns the billing client's response code, or ERROR without changing any state when
     * activity is null.
     */
    public int launchBillingFlow(Activity activity, SkuDetails skuDetails, Listener listener) {
        if (activity == null) {
            Timber.e("Failed to launch billing flow. Activity is null!");
            return BillingClient.BillingResponseCode.ERROR;
        }
        // SKU and listener are stored before launching because the purchase result arrives later
        // through onPurchasesUpdated.
        this.selectedSku = skuDetails;
        this.purchaseListener = listener;
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        return billingClientLifecycle.launchBillingFlow(activity, billingFlowParams);
    }

    private void setIabReady(boolean billingReady) {
        Timber.d("## setIabReady");
        iabReadyEvent.onNext(billingReady);
    }

    public boolean isBillingClientReady() {
        return billingClientLifecycle != null && billingClientLifecycle.isReady();
    }

    /**
     * A PublishSubject replays nothing, so a subscriber that arrives after setup finishes sees no
     * value; isBillingClientReady can be polled instead.
     */
    public PublishSubject<Boolean> getIabReadyEvent() {
        return iabReadyEvent;
    }

    public SkuDetails getPurchasedSku() {
        return selectedSku;
    }

    public void querySkuDetails(String... skusList) {
        Timber.d("querySkuDetails");

        billingClientLifecycle.querySkuDetails(skusList);
    }

    public MutableLiveData<Map<String, SkuDetails>> getSkusWithSkuDetails() {
        return billingClientLifecycle.skusWithSkuDetails;
    }

    /**
     * Handles the result of a purchase flow: the first purchase is processed on success,
     * otherwise the failure is reported.
     */
    private void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Timber.d("onPurchasesUpdated: %s %s", responseCode, debugMessage);
        // Only the first purchase is handled; a null or empty list gives null.
        Purchase firstPurchase = purchases != null && !purchases.isEmpty() ? purchases.get(0) : null;

        // Response codes other than these four cases produce no callback at all.
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (firstPurchase != null) {
                    purchaseSuccessful(billingResult, firstPurchase);
                } else {
                    Timber.e("onPurchasesUpdated: Empty purchase list!");
                    // An OK result with no purchase is treated as a failure with a null purchase.
                    purchaseFailed(billingResult, null);
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Timber.i("onPurchasesUpdated: User canceled the purchase");
                purchaseFailed(billingResult, firstPurchase);
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Timber.i("onPurchasesUpdated: The user already owns this item");
                purchaseFailed(billingResult, firstPurchase);
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                Timber.e("onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration." +
                                " If you are just getting started," +
                                " make sure you have configured the application correctly in the Google Play Console." +
                                " The SKU product ID must match and the APK you are using must be signed with release keys."
                );
                purchaseFailed(billingResult, firstPurchase);
                break;
        }
    }

    public void purchaseSuccessful(BillingResult billingResult, Purchase purchase) {
        // A null billingResult makes purchaseFailed return at once, so nothing is reported in that
        // case.
        if (purchase == null || billingResult == null) {
            Log.e(BillingVM.class.getSimpleName(), "Error! Purchase or BillingResult can not be null!");
            purchaseFailed(billingResult, null);
            return;
        }
        // The first purchase is stored and never replaced here. A later call is skipped only when
        // the stored result was OK and both the order id and the purchase time match. For example,
        // a repeat callback with the same order id and time returns early, while a new order id
        // goes on to the backend call.
        if (this.purchase == null) {
            this.purchase = purchase;
            this.billingResult = billingResult;
        }
        // prevent the current purchase from being processed twice
        else if (this.billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK &&
                this.purchase.getOrderId().equals(purchase.getOrderId()) &&
                this.purchase.getPurchaseTime() == purchase.getPurchaseTime()) {
            Log.e(BillingVM.class.getSimpleName(), "Purchase is already processed! " + purchase);
            return;
        }

        // Requires a cached user; its alias is kept until the backend confirms the payment.
        sharedPreferences.edit().putString("username_purchase", ((User) getRepository().getAppCache().getUser().get()).getAlias()).apply();
        // The product id sent to analytics is the first SKU of the purchase.
        Product product = new Product().setName("Original Premium").setId(purchase.getSkus().get(0));
        ProductAction productAction = new ProductAction(ProductAction.ACTION_PURCHASE);
        tracker.send(new HitBuilders.ScreenViewBuilder().addProduct(product).setProductAction(productAction).build());
        // Stores the purchase together with selectedSku; clearPurchaseData removes it after
        // backend success.
        UserPreferences.getInstance().saveUserPurchaseInfo(purchase, selectedSku);
        retryPaymentProcessCall(purchase);
    }

    /**
     * Only USER_CANCELED reaches the listener; every other code, and a null result, returns
     * without a callback.
     */
    public void purchaseFailed(BillingResult billingResult, Purchase purchase) {
        if (billingResult == null) return;
        switch(billingResult.getResponseCode()){
            case BillingClient.BillingResponseCode.USER_CANCELED:{
                purchaseListener.cancelled(billingResult);
                break;
            }
        }
    }

    @Override
    protected void onCleared() {
        // When the ViewModel is finished and removed, end the connection to the billing SDK.
        super.onCleared();
        // Calling this without a prior successful initBilling dereferences a null client.
        billingClientLifecycle.destroy();
    }

    /**
     * Converts the Play purchase to an AndroidPurchase and sends it with the price of selectedSku.
     * The request runs on the io scheduler and its result is handled on the main thread.
     */
    public void retryPaymentProcessCall(Purchase purchase) {
        Timber.d("## PURCHASE INFO -> %s", purchase.toString());
        Disposable disposable = (
                (Repository) getRepository())
                .processPaymentObservable((AndroidPurchase) AndroidPurchaseKtKt.from(com.bellevik.core.billing.models.Purchase.Companion, purchase), BillingUtilities.getSkuPriceDouble(selectedSku, 4))
                .map(response -> Pair.with(response, purchase))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new IxteDexSubscriber<Pair<Response<Void>, Purchase>>() {
                    @Override
                    public void onSuccess(Pair<Response<Void>, Purchase> response) {
                        Purchase purchase = response.getValue1();
                        // Needs both a successful HTTP status and a purchase; anything else goes
                        // to onError.
                        if (response.getValue0().isSuccessful() && purchase != null) {
                            ((User) getRepository().getAppCache().getUser().get()).setPremiumFlag(true);
                            sharedPreferences.edit().remove("username_purchase").apply();
                            UserPreferences.getInstance().clearPurchaseData();
                            purchaseListener.finishedPaymentProcess(purchase);
                        } else {
                            onError(new Exception("Subscription failed"));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors only produce an analytics event with the user alias; the listener
                        // is not told.
                        String message = String.format("PaymentProcessFailure --- User : %s --- message :%s",
                                ((User) getRepository().getAppCache().getUser().get()).getAlias(),
                                e.getMessage());
                        tracker.send(new HitBuilders.EventBuilder().setCategory("Billing").setAction("Error").setLabel(message).build());
                    }

                    @Override
                    public void onJsonError(Pair<Response<Void>, Purchase> response) {
                        // The HTTP response is turned into a RetrofitException so that its
                        // error-body message can go in the analytics label.
                        RuntimeException throwable = RetrofitException.toHttpException(response.getValue0());
                        RetrofitException exception = new RetrofitException(throwable.getMessage(), throwable);

                        tracker.send(new HitBuilders.EventBuilder().setCategory("Billing").setAction("JsonError").
                                setLabel(String.format("JSON Error: PaymentProcessFailure --- User : %s --- message :%s",
                                        ((User) getRepository().getAppCache().getUser().get()).getAlias(),
                                        exception.getErrorBodyMessageOrMessage()))
                                .build());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Once setup finishes, cached history is used directly and readiness follows the setup code,
     * with 0 giving true and any other code false. Without cached history, the history is queried
     * and readiness is decided in onPurchasesHistoryResponse instead.
     */
    private final BillingClientStateListener billingClientStateListener = new BillingClientStateListener() {
        @Override
        public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
            int responseCode = billingResult.getResponseCode();
            Timber.d("onBillingSetupFinished result - %s", responseCode);
            if (AppCache.getInstance().hasPurchasesHistory()) {
                purchaseHistoryList = AppCache.getInstance().getUserPurchasesHistory();
                Timber.d("purchaseHistoryList: %s", purchaseHistoryList);
                if (responseCode == 0) {
                    setIabReady(true);
                } else {
                    setIabReady(false);
                }
            }
            else{
                billingClientLifecycle.queryPurchaseHistory(BillingVM.this::onPurchasesHistoryResponse);
            }
        }

        @Override
        public void onBillingServiceDisconnected() {
            Timber.e("onBillingServiceDisconnected");
        }
    };

    /**
     * Even a null history is stored and cached. Readiness then follows this query's response code,
     * not the setup code.
     */
    private void onPurchasesHistoryResponse(@NonNull BillingResult billingResult, @Nullable List<PurchaseHistoryRecord> purchasesHistory) {
        Timber.d("onPurchasesHistoryResponse, size - %d, purchases: %s", purchasesHistory != null ? purchasesHistory.size() : 0, purchasesHistory);
        purchaseHistoryList = purchasesHistory;
        AppCache.getInstance().saveUserPurchasesHistory(purchaseHistoryList);
        if (billingResult.getResponseCode() == 0) {
            setIabReady(true);
        } else {
            setIabReady(false);
        }
    }
}
