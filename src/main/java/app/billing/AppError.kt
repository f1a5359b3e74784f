package app.billing

/**
 * Base error that may contain extra information about some fail reason.
 */
open class AppError @JvmOverloads constructor(val throwable: Throwable? = null)
