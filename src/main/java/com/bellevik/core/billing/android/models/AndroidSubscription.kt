/*
 * Holds one subscription product's store data, adding trial, renewal, currency and
 * introductory-price details to the shared Subscription model; the Subscription.from extension
 * fills it from SkuDetails.
 */
package com.bellevik.core.billing.android.models

import com.bellevik.core.billing.models.Subscription

data class AndroidSubscription(
    override val sku: String,
    override val priceValue: String,
    override val price: Double,
    override val title: String,
    override val description: String,
    val trialDays: Int,
    val currencyCode: String,
    val renewalPeriodDays: Int,
    val renewalPeriod: String,
    val freeTrialPeriod: String,
    val priceAmountMicros: Long,
    val introductoryPrice: String,
    val introductoryPriceCycles: Int,
    val introductoryPriceAmountMicros: Long,
) : Subscription() {
    companion object
}
