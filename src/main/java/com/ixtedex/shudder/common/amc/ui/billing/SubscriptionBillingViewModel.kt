/*
 * Drives subscription purchases through a billing data source and hands results to the UI through
 * subjects, LiveData and an ItemListener. init either reuses the purchase history held in the user
 * session or queries it, and then signals readiness on iabReadySubject. SKU details are loaded
 * into subscriptionCache and subscriptionsSubject, selectOffer or launchBillingFlow sets
 * selectedSku, and the billing result is routed by its result code. A purchase is saved to user
 * preferences, reported to the listener and submitted to checkout on the account repository,
 * followed by a user-info refresh. init must run before any path reaches reportError, because
 * errorManager is assigned only there.
 */
package com.ixtedex.shudder.common.amc.ui.billing

import android.app.Activity
import app.base.ProviderViewModel
import logging.Logger2
import app.state.ItemListener
import app.billing.model.BillingResult.ResultCode
import androidx.lifecycle.MutableLiveData
import app.network.rx.ApiResultSubscriber
import app.billing.BillingError
import app.billing.model.BillingResult
import app.billing.model.PurchaseRecord
import app.billing.model.SkuDetails2 as Sku2
import app.checkout.CheckoutMapper
import session.UserSession
import api.exception.ApiException
import billing.AndroidPurchase
import billing.AndroidSubscription
import com.ixtedex.shudder.common.amc.BaseAmcApplication
import com.ixtedex.shudder.common.amc.data.pref.UserPreferences
import com.ixtedex.shudder.common.amc.data.repository.AccountRepository
import app.errors.ErrorManager
import app.billing2.BillingDataSource
import app.billing2.BillingApi
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import retrofit2.Response

class SubscriptionBillingViewModel: ProviderViewModel() {
    /**
     * Subscriptions keyed by SKU, holding the same map that subscriptionsSubject emits;
     * selectOffer reads it synchronously, so it is empty until a SKU query has succeeded.
     */
    val subscriptionCache = MutableLiveData<Map<String, AndroidSubscription>>()
    /**
     * Replays the latest map to new subscribers. An OK result with no details emits an empty map,
     * and a non-OK result emits nothing.
     */
    var subscriptionsSubject = BehaviorSubject.create<Map<String, AndroidSubscription>>()
        private set
    /**
     * Emits true when purchase history is available, either from the session or from an OK history
     * query, and false when that query fails.
     */
    var iabReadySubject = BehaviorSubject.create<Boolean>()
        private set
    /**
     * Emits the active purchases, or an empty list for any non-OK, null or empty result, so
     * subscribers always get a value per query.
     */
    var purchasesSubject = BehaviorSubject.create<List<PurchaseRecord>>()
        private set
    /**
     * Read from the session at construction and replaced by init or by an OK history response; it
     * can stay null.
     */
    var purchases : List<PurchaseRecord>? = UserSession.getInstance().getPurchaseHistory()
        private set

    private var billingInteractor: BillingApi = BillingDataSource()
    /**
     * Set by processUnacknowledgedPurchase and launchBillingFlow, and replaced on each call, so
     * only the latest caller receives callbacks.
     */
    private var listener: ItemListener? = null
    /**
     * Assigned only in init, after the null-activity check; reportError throws if it runs before
     * this is set.
     */
    private lateinit var errorManager: ErrorManager
    var selectedSku: AndroidSubscription? = null
        private set
    /**
     * Becomes true when processUnacknowledgedPurchase starts; no code in this class sets it back
     * to false.
     */
    var processingUnacknowledged = false
        private set
    var placementId: String? = null
        private set

    /**
     * The activity is only checked for null and is not kept. Returning early leaves errorManager
     * unset and emits no readiness value.
     */
    fun init(activity: Activity?, errorManager: ErrorManager) {
        if (activity == null) {
            Logger2.error("Failed to init Google Billing SDK - Activity is null!")
            return
        }
        this.errorManager = errorManager
        // A history already held in the session skips the billing query and marks billing ready at
        // once.
        if (UserSession.getInstance().hasPurchaseHistory()) {
            purchases = UserSession.getInstance().getPurchaseHistory()
            setIabReady(true)
        } else {
            queryPurchaseHistory()
        }
    }

    /**
     * Looks up details for the purchase's SKUs so that selectedSku describes the purchased product
     * when checkout maps it. If the lookup fails, selectedSku keeps its previous value and the
     * purchase is still handled.
     */
    fun processUnacknowledgedPurchase(purchase: PurchaseRecord, listener: ItemListener?) = viewModelScope.launch {
        Logger2.debug("processUnAcknowledgedPurchase")
        processingUnacknowledged = true
        this@SubscriptionBillingViewModel.listener = listener
        val subscriptionsResult = billingInteractor.querySkuDetails(app = provideApplication(), skuDetails = purchase.skus)
        Logger2.debug("subscriptionsResult = %s", subscriptionsResult)
        val purchasedSkuDetails = subscriptionsResult.data
        if (subscriptionsResult.resultCode === BillingResult.ResultCode.OK && purchasedSkuDetails != null && purchasedSkuDetails.isNotEmpty()) {
            // Only the first detail is used, and it is cast to AndroidSubscription.
            selectedSku = purchasedSkuDetails[0] as AndroidSubscription
            Logger2.debug("purchasedSku = %s", selectedSku)
        }
        // A synthetic OK result is passed because the purchase already exists; with a non-null
        // purchase, handlePurchase goes straight to saving and checkout.
        handlePurchase(BillingResult<List<PurchaseRecord>>(BillingResult.ResultCode.OK), purchase)
    }

    fun queryActivePurchases() = viewModelScope.launch {
        Logger2.debug("queryActivePurchases")
        val billingResult = billingInteractor.queryPurchases(app = provideApplication())
        onActivePurchasesResponse(billingResult)
    }

    private fun queryPurchaseHistory() = viewModelScope.launch {
        Logger2.debug("queryPurchaseHistory")
        // Uses the same application instance that provideApplication returns.
        val billingResult = billingInteractor.queryPurchaseHistory(app = BaseAmcApplication.getInstance())
        onPurchasesHistoryResponse(billingResult)
    }

   /**
    * Returns the first purchase in list order whose isAcknowledged is false, or null for an empty
    * or fully acknowledged list; for example, [acknowledged A, unacknowledged B, unacknowledged C]
    * gives B. Every element is cast to AndroidPurchase.
    */
   fun findUnacknowledgedPurchase(purchases: List<PurchaseRecord>): PurchaseRecord? {
        for (purchase in purchases) {
            if (!(purchase as AndroidPurchase).isAcknowledged) {
                return purchase
            }
        }
        return null
    }

    fun querySkuDetails(vararg skus: String) = viewModelScope.launch {
        Logger2.debug("querySkuDetails")
        // An empty vararg only logs and emits nothing. Otherwise the list returned by
        // loadSubscriptions is discarded, and results arrive through the cache and the subject.
        if (skus.isEmpty()) {
            Logger2.error("List of SKUs is empty!")
        } else {
            loadSubscriptions(skus.toList())
        }
    }

    /**
     * Picks the offer to buy: the subscription with this SKU, once loaded, and the placement it is
     * offered in.
     */
    fun selectOffer(sku: String, placementId: String) {
        // Becomes null when the cache is not loaded or lacks this SKU, and overwrites any earlier
        // selection.
        selectedSku = subscriptionCache.value?.get(sku)
        this.placementId = placementId
    }

    /**
     * The parameter shadows the property, so it is assigned through the qualified this and must be
     * an AndroidSubscription.
     */
    fun launchBillingFlow(activity: Activity, selectedSku: Sku2, listener: ItemListener?) = viewModelScope.launch {
        this@SubscriptionBillingViewModel.selectedSku = selectedSku as AndroidSubscription
        this@SubscriptionBillingViewModel.listener = listener
        val result = billingInteractor.launchBillingFlow(activity = activity, sku = selectedSku.sku)
        onPurchasesUpdated(result)
    }

    /**
     * Builds a SKU-keyed map, where a later entry with the same SKU replaces an earlier one. It
     * returns the details only for an OK, non-empty result; a non-OK result returns an empty list
     * and leaves the cache untouched.
     */
    private suspend fun loadSubscriptions(skus: List<String>): List<Sku2> {
        val subscriptionsResult = billingInteractor.querySkuDetails(app = provideApplication(), skuDetails = skus)
        if (subscriptionsResult.resultCode === BillingResult.ResultCode.OK) {
            val subscriptions = subscriptionsResult.data
            if (subscriptions != null && subscriptions.isNotEmpty()) {
                val subscriptionMap: MutableMap<String, AndroidSubscription> = HashMap()
                for (subscription in subscriptions) {
                    subscriptionMap[subscription.sku] = subscription as AndroidSubscription
                }
                // setValue needs the main thread. viewModelScope coroutines resume on the main
                // dispatcher, so this holds here.
                subscriptionCache.setValue(subscriptionMap)
                subscriptionsSubject.onNext(subscriptionMap)
                Logger2.info("loadSubscriptionsData: count %s", subscriptionMap.size)
                return subscriptions
            } else {
                Logger2.warn("loadSubscriptionsData: null SkuDetails list")
                subscriptionCache.setValue(emptyMap())
                subscriptionsSubject.onNext(emptyMap())
            }
        }
        return emptyList()
    }

    private fun onActivePurchasesResponse(result: BillingResult<List<PurchaseRecord>>) {
        Logger2.debug("onActivePurchasesResponse - %s", result)
        val purchases = result.data
        if (result.resultCode === BillingResult.ResultCode.OK && purchases != null && purchases.isNotEmpty()) {
            purchasesSubject.onNext(purchases)
        } else {
            purchasesSubject.onNext(emptyList())
        }
    }

    /**
     * An OK result with null data still stores null in the session and reports ready. Any other
     * code reports an error and then emits false.
     */
    private fun onPurchasesHistoryResponse(result: BillingResult<List<PurchaseRecord>>) {
        Logger2.debug("onPurchasesHistoryResponse - %s", result)
        if (result.resultCode === BillingResult.ResultCode.OK) {
            purchases = result.data
            UserSession.getInstance().setPurchaseHistory(purchases)
            Logger2.debug("onPurchasesHistoryResponse, size - %d, purchases: %s", purchases?.size ?: 0, purchases)
        } else {
            reportError(result.resultCode)
        }
        setIabReady(result.resultCode === BillingResult.ResultCode.OK)
    }

    private fun setIabReady(value: Boolean) {
        Logger2.debug("## setIabReady")
        iabReadySubject.onNext(value)
    }

    /**
     * Every result is logged at error level, including OK. After the branch chosen by the code,
     * reportError always runs; for example, ITEM_ALREADY_OWNED skips the listener, because
     * notifyCancelled acts only on USER_CANCELED, and then reports ItemAlreadyOwned.
     */
    private fun onPurchasesUpdated(result: BillingResult<List<PurchaseRecord>>) {
        val responseCode = result.resultCode
        val errorMessage = result.throwable
        Logger2.error(errorMessage, "onPurchasesUpdated: %s", responseCode)
        val purchases = result.data
        // Only the first purchase of the update is handled.
        val purchase = if (purchases != null && purchases.isNotEmpty())
            purchases[0]
        else
            null
        when (responseCode) {
            ResultCode.OK -> {
                if (purchase != null) {
                    handlePurchase(result, purchase)
                } else {
                    Logger2.error("onPurchasesUpdated: Empty purchase list!")
                    // The code is OK here, so notifyCancelled does not call the listener; only the
                    // log records the empty list.
                    notifyCancelled(result)
                }
            }
            ResultCode.USER_CANCELED -> {
                Logger2.info("onPurchasesUpdated: User canceled the purchase")
                notifyCancelled(result)
            }
            ResultCode.ITEM_ALREADY_OWNED -> {
                Logger2.info("onPurchasesUpdated: The user already owns this item")
                notifyCancelled(result)
            }
            ResultCode.DEVELOPER_ERROR -> {
                Logger2.error("onPurchasesUpdated: Developer error means that Google Play " +
                                "does not recognize the configuration. If you are just getting started, " +
                                "make sure you have configured the application correctly in the " +
                                "Google Play Console. The SKU product ID must match and the APK you " +
                                "are using must be signed with release keys.")
                notifyCancelled(result)
            }
            else -> Logger2.info("onPurchasesUpdated: %s", responseCode)
        }
        reportError(responseCode)
    }

    /**
     * Only USER_CANCELED reaches onItemRemoved. Other codes that pass through here give no
     * listener callback.
     */
    private fun notifyCancelled(result: BillingResult<*>?) {
        if (result != null && result.resultCode === ResultCode.USER_CANCELED) {
            listener?.onItemRemoved(result)
        }
    }

    /**
     * The purchase state is saved together with selectedSku and the user's alias, or an empty
     * alias when there is no user. The saving happens before the listener is told and before
     * checkout is submitted.
     */
    private fun handlePurchase(result: BillingResult<*>, purchase: PurchaseRecord?) {
        if (purchase == null) {
            Logger2.error("Error! Purchase can not be null!")
            notifyCancelled(result)
        } else {
            val userAlias = if ((provider!! as AccountRepository).userHolder.getUser().isPresent)  (provider!! as AccountRepository).userHolder.getUser().get().alias else ""
            UserPreferences.getInstance().savePurchaseState(purchase, selectedSku, userAlias)
            listener?.onItemBound(purchase)
            retryPayment(purchase)
        }
    }

    /**
     * Maps billing codes to app errors. OK and codes not listed, such as USER_CANCELED, report
     * nothing.
     */
    private fun reportError(resultCode: ResultCode) {
        var error: BillingError? = null
        when (resultCode) {
            ResultCode.OK -> {}
            ResultCode.SERVICE_DISCONNECTED -> error = BillingError.ServiceDisconnected
            ResultCode.SERVICE_TIMEOUT -> error = BillingError.ServiceTimeout
            ResultCode.ITEM_ALREADY_OWNED -> error = BillingError.ItemAlreadyOwned
            ResultCode.ITEM_UNAVAILABLE -> error = BillingError.ProductUnavailable
            ResultCode.FEATURE_NOT_SUPPORTED -> error = BillingError.FeatureNotSupported
            ResultCode.BILLING_UNAVAILABLE -> error = BillingError.ApiVersionUnsupported
            ResultCode.DEVELOPER_ERROR -> error = BillingError.InvalidArguments
            ResultCode.SERVICE_UNAVAILABLE -> error = BillingError.NetworkUnavailable
            ResultCode.ERROR -> error = BillingError.FatalError
            else -> {}
        }
        if (error != null) {
            errorManager.reportAppError(error)
        }
    }

    /**
     * Every use of provider in this class casts it to AccountRepository, which is the type
     * returned here.
     */
    override fun createProvider(): AccountRepository {
        return BaseAmcApplication.getInstance().repository
    }

    override fun provideApplication(): BaseAmcApplication
    {
        return BaseAmcApplication.getInstance()
    }
    /**
     * A null purchase only logs the user's alias. Otherwise the purchase is submitted to checkout
     * with an item mapped from selectedSku, and the checkout outcome is handled by the subscriber
     * below.
     */
    private fun retryPayment(purchase: PurchaseRecord?) {
        val message : String
        if (purchase == null) {
            val userAlias = if ((provider!! as AccountRepository).userHolder.getUser().isPresent)  (provider!! as AccountRepository).userHolder.getUser().get().alias else ""
            message = "PaymentProcessFailure --- Google Purchase is NULL! User : %s"
            Logger2.debug(message, userAlias)
        }
        else {
            Logger2.debug("## PURCHASE INFO -> %s", purchase.toString())
            val checkoutCall = (provider!! as AccountRepository).submitCheckout(purchase, CheckoutMapper.toCheckoutItem(selectedSku, 4))
            val checkOutObserver = checkoutCall
                .flatMap { checkOutResponse ->
                    // Refresh the user info after checkout; the checkout response is passed on even if that fails.
                    (provider!! as AccountRepository).apiClient.userInfo.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .map {
                            // The refreshed user info is applied only when a user is present; the
                            // checkout response is passed on either way.
                            if ((provider!! as AccountRepository).userHolder.getUser().isPresent)
                                (provider!! as AccountRepository).userHolder.getUser().get().setPeldaVanUserInfo(it)
                            checkOutResponse
                        }
                        .onErrorReturn { checkOutResponse }
                }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

            checkOutObserver.subscribeWith(
                object : ApiResultSubscriber<Response<*>?>() {
                    override fun onComplete() {}
                    // Turns the response into an ApiException and logs its display message with
                    // the user's alias. The user is read without an isPresent check.
                    override fun handleSuccess(response: Response<*>?) {
                        val errorException = ApiException.toHttpException(response)
                        val apiException = ApiException(errorException.message, errorException)
                        val userAlias = (provider!! as AccountRepository).userHolder.getUser().get().alias
                        val message = "JSON Error: PaymentProcessFailure --- User : %s --- message :%s"
                        Logger2.debug(message, userAlias, apiException.displayMessage)
                    }
                    // An unsuccessful response is routed to onError. A successful one sets the
                    // premium flag, clears the purchase data saved by handlePurchase and notifies
                    // the listener with the purchase.
                    override fun handleError(response: Response<*>?) {
                        if (!response!!.isSuccessful) {
                            onError(Exception("Subscription failed"))
                        } else {
                            (provider!! as AccountRepository).userHolder.getUser().get().setPremiumFlag(true)
                            UserPreferences.getInstance().clearPurchaseData()
                            listener?.onItemChanged(purchase)
                        }
                    }
                    // Logs the failure with the user's alias, or an empty alias when no user is
                    // present.
                    override fun onError(e: Throwable) {
                        val userAlias = if ((provider!! as AccountRepository).userHolder.getUser().isPresent) (provider!! as AccountRepository).userHolder.getUser().get().alias else ""
                        val message = "PaymentProcessFailure --- User : %s --- message :%s"
                        Logger2.debug(message, userAlias, e.message)
                    }
                })
        }
    }
}
