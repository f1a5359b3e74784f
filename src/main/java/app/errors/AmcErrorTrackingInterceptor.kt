/*
 * Extends ErrorTrackingInterceptor with the given ErrorManager, the logging switch and a logger
 * named ErrorManager, and adds only resolveService. That method turns a request's whole URL into
 * text, tests it against fixed substrings in a set order, and falls back to NONE when none of them
 * appears.
 */
package app.errors

import app.billing.ApiError
import java.util.logging.Logger
import okhttp3.Request

/**
 * The phone app's API error tracking: names the platform service of each request from its URL, as
 * the TV data layer's AMCErrorManagerInterceptor does (the first match wins).
 */
class AmcErrorTrackingInterceptor(
    errorManager: ErrorManager,
    loggingEnabled: Boolean
) : ErrorTrackingInterceptor(errorManager, loggingEnabled, Logger.getLogger("ErrorManager")) {

    override fun resolveService(request: Request): ApiError.ApiService {
        val url = request.url().toString()
        // The checks run top to bottom over host, path and query alike, so their order settles
        // overlaps. A URL holding both "/users/" and "mylist." yields PROFILE, because "/users/"
        // is tested first.
        return when {
            url.contains("upgrades.") -> ApiError.ApiService.FORCE_UPGRADE
            url.contains("/users/") -> ApiError.ApiService.PROFILE
            url.contains("continue-watching.") -> ApiError.ApiService.CONTINUE_WATCHING
            url.contains("mylist.") -> ApiError.ApiService.MY_LIST
            url.contains("/search/") -> ApiError.ApiService.SEARCH
            url.contains("vmh-api.") -> ApiError.ApiService.VMH_CONTENT
            url.contains("devices.") -> ApiError.ApiService.DEVICES
            url.contains("auth.") -> ApiError.ApiService.AUTHENTICATION
            url.contains("images.") -> ApiError.ApiService.IMAGE_STORAGE
            url.contains("entitlement.") -> ApiError.ApiService.ENTITLEMENT
            url.contains("heartbeat.") -> ApiError.ApiService.HEART_BEAT
            url.contains("brirovan.com") -> ApiError.ApiService.REVIEWS
            url.contains("playlist") -> ApiError.ApiService.PLAYLISTS
            else -> ApiError.ApiService.NONE
        }
    }
}
