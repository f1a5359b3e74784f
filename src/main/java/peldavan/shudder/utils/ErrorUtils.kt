/*
 * Classifies throwables for playback and network handling: one check treats a missing error or an
 * ExoPlayer data-source failure as skippable, and the other matches common socket and connection
 * exceptions.
 */
package peldavan.shudder.utils

import com.google.android.exoplayer2.upstream.DataSourceException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.internal.http2.ConnectionShutdownException

object ErrorUtils {
  /**
   * Null counts as skippable, so callers may pass an absent error directly.
   */
  @JvmStatic
  fun skipErrorDuringPlayback(throwable: Throwable?): Boolean =
    throwable == null || throwable is DataSourceException

  fun isNetworkError(throwable: Throwable): Boolean =
    throwable is ConnectException
      || throwable is InterruptedIOException
      || throwable is SocketTimeoutException
      || throwable is UnknownHostException
      || throwable is ConnectionShutdownException
      || throwable is SocketException
}
