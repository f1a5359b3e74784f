package app.checkout

import app.api.models.UserCheckout
import billing.AndroidSubscription
import com.peldavan.android.common.billingclient.billing.BillingUtilities

/**
 * Builds the platform's checkout request for a store subscription: its SKU and its price in the
 * store's currency, rounded to cents with the given BigDecimal rounding mode.
 */
object CheckoutMapper {
    @JvmStatic
    fun toCheckoutItem(subscription: AndroidSubscription?, roundingMode: Int): UserCheckout {
        val checkout = UserCheckout()
        checkout.setSku(subscription?.sku ?: "")
        checkout.setPrice(BillingUtilities.getSkuPrice(subscription, roundingMode))
        return checkout
    }
}
