/*
 * Binds IVideoEventLogger to the injected VideoEventLoggerStub and returns the stub instance it
 * receives.
 */
package com.common.android.lib.module.videologging;

import com.common.android.lib.videologging.IVideoEventLogger;
import com.common.android.lib.videologging.VideoEventLoggerStub;

import dagger.Provides;

@dagger.Module(complete = false, library = true)
public class VideoLoggingModule {
  @Provides IVideoEventLogger videoLoggerImpl(final VideoEventLoggerStub logger) {
    return logger;
  }
}
