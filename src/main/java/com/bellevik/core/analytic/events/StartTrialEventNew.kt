/*
 * Records a trial start under the START_TRIAL type with the same keys and values that
 * StartTrialEvent uses, so both classes hand BaseEvent the same type and map for the same inputs.
 * The nullable trialPeriod and price stay in the map even when null, and the text-price
 * constructor parses before delegating.
 */
package com.bellevik.core.analytic.events

import com.bellevik.core.analytic.Analytic
import java.math.BigDecimal
import java.util.Currency
import java.util.Date

internal class StartTrialEventNew(
    skuName: String,
    transactionDate: Date,
    transactionId: String,
    subscriptionPeriod: String,
    contentTitle: String,
    contentDescription: String,
    trialPeriod: String?,
    price: BigDecimal?,
    currency: Currency
) : BaseEvent(Analytic.Event.Type.START_TRIAL, mapOf(
        Analytic.Parameter.TRANSACTION_DATE to transactionDate,
        Analytic.Parameter.TRANSACTION_ID to transactionId,
        Analytic.Parameter.SUBS_PERIOD to subscriptionPeriod,
        Analytic.Parameter.TITLE to contentTitle,
        Analytic.Parameter.DESCRIPTION to contentDescription,
        Analytic.Parameter.TRIAL_PERIOD to trialPeriod,
        Analytic.Parameter.SKU_NAME to skuName,
        Analytic.Parameter.PRICE to price,
        Analytic.Parameter.CURRENCY to currency
    ))
{
    /**
     * Uses the same parsing rule. If the symbol is "$", "$19.99" becomes 19.99, but "$1,000.00"
     * yields null because the comma remains.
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
        skuName, transactionDate, transactionId, subscriptionPeriod,
        contentTitle, contentDescription, trialPeriod,
        price.replace(currency.symbol, "").toBigDecimalOrNull(),
        currency
    )
}
