/*
 * While running, builds an event with the supplied factory once a minute and queues it on the
 * video event logger. setWatchEventFactory must be called before startTimer. Starting again
 * cancels any running timer, so only one runs at a time.
 */
package com.common.android.lib.video;

import com.google.common.base.Optional;
import com.common.android.lib.videologging.IVideoEventLogger;
import com.common.android.lib.videologging.VideoEventLog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class WatchTimer {
  /**
   * Used as both the initial delay and the period: first log after one minute, then one each
   * minute.
   */
  private static final long WATCH_LOG_INTERVAL = TimeUnit.MINUTES.toMillis(1);

  private WatchEventFactory eventFactory;
  /**
   * Absent means no timer is running.
   */
  private Optional<Timer> watchTimer = Optional.absent();
  private final IVideoEventLogger videoEventLogger;

  @Inject public WatchTimer(IVideoEventLogger videoEventLogger) {
    this.videoEventLogger = videoEventLogger;
  }

  public interface WatchEventFactory {
    /**
     * Create a videoEventlog to queue.
     */
    public VideoEventLog create();
  }

  public void setWatchEventFactory(WatchEventFactory factory) {
    this.eventFactory = factory;
  }

  public void startTimer() {
    if (eventFactory == null) {
      throw new IllegalStateException("You must set the event factory before calling startTimer");
    }
    // Stops any earlier timer so a restart never leaves two timers logging.
    cancelTimer();
    watchTimer = Optional.of(new Timer());
    watchTimer.get().schedule(new TimerTask() {
      @Override public void run() {
        // Runs on the Timer's own background thread, so create() is called off the UI thread.
        videoEventLogger.queueLog(eventFactory.create());
      }
    }, WATCH_LOG_INTERVAL, WATCH_LOG_INTERVAL);
  }

  public void cancelTimer() {
    if (watchTimer.isPresent()) {
      watchTimer.get().cancel();
      // Reset to absent so a second cancel, or a cancel before any start, does nothing.
      watchTimer = Optional.absent();
    }
  }
}
