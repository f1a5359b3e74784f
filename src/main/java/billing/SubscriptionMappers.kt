/*
 * Builds an AndroidSubscription from a Play Billing SkuDetails. It parses the display price into a
 * number and turns the trial and renewal period strings into day counts through PeriodParser.
 */
package billing

import app.billing.model.SkuDetails2
import app.period.PeriodParser
import com.android.billingclient.api.SkuDetails

fun SkuDetails2.Companion.fromSkuDetails(subscription: SkuDetails): AndroidSubscription {
    val priceDouble = subscription.price
        .replace("[^\\d,.]".toRegex(), "")
        .toDoubleOrNull()
        ?: 0.0

    val freeTrialPeriod = subscription.freeTrialPeriod
    val trialPeriodDays = PeriodParser.toDays(subscription.freeTrialPeriod)
    val priceCurrencyCode = subscription.priceCurrencyCode
    val subscriptionPeriod = subscription.subscriptionPeriod
    val periodDays = PeriodParser.toDays(subscription.subscriptionPeriod)

    return AndroidSubscription(
        sku = subscription.sku,
        price = priceDouble,
        priceValue = subscription.price,
        title = subscription.title,
        description = subscription.description,
        priceAmountMicros = subscription.priceAmountMicros,
        introductoryPrice = subscription.introductoryPrice,
        introductoryPriceCycles = subscription.introductoryPriceCycles,
        renewalPeriod = subscriptionPeriod,
        renewalPeriodDays = periodDays,
        introductoryPriceAmountMicros = subscription.introductoryPriceAmountMicros,
        currencyCode = priceCurrencyCode,
        freeTrialPeriod = freeTrialPeriod,
        trialDays = trialPeriodDays,
    )
}
