/*
 * Turns an ErrorState into a fixed-pattern code string by mapping each part to a number through a
 * Converter and zero-padding the results. format reads the screen, the API service, the HTTP
 * response code, the API's internal code and the app error. Each converter is a constructor
 * parameter with a default, and the nested converter classes are open so single mappings can be
 * overridden. The app error part comes from BillingError codes or, for other errors, from the
 * throwable's type.
 */
package app.errors

import app.billing.ApiError
import app.billing.AppError
import app.billing.BillingError
import app.billing.ErrorState
import com.bellevik.errors.common.models.ErrorScreen as Screen
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import okhttp3.internal.http2.ConnectionShutdownException

open class ErrorCodeFormatter(
    private val serviceConverter: Converter<ApiError.ApiService> = ApiCodeConverter(),
    private val screenConverter: Converter<Screen> = ScreenCodeConverter(),
    private val apiInternalCodeConverter: Converter<String> = ApiInternalCodeConverter(),
    private val internalErrorCodeConverter: Converter<AppError> = InternalErrorCodeConverter(),
) : ErrorFormatter {
    /**
     * Example: screen SEARCH (17), service SEARCH (32), response 404, internal code "7" and a
     * ConnectException (101) give "1732-404007-101". Padding widths are minimums, so a value wider
     * than its field lengthens the string rather than being cut.
     */
    override fun format(error: ErrorState): String {
        val screenCode = screenConverter.convert(error.screen)
        val serviceCode = serviceConverter.convert(error.api.service)
        val responseCode = error.api.responseCode
        val internalCode = error.api.internalCode
        // A missing internal code yields 0, the same as a non-numeric one.
        val internalCodeAsNumber = if (internalCode != null) {
            apiInternalCodeConverter.convert(internalCode)
        } else {
            0
        }
        val appErrorCode = internalErrorCodeConverter.convert(error.appError)
        return "%02d%02d-%03d%03d-%03d".format(
            screenCode,
            serviceCode,
            responseCode,
            internalCodeAsNumber,
            appErrorCode
        )
    }

    /**
     * Declared as a fun interface, so a converter can be supplied as a lambda.
     */
    fun interface Converter<T> {
        fun convert(item: T): Int
    }

    open class ApiCodeConverter : Converter<ApiError.ApiService> {
        /**
         * The when has no else, so a new ApiService constant needs a branch here before this
         * compiles; the number becomes the second two digits of the code.
         */
        override fun convert(item: ApiError.ApiService): Int = when (item) {
            ApiError.ApiService.NONE -> 0
            ApiError.ApiService.CONTINUE_WATCHING -> 13
            ApiError.ApiService.VMH_CONTENT -> 10
            ApiError.ApiService.MY_LIST -> 11
            ApiError.ApiService.HEART_BEAT -> 12
            ApiError.ApiService.ENTITLEMENT -> 14
            ApiError.ApiService.DEVICES -> 15
            ApiError.ApiService.AUTHENTICATION -> 16
            ApiError.ApiService.LOGIN_BY_CODE -> 17
            ApiError.ApiService.FORCE_UPGRADE -> 18
            ApiError.ApiService.BRIGHTCOVE -> 19
            ApiError.ApiService.WATCHLIST -> 20
            ApiError.ApiService.FAVORITE_LIST -> 21
            ApiError.ApiService.PURCHASE -> 22
            ApiError.ApiService.FRANCHISE_DETAILS -> 23
            ApiError.ApiService.SKU_LIST -> 24
            ApiError.ApiService.COLLECTION_HOME -> 25
            ApiError.ApiService.LOCALIZATION -> 26
            ApiError.ApiService.PROFILE -> 27
            ApiError.ApiService.BROWSE_ALL -> 28
            ApiError.ApiService.PRIVACY -> 29
            ApiError.ApiService.TERMS_OF_CONDITIONS -> 30
            ApiError.ApiService.COLLECTION -> 31
            ApiError.ApiService.SEARCH -> 32
            ApiError.ApiService.INITIALIZE_APP -> 33
            ApiError.ApiService.FORGOT_PASSWORD -> 34
            ApiError.ApiService.CHANGE_EMAIL -> 35
            ApiError.ApiService.CHANGE_PASSWORD -> 36
            ApiError.ApiService.IMAGE_STORAGE -> 37
            ApiError.ApiService.REVIEWS -> 38
            ApiError.ApiService.PLAYLISTS -> 40
            ApiError.ApiService.PLAYER -> 41
        }
    }

    open class ApiInternalCodeConverter : Converter<String> {
        /**
         * "42" gives 42, while "abc" gives 0.
         */
        override fun convert(item: String): Int = item.toIntOrNull() ?: 0
    }

    open class ScreenCodeConverter : Converter<Screen> {
        /**
         * Each screen has its own two-digit value regardless of declaration order; changing one
         * changes the first two digits produced for that screen.
         */
        override fun convert(item: Screen) = when (item) {
            Screen.NONE -> 0
            Screen.ACCOUNT_HOLD_BLOCKING -> 27
            Screen.SPOTLIGHT -> 28
            Screen.FRANCHISE_DETAIL -> 29
            Screen.COLLECTION_BROWSE_ALL -> 31
            Screen.COLLECTION_DETAILS -> 36
            Screen.GUEST_PREVIEW_WHAT_TO_WATCH -> 35
            Screen.SPLASH -> 34
            Screen.SCHEDULE -> 33
            Screen.COLLECTION_HOME -> 14
            Screen.COLLECTION_SERIES -> 15
            Screen.COLLECTION_FILMS -> 16
            Screen.COLLECTION_FEATURES -> 22

            Screen.SEARCH -> 17
            Screen.DETAILS -> 18
            Screen.SETTINGS -> 19
            Screen.PLAYER -> 20
            Screen.GUEST_SETTINGS -> 21
            Screen.SIGN_IN -> 10
            Screen.SIGN_UP -> 11
            Screen.RESET_PASSWORD -> 12
            Screen.PAY_WALL -> 13
            Screen.NOTIFICATION_PROMPT -> 23
            Screen.GUEST_LANDING -> 24
            Screen.SEE_PLAN_OPTIONS -> 25
            Screen.MY_TV -> 26
            Screen.FORCE_UPDATE_BLOCKING -> 32
            Screen.UNSUPPORTED_REGION -> 37
            Screen.EPISODE_DETAIL -> 30
        }
    }

    open class InternalErrorCodeConverter(
        private val ioConverter: IoErrorConverter = IoErrorConverter(),
    ) : Converter<AppError> {

        /**
         * BillingError packs two codes as responseCode * 100 + debugCode, e.g. 7 and 3 give 703.
         * Other errors map CancellationException to 2, IOException through ioConverter into
         * 100..106, and anything else, including no throwable, to 0.
         */
        override fun convert(item: AppError): Int = when (item) {
            is BillingError -> item.responseCode * 100 + item.debugCode
            else -> when (item.throwable) {
                is CancellationException -> 2
                is IOException -> {
                    item.throwable?.let {
                        ioConverter.convert(it as IOException)
                    } ?: 0
                }

                else -> 0
            }
        }
        /**
         * Adds 100 to a subtype number, so an IOException of an unlisted type still yields 100 and
         * stays apart from the 0 and 2 of the outer mapping.
         */
        open class IoErrorConverter : Converter<IOException> {
            override fun convert(item: IOException): Int {
                // ConnectException is itself a SocketException, so its branch must stay above the
                // SocketException one to get 1 rather than 6.
                return when (item) {
                    is ConnectException -> 1
                    // SocketTimeoutException is an InterruptedIOException, so it is checked first
                    is SocketTimeoutException -> 3
                    is InterruptedIOException -> 2
                    is UnknownHostException -> 4
                    is ConnectionShutdownException -> 5
                    is SocketException -> 6
                    else -> 0
                } + 100
            }

            companion object
        }
    }
}
