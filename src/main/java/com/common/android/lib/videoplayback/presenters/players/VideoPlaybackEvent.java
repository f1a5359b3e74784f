package com.common.android.lib.videoplayback.presenters.players;

/**
 * Enumeration over different video events. <br /> Defines what can happen on the video
 * playback domain.
 */
public enum VideoPlaybackEvent {
  OPENED,
  START,
  PAUSE,
  RESUME,
  SEEK,
  STOP,
  VIDEO_COMPLETED,
  SEEK_ENDED,
  DEFAULT_ASPECT_RATIO_SET;

  /**
   * Every constant starts at -1 until setExtra is called; the value is shared by all users.
   */
  private static final int NO_EXTRAS = -1;
  private long extra = NO_EXTRAS;

  public long getExtra() {
    return extra;
  }

  public VideoPlaybackEvent setExtra(final long extra) {
    this.extra = extra;
    return this;
  }
}
