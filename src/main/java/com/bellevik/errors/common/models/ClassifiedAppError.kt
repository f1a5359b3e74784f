/*
 * Classifies application errors by a numeric pair made of a category code and a sub code. Nested
 * open classes fix the category: billing is 2, playback is 3, custom is 4 and Google Play services
 * is 5. Leaf types fix the sub code. Billing leaves are singleton objects with a built-in message,
 * while playback leaves are classes that carry whatever Throwable the caller passes in.
 * CustomError has no leaves, so the caller picks its sub code, which defaults to 0.
 */
package com.bellevik.errors.common.models

/**
 * Both codes default to 0, so a bare ClassifiedAppError() reports the pair 0/0 with a null
 * throwable.
 */
open class ClassifiedAppError(
    val categoryCode: Int = 0,
    val subCode: Int = 0,
    throwable: Throwable? = null
) : AppError(throwable) {

    /**
     * Error category: BillingError = 2
     */
    open class BillingError(
        subCode: Int = 0,
        throwable: Throwable? = null
    ) : ClassifiedAppError(2, subCode, throwable)

    /**
     * Each billing object builds its Exception once, on first access, and then shares it. Its
     * stack trace therefore shows where the object was first touched, not where the error was
     * later reported.
     */
    object ServiceTimeout : BillingError(
        subCode = 1,
        throwable = Exception("The request has reached the maximum timeout before Google Play responds.")
    )
    object FeatureNotSupported : BillingError(
        subCode = 2,
        throwable = Exception("Requested feature is not supported by Play Store on the current device.")
    )

    object ServiceDisconnected : BillingError(
        subCode = 3,
        throwable = Exception("Play Store service is not connected now - potentially transient state.")
    )

    object ServiceUnavailable : BillingError(
        subCode = 4,
        throwable = Exception("Network connection is down.")
    )

    object BillingUnavailable : BillingError(
        subCode = 5,
        throwable = Exception("Billing API version is not supported for the type requested.")
    )

    object ItemUnavailable : BillingError(
        subCode = 6,
        throwable = Exception("Requested product is not available for purchase.")
    )

    object DeveloperError : BillingError(
        subCode = 7,
        throwable = Exception("Invalid arguments provided to the API.")
    )
    /**
     * Inside ClassifiedAppError an unqualified Error resolves to this nested object, not to the
     * models.Error data class, so code in this scope must qualify the data class.
     */
    object Error : BillingError(
        subCode = 8,
        throwable = Exception("Fatal error during the API action.")
    )

    object ItemAlreadyOwned : BillingError(
        subCode = 9,
        throwable = Exception("Failure to purchase since item is already owned.")
    )

    /**
     * Ends the billing sub codes 1 to 10. A plain BillingError() still yields category 2 with sub
     * code 0.
     */
    object ViewModelIsNotAvailable : BillingError(
        subCode = 10,
        throwable = Exception("CRITICAL. Failure to process billing response, due to missing ViewModel instance.")
    )

    /**
     * Error category: PlaybackError = 3
     */
    open class PlaybackError(
        subCode: Int = 0,
        throwable: Throwable? = null
    ) : ClassifiedAppError(3, subCode, throwable)

    /**
     * Example: SourceError(e) gives categoryCode 3, subCode 1, throwable e. Every playback leaf is
     * a class, so each report carries its own Throwable.
     */
    class SourceError(
        throwable: Throwable? = null
    ) : PlaybackError(subCode = 1, throwable = throwable)

    class OutOfMemoryError(throwable: Throwable? = null) :
        PlaybackError(subCode = 2, throwable = throwable)

    class RendererError(throwable: Throwable? = null) :
        PlaybackError(subCode = 3, throwable = throwable)

    class RemoteError(throwable: Throwable? = null) :
        PlaybackError(subCode = 4, throwable = throwable)

    class UnexpectedError(throwable: Throwable? = null) :
        PlaybackError(subCode = 5, throwable = throwable)

    /**
     * Playback sub codes jump here from 5 to 10, and 11 is skipped before GeneralPlaybackError. A
     * new code must avoid the ones already in use.
     */
    class DownloadFailedError(throwable: Throwable? = null) :
        PlaybackError(subCode = 10, throwable = throwable)

    class GeneralPlaybackError(throwable: Throwable? = null) :
        PlaybackError(subCode = 12, throwable = throwable)

    class ODrmLicenseError(throwable: Throwable? = null) :
        PlaybackError(subCode = 13, throwable = throwable)

    class ODrmLicenseNotAvailableError(throwable: Throwable? = null) :
        PlaybackError(subCode = 14, throwable = throwable)

    class ODrmPlaybackNotAllowedError(throwable: Throwable? = null) :
        PlaybackError(subCode = 15, throwable = throwable)

    class ODrmSourceNotFoundError(throwable: Throwable? = null) :
        PlaybackError(subCode = 16, throwable = throwable)

    /**
     * Uses sub code 17, which differs from ODrmSourceNotFoundError (16), so the two types remain
     * distinguishable by number alone.
     */
    class SourceNotFoundError(throwable: Throwable? = null) :
        PlaybackError(subCode = 17, throwable = throwable)

    class SourceNotPlayableError(throwable: Throwable? = null) :
        PlaybackError(subCode = 18, throwable = throwable)

    /**
     * Error category: CustomError = 4
     */
    open class CustomError(
        subCode: Int = 0,
        throwable: Throwable? = null
    ) : ClassifiedAppError(4, subCode, throwable)

    /**
     * Error category: GooglePlayServiceError = 5
     */
    open class GooglePlayServiceError(
        subCode: Int = 0,
        throwable: Throwable? = null
    ) : ClassifiedAppError(5, subCode, throwable)

    /**
     * Takes no Throwable, so it always reports category 5, sub code 1 with a null throwable.
     */
    class GooglePlayDynamiteModuleLoadingError(): GooglePlayServiceError(subCode = 1)
}
