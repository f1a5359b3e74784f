/*
 * Error handler for Rx retryWhen. An HTTP 409, the already-purchased code, fails at once with no
 * retry. Any other error goes to a RetryWithDelay set to five attempts with the given delay and
 * backoff.
 */
package peldavan.shudder.data.repo

import io.reactivex.Flowable
import io.reactivex.functions.Function

import java.util.concurrent.TimeUnit

import retrofit2.HttpException

class PurchaseRetryWithDelay @JvmOverloads constructor(retryDelay: Int,
                             timeUnit: TimeUnit,
                             tag: String = "",
                             exponentialBackoff: Boolean = false) : Function<Flowable<out Throwable>, Flowable<*>> {

    private val retryWithDelay: RetryWithDelay =
            RetryWithDelay(RETRY_COUNT, retryDelay, timeUnit, tag, exponentialBackoff)

    override fun apply(attempts: Flowable<out Throwable>): Flowable<*> =
        attempts.flatMap {
            if (it is HttpException && it.code() == ALREADY_PURCHASED_ERROR_CODE) {
                // Re-emitting the 409 as an error ends the retry loop and sends the exception
                // downstream unchanged.
                Flowable.error<Flowable<*>>(it)
            } else {
                retryWithDelay.apply(attempts)
            }
        }

    companion object {
        private const val RETRY_COUNT = 5
        private const val ALREADY_PURCHASED_ERROR_CODE = 409
    }
}
