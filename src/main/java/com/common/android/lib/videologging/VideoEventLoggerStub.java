/*
 * No-op IVideoEventLogger: queued logs are discarded, destroy does nothing, and the last timestamp
 * is always 0.
 */
package com.common.android.lib.videologging;

public class VideoEventLoggerStub implements IVideoEventLogger {
    @Override
    public void queueLog(VideoEventLog log) {

    }

    @Override
    public void queueLogs(VideoEventLog... logs) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public long getLastTimestamp() {
        return 0;
    }
}
