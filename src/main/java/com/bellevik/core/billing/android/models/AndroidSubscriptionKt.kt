/*
 * Converts a Play Billing SkuDetails into an AndroidSubscription. Most fields are copied directly,
 * trial and renewal lengths are turned into days through PeriodUtils, and a numeric price is
 * parsed from the formatted price string.
 */
@file:JvmName("AndroidSubscriptionKt")

package com.bellevik.core.billing.android.models

import com.bellevik.core.billing.android.utils.PeriodUtils
import com.bellevik.core.billing.models.Subscription
import com.android.billingclient.api.SkuDetails

/**
 * Declared on Subscription.Companion, so callers write Subscription.from(details). The parsed
 * price depends on how the price is formatted: "$4.99" gives 4.99, but "4,99 €" and "1,299.00"
 * keep a comma and become 0.0.
 */
fun Subscription.Companion.from(subscription: SkuDetails) = AndroidSubscription(
    sku = subscription.sku,
    priceValue = subscription.price,
    trialDays = PeriodUtils.periodToDays(subscription.freeTrialPeriod),
    currencyCode = subscription.priceCurrencyCode,
    renewalPeriod = subscription.subscriptionPeriod,
    renewalPeriodDays = PeriodUtils.periodToDays(subscription.subscriptionPeriod),
    // Keep only digits, commas and dots of the formatted price; unparsable prices become 0.0
    price = Regex("[^\\d,.]").replace(subscription.price, "").toDoubleOrNull() ?: 0.0,
    title = subscription.title,
    description = subscription.description,
    freeTrialPeriod = subscription.freeTrialPeriod,
    introductoryPrice = subscription.introductoryPrice,
    introductoryPriceAmountMicros = subscription.introductoryPriceAmountMicros,
    introductoryPriceCycles = subscription.introductoryPriceCycles,
    priceAmountMicros = subscription.priceAmountMicros,
)
