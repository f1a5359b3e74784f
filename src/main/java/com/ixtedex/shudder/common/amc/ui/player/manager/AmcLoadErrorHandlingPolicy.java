/*
 * Sets ExoPlayer's retry delay for a failed load. When the host cannot be resolved, the load is
 * retried with waits that double up to a cap. Other errors follow the default policy until its
 * retry count is reached, and then the load stops.
 */
package com.ixtedex.shudder.common.amc.ui.player.manager;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.net.UnknownHostException;

public class AmcLoadErrorHandlingPolicy extends DefaultLoadErrorHandlingPolicy {

    @Override
    public long getRetryDelayMsFor(int dataType, long loadDurationMs, IOException exception, int errorCount) {
        if (exception instanceof HttpDataSource.HttpDataSourceException && exception.getCause() instanceof UnknownHostException)
            return linearBackoffInMs(errorCount, 5);
        else if (errorCount < super.getMinimumLoadableRetryCount(dataType))
            return super.getRetryDelayMsFor(dataType, loadDurationMs, exception, errorCount);
        else
            return C.TIME_UNSET;
    }

    /**
     * errorCount 1 gives exponent 0 and 1,000 ms, and errorCount 3 gives 4,000 ms. From errorCount
     * 6 on, the cap of 5 holds the wait at 32,000 ms.
     */
    private static long linearBackoffInMs(long errorCount, long maximumExponent) {
        int exponent = (int) Math.min((errorCount - 1), maximumExponent);
        return 1000 * (1 << exponent);
    }

    @Override
    public int getMinimumLoadableRetryCount(int dataType) {
        // With no minimum retry limit, getRetryDelayMsFor alone decides when loading gives up.
        return Integer.MAX_VALUE;
    }
}
