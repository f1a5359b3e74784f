/*
 * Declares an interface for assembling error context from an ErrorApi, an ErrorScreen and an
 * AppError (the same three parts an Error holds), reporting an AppError or a bare Throwable, and
 * resetting.
 */
package com.bellevik.errors.common

import com.bellevik.errors.common.models.AppError
import com.bellevik.errors.common.models.ErrorApi
import com.bellevik.errors.common.models.ErrorScreen

interface ErrorManager {
    fun setApi(api: ErrorApi)

    fun setScreen(screen: ErrorScreen)

    fun setAppError(appError: AppError)

    fun reportError(appError: AppError)

    fun reportError(throwable: Throwable)

    fun getFormattedErrorString(): String

    fun reset()
}
