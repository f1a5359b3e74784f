/*
 * Holds one Google Play subscription product as SkuDetails2. It keeps the store's formatted price
 * text beside a parsed number, the trial and renewal periods as raw text and in days, and the
 * micro-unit prices.
 */
package billing

import app.billing.model.SkuDetails2

/**
 * Android-specific subscription details data object.
 */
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

    // Google Play specific:
    val priceAmountMicros: Long,
    val introductoryPrice: String,
    val introductoryPriceCycles: Int,
    val introductoryPriceAmountMicros: Long,
) : SkuDetails2() {
    companion object
}
