/*
 * Declares a suspend-based contract for billing: a support check, a purchase flow, queries for
 * subscriptions, products, active purchases and history, and acknowledgement. Every call returns
 * its payload wrapped in BillingResult and must be called from a coroutine.
 */
package com.bellevik.core.billing

import android.app.Activity
import android.content.Context

import com.bellevik.core.billing.models.BillingResult
import com.bellevik.core.billing.models.Product
import com.bellevik.core.billing.models.Purchase
import com.bellevik.core.billing.models.Subscription

interface BillingClient {

    suspend fun isNewBillingSupported(context: Context): Boolean

    /**
     * This is the only member that takes an Activity instead of a Context.
     */
    suspend fun launchBillingFlow(activity: Activity, sku: String): BillingResult<List<Purchase>>

    suspend fun getSubscriptions(context: Context, skus: List<String>): BillingResult<List<Subscription>>

    suspend fun getProducts(context: Context, products: List<String>): BillingResult<List<Product>>

    suspend fun getActivePurchases(context: Context): BillingResult<List<Purchase>>

    /**
     * A purchase is identified here by its token string, not by a Purchase object.
     */
    suspend fun acknowledgePurchase(context: Context, purchaseToken: String): BillingResult<Boolean>

    suspend fun getPurchaseHistory(context: Context): BillingResult<List<Purchase>>
}
