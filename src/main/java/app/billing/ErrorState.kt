/*
 * Bundles the API error, the screen it arose on and the app-level error into one value.
 */
package app.billing

import com.bellevik.errors.common.models.ErrorScreen as Screen

data class ErrorState(
        val api: ApiError,
        val screen: Screen,
        val appError: AppError
) {

    override fun toString() = "Error(api=$api, screen=$screen, appError=$appError)"

    class ErrorStateBuilder(
            private var api: ApiError = ApiError(),
            private var screen: Screen = Screen.NONE,
            private var appError: AppError = AppError()
    ) {
        /**
         * Parts not given fall back to ApiError(), Screen.NONE and AppError().
         */
        fun build() = ErrorState(
                api = api,
                screen = screen,
                appError = appError
        )
    }
}
