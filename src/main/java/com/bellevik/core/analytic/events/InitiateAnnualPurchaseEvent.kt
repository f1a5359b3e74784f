/*
 * Starts a purchase event with the SKU name fixed to "Annual" and the price given as text.
 */
package com.bellevik.core.analytic.events

import java.util.Currency

open class InitiateAnnualPurchaseEvent(price: String, currency: Currency) :
    InitiatePurchaseEvent("Annual", price, currency)
