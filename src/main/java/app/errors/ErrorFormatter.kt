package app.errors

import app.billing.ErrorState

/**
 * Turns a complete ErrorState, its api, screen and appError, into one string.
 */
interface ErrorFormatter {
    fun format(error: ErrorState): String
}
