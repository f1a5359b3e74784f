/*
 * Keeps one current ErrorState that callers build up step by step: updateScreen and updateApi
 * replace parts through copy, and reportAppError or reportThrowable set the app error and then
 * pass the whole state to the reporter. A screen and API set before a report therefore appear in
 * it, and they persist across later reports until resetError runs.
 */
package app.errors

import app.billing.AppError
import app.billing.ApiError
import app.billing.ErrorState
import com.bellevik.errors.common.models.ErrorScreen as Screen

class ErrorManagerImpl(
    private val errorReporter: ErrorReporter,
    private val errorFormatter: ErrorFormatter,
) : ErrorManager {
    private lateinit var error: ErrorState

    init {
        resetError()
    }

    override fun reportAppError(appError: AppError) {
        updateAppError(appError)
        errorReporter.reportError(error)
    }

    override fun updateApi(api: ApiError) {
        error = error.copy(api = api)
    }

    override fun reportThrowable(throwable: Throwable) {
        updateAppError(AppError(throwable))
        errorReporter.reportError(error)
    }

    override fun getFormattedError(): String {
        return errorFormatter.format(error)
    }

    override fun updateScreen(screen: Screen) {
        error = error.copy(screen = screen)
    }

    fun resetError() {
        error = with(ErrorState.ErrorStateBuilder()) {
            this.build()
        }
    }

    fun updateAppError(appError: AppError) {
        error = error.copy(appError = appError)
    }
}
