/*
 * An OkHttp interceptor that tags each request with a Service taken from its URL and method,
 * records the outcome in the ErrorManager and reports failures. A response is recorded with its
 * HTTP code and, if it is not successful, reported with a generic exception. A thrown exception is
 * recorded with code 0, reported and rethrown, so the call still fails for the caller. The manager
 * keeps the API info after the call, so later reports carry the last request's service and code.
 */
package com.bellevik.errors

import com.bellevik.errors.common.ErrorManager
import com.bellevik.errors.common.models.ErrorApi
import com.bellevik.errors.common.models.ErrorApi.Service

import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

open class ErrorManagerInterceptor(
    val errorManager: ErrorManager,
    val isLoggingEnabled: Boolean,
    val logger: Logger
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()

        val url = request.url()
        val service = convert(request)
        if (isLoggingEnabled) {
            // NONE means no URL rule matched, and it is logged at SEVERE level.
            if (service == Service.NONE) {
                logger.log(Level.SEVERE, "service == NONE, url = $url")
            } else {
                logger.log(Level.INFO, "service == $service, url = $url")
            }
        }

        try {
            val response = chain.proceed(request)

            errorManager.setApi(
                ErrorApi(service, response.code())
            )

            // Non-2xx responses are still returned to the caller unchanged after the report.
            if (!response.isSuccessful) {
                errorManager.reportError(RuntimeException("Api request has failed"))
            }
            return response
        } catch (t: Throwable) {
            errorManager.run {
                setApi(ErrorApi(service, 0))
                reportError(t)
            }
            throw t
        }
    }

    protected open fun convert(request: Request): Service {
        val url = request.url().toString()
        val method = request.method().lowercase(Locale.getDefault())
        // Rules are plain substring checks taken in order, and the first match wins. An
        // edge.api.brightcove URL therefore becomes ENTITLEMENT before the broader brightcove.com
        // rule is reached, and a /streamposition request that is neither GET nor POST falls
        // through to the later rules.
        return when {
            url.contains("/initializeapp") -> Service.AUTHENTICATION
            url.contains("/guide.json") -> Service.BROWSE_ALL
            url.contains("/contentpage/") -> Service.COLLECTION
            url.contains("lang.json") -> Service.LOCALIZATION
            url.contains("/profile") -> Service.PROFILE
            url.contains("upgrades.") -> Service.FORCE_UPGRADE
            url.contains("/sku.json") -> Service.SKU_LIST
            url.contains("/home.json") -> Service.COLLECTION_HOME
            url.contains("edge.api.brightcove") -> Service.ENTITLEMENT
            url.contains("/streamauthentitled") -> Service.ENTITLEMENT
            url.contains("brightcove.com") -> Service.BRIGHTCOVE
            url.contains("/franchise/") -> Service.FRANCHISE_DETAILS
            url.contains("/watchlist") -> Service.WATCHLIST
            url.contains("/favoritelist") -> Service.FAVORITE_LIST
            url.contains("/streamposition") && method == "get" -> Service.CONTINUE_WATCHING
            url.contains("/streamposition") && method == "post" -> Service.HEART_BEAT
            url.contains("/inapppurchase/") -> Service.PURCHASE
            url.contains("/terms/") -> Service.TERMS_OF_CONDITIONS
            url.contains("/privacy/") -> Service.PRIVACY
            url.contains("/find/") -> Service.SEARCH
            else -> Service.NONE
        }
    }
}
