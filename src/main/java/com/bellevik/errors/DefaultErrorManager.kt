/*
 * Keeps one Error that is filled in piece by piece and handed to the reporter or the formatter.
 * Callers set the screen and API first, and a report then replaces only the app error. Screen and
 * API from earlier calls therefore stay in every later report until reset restores the builder's
 * defaults.
 */
package com.bellevik.errors

import com.bellevik.errors.common.ErrorFormatter
import com.bellevik.errors.common.ErrorManager
import com.bellevik.errors.common.ErrorReporter
import com.bellevik.errors.common.models.AppError
import com.bellevik.errors.common.models.ErrorApi
import com.bellevik.errors.common.models.Error
import com.bellevik.errors.common.models.ErrorScreen

class DefaultErrorManager(
    val errorReporter: ErrorReporter,
    val errorFormatter: ErrorFormatter
) : ErrorManager {

    private lateinit var error: Error

    /**
     * The lateinit field must be set here, because every setter copies the current value.
     */
    init {
        reset()
    }

    override fun setScreen(screen: ErrorScreen) {
        error = error.copy(screen = screen)
    }

    override fun setApi(api: ErrorApi) {
        error = error.copy(api = api)
    }

    override fun setAppError(appError: AppError) {
        error = error.copy(appError = appError)
    }

    override fun reportError(appError: AppError) {
        setAppError(appError)
        errorReporter.reportError(error)
    }

    override fun reportError(throwable: Throwable) {
        setAppError(AppError(throwable))
        errorReporter.reportError(error)
    }

    override fun reset() {
        error = Error.Builder().build()
    }

    override fun getFormattedErrorString(): String {
        return errorFormatter.format(error)
    }
}
