/*
 * Reports playback position and duration in whatever time unit the caller asks for.
 */
package com.common.android.lib.video;

import java.util.concurrent.TimeUnit;

public interface VideoPositionDelegate {
  long getCurrentPosition(TimeUnit timeUnit);

  long getDuration(TimeUnit timeUnit);

}
