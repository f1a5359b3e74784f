/*
 * Starts a purchase event with the SKU name fixed to "Monthly" and the price given as text.
 */
package com.bellevik.core.analytic.events

import java.util.Currency

open class InitiateMonthlyPurchaseEvent(price: String, currency: Currency) :
    InitiatePurchaseEvent("Monthly", price, currency)
