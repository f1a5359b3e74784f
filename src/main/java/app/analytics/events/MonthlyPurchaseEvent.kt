/*
 * Starts a purchase event for the monthly plan, with SKU name Monthly.
 */
package app.analytics.events

import java.util.Currency

    open class MonthlyPurchaseEvent(price: String, currency: Currency) : InitiatePurchaseEvent("Monthly", price, currency)
