/*
 * An immutable record holding the API, screen and application error behind one failure, plus a
 * mutable Builder for producing it. You start the Builder empty, from an existing Error, or from
 * all three parts. The overloaded with calls replace one part each, and build then takes a
 * snapshot.
 */
package com.bellevik.errors.common.models

data class Error(
    val api: ErrorApi,
    val screen: ErrorScreen,
    val appError: AppError
) {
    class Builder(
        private var api: ErrorApi,
        private var screen: ErrorScreen,
        private var appError: AppError
    ) {
        /**
         * The empty start uses Service.NONE with response code 0 and a null internal code,
         * ErrorScreen.NONE, and an AppError holding no throwable.
         */
        constructor() : this(
            api = ErrorApi(),
            screen = ErrorScreen.NONE,
            appError = AppError()
        )

        /**
         * Copies the references held by from, so the new builder shares its ErrorApi and AppError
         * instances.
         */
        constructor(from: Error) : this(
            api = from.api,
            screen = from.screen,
            appError = from.appError
        )

        /**
         * Kotlin picks the overload by the argument's static type. Each call returns the same
         * builder, which allows chaining.
         */
        fun with(api: ErrorApi) = apply { this.api = api }
        fun with(screen: ErrorScreen) = apply { this.screen = screen }
        fun with(appError: AppError) = apply { this.appError = appError }

        /**
         * Each call creates a new Error, so later with calls do not change Errors already built.
         */
        fun build() = Error(
            api = api,
            screen = screen,
            appError = appError
        )
    }
}
