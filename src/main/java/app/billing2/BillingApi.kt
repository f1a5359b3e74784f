package app.billing2

import android.app.Activity
import android.content.Context
import app.billing.model.BillingResult
import app.billing.model.PurchaseRecord
import app.billing.model.SkuDetails2

/**
 * The Play billing calls the subscription screens make; each result carries the response code and
 * its data.
 */
interface BillingApi {
    suspend fun queryPurchases(app: Context): BillingResult<List<PurchaseRecord>>

    suspend fun queryPurchaseHistory(app: Context): BillingResult<List<PurchaseRecord>>

    suspend fun querySkuDetails(app: Context, skuDetails: List<String>): BillingResult<List<SkuDetails2>>

    suspend fun launchBillingFlow(activity: Activity, sku: String): BillingResult<List<PurchaseRecord>>
}
