/*
 * Wraps a Play Billing client as a process-wide singleton driven by lifecycle events: ON_CREATE
 * builds and connects the client, and ON_DESTROY ends the connection. When setup reports OK
 * through this object, it queries owned subscriptions and publishes them through LiveData and an
 * RxJava subject. SKU detail answers are published the same way, keyed by SKU. Purchase updates go
 * to an optional external listener instead of the built-in handling when one is set. Response
 * codes from the SKU and built-in purchase paths are mapped to classified errors and reported when
 * the Application supplies an error manager. create() must run before any query, because
 * billingClient is null until then.
 */
package com.peldavan.android.common.billingclient.billing;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.bellevik.errors.common.ErrorManager;
import com.bellevik.errors.common.models.ClassifiedAppError;
import com.peldavan.android.common.billingclient.ui.SingleLiveEvent;
import com.peldavan.android.common.util.IErrorManagerProvider;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.reactivex.subjects.PublishSubject;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timber.log.Timber;

public class BillingClientLifecycle
        implements LifecycleObserver, PurchasesUpdatedListener
        , BillingClientStateListener, SkuDetailsResponseListener {
  /**
   * volatile so the double-checked locking in getInstance never hands another thread a partly
   * constructed instance.
   */
  private static volatile BillingClientLifecycle INSTANCE;

  /**
   * Context used to build the client in create() and the source of the optional error manager.
   */
  private Application app;

  /**
   * Null until create() runs; every method except isReady() dereferences it without a check, so
   * all of them need create() to have run first.
   */
  private BillingClient billingClient;

  /**
   * When set before create(), the client connects with this listener instead of this object, so
   * this object's onBillingSetupFinished, and with it the automatic queryPurchases, runs only if
   * something else calls it.
   */
  private BillingClientStateListener billingClientStateListener;

  /**
   * When set, onPurchasesUpdated hands every update to it and skips both local processing and
   * error reporting.
   */
  private PurchasesUpdatedListener purchasesUpdatedListener;

  /**
   * Most recent list delivered to the queryPurchases callback; may be null.
   */
  private List<Purchase> purchaseList;

  /**
   * Purchase updates are reported via this LiveData.
   */
  public SingleLiveEvent<List<Purchase>> purchaseUpdateEvent = new SingleLiveEvent<>();

  /**
   * Purchases currently known to be 'owned'. This list is maintained by calling
   * {@link #queryPurchases()} and then processing the purchases.
   * <p>
   * This is the live data that the UI uses to show owned items.
   */
  public MutableLiveData<List<Purchase>> purchases = new MutableLiveData<>();
  /**
   * Receives the same lists as purchases, but only non-null ones, because RxJava 2 rejects null in
   * onNext.
   */
  public PublishSubject<List<Purchase>> purchasesPublishSubject = PublishSubject.create();

  /**
   * Available details for all known SKUs.
   */
  public MutableLiveData<Map<String, SkuDetails>> skusWithSkuDetails
          = new MutableLiveData<>();
  /**
   * Emits synchronously on the calling thread, while skusWithSkuDetails.postValue delivers to
   * observers later on the main thread.
   */
  public PublishSubject<Map<String, SkuDetails>> skusWithSkuDetailsPublishSubject
          = PublishSubject.create();

  /**
   * Null when the Application does not implement IErrorManagerProvider; reportPaymentError then
   * reports nothing.
   */
  @Nullable
  private final ErrorManager errorManager;

  /**
   * Double-checked locking: only the Application passed on the first call is kept, and the
   * argument of every later call is ignored.
   */
  public static BillingClientLifecycle getInstance(Application app) {
    if (INSTANCE == null) {
      synchronized (BillingClientLifecycle.class) {
        if (INSTANCE == null) {
          INSTANCE = new BillingClientLifecycle(app);
        }
      }
    }
    return INSTANCE;
  }

  private BillingClientLifecycle(Application app) {
    this.app = app;

    // The error manager is read once here, so the Application must already provide it when the
    // first getInstance call happens.
    if (app instanceof IErrorManagerProvider) {
      errorManager = ((IErrorManagerProvider) app).getErrorManager();
    } else {
      Timber.e(app.getClass().getName() +
          " doesn't implement IErrorManagerProvider."
          + " Billing errors tracking is disabled for BillingClientLifeCycle.");
      errorManager = null;
    }
  }

  /* BillingClient */

  @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
  public void create() {
    Timber.d("ON_CREATE");
    // Registers this object for purchase updates and enables pending purchases before building the
    // client.
    billingClient = BillingClient.newBuilder(app)
            .setListener(this)
            .enablePendingPurchases()
            .build();
    // A client that already reports ready gets a synthetic OK result delivered straight to the
    // chosen listener instead of a second connection attempt.
    if (!billingClient.isReady()) {
      Timber.d("BillingClient: Start connection...");
      billingClient.startConnection(getBillingClientStateListener());
    } else {
      getBillingClientStateListener().onBillingSetupFinished(BillingResult.newBuilder()
              .setResponseCode(BillingClient.BillingResponseCode.OK).build());
    }

  }

  /**
   * Prefers the external listener and falls back to this object.
   */
  private BillingClientStateListener getBillingClientStateListener() {
    return billingClientStateListener != null ?
            billingClientStateListener : this;
  }

  public void setBillingClientStateListener(
          BillingClientStateListener billingClientStateListener) {
    this.billingClientStateListener = billingClientStateListener;
  }

  public void setPurchasesUpdatedListener(
          PurchasesUpdatedListener purchasesUpdatedListener) {
    this.purchasesUpdatedListener = purchasesUpdatedListener;
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void destroy() {
    Timber.d("ON_DESTROY");
    // Only a ready client is ended; the external state listener is cleared, while
    // purchasesUpdatedListener stays set.
    if (billingClient.isReady()) {
      Timber.d("BillingClient can only be used once -- closing connection");
      billingClient.endConnection();
    }
    billingClientStateListener = null;
  }

  public boolean isReady() {
    // Null-safe, unlike the other methods, so it can be called before create().
    return billingClient != null && billingClient.isReady();
  }

  @Override
  public void onBillingSetupFinished(BillingResult billingResult) {
    int responseCode = billingResult.getResponseCode();
    String debugMessage = billingResult.getDebugMessage();
    Timber.d("onBillingSetupFinished: " + responseCode + " " + debugMessage);

    // Non-OK setup results are only logged: no retry, no error report and no purchase query.
    if (responseCode == BillingClient.BillingResponseCode.OK) {
      if (billingClientStateListener != null)
        billingClientStateListener.onBillingSetupFinished(billingResult);
      // The billing client is ready. You can query purchases here.
      queryPurchases();
    }
  }

  @Override
  public void onBillingServiceDisconnected() {
    Timber.d("onBillingServiceDisconnected");
    // The disconnect is only forwarded; no reconnection is attempted here.
    if (billingClientStateListener != null)
      billingClientStateListener.onBillingServiceDisconnected();
  }

  @Override
  public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
                                   List<SkuDetails> skuDetailsList) {
    // Notification returning from the server of SKU details
    int responseCode = billingResult.getResponseCode();
    String debugMessage = billingResult.getDebugMessage();
    // Error codes are only logged here, and the actual error reporting happens after the switch
    // for every code.
    switch (responseCode) {
      case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
      case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
      case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
      case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
      case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
      case BillingClient.BillingResponseCode.ERROR:
        Timber.e("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        break;
      case BillingClient.BillingResponseCode.OK:
        Timber.i("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        if (skuDetailsList != null) {
          // Keyed by SKU, so a SKU that appears twice in the list keeps only its later entry.
          Map<String, SkuDetails> newSkusDetailList = new HashMap<>();
          for (SkuDetails details : skuDetailsList) {
            newSkusDetailList.put(details.getSku(), details);
          }
          skusWithSkuDetails.postValue(newSkusDetailList);
          skusWithSkuDetailsPublishSubject.onNext(newSkusDetailList);
          Timber.i("onSkuDetailsResponse: count %s", newSkusDetailList.size());
        } else {
          // A null list is published as an empty map, so observers see the details cleared rather
          // than left stale.
          Timber.w("onSkuDetailsResponse: null SkuDetails list");
          skusWithSkuDetails.postValue(Collections.emptyMap());
          skusWithSkuDetailsPublishSubject.onNext(Collections.emptyMap());
        }
        break;
      case BillingClient.BillingResponseCode.USER_CANCELED:
        Timber.i("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
        break;
      // These response codes are not expected.
      case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
      case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
      case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
      default:
        Timber.wtf("onSkuDetailsResponse: " + responseCode + " " + debugMessage);
    }

    // Runs for every response code, OK included; only the codes mapped in reportPaymentError
    // produce a report, so OK and USER_CANCELED report nothing.
    reportPaymentError(responseCode);
  }

  /**
   * Queries the owned subscriptions and processes the result.
   */
  public void queryPurchases() {
    // Not being ready is only logged; the query is still issued.
    if (!billingClient.isReady()) {
      Timber.e("queryPurchases: BillingClient is not ready");
    }
    Timber.d("queryPurchases: SUBS");
    // The answer comes back on the listener; a missing list is passed on as null.
    billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (billingResult, list) -> {
      purchaseList = list;
      if (list == null) {
        Timber.i("queryPurchases: null purchase list");
      }
      processPurchases(list);
    });
  }

  /**
   * The result goes straight to the caller's listener; nothing is cached or published here.
   */
  public void queryPurchaseHistory(@NonNull PurchaseHistoryResponseListener listener) {
    Timber.d("querySkuDetails");
    billingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, listener);
  }


  /* Purchases & Subscriptions */

  /**
   * Called by the Billing Library when new purchases are detected.
   */
  @Override
  public void onPurchasesUpdated(@NonNull BillingResult billingResult,
                                 @Nullable List<Purchase> purchaseList) {
    int responseCode = billingResult.getResponseCode();
    String debugMessage = billingResult.getDebugMessage();
    Timber.d("onPurchasesUpdated: %d %s", responseCode, debugMessage);
    // The early return also skips reportPaymentError, so an external listener must report errors
    // itself.
    if (purchasesUpdatedListener != null) {
      purchasesUpdatedListener.onPurchasesUpdated(billingResult, purchaseList);
      return;
    } else {
      // Codes not listed here take no action in the switch but still reach reportPaymentError
      // below.
      switch (responseCode) {
        case BillingClient.BillingResponseCode.OK:
          if (purchaseList == null) {
            Timber.d("onPurchasesUpdated: null purchase list");
            // A null list is still passed on, so LiveData observers receive null.
            processPurchases(null);
          } else {
            processPurchases(purchaseList);
          }
          break;
        case BillingClient.BillingResponseCode.USER_CANCELED:
          Timber.i("onPurchasesUpdated: User canceled the purchase");
          break;
        case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
          Timber.i("onPurchasesUpdated: The user already owns this item");
          break;
        case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
          Timber.e("onPurchasesUpdated: Developer error means that Google Play " +
                  "does not recognize the configuration. If you are just getting started, " +
                  "make sure you have configured the application correctly in the " +
                  "Google Play Console. The SKU product ID must match and the APK you " +
                  "are using must be signed with release keys."
          );
          break;
      }
    }
    reportPaymentError(responseCode);
  }

  /**
   * Posts the purchase list to the LiveData observers and the purchases subject.
   */
  private void processPurchases(List<Purchase> purchaseList) {
    if (purchaseList != null) {
      Timber.d("processPurchases: " + purchaseList.size() +
              " purchase(s)");
    } else {
      Timber.d("processPurchases: with no purchases");
    }
    if (isUnchangedPurchaseList(purchaseList)) {
      Timber.d("processPurchases: Purchase list has not changed");
      return;
    }
    // Both LiveData fields receive the list even when it is null; the subject and the
    // acknowledgement log below run only for a non-null list.
    purchaseUpdateEvent.postValue(purchaseList);
    purchases.postValue(purchaseList);
    if (purchaseList != null) {
      purchasesPublishSubject.onNext(purchaseList);
      logAcknowledgementStatus(purchaseList);
    }
  }

  private boolean isUnchangedPurchaseList(List<Purchase> purchasesList) {
    // TODO: Optimize to avoid updates with identical data.
    return false;
  }

  /**
   * The errorManager check comes first, so without a manager no mapping happens at all.
   */
  private void reportPaymentError(int responseCode) {
    ClassifiedAppError.BillingError error = null;
    if (errorManager == null) return;

    // Codes not listed, such as OK and USER_CANCELED, leave error null and nothing is reported.
    switch (responseCode) {
      case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
        error = ClassifiedAppError.ServiceDisconnected.INSTANCE;
        break;
      case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
        error = ClassifiedAppError.ServiceUnavailable.INSTANCE;
        break;
      case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
        error = ClassifiedAppError.BillingUnavailable.INSTANCE;
        break;
      case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
        error = ClassifiedAppError.FeatureNotSupported.INSTANCE;
        break;
      case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
        error = ClassifiedAppError.ItemUnavailable.INSTANCE;
        break;
      case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
        error = ClassifiedAppError.DeveloperError.INSTANCE;
        break;
      case BillingClient.BillingResponseCode.ERROR:
        error = ClassifiedAppError.Error.INSTANCE;
        break;
      case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
        error = ClassifiedAppError.ItemAlreadyOwned.INSTANCE;
        break;
      case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
        error = ClassifiedAppError.ServiceTimeout.INSTANCE;
        break;
      default:
        break;
    }

    if (error != null) {
      errorManager.reportError(error);
    }
  }

  /**
   * Debug log only; for example, three purchases with two acknowledged log acknowledged=2
   * unacknowledged=1.
   */
  private void logAcknowledgementStatus(List<Purchase> purchasesList) {
    int ack_yes = 0;
    int ack_no = 0;
    for (Purchase purchase : purchasesList) {
      if (purchase.isAcknowledged()) {
        ack_yes++;
      } else {
        ack_no++;
      }
    }
    Timber.d("logAcknowledgementStatus: acknowledged=" + ack_yes +
            " unacknowledged=" + ack_no);
  }

  /**
   * Requests SkuDetails for the given subscription product IDs. The result is
   * delivered to {@link #onSkuDetailsResponse(BillingResult, List)}.
   *
   * @param skuList the subscription product IDs
   */
  public void querySkuDetails(String... skuList) {
    Timber.d("querySkuDetails");
    // Varargs become a fixed-size list; calling with no arguments sends an empty SKU list.
    List<String> skus = Arrays.asList(skuList);
    SkuDetailsParams params = SkuDetailsParams.newBuilder()
            .setType(BillingClient.SkuType.SUBS)
            .setSkusList(skus)
            .build();
    Timber.i("querySkuDetailsAsync");
    // Passing this routes the answer to onSkuDetailsResponse, which publishes the map.
    billingClient.querySkuDetailsAsync(params, this);
  }

  /**
   * Launching the billing flow.
   *
   * Launching the UI to make a purchase requires a reference to the Activity.
   *
   * @return the billing response code of the launch
   */
  public int launchBillingFlow(Activity activity, BillingFlowParams billingFlowParams) {
    // Not being ready is only logged; the launch is still attempted.
    if (!billingClient.isReady()) {
      Timber.e("launchBillingFlow: BillingClient is not ready");
    }
    BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
    int responseCode = billingResult.getResponseCode();
    String debugMessage = billingResult.getDebugMessage();
    Timber.d("launchBillingFlow: BillingResponse " + responseCode + " " + debugMessage);
    // Only the launch code is returned; the purchase outcome arrives later through
    // onPurchasesUpdated.
    return responseCode;
  }

  /**
   * Acknowledge a purchase.
   * <p>
   * Apps should acknowledge purchase after confirming that the purchase was successfully processed
   *
   * @param purchaseToken Token to acknowledge purchase.
   */
  public void acknowledgePurchase(String purchaseToken) {
    Timber.d("acknowledgePurchase");
    AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build();
    // The response is only logged; purchases are not refreshed, so callers must query again to see
    // the acknowledged state.
    billingClient.acknowledgePurchase(params, new AcknowledgePurchaseResponseListener() {
      @Override
      public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Timber.d("acknowledgePurchase: " + responseCode + " " + debugMessage);
      }
    });
  }
}
