/*
 * Sends an error to New Relic as a handled exception, with the formatted error code attached as an
 * attribute under one key. The formatter turns the whole Error into the code string, and the
 * error's throwable is what gets recorded.
 */
package com.bellevik.errors

import com.bellevik.errors.common.ErrorFormatter
import com.bellevik.errors.common.ErrorReporter
import com.bellevik.errors.common.models.Error
import com.newrelic.agent.android.NewRelic

import java.util.logging.Level
import java.util.logging.Logger

class AnalyticErrorReporter(
    val errorFormatter: ErrorFormatter,
    val logger: Logger
) : ErrorReporter {

    override fun reportError(error: Error) {
        // This check only logs when New Relic has not started; the record call below still runs.
        if (!NewRelic.isStarted()) {
            logger.log(
                Level.SEVERE,
                "Unable to report error table value into New Relic. " +
                    "New Relic instance was not initialized. "
            )
        }

        val map = mapOf(ERROR_CODE to errorFormatter.format(error))
        val throwable = error.appError.throwable
        // Throwables that are not Exceptions, such as Errors, are wrapped in a RuntimeException
        // before recording.
        val exception = if (throwable is Exception) {
            throwable
        } else {
            RuntimeException(throwable)
        }

        NewRelic.recordHandledException(exception, map)
    }

    private companion object {
        @Deprecated(
            message = "Field value that used to report data into New Relic",
            replaceWith = ReplaceWith("")
        )
        const val ERROR_CODE: String = "ERROR_CODE"
    }
}
