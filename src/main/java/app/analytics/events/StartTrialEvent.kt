package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.START_TRIAL
import app.analytics2.Analytics.ParamKey.CURRENCY
import app.analytics2.Analytics.ParamKey.DESCRIPTION
import app.analytics2.Analytics.ParamKey.PRICE
import app.analytics2.Analytics.ParamKey.SKU_NAME
import app.analytics2.Analytics.ParamKey.SUBS_PERIOD
import app.analytics2.Analytics.ParamKey.TITLE
import app.analytics2.Analytics.ParamKey.TRANSACTION_DATE
import app.analytics2.Analytics.ParamKey.TRANSACTION_ID
import app.analytics2.Analytics.ParamKey.TRIAL_PERIOD
import app.alverel.pairOf
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

/**
 * This event is triggered when the user starts a new trial
 * @param subscriptionPeriod names the time units you chose for this plan
 * @param contentTitle the product name
 * @param contentDescription the product description
 * @param trialPeriod the amount of time of the trial period
 * @param price the price
 * @param currency the currency being used
 */
class StartTrialEvent(
    skuName: String,
    transactionDate: Date,
    transactionId: String,
    subscriptionPeriod: String,
    contentTitle: String,
    contentDescription: String,
    trialPeriod: String?,
    price: BigDecimal?,
    currency: Currency,
) : AnalyticsEvent(
    START_TRIAL,
    mapOf(
        TRANSACTION_DATE.pairOf(transactionDate),
        TRANSACTION_ID.pairOf(transactionId),
        SUBS_PERIOD.pairOf(subscriptionPeriod),
        TITLE.pairOf(contentTitle),
        DESCRIPTION.pairOf(contentDescription),
        TRIAL_PERIOD.pairOf(trialPeriod),
        SKU_NAME.pairOf(skuName),
        PRICE.pairOf(price),
        CURRENCY.pairOf(currency),
    )
) {
    /**
     * The currency symbol is stripped before parsing. Currency.symbol follows the default locale,
     * so for USD in a US locale "$4.99" becomes "4.99" and then 4.99. Text that still fails to
     * parse, such as "1,299.00" or "4,99", gives a null price, and the event is still sent.
     */
    constructor(
        skuName: String,
        transactionDate: Date,
        transactionId: String,
        subscriptionPeriod: String,
        contentTitle: String,
        contentDescription: String,
        trialPeriod: String?,
        price: String,
        currency: Currency
    ) : this(
        skuName,
        transactionDate,
        transactionId,
        subscriptionPeriod,
        contentTitle,
        contentDescription,
        trialPeriod,
        price.replace(currency.symbol, "").toBigDecimalOrNull(),
        currency
    )
}
