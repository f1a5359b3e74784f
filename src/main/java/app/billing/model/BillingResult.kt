/*
 * Generic outcome of a billing call: a result code, plus optional data and an optional throwable
 * for the failure cause.
 */
package app.billing.model

data class BillingResult<T>(
    val resultCode: ResultCode,
    val data: T? = null,
    val throwable: Throwable? = null,
) {
    enum class ResultCode {
        SERVICE_TIMEOUT,
        FEATURE_NOT_SUPPORTED,
        SERVICE_DISCONNECTED,
        SERVICE_UNAVAILABLE,
        BILLING_UNAVAILABLE,
        ITEM_UNAVAILABLE,
        DEVELOPER_ERROR,
        ERROR,
        USER_CANCELED,
        ITEM_ALREADY_OWNED,
        ITEM_NOT_OWNED,
        OK,
    }

    /**
     * The empty companion gives extension functions a BillingResult.Companion receiver.
     */
    companion object
}
