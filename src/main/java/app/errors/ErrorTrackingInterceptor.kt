/*
 * OkHttp interceptor that tags each call with an API service chosen by the subclass and feeds the
 * outcome to the ErrorManager. The service and HTTP status are recorded through updateApi before
 * any report, so the reported state carries them.
 */
package app.errors

import app.billing.ApiError
import java.io.IOException
import java.util.logging.Level
import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

abstract class ErrorTrackingInterceptor(
    private val errorManager: ErrorManager,
    private val loggingEnabled: Boolean,
    private val logger: Logger,
) : Interceptor {

    /**
     * Requests mapped to NONE are logged at SEVERE when logging is on.
     */
    protected abstract fun resolveService(request: Request): ApiError.ApiService

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val url = request.url()
        val apiService = resolveService(request)

        if (loggingEnabled) {
            if (apiService == ApiError.ApiService.NONE) {
                logger.log(Level.SEVERE, "service == NONE, url = $url")
            } else {
                logger.log(Level.INFO, "service == $apiService, url = $url")
            }
        }

        return try {
            chain.proceed(request).also {
                errorManager.updateApi(
                    ApiError(
                        service = apiService,
                        responseCode = it.code()
                    )
                )
                // isSuccessful covers only 2xx, so e.g. a 404 is reported with a generic
                // RuntimeException while the response still returns to the caller.
                if (!it.isSuccessful) {
                    errorManager.reportThrowable(RuntimeException("Api request has failed"))
                }
            }
        } catch (throwable: Throwable) {
            // A thrown failure has no status, so 0 is recorded; the throwable is rethrown after
            // reporting so the call still fails for the caller.
            errorManager.updateApi(
                ApiError(
                    service = apiService,
                    responseCode = 0
                )
            )
            errorManager.reportThrowable(throwable)
            throw throwable
        }
    }
}
