package app.billing.model

/**
 * All fields are JVM-transient, and every parameter has a default, so a no-argument constructor
 * exists.
 */
open class SkuDetails2(
    @Transient open val sku: String = "",
    @Transient private val priceValue: String = "",
    @Transient private val priceAmountMicros: Double = 0.0,
    @Transient private val title: String = "",
    @Transient private val description: String = "",
) {
    companion object
}
