/*
 * Starts a purchase event for the annual plan, with SKU name Annual.
 */
package app.analytics.events

import java.util.Currency

    open class AnnualPurchaseEvent(price: String, currency: Currency) : InitiatePurchaseEvent("Annual", price, currency)
