/*
 * Classifies each request by substring matches on its URL into an ErrorApi.Service for the
 * ErrorManagerInterceptor base, which receives the error manager, the logging flag and a logger
 * that defaults to the one named "ErrorUtils".
 */
package com.peldavan.android.common.errors

import com.bellevik.errors.ErrorManagerInterceptor
import com.bellevik.errors.common.ErrorManager
import com.bellevik.errors.common.models.ErrorApi

import java.util.logging.Logger

import okhttp3.Request

class AMCErrorManagerInterceptor(
    errorManager: ErrorManager,
    isLoggingEnabled: Boolean,
    logger: Logger = Logger.getLogger("ErrorUtils")
) : ErrorManagerInterceptor(errorManager, isLoggingEnabled, logger) {
    override fun convert(request: Request): ErrorApi.Service {
        val url: String = request.url().toString()
        // The checks run top to bottom and the first match wins, so order matters: a URL
        // containing both "/users/" and "auth." maps to PROFILE. Matching is case-sensitive, and
        // anything unmatched is NONE.
        return when {
            url.contains("upgrades.") -> ErrorApi.Service.FORCE_UPGRADE
            url.contains("/users/") -> ErrorApi.Service.PROFILE
            url.contains("continue-watching.") -> ErrorApi.Service.CONTINUE_WATCHING
            url.contains("mylist.") -> ErrorApi.Service.MY_LIST
            url.contains("/search/") -> ErrorApi.Service.SEARCH
            url.contains("vmh-api.") -> ErrorApi.Service.VMH_CONTENT
            url.contains("devices.") -> ErrorApi.Service.DEVICES
            url.contains("auth.") -> ErrorApi.Service.AUTHENTICATION
            url.contains("images.") -> ErrorApi.Service.IMAGE_STORAGE
            url.contains("entitlement.") -> ErrorApi.Service.ENTITLEMENT
            url.contains("heartbeat.") -> ErrorApi.Service.HEART_BEAT
            url.contains("brirovan.com") -> ErrorApi.Service.REVIEWS
            url.contains("playlist") -> ErrorApi.Service.PLAYLISTS
            else -> ErrorApi.Service.NONE
        }
    }
}
