/*
 * Base class for purchase-start events. Subclasses supply a SKU name, a price and a currency,
 * which become the SKU_NAME, PRICE and CURRENCY parameters. A price given as text is parsed to
 * BigDecimal first.
 */
package app.analytics.events

import app.analytics2.Analytics
import app.alverel.PairFactory
import java.math.BigDecimal
import java.util.Currency

    /**
     * Passing the text 6.99 stores a BigDecimal of 6.99 under PRICE, while 6,99 does not parse and
     * stores null.
     */
    abstract class InitiatePurchaseEvent(skuName: String, price : BigDecimal?, currency: Currency) : AnalyticsEvent(
        Analytics.AnalyticsEvent.EventType.INITIATE_PURCHASE, mapOf(
            PairFactory.pairOf<Analytics.ParamKey, String?>(Analytics.ParamKey.SKU_NAME, skuName),
            PairFactory.pairOf<Analytics.ParamKey, BigDecimal?>(Analytics.ParamKey.PRICE, price),
            PairFactory.pairOf<Analytics.ParamKey, Currency?>(Analytics.ParamKey.CURRENCY, currency)
        )){
        // A price that cannot be parsed is reported as null
        constructor(skuName: String, price: String, currency: Currency) : this(skuName, price.toBigDecimalOrNull(), currency)
    }
