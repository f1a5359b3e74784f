/*
 * Open holder of a SKU's id, price text, numeric price, title and description, all defaulting to
 * empty or zero and marked @Transient.
 */
package app.billing.model

open class SkuDetails2(
    @Transient open val sku: String = "",
    @Transient open val priceValue: String = "",
    @Transient open val price: Double = 0.0,
    @Transient open val title: String = "",
    @Transient open val description: String = "",
) {
    companion object
}
