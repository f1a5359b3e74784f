/*
 * View model for the sign-up, login and subscription purchase screens. Subscription plans are
 * fetched as SKUs through Rx with retries and handed to InAppPurchasingService. selectPlan runs
 * the store purchase, caches its details in shared preferences, links the entitlement on the
 * backend and polls user data until subscriptions appear. It then acknowledges the purchase with
 * the store when a matching active subscription exists, and finalizePurchase logs the user in and
 * clears the cache. launchRetryCheckOutRequestIfCached replays a cached or unacknowledged
 * purchase, and purchaseStatus is the shared state whose Loading value blocks a second replay from
 * starting.
 */
package peldavan.shudder.viewModel

import peldavan.shudder.App
import peldavan.shudder.BuildConfig
import peldavan.shudder.R
import peldavan.shudder.analytics.enums.SubscriptionStatus
import peldavan.shudder.data.repo.RetryWithDelay
import peldavan.shudder.data.repo.SharedPreferencesManager
import peldavan.shudder.data.repo.api.enums.NetworkState
import peldavan.shudder.data.repo.api.models.Entitlement
import peldavan.shudder.data.repo.api.models.sku.Sku
import peldavan.shudder.data.repo.api.models.user.User
import peldavan.shudder.state.auth.AuthState
import peldavan.shudder.state.auth.AuthStateManager
import peldavan.shudder.subscription.InAppPurchasingService
import peldavan.shudder.subscription.PurchaseDetails
import peldavan.shudder.subscription.PurchaseStatus
import peldavan.shudder.subscription.SubscriptionPlan
import peldavan.shudder.utils.AppState
import peldavan.shudder.viewModel.base.BaseRepositoryVm
import android.app.Activity
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bellevik.core.analytic.Analytic
import com.bellevik.core.analytic.events.BaseEvent
import com.bellevik.core.analytic.events.CompleteRegistrationEvent
import com.bellevik.core.analytic.events.InitiatePurchaseEvent
import com.bellevik.core.analytic.events.UpdateSubscriptionStatusEvent
import app.api.models.User2
import app.api.models.Subscription
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.Currency
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import timber.log.Timber

class AuthVM : BaseRepositoryVm() {
    /**
     * Kept private; the view reads it through IsAuthorizedUI and writes it through
     * setIsAuthorizedUI.
     */
    private val isAuthorizedUI = ObservableBoolean(false)
    val updatePassLiveData = MutableLiveData<Boolean>()
    val email = ObservableField<String>()
    val password = ObservableField<String>()
    /**
     * Both plan fields are replaced in init with the purchasing service's own observables, so
     * bindings follow the plans that service fills in.
     */
    var annualPlan: ObservableField<SubscriptionPlan?> = ObservableField()
    var monthlyPlan: ObservableField<SubscriptionPlan?> = ObservableField()
    /**
     * Set only by selectPlan, and read by acknowledgeAMCPurchase for the price it sends; it stays
     * null on the cached-retry path, which then sends "0.00".
     */
    var selectedPlan: SubscriptionPlan? = null
        private set
    /**
     * Holds the SKU fetch and the entitlement-link subscriptions so that onCleared can dispose
     * them together.
     */
    private val subscriptionDisposable: CompositeDisposable
    private val purchasingService: InAppPurchasingService
    private val analyticManager: Analytic.Manager

    /**
     * The LiveData belongs to the AuthStateManager singleton, so other holders of that manager see
     * the same state.
     */
    val authState: MutableLiveData<AuthState> = AuthStateManager.getInstance().state
    /**
     * Assigned in init and moved through loading, success, error and none; its Loading value is
     * the re-entry guard checked by launchRetryCheckOutRequestIfCached.
     */
    val purchaseStatus: MutableLiveData<AppState<Unit, PurchasingError>>

    val isAlreadyRun: Boolean
        get() = repository.isAlreadyRun

    /**
     * Passes the bound field values as they are, which are null after clearEmail or clearPassword.
     */
    fun signUp(userErrorMessage: String?) {
        repository.authenticationManager.signUp(
            email.get(),
            password.get(),
            userErrorMessage
        )
    }

    fun logIn() {
        repository.authenticationManager.logIn(email.get(), password.get())
    }

    /**
     * Returns at once while another purchase flow shows Loading, so the same cached purchase is
     * not acknowledged twice. The last assignment sets success whichever branch ran, replacing any
     * error that onStorePurchaseSuccess set inside detectUnprocessedPurchases.
     */
    fun launchRetryCheckOutRequestIfCached() {
        if (purchaseStatus.value is AppState.Loading<*, *>) {
            Timber.d("Unable to acknowledge cached purchase. Another request is in progress.")
            return
        }
        viewModelScope.launch {
            purchaseStatus.value = AppState.loading()
            val result = retryCheckOutRequestIfCached()
            if (!result) {
                detectUnprocessedPurchases()
            }
            purchaseStatus.value = AppState.success(Unit)
        }
    }

    /**
     * Acts only for a logged-in user with no active subscription, and returns quietly when the
     * store reports no unacknowledged purchase.
     */
    private suspend fun detectUnprocessedPurchases() {
        Timber.d("detectUnprocessedPurchases")
        val user = AuthStateManager.getInstance().user
        if (user.isPresent && !user.get().hasActiveSubscription()) {
            val unAcknowledgedPurchase =
                purchasingService.queryUnAcknowledgedPurchase() ?: return
            Timber.d("unAcknowledgedPurchase = %s", unAcknowledgedPurchase)
            onStorePurchaseSuccess(unAcknowledgedPurchase as PurchaseStatus.Successful)
        }
    }

    /**
     * Returns false when nothing is cached, which lets the caller fall back to asking the store. A
     * cached null sku becomes an empty string.
     */
    private suspend fun retryCheckOutRequestIfCached(): Boolean {
        val purchaseDetails: PurchaseDetails =
            SharedPreferencesManager.getInstance().purchaseDetails
                ?: return false
        return acknowledgePurchase(
            PurchaseStatus.Successful(
                purchaseDetails.sku ?: "",
                purchaseDetails.receiptId,
                purchaseDetails.purchaseUserId,
                purchaseDetails.purchaseTime,
                purchaseDetails.orderId,
                purchaseDetails.signature,
                purchaseDetails.packageName,
                purchaseDetails.purchaseState
            )
        )
    }

    /**
     * The plan is stored before the purchase starts so that acknowledgeAMCPurchase can read its
     * price. A user cancel resets the state to none instead of error, so no failure is shown.
     */
    fun selectPlan(activity: Activity, plan: SubscriptionPlan): Job {
        return viewModelScope.launch {
            purchaseStatus.value = AppState.loading()
            selectedPlan = plan
            trackInitiatePurchaseEvent(plan)
            when (val result = purchasingService.purchase(activity, plan)) {
                is PurchaseStatus.Successful -> {
                    onStorePurchaseSuccess(result)
                }
                is PurchaseStatus.AlreadyPurchased -> {
                    onItemAlreadyOwned()
                }
                is PurchaseStatus.UserCanceled -> {
                    purchaseStatus.value = AppState.none()
                }
                else -> onPurchaseError()
            }
        }
    }

    private fun trackInitiatePurchaseEvent(plan: SubscriptionPlan) {
        val currency: Currency
        currency = try {
            Currency.getInstance(Locale.getDefault())
        } catch (ignored: IllegalArgumentException) {
            Currency.getInstance(Locale.US)
        }
        analyticManager.reportEvent(
            InitiatePurchaseEvent(
                plan.sku?.sku ?: "",
                BigDecimal.valueOf(plan.priceForPeriod.toDouble()),
                currency
            ),
            HashSet(listOf(Analytic.Provider.Type.MPARTICLE)),
            HashSet(
                listOf(
                    Analytic.Service.SHUDDER,
                    Analytic.Service.SUNDANCE
                )
            )
        )
    }

    /**
     * Details are saved before acknowledging, so a failed or interrupted acknowledgement leaves
     * them for retryCheckOutRequestIfCached. finalizePurchase removes them only on success.
     */
    private suspend fun onStorePurchaseSuccess(purchaseStatus: PurchaseStatus.Successful) {
        savePurchaseDetails(purchaseStatus)
        val purchaseResult = acknowledgePurchase(purchaseStatus)
        if (purchaseResult) {
            this.purchaseStatus.value = AppState.success(Unit)
        } else {
            this.purchaseStatus.value = AppState.error(PurchasingError.ERROR)
        }
    }

    val authErrorMessage: String
        get() = AuthStateManager.getInstance().getErrorMessage()

    fun clearEmail() {
        email.set(null)
    }

    fun clearPassword() {
        password.set(null)
    }

    /**
     * doOnSubscribe uses postValue because the subscription may not start on the main thread.
     * Failures are retried through RetryWithDelay with RETRY_COUNT (10) and the build's default
     * timeout in milliseconds, and results are delivered on the main thread.
     */
    fun loadSubscriptionPlans() {
        subscriptionDisposable.add(
            repository
                .getSkus()
                .doOnSubscribe { disposable: Disposable? ->
                    purchasingService.plansLoadingState.postValue(
                        NetworkState.Loading
                    )
                }
                .retryWhen(
                    RetryWithDelay(
                        RETRY_COUNT,
                        BuildConfig.RETRY_DEFAULT_TIMEOUT,
                        TimeUnit.MILLISECONDS,
                        "fetchSubscriptionsRequest"
                    )
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ skuList: List<Sku>? ->
                    onLoadPlansSuccess(
                        skuList
                    )
                }) { throwable: Throwable ->
                    onLoadPlansError(
                        throwable
                    )
                })
    }

    /**
     * A null or empty list is handled like a request failure: the same message goes to
     * AuthStateManager.logInError and the product lookup is skipped.
     */
    private fun onLoadPlansSuccess(skuList: List<Sku>?) {
        if (skuList == null || skuList.isEmpty()) {
            AuthStateManager.getInstance()
                .logInError(
                    App.getInstance()
                        .getString(R.string.message_error_failed_to_get_subscription_plans)
                )
            Timber.e("Sku List is empty!")
            return
        }
        Timber.d("Successfully got all skus!")
        purchasingService.getProductData(skuList)
    }

    private fun onLoadPlansError(throwable: Throwable) {
        AuthStateManager.getInstance()
            .logInError(
                App.getInstance()
                    .getString(R.string.message_error_failed_to_get_subscription_plans)
            )
        Timber.e("Error to get skus! %s", throwable.message)
    }

    /**
     * Starts the store's subscription data load and then tries to replay a cached purchase,
     * subject to the Loading guard.
     */
    fun loadSubscriptionData() {
        purchasingService.loadSubscriptionData()
        launchRetryCheckOutRequestIfCached()
    }

    fun hasTrialPeriod(plan: SubscriptionPlan): Boolean {
        return purchasingService.hasTrialPeriod(plan)
    }

    /**
     * clear() disposes the pending Rx work, including an entitlement link still in flight, before
     * the purchasing service releases its resources.
     */
    override fun onCleared() {
        super.onCleared()
        Timber.d("onCleared")
        subscriptionDisposable.clear()
        purchasingService.clearResources()
    }

    val currentCountryCode: String
        get() = repository.currentCountryCode

    fun setIsAuthorizedUI(isAuthorizedUI: Boolean) {
        this.isAuthorizedUI.set(isAuthorizedUI)
    }

    val IsAuthorizedUI: ObservableBoolean
        get() = isAuthorizedUI

    /**
     * Exposed as read-only LiveData, although the service's field is mutable and prepForLoading
     * writes it.
     */
    fun getPlansLoadingState(): LiveData<NetworkState> {
        return purchasingService.plansLoadingState
    }

    /**
     * Resets the plans state to Default, so observers do not react to a Loading or result value
     * left from an earlier load.
     */
    fun prepForLoading() {
        purchasingService.plansLoadingState.value = NetworkState.Default
    }

    private fun onItemAlreadyOwned() {
        Timber.d("Failure to purchase! Item is already owned.")
        purchaseStatus.value = AppState.error(PurchasingError.ITEM_ALREADY_OWNED)
    }

    private fun onPurchaseError() {
        Timber.d("Failure to purchase!")
        purchaseStatus.value = AppState.error(PurchasingError.ERROR)
    }

    /**
     * Runs on the IO dispatcher because the user-data poll blocks. A 409 from the entitlement link
     * still moves on to polling. A subscription matches when its sku name and status compare
     * case-insensitively, so purchase sku "Monthly" matches name "monthly" with status "active".
     * With no match, the store acknowledgement is skipped but finalizePurchase still runs. Any
     * throwable, including an exhausted poll, calls onAcknowledgeError and yields false.
     */
    private suspend fun acknowledgePurchase(purchaseStatus: PurchaseStatus.Successful): Boolean {
        return withContext(Dispatchers.IO) {
            runCatching {
                try {
                    acknowledgeAMCPurchase(purchaseStatus)
                } catch (exception: HttpException) {
                    // A 409 response is tolerated; any other HTTP error fails the acknowledgement.
                    if (exception.code() != 409) throw exception
                }

                val response = waitForAmcUserSubscription()
                val activeSubscription = response.subscriptions
                    .firstOrNull { subscription ->
                        if (subscription.sku.name
                                .lowercase() != purchaseStatus.sku.lowercase()
                        ) {
                            return@firstOrNull false
                        }
                        return@firstOrNull subscription.sku.status
                            .lowercase() == Subscription.SubscriptionStatus.ACTIVE.name.lowercase()
                    }

                if (activeSubscription == null) {
                    Timber.w(
                        "User doesn't have ${purchaseStatus.sku} in list. Ignoring store acknowledging."
                    )
                } else {
                    purchasingService.acknowledgePurchase(purchaseStatus)
                }

                finalizePurchase(response)
                true
            }
                .onFailure {
                    Timber.w(it, "acknowledgePurchase failure")
                    onAcknowledgeError()
                }.getOrDefault(false)
        }
    }

    /**
     * Wraps the Rx call so the coroutine suspends until the backend answers, resuming with the
     * entitlement or rethrowing the error, which is where the caller inspects the HttpException
     * code.
     */
    private suspend fun acknowledgeAMCPurchase(response: PurchaseStatus.Successful): Entitlement {
        return suspendCoroutine { continuation: Continuation<Entitlement> ->
            val planPrice = selectedPlan?.priceForPeriod?.toString() ?: "0.00"
            val disposable = repository.authenticationManager
                .linkEntitlements(
                    App.getInstance().appStoreName,
                    response.sku,
                    response.receiptId,
                    response.purchaseUserId,
                    planPrice
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { entitlement: Entitlement ->
                        continuation.resume(entitlement)
                    }) { throwable: Throwable ->
                    continuation.resumeWithException(
                        throwable
                    )
                }
            // Added to the shared container so that clearing the view model disposes the request.
            subscriptionDisposable.add(disposable)
        }
    }

    /**
     * Each attempt waits BE_THRESHOLD_FOR_ACKNOWLEDGE_SECONDS (5) before emitting. An empty
     * subscription list throws IllegalStateException from check, which feeds retryWhen with
     * GET_USER_DATA_RETRY_COUNT (7). blockingGet holds the calling thread for the whole sequence.
     */
    private fun waitForAmcUserSubscription(): User2 {
        val billingDelaySeconds = BE_THRESHOLD_FOR_ACKNOWLEDGE_SECONDS
        return repository.authenticationManager.userData
            .delay(billingDelaySeconds, TimeUnit.SECONDS)
            .map { peldaVanUser: User2 ->
                check(!peldaVanUser.subscriptions.isEmpty()) { "Subscriptions are empty!" }
                peldaVanUser
            }
            .retryWhen(
                RetryWithDelay(
                    GET_USER_DATA_RETRY_COUNT,
                    BuildConfig.RETRY_DEFAULT_TIMEOUT,
                    TimeUnit.MILLISECONDS,
                    "userDataRequest",
                    true
                )
            )
            .blockingGet()
    }

    /**
     * Attaches the backend user data to the current user, or to a new User when get returns null.
     * It then reports login success and sends a registration event and a TRIAL status event
     * together. Finally it clears the cached purchase so later retries do not replay it.
     */
    private fun finalizePurchase(peldaVanUser: User2) {
        Timber.d("Successfully link entitlements to user!")
        var user = AuthStateManager.getInstance().user.get()
        if (user == null) {
            Timber.e("User is null!")
            user = User()
        }
        user.peldaVanUserInfo = peldaVanUser
        AuthStateManager.getInstance().logInSuccess(user, false)
        analyticManager.reportEvent(
            listOf<BaseEvent>(
                CompleteRegistrationEvent(
                    user.getAlias(),
                    user.getEmail(),
                    null
                ),
                UpdateSubscriptionStatusEvent(SubscriptionStatus.TRIAL.toString())
            ),
            HashSet(listOf(Analytic.Provider.Type.MPARTICLE)),
            HashSet(
                listOf(
                    Analytic.Service.SHUDDER,
                    Analytic.Service.SUNDANCE
                )
            )
        )
        SharedPreferencesManager.getInstance().clearPurchaseDetails()
    }

    /**
     * Cached purchase details are left in place here, so a later
     * launchRetryCheckOutRequestIfCached can try the acknowledgement again.
     */
    private fun onAcknowledgeError() {
        Timber.e("Error to link entitlements to user!")
        AuthStateManager.getInstance().finishLogin()
    }

    /**
     * Uses an empty email when no user is logged in; every other value is copied from the store
     * result before the details are persisted.
     */
    private fun savePurchaseDetails(purchaseStatus: PurchaseStatus.Successful) {
        Timber.d("savePurchaseDetails")
        val userEmail =
            if (AuthStateManager.getInstance().user.isPresent()) AuthStateManager.getInstance().user
                .get().email else ""
        val purchaseDetails = PurchaseDetails.Builder()
            .setAppStoreName(App.getInstance().appStoreName)
            .setSku(purchaseStatus.sku)
            .setReceiptId(purchaseStatus.receiptId)
            .setEmail(userEmail)
            .setPurchaseUserId(purchaseStatus.purchaseUserId)
            .setPrice(purchaseStatus.purchaseUserId)
            .setPurchaseTime(purchaseStatus.purchaseTime)
            .setOrderId(purchaseStatus.orderId)
            .setSignature(purchaseStatus.signature)
            .setPackageName(purchaseStatus.packageName)
            .setPurchaseState(purchaseStatus.purchaseState)
            .build()
        Timber.d("savePurchaseDetails - %s", purchaseDetails)
        SharedPreferencesManager.getInstance().savePurchaseDetails(purchaseDetails)
    }

    /**
     * Only raises the flag; observers of updatePassLiveData act on it.
     */
    fun onUpdatePasswordRequest() {
        updatePassLiveData.value = true
    }

    /**
     * Retry counts are passed to RetryWithDelay, and the threshold sets the delay in seconds
     * before each user-data fetch.
     */
    companion object {
        private const val BE_THRESHOLD_FOR_ACKNOWLEDGE_SECONDS = 5L
        private const val GET_USER_DATA_RETRY_COUNT = 7
        private const val RETRY_COUNT = 10
    }

    /**
     * Runs after the property initializers above it, so the placeholder plan fields are
     * overwritten here. The service gets viewModelScope, so its coroutines end with this view
     * model.
     */
    init {
        purchaseStatus = MutableLiveData()
        subscriptionDisposable = CompositeDisposable()
        purchasingService = InAppPurchasingService(
            viewModelScope
        )
        analyticManager = App.getAnalyticManager()
        annualPlan = purchasingService.annualPlan
        monthlyPlan = purchasingService.monthlyPlan
    }
}
