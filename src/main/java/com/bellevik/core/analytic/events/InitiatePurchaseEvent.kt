/*
 * Records the start of a purchase with SKU, price and currency. The text forms of price and
 * currency are converted before they reach the primary constructor, which fills the map.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic
import java.math.BigDecimal
import java.util.Currency
import timber.log.Timber

open class InitiatePurchaseEvent(
    skuName: String,
    price: BigDecimal?,
    currency: Currency
) :
    BaseEvent(
        Analytic.Event.Type.INITIATE_PURCHASE, mapOf(
            Analytic.Parameter.SKU_NAME to skuName,
            Analytic.Parameter.PRICE to price,
            Analytic.Parameter.CURRENCY to currency
        )
    ) {

    /**
     * Parses the text with no symbol stripping, so "4.99" gives 4.99 but "$4.99" gives a null
     * price.
     */
    constructor(
        skuName: String,
        price: String,
        currency: Currency
    ) :
            this(
                skuName,
                price.toBigDecimalOrNull(),
                currency
            )

    constructor(
        skuName: String,
        price: String,
        currency: String
    ) :
            this(
                skuName,
                price.toBigDecimalOrNull(),
                try {
                    // A code that is not a valid ISO 4217 code throws IllegalArgumentException,
                    // which is logged, and USD is used instead, so the event still carries a
                    // currency.
                    Currency.getInstance(currency)
                } catch (e: IllegalArgumentException) {
                    Timber.e(e)
                    Currency.getInstance("USD")
                }
            )
}
