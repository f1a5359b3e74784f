/*
 * Open holder of a purchase's token, time, order id and SKUs with empty defaults; @Transient keeps
 * these fields out of Java serialization.
 */
package app.billing.model

open class PurchaseRecord(
    @Transient open val purchaseToken: String = "",
    @Transient open val purchaseTime: Long = 0L,
    @Transient open val orderId: String = "",
    @Transient open val skus: List<String> = emptyList(),
) {
    companion object
}
