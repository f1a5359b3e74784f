/*
 * Builds billing errors as a small hierarchy in which each subtype fixes the responseCode and
 * debugCode it passes up to BillingError, which hands any throwable to AppError. BillingFailure
 * types always report responseCode 2, and the nested objects pin debugCode 1 to 9 with a fixed
 * message. CodedBillingError types report responseCode 3 and take debugCode from the class.
 * Callers can match on the concrete type or read the two codes.
 */
package app.billing

/**
 * Error that is related to billing and purchasing.
 *
 * To get the actual internal code, use BillingError#debugCode.
 */
open class BillingError(
    val responseCode: Int = 0,
    val debugCode: Int = 0,
    throwable: Throwable? = null
) : AppError(throwable) {

    /**
     * Open so the objects below can extend it; the timeout parameter is stored as the general
     * throwable, whatever failure it describes.
     */
    open class BillingFailure(
        internalCode: Int = 0,
        timeoutException: Throwable? = null
    ) : BillingError(2, internalCode, timeoutException)

    /**
     * As an object, its Exception is built once on first access and shared by every use, so its
     * stack trace points at that initialization, not at the failing call.
     */
    object ServiceTimeout : BillingFailure(
        1,
        Exception("The request has reached the maximum timeout before Google Play responds.")
    )

    object FeatureNotSupported : BillingFailure(
        2,
        Exception("Requested feature is not supported by Play Store on the current device.")
    )

    object ServiceDisconnected : BillingFailure(
        3,
        Exception("Play Store service is not connected now - potentially transient state.")
    )

    object NetworkUnavailable : BillingFailure(
        4,
        Exception("Network connection is down.")
    )

    object ApiVersionUnsupported : BillingFailure(
        5,
        Exception("Billing API version is not supported for the type requested.")
    )

    object ProductUnavailable : BillingFailure(
        6,
        Exception("Requested product is not available for purchase.")
    )

    object InvalidArguments : BillingFailure(
        7,
        Exception("Invalid arguments provided to the API.")
    )

    object FatalError : BillingFailure(
        8,
        Exception("Fatal error during the API action.")
    )

    object ItemAlreadyOwned : BillingFailure(
        9,
        Exception("Failure to purchase since item is already owned.")
    )

    /**
     * Sets responseCode 3; e.g. CodedBillingError(15) yields responseCode 3, debugCode 15.
     */
    open class CodedBillingError(
        debugCode: Int = 0,
        throwable: Throwable? = null
    ) : BillingError(responseCode = 3, debugCode = debugCode, throwable = throwable)

    /**
     * Each subclass fixes its debugCode, so CodedBillingError10() reports debugCode 10 with
     * responseCode 3.
     */
    class CodedBillingError10(throwable: Throwable? = null) : CodedBillingError(10, throwable)
    class CodedBillingError12(throwable: Throwable? = null) : CodedBillingError(12, throwable)
    class CodedBillingError13(throwable: Throwable? = null) : CodedBillingError(13, throwable)
    class CodedBillingError14(throwable: Throwable? = null) : CodedBillingError(14, throwable)
    class CodedBillingError15(throwable: Throwable? = null) : CodedBillingError(15, throwable)
    class CodedBillingError16(throwable: Throwable? = null) : CodedBillingError(16, throwable)
    class CodedBillingError17(throwable: Throwable? = null) : CodedBillingError(17, throwable)
    class CodedBillingError18(throwable: Throwable? = null) : CodedBillingError(18, throwable)
}
