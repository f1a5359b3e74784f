/*
 * Chooses ExoPlayer retry delays: unknown-host HTTP failures back off by powers of two, and other
 * errors use the superclass delay until the superclass minimum retry count is reached, after which
 * they stop retrying.
 */
package com.common.android.lib.amc.ui.player.manager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.net.UnknownHostException;

/**
 * Retries unknown-host failures with a capped 2^n backoff and otherwise
 * defers to the default retry delay.
 */
public class AmcLoadErrorHandlingPolicy extends DefaultLoadErrorHandlingPolicy {

  private static final long MAX_LINEAR_BACKOFF_FACTOR = 5;

  @Override
  public long getRetryDelayMsFor(int dataType, long loadDurationMs, IOException exception, int errorCount) {
    // Only an HttpDataSourceException caused by UnknownHostException takes this branch, and it
    // never returns TIME_UNSET, so such loads keep retrying.
    if (exception instanceof HttpDataSource.HttpDataSourceException && exception
        .getCause() instanceof UnknownHostException) {
      // backoff in ms
      return linearBackoffInMs(errorCount, MAX_LINEAR_BACKOFF_FACTOR);
    } else if (errorCount < super.getMinimumLoadableRetryCount(dataType)) {
      // Calling super here compares against the superclass value, not the Integer.MAX_VALUE that
      // this class reports.
      return super.getRetryDelayMsFor(dataType, loadDurationMs, exception, errorCount);
    }
    // C.TIME_UNSET tells the loader not to retry.
    return C.TIME_UNSET;
  }

  private static long linearBackoffInMs(long errorCount, long maxLinearBackoffFactor) {
    // 2^n seconds, exponent capped at maxLinearBackoffFactor
    int exponent = (int) Math.min(errorCount - 1, maxLinearBackoffFactor);
    // An errorCount of 1 gives 1 << 0, which is 1000 ms; 3 gives 4000 ms; 7 caps the exponent at
    // 5, which gives 32000 ms.
    return (1 << exponent) * 1000;
  }

  @Override
  public int getMinimumLoadableRetryCount(int dataType) {
    return Integer.MAX_VALUE;
  }
}
