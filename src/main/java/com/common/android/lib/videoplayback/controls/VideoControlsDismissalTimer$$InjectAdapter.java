package com.common.android.lib.videoplayback.controls;

import dagger.internal.Binding;

/**
 * A {@link dagger.internal.Binding} implementation which injects dependencies into
 * a {@code toInject} instance. This class is created by {@code Dagger}.
 * <p/>
 * This class contains a compile-time representation of a class' injection parameters.
 * If a {@code @Inject} annotation was found on any constructor this class will
 * perform constructor-injection, and will call {@link com.common.android.lib.videoplayback.controls.VideoControlsDismissalTimer#VideoControlsDismissalTimer}
 * with the correct arguments.
 * <p/>
 * If a {@code @Inject} annotation was found on any fields or methods, the adapter will also fill
 * out their corresponding dependencies.
 */
public final class VideoControlsDismissalTimer$$InjectAdapter extends Binding<VideoControlsDismissalTimer> {

  public VideoControlsDismissalTimer$$InjectAdapter() {
    // True marks a singleton, matching @Singleton, so every injection point shares one timer and
    // one hide action.
    super("com.common.android.lib.videoplayback.controls.VideoControlsDismissalTimer", "members/com.common.android.lib.videoplayback.controls.VideoControlsDismissalTimer", true, VideoControlsDismissalTimer.class);
  }

  /**
   * There are no dependencies, so nothing is attached or reported before construction.
   */
  @Override public VideoControlsDismissalTimer get() {
    VideoControlsDismissalTimer result = new VideoControlsDismissalTimer();
    return result;
  }

}
