/*
 * Records a purchase as a PURCHASE analytics event, putting the SKU, the product name (under
 * PRODUCT_ID), content type, price, currency, receipt data, receipt signature and trial flag into
 * one parameter map. The secondary constructor turns a displayed price string into a BigDecimal
 * and then hands everything to the primary constructor.
 */
package app.analytics.events

import app.analytics2.Analytics.AnalyticsEvent.EventType.PURCHASE
import app.analytics2.Analytics.ParamKey.CONTENT_TYPE
import app.analytics2.Analytics.ParamKey.CURRENCY
import app.analytics2.Analytics.ParamKey.IS_START_TRIAL
import app.analytics2.Analytics.ParamKey.PRICE
import app.analytics2.Analytics.ParamKey.PRODUCT_ID
import app.analytics2.Analytics.ParamKey.RECEIPT_DATA
import app.analytics2.Analytics.ParamKey.RECEIPT_SIGNATURE
import app.analytics2.Analytics.ParamKey.SKU_NAME
import app.alverel.pairOf
import java.math.BigDecimal
import java.util.Currency

/**
 * This event is triggered when the user makes a purchase
 * @param productName the product name
 * @param contentType the content type
 * @param price the price
 * @param currency the currency being used
 *
 */
class PurchaseEvent(
    skuName: String,
    productName: String,
    contentType: String?,
    price: BigDecimal?,
    currency: Currency,
    receiptData: String,
    receiptSignature: String,
    isStartTrial: Boolean,
) : AnalyticsEvent(
    PURCHASE,
    mapOf(
        SKU_NAME.pairOf(skuName),
        PRODUCT_ID.pairOf(productName),
        CONTENT_TYPE.pairOf(contentType),
        PRICE.pairOf(price),
        CURRENCY.pairOf(currency),
        RECEIPT_DATA.pairOf(receiptData),
        RECEIPT_SIGNATURE.pairOf(receiptSignature),
        IS_START_TRIAL.pairOf(isStartTrial),
    )
) {
    /**
     * Strips the currency's symbol (Currency.symbol, in the default locale) from the price string
     * and parses the rest. For example, "$4.99" with a currency whose symbol is "$" becomes 4.99.
     * Text that still holds other characters, such as "4,99" or a differently rendered symbol,
     * parses to null, and the primary constructor then receives null as the price.
     */
    constructor(
        skuName: String,
        productName: String,
        contentType: String?,
        price: String,
        currency: Currency,
        receiptData: String,
        receiptSignature: String,
        isStartTrial: Boolean,
    ) : this(
        skuName,
        productName,
        contentType,
        price.replace(currency.symbol, "").toBigDecimalOrNull(),
        currency,
        receiptData,
        receiptSignature,
        isStartTrial
    )
}
