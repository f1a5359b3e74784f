/*
 * Records a purchase as an analytics event by packing SKU, product, content type, price, currency
 * and receipt fields into the parameter map passed to BaseEvent. The second constructor accepts
 * the price as display text and parses it before delegating.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic
import java.math.BigDecimal
import java.util.Currency

internal class PurchaseEvent(
    skuName: String,
    productName: String,
    contentType: String?,
    price: BigDecimal?,
    currency: Currency,
    receiptData: String,
    receiptSignature: String
) : BaseEvent(Analytic.Event.Type.PURCHASE, mapOf(
        Analytic.Parameter.SKU_NAME to skuName,
        Analytic.Parameter.PRODUCT_ID to productName,
        Analytic.Parameter.CONTENT_TYPE to contentType,
        Analytic.Parameter.PRICE to price,
        Analytic.Parameter.CURRENCY to currency,
        Analytic.Parameter.RECEIPT_DATA to receiptData,
        Analytic.Parameter.RECEIPT_SIGNATURE to receiptSignature
    )) {

    /**
     * Removes currency.symbol, then parses the rest. If the symbol is "$", "$4.99" gives 4.99.
     * Text such as "1,299.00", or text with a leftover space, gives a null price.
     */
    constructor(
        skuName: String,
        productName: String,
        contentType: String?,
        price: String,
        currency: Currency,
        receiptData: String,
        receiptSignature: String
    ): this(skuName, productName, contentType, price.replace(currency.symbol, "").toBigDecimalOrNull(), currency, receiptData, receiptSignature)
}
