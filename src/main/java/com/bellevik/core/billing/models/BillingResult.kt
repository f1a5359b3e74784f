package com.bellevik.core.billing.models

/**
 * Only resultCode is required; data and throwable default to null.
 */
data class BillingResult<out T>(
    val resultCode: Code,
    val data: T? = null,
    val throwable: Throwable? = null
) {
    enum class Code {
        SERVICE_TIMEOUT, /* The request has reached the maximum timeout before Google Play responds. */
        FEATURE_NOT_SUPPORTED, /* Requested feature is not supported by Google Play on the current device. */
        SERVICE_DISCONNECTED, /* Play Store service is not connected now - potentially transient state. */
        SERVICE_UNAVAILABLE, /* Network connection is down. */
        BILLING_UNAVAILABLE, /* Billing API version is not supported for the type requested. */
        ITEM_UNAVAILABLE, /* Requested product is not available for purchase. */
        DEVELOPER_ERROR, /* Invalid arguments provided to the API. This error can also indicate that the application was not correctly signed or properly set up for in-app billing in Google Play, or does not have the necessary permissions in its manifest. */
        ERROR, /* Fatal error during the API action. */
        USER_CANCELED, /* The user canceled the request. */
        ITEM_ALREADY_OWNED, /* Failure to purchase since item is already owned. */
        ITEM_NOT_OWNED, /* Failure to consume since item is not owned. */
        OK /* Purchase was successful and data is available.*/
    }

    /**
     * The mapper is called even when data is null, as in any failure, so it must accept null.
     */
    fun <F> map(mapper: (T?) -> F?): F? = mapper(data)

    companion object {
        // success always sets Code.OK.
        fun <F> success(data: F): BillingResult<F> = BillingResult(Code.OK, data)
        
        // failure always sets Code.ERROR with null data; any other code needs the constructor.
        fun <F> failure(throwable: Throwable): BillingResult<F> = BillingResult(Code.ERROR, throwable = throwable)
    }
}
