/*
 * Reports an error only by logging it at SEVERE level, with both the Error's own string form and
 * its formatted code.
 */
package com.bellevik.errors

import com.bellevik.errors.common.ErrorFormatter
import com.bellevik.errors.common.ErrorReporter
import com.bellevik.errors.common.models.Error

import java.util.logging.Level
import java.util.logging.Logger

class LogErrorReporter(
    val formatter: ErrorFormatter,
    val logger: Logger
) : ErrorReporter {

    override fun reportError(error: Error) {
        val formattedError = formatter.format(error)
        logger.log(
            Level.SEVERE,
            "error reporting doesn't implemented. " +
                "Trying to report -> error = $error; " +
                "stringValue -> $formattedError"
        )
    }
}
