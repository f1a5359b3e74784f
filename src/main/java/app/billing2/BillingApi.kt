package app.billing2

import android.app.Activity
import android.content.Context
import app.billing.model.BillingResult

/**
 * The Play billing calls the subscription screens make; each result carries the response code and
 * its data.
 */
interface BillingApi {
    suspend fun queryPurchases(app: Context): BillingResult

    suspend fun queryPurchaseHistory(app: Context): BillingResult

    suspend fun querySkuDetails(app: Context, skuDetails: List<String>): BillingResult

    suspend fun launchBillingFlow(activity: Activity, sku: String): BillingResult
}
