package app.errors

import app.billing.ErrorState

/**
 * Receives one assembled ErrorState.
 */
interface ErrorReporter {
    fun reportError(error: ErrorState)
}
