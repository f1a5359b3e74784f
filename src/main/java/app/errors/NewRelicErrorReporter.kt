/*
 * Sends each reported ErrorState to New Relic as a handled exception, attaching the formatted
 * error code under ERROR_CODE.
 */
package app.errors

import app.billing.ErrorState
import com.newrelic.agent.android.NewRelic
import java.util.logging.Level
import java.util.logging.Logger

class NewRelicErrorReporter(
    private val errorFormatter: ErrorFormatter,
    private val logger: Logger,
) : ErrorReporter {

    override fun reportError(error: ErrorState) {
        // The agent-not-started case is only logged; the record call below runs either way.
        if (!NewRelic.isStarted()) {
            logger.log(
                Level.SEVERE,
                "Unable to report error table value into New Relic. New Relic instance was not initialized. "
            )
        }
        val throwable = error.appError.throwable
        // recordHandledException takes an Exception, so any other throwable, or null, becomes the
        // cause of a new RuntimeException.
        NewRelic.recordHandledException(
            throwable as? Exception ?: RuntimeException(throwable),
            mapOf(ERROR_CODE_KEY to errorFormatter.format(error))
        )
    }

    private companion object {
        private const val ERROR_CODE_KEY = "ERROR_CODE"
    }
}
