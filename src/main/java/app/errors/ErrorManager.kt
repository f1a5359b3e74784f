package app.errors

import app.billing.ApiError
import app.billing.AppError
import com.bellevik.errors.common.models.ErrorScreen as Screen

/**
 * Keeps the screen, API and app error of the current failure and reports them as one ErrorState.
 */
interface ErrorManager {
    fun reportAppError(appError: AppError)

    fun updateApi(api: ApiError)

    fun reportThrowable(throwable: Throwable)

    fun getFormattedError(): String

    fun updateScreen(screen: Screen)
}
