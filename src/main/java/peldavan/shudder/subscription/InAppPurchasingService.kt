/*
 * Loads subscription products and purchase history from the billing client, turns them into the
 * app's monthly and annual plans, and runs purchases to a PurchaseStatus. getProductData starts a
 * chain: purchase history is fetched once and cached on AndroidTvApp, then SKU details are
 * requested and onSkuDetailsResponse fills the plans, the cached SKU details and
 * plansLoadingState. purchase and queryUnAcknowledgedPurchase both pass their billing results
 * through onPurchasesUpdated, which records sku and receiptId for the base class. hasTrialPeriod
 * reads the SKU details cached by onSkuDetailsResponse, so it needs that response first.
 */
package peldavan.shudder.subscription

import peldavan.shudder.AndroidTvApp
import peldavan.shudder.App
import peldavan.shudder.BuildConfig
import peldavan.shudder.R
import peldavan.shudder.data.repo.api.enums.NetworkState
import peldavan.shudder.data.repo.api.models.sku.Sku
import peldavan.shudder.utils.CurrencyUtils

import android.app.Activity
import android.util.ArrayMap

import com.bellevik.core.billing.BillingClient
import com.bellevik.core.billing.android.AndroidBillingClientImpl
import com.bellevik.core.billing.android.models.AndroidPurchase
import com.bellevik.core.billing.android.models.AndroidSubscription
import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Purchase
import com.bellevik.core.billing.models.Subscription
import com.bellevik.errors.common.models.ClassifiedAppError
import com.peldavan.android.common.billingclient.billing.BillingUtilities

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Both loading queries are launched in coroutineScope, so getProductData returns before any data
 * arrives and callers must watch plansLoadingState.
 */
class InAppPurchasingService(private val coroutineScope: CoroutineScope) : PurchasingBaseService() {

    /**
     * Set only when a monthly or annual plan is matched in onSkuDetailsResponse; hasTrialPeriod
     * depends on these.
     */
    private var annualSku: Subscription? = null
    private var monthlySku: Subscription? = null
    private var purchase: Purchase? = null

    /**
     * Keyed by each subscription's sku string and replaced on every successful SKU details
     * response.
     */
    private var allSkuList: MutableMap<String, Subscription> = ArrayMap()

    private val billingClient: BillingClient =
        AndroidBillingClientImpl()

    override fun loadSubscriptionData() {}

    /**
     * The result goes to onPurchaseHistoryResponse, which always goes on to querySkuDetails, even
     * on failure.
     */
    private fun queryPurchaseHistory() = coroutineScope.launch {
        Timber.d("queryPurchaseHistory")
        onPurchaseHistoryResponse(billingClient.getPurchaseHistory(App
            .getInstance()))
    }

    override suspend fun queryUnAcknowledgedPurchase(): PurchaseStatus? {
        Timber.d("queryUnAcknowledgedPurchase")
        val result = billingClient.getActivePurchases(App.getInstance())
        val activePurchases = result.data
        // A failed call and an empty purchase list both give null, so callers cannot tell them
        // apart.
        if (result.resultCode != BillingResult.Code.OK || activePurchases.isNullOrEmpty()) return null

        val unAcknowledgedPurchase =
            activePurchases.find { !(it as AndroidPurchase).isAcknowledged }
        unAcknowledgedPurchase?.let {
            Timber.d("unAcknowledgedPurchase = %s", unAcknowledgedPurchase)
            // Wrapping the found purchase in a synthetic OK result reuses the success path, so it
            // yields a Successful status and updates purchase, sku and receiptId.
            return onPurchasesUpdated(
                BillingResult(
                    BillingResult.Code.OK,
                    listOf(unAcknowledgedPurchase)
                )
            )
        }
        return null
    }

    override fun getProductData(skuList: List<Sku>) {
        // The base call runs even when the list turns out to be empty.
        super.getProductData(skuList)
        Timber.d("getProductData - %s", skuList.size)
        if (skuList.isEmpty()) {
            Timber.e("Skus list is empty!")
            plansLoadingState.postValue(NetworkState.Failed)
            App.showToast(R.string.message_error_failed_get_products)
            return
        }
        // A cached list, even an empty one, skips the history query; it stays null only until an
        // OK history response arrives.
        if (AndroidTvApp.getInstance().purchaseHistoryRecords != null) {
            //Already we have records list
            querySkuDetails()
        } else {
            //Query for purchase history
            queryPurchaseHistory()
        }
    }

    override suspend fun purchase(activity: Activity, plan: SubscriptionPlan): PurchaseStatus {
        Timber.d("purchase - plan = %s", plan)
        // No billing flow is launched for OTHER or a plan without a sku.
        return if (plan === SubscriptionPlan.OTHER || plan.sku == null) {
            Timber.d("Failed to purchase product, please retry request!")
            PurchaseStatus.Failed
        } else {
            selectedPlan = plan
            // Lowercased to match the ids requested in querySkuDetails.
            val skuId = plan.sku.sku.lowercase()
            val result = billingClient.launchBillingFlow(activity, skuId)
            onPurchasesUpdated(result)
        }
    }

    override suspend fun acknowledgePurchase(purchaseStatus: PurchaseStatus.Successful): Boolean {
        return true
    }

    private fun onPurchasesUpdated(billingResult: BillingResult<List<Purchase>>): PurchaseStatus {
        // Reported before mapping, so for example ITEM_ALREADY_OWNED is both reported as an error
        // and returned as AlreadyPurchased.
        reportPaymentErrorIfAny(billingResult.resultCode)
        val result = billingResult.data
        Timber.d(
            "onPurchasesUpdated - responseCode = %s purchases = %s", billingResult.resultCode, result
        )
        return if (billingResult.resultCode == BillingResult.Code.OK && result != null) {
            // Only the first purchase counts; an empty list or a non-Android purchase gives Failed
            // even with an OK code.
            val data = (result.firstOrNull() as? AndroidPurchase) ?: return PurchaseStatus.Failed
            Timber.d(
                "onPurchaseResponse: receipt json: %s getSignature = %s", data.originalJson,
                data.signature
            )

            purchase = data

            // A quantity of 0 leaves both the returned id and the stored sku as an empty string.
            val skuId = if (data.quantity > 0) data.skus[0] as String else ""
            sku = skuId
            receiptId = data.purchaseToken
            PurchaseStatus.Successful(
                skuId,
                data.purchaseToken,
                "",
                data.purchaseTime.toString(),
                data.orderId,
                data.signature,
                data.packageName,
                billingResult.resultCode.toString()
            )
        } else when (billingResult.resultCode) {
            BillingResult.Code.USER_CANCELED -> PurchaseStatus.UserCanceled
            BillingResult.Code.ITEM_ALREADY_OWNED -> PurchaseStatus.AlreadyPurchased
            else -> PurchaseStatus.Failed
        }
    }

    private fun onSkuDetailsResponse(billingResult: BillingResult<List<Subscription>>) {
        Timber.d("onSkuDetailsResponse")
        val skuDetailsList = billingResult.data
        // A null or empty list is treated like a failed code.
        if (billingResult.resultCode == BillingResult.Code.OK && skuDetailsList != null && skuDetailsList.isNotEmpty()) {
            allSkuList = skuDetailsList.associateBy { subscription ->
                subscription.sku
            }.toMutableMap()

            // If both default ids are present, or on staging, only those two entries are kept. For
            // example, a response with X and both defaults keeps just the defaults, while a
            // production response without both keeps everything. On staging both ids must be in
            // the response, because the lookups below throw otherwise.
            var tempAllSKUMap: MutableMap<String, Subscription> = ArrayMap()
            // Keep only the two default plans when both are present (or always on staging)
            if (!(allSkuList.contains("mg9wjcov.bcb6") && allSkuList.contains(
                    "mg9wjcov.arfp"
                )) && !BuildConfig.IS_STAGING) {
                // This shares the same map object as allSkuList rather than copying it.
                tempAllSKUMap = allSkuList
            } else {
                tempAllSKUMap["mg9wjcov.bcb6"] = allSkuList["mg9wjcov.bcb6"]!!
                tempAllSKUMap["mg9wjcov.arfp"] = allSkuList["mg9wjcov.arfp"]!!
            }

            if (BuildConfig.IS_STAGING) {
                // The staging entries are appended to skus before the loop below, so they can be
                // matched by id.
                addDefaultStagingSkus()
            }
            // Now we need filtered our sku plans from the API
            for (plan in skus) {
                val skuId = plan.sku.lowercase(Locale.getDefault())

                // Plans whose id was not returned are skipped and leave the loading state
                // untouched.
                if (tempAllSKUMap.containsKey(skuId)) {
                    val skuDetails = tempAllSKUMap[skuId]!!
                    val finalPrice = PriceUtilsBase.parsePrice(
                        skuDetails.priceValue
                    )
                    val currencyCode = CurrencyUtils.parseCurrencySymbolFromPrice(skuDetails.priceValue)

                    // Plans are classified by duration alone; a matched plan with another duration
                    // changes no plan but still reaches the state check below.
                    if (plan.duration == SubscriptionPlan.MONTHLY.duration) {
                        Timber.d("MONTHLY plan: sku = %s", plan)
                        SubscriptionPlan.MONTHLY.updatePlan(
                            plan, finalPrice, finalPrice, currencyCode
                        )
                        monthlyPlan.set(SubscriptionPlan.MONTHLY)
                        monthlySku = skuDetails
                    } else if (plan.duration == SubscriptionPlan.ANNUAL.duration) {
                        Timber.d("ANNUAL plan: sku = %s", plan)
                        // The annual price is spread over MONTHS_IN_YEAR, so a parsed price of 60
                        // gives 5 per month and keeps 60 as the total.
                        SubscriptionPlan.ANNUAL.updatePlan(
                            plan, finalPrice / MONTHS_IN_YEAR, finalPrice, currencyCode
                        )
                        annualPlan.set(SubscriptionPlan.ANNUAL)
                        annualSku = skuDetails
                    }
                    // Posted after every matched plan, so the value posted last decides the final
                    // state: Loaded only once both plans are set.
                    if (monthlyPlan.get() != null && annualPlan.get() != null) {
                        plansLoadingState.postValue(NetworkState.Loaded)
                    } else {
                        plansLoadingState.postValue(NetworkState.Failed)
                    }
                }
            }
        } else {
            Timber.d("onSkuDetailsResponse: failed, should retry request")
            plansLoadingState.postValue(NetworkState.Failed)
            App.showToast(R.string.message_error_failed_get_products)
        }
        // Runs on both the success and the failure branch.
        reportPaymentErrorIfAny(billingResult.resultCode)
    }

    private fun onPurchaseHistoryResponse(result: BillingResult<List<Purchase>>) {
        val records = result.data
        // On a non-OK code the cache keeps its old value, which may still be null.
        if (result.resultCode == BillingResult.Code.OK) {
            AndroidTvApp.getInstance().purchaseHistoryRecords =
                records ?: mutableListOf()
        }
        // Now let's query SKU records
        querySkuDetails()
    }

    private fun querySkuDetails() = coroutineScope.launch {
        Timber.d("querySkuDetails - %s", skus)
        // Both default ids are always added to the request, so the filter in onSkuDetailsResponse
        // can find them.
        val skuList = skus.map { it.sku.lowercase() }.toMutableList()
        if (!skuList.contains("mg9wjcov.bcb6")) {
            skuList.add("mg9wjcov.bcb6")
        }

        if (!skuList.contains("mg9wjcov.arfp")) {
            skuList.add("mg9wjcov.arfp")
        }

        onSkuDetailsResponse(billingClient.getSubscriptions(App.getInstance(), skuList))
    }

    /**This method is used to check whether user has trial period available or not
     * @param plan is used to check for specific plan
     * @return True whether trial available else false*/
    override fun hasTrialPeriod(plan: SubscriptionPlan): Boolean {
        // Only the annual and monthly plans can have a trial; any other plan returns false at
        // once.
        val subSku = when (plan) {
            SubscriptionPlan.ANNUAL -> annualSku
            SubscriptionPlan.MONTHLY -> monthlySku
            else -> return false
        }
        // Throws if SKU details for this plan have not been loaded yet, because of the non-null
        // assertion.
        return BillingUtilities.hasTrialPeriod(
            subSku!! as AndroidSubscription, AndroidTvApp.getInstance().purchaseHistoryRecords
        )
    }

    private fun reportPaymentErrorIfAny(errorCode: BillingResult.Code?) {
        // Codes not listed here, such as OK, USER_CANCELED or null, report nothing.
        val error = when (errorCode) {
            BillingResult.Code.BILLING_UNAVAILABLE -> ClassifiedAppError.BillingUnavailable
            BillingResult.Code.DEVELOPER_ERROR -> ClassifiedAppError.DeveloperError
            BillingResult.Code.ITEM_ALREADY_OWNED -> ClassifiedAppError.ItemAlreadyOwned
            BillingResult.Code.ITEM_UNAVAILABLE -> ClassifiedAppError.ItemUnavailable
            BillingResult.Code.SERVICE_DISCONNECTED -> ClassifiedAppError.ServiceDisconnected
            BillingResult.Code.SERVICE_TIMEOUT -> ClassifiedAppError.ServiceTimeout
            BillingResult.Code.SERVICE_UNAVAILABLE -> ClassifiedAppError.ServiceUnavailable
            BillingResult.Code.ERROR -> ClassifiedAppError.Error
            BillingResult.Code.FEATURE_NOT_SUPPORTED -> ClassifiedAppError.FeatureNotSupported
            else -> null
        }
        error?.let {
            reportPaymentError(it)
        }
    }

    private fun addDefaultStagingSkus() {
        // The ids of these two entries match the default ids that querySkuDetails always requests.
        skus.add(
            Sku(
                "",
                "usd",
                "",
                "",
                12,
                0,
                "",
                "",
                60f,
                true,
                "mg9wjcov.arfp",
                "",
                604800
            )
        )

        skus.add(
            Sku(
                "",
                "usd",
                "",
                "",
                1,
                0,
                "",
                "",
                6f,
                true,
                "mg9wjcov.bcb6",
                "",
                604800
            )
        )
    }

    companion object {
        /**
         * Divides the annual price into a per-month figure for the annual plan.
         */
        const val MONTHS_IN_YEAR = 12
    }
}
