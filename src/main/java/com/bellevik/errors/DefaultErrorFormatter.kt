/*
 * Builds a fixed-layout numeric code string from an Error by turning each of its parts into an
 * integer through a pluggable converter. Screen and service map through fixed enum tables, and the
 * API internal code is parsed as a number. The app error becomes either a category and sub code
 * pair or a code for its exception type. Each converter is a constructor parameter and the classes
 * are open, so a subclass or a different converter can change one field of the code without
 * touching the rest.
 */
package com.bellevik.errors

import com.bellevik.errors.common.ErrorFormatter
import com.bellevik.errors.common.models.AppError
import com.bellevik.errors.common.models.ClassifiedAppError
import com.bellevik.errors.common.models.Error
import com.bellevik.errors.common.models.ErrorApi.Service
import com.bellevik.errors.common.models.ErrorScreen

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

import okhttp3.internal.http2.ConnectionShutdownException

open class DefaultErrorFormatter(
    val serviceConverter: Converter<Service> = DefaultServiceConverter(),
    val screenConverter: Converter<ErrorScreen> = DefaultScreenConverter(),
    val apiInternalCodeConverter: Converter<String> = ApiInternalCodeConverter(),
    val internalErrorCodeConverter: Converter<AppError> = InternalErrorConverter()
) : ErrorFormatter {

    override fun format(error: Error): String {

        val screenValue = screenConverter.convert(error.screen)
        val networkValue = serviceConverter.convert(error.api.service)
        val responseCode = error.api.responseCode
        // A null internal code and a non-numeric one both end up as 0.
        val requestCode = error.api.internalCode?.run {
            apiInternalCodeConverter.convert(this)
        } ?: 0

        val appErrorCode = error.appError.run {
            internalErrorCodeConverter.convert(this)
        }

        // Example: screen SIGN_IN (10), service VMH_CONTENT (10), response code 404, no internal
        // code and a ConnectException give "1010-404000-101". The widths are minimums, so a value
        // such as 1000 widens its field instead of being cut.
        return String.format("%02d%02d-%03d%03d-%03d", screenValue, networkValue, responseCode, requestCode, appErrorCode)
    }

    /**
     * Maps one part of an Error to the integer placed in its field of the code.
     */
    interface Converter<T : Any> {
        fun convert(item: T): Int
    }

    /**
     * Gives each screen a two-digit number from 10 upward, and NONE gives 0, which prints as "00".
     * The when has no else branch, so adding a screen to the enum fails compilation until it gets
     * a number here.
     */
    open class DefaultScreenConverter : Converter<ErrorScreen> {
        override fun convert(item: ErrorScreen): Int = when (item) {
            ErrorScreen.SIGN_IN -> 10
            ErrorScreen.SIGN_UP -> 11
            ErrorScreen.RESET_PASSWORD -> 12
            ErrorScreen.PAY_WALL -> 13
            ErrorScreen.COLLECTION_HOME -> 14
            ErrorScreen.COLLECTION_SERIES -> 15
            ErrorScreen.COLLECTION_FILMS -> 16
            ErrorScreen.SEARCH -> 17
            ErrorScreen.DETAILS -> 18
            ErrorScreen.SETTINGS -> 19
            ErrorScreen.PLAYER -> 20
            ErrorScreen.GUEST_SETTINGS -> 21
            ErrorScreen.COLLECTION_FEATURES -> 22
            ErrorScreen.NOTIFICATION_PROMPT -> 23
            ErrorScreen.GUEST_LANDING -> 24
            ErrorScreen.SEE_PLAN_OPTIONS -> 25
            ErrorScreen.MY_TV -> 26
            ErrorScreen.ACCOUNT_HOLD_BLOCKING -> 27
            ErrorScreen.SPOTLIGHT -> 28
            ErrorScreen.FRANCHISE_DETAIL -> 29
            ErrorScreen.EPISODE_DETAIL -> 30
            ErrorScreen.COLLECTION_BROWSE_ALL -> 31
            ErrorScreen.FORCE_UPDATE_BLOCKING -> 32
            ErrorScreen.SCHEDULE -> 33
            ErrorScreen.SPLASH -> 34
            ErrorScreen.GUEST_PREVIEW_WHAT_TO_WATCH -> 35
            ErrorScreen.COLLECTION_DETAILS -> 36
            ErrorScreen.UNSUPPORTED_REGION -> 37
            ErrorScreen.NONE -> 0
        }
    }

    /**
     * Services use the same scheme: NONE gives 0, and any new Service value needs a branch here
     * before the when compiles.
     */
    open class DefaultServiceConverter : Converter<Service> {
        override fun convert(item: Service): Int = when (item) {
            Service.VMH_CONTENT -> 10
            Service.MY_LIST -> 11
            Service.HEART_BEAT -> 12
            Service.CONTINUE_WATCHING -> 13
            Service.ENTITLEMENT -> 14
            Service.DEVICES -> 15
            Service.AUTHENTICATION -> 16
            Service.LOGIN_BY_CODE -> 17
            Service.FORCE_UPGRADE -> 18
            Service.BRIGHTCOVE -> 19
            Service.WATCHLIST -> 20
            Service.FAVORITE_LIST -> 21
            Service.PURCHASE -> 22
            Service.FRANCHISE_DETAILS -> 23
            Service.SKU_LIST -> 24
            Service.COLLECTION_HOME -> 25
            Service.LOCALIZATION -> 26
            Service.PROFILE -> 27
            Service.BROWSE_ALL -> 28
            Service.PRIVACY -> 29
            Service.TERMS_OF_CONDITIONS -> 30
            Service.COLLECTION -> 31
            Service.SEARCH -> 32
            Service.INITIALIZE_APP -> 33
            Service.FORGOT_PASSWORD -> 34
            Service.CHANGE_EMAIL -> 35
            Service.CHANGE_PASSWORD -> 36
            Service.IMAGE_STORAGE -> 37
            Service.REVIEWS -> 38
            Service.PLAYLISTS -> 40
            Service.PLAYER -> 41
            Service.NONE -> 0
        }
    }

    open class ApiInternalCodeConverter : Converter<String> {
        /**
         * Example: "42" gives 42 and "abc" gives 0, while a negative string such as "-5" parses to
         * -5.
         */
        override fun convert(item: String): Int = try {
            item.toInt()
        } catch (e: NumberFormatException) {
            0
        }
    }

    open class InternalErrorConverter(
        private val ioConverter: IOExceptionInternalErrorConverter = IOExceptionInternalErrorConverter()
    ) : Converter<AppError> {

        override fun convert(item: AppError): Int {
            return item.run {
                // Example for the classified case: category 3 with sub code 7 gives 307.
                if (this is ClassifiedAppError) {
                    // category code forms the hundreds, sub code the rest
                    categoryCode.times(100) + subCode
                } else {
                    // Unclassified errors are coded by the throwable's type: CancellationException
                    // gives 2, an IOException goes to the IO converter, and anything else gives 0.
                    throwable.run {
                        var subCode = 0
                        if (this is CancellationException) {
                            subCode = 2
                        } else if(this is IOException) {
                            subCode = ioConverter.convert(this)
                        }
                        subCode
                    }
                }
            }
        }

        /**
         * Codes IOException subtypes as 100 plus a type number, so any IO failure lands in the
         * 100s and an unlisted IOException gives 100.
         */
        open class IOExceptionInternalErrorConverter : Converter<IOException> {

            override fun convert(item: IOException): Int {
                return item.run {
                    // The first matching branch wins. ConnectException is a SocketException, so it
                    // must stay above the SocketException branch to keep its own code.
                    when (this) {
                        is ConnectException -> 1
                        // SocketTimeoutException is an InterruptedIOException, so it is checked first
                        is SocketTimeoutException -> 3
                        is InterruptedIOException -> 2
                        is UnknownHostException -> 4
                        is ConnectionShutdownException -> 5
                        is SocketException -> 6
                        else -> 0
                    }.plus(CATEGORY_BASE_VALUE)
                }
            }

            companion object {
                private const val CATEGORY_BASE_VALUE = 100
            }
        }
    }
}
