/*
 * Contract for queuing legacy video event logs, tearing the logger down and reporting its last
 * timestamp.
 */
package com.common.android.lib.videologging;

public interface IVideoEventLogger {
    public void queueLog(VideoEventLog log);
    public void queueLogs(VideoEventLog... logs);
    public void destroy();
    public long getLastTimestamp();
}
