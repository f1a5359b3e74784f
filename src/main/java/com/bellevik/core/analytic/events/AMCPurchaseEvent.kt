/*
 * Builds a purchase event whose map holds the SKU, product, content type, price, currency, receipt
 * data, receipt signature and trial flag. The price can be given as a number or as display text,
 * and the text form is cleaned and parsed before the primary constructor fills the map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic
import java.math.BigDecimal
import java.util.Currency

class AMCPurchaseEvent(
    skuName: String,
    productName: String,
    contentType: String?,
    price: BigDecimal?,
    currency: Currency,
    receiptData: String,
    receiptSignature: String,
    isStartTrial: Boolean
) : BaseEvent(
    Analytic.Event.Type.PURCHASE,
    mapOf(
        Analytic.Parameter.SKU_NAME to skuName,
        Analytic.Parameter.PRODUCT_ID to productName,
        Analytic.Parameter.CONTENT_TYPE to contentType,
        Analytic.Parameter.PRICE to price,
        Analytic.Parameter.CURRENCY to currency,
        Analytic.Parameter.RECEIPT_DATA to receiptData,
        Analytic.Parameter.RECEIPT_SIGNATURE to receiptSignature,
        Analytic.Parameter.IS_START_TRIAL to isStartTrial
    )
) {
    /**
     * Removes the currency's symbol for the default locale, then parses what remains. With a "$"
     * symbol, "$4.99" becomes 4.99, while text that still fails to parse, such as "4,99", stores a
     * null price.
     */
    constructor(
        skuName: String,
        productName: String,
        contentType: String?,
        price: String,
        currency: Currency,
        receiptData: String,
        receiptSignature: String,
        isStartTrial: Boolean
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
