/*
 * Holds one timed subtitle cue, its index and text, and whether it is currently on screen. It also
 * answers timing checks against a playback position.
 */
package com.common.android.lib.videoplayback.subtitles.parser;

public class SubtitleLine {

  public final long timeStart;
  public final long timeEnd;
  public final String text;
  public final long subtitleIndex;
  /**
   * Package-private and left at 0 by the four-argument constructor.
   */
  long previousLineEnd;

  private boolean isShowing;

  public SubtitleLine(long subtitleIndex, long timeStart, long timeEnd, String text) {
    this.subtitleIndex = subtitleIndex;
    this.timeStart = timeStart;
    this.timeEnd = timeEnd;
    this.text = text;
  }

  public SubtitleLine(long subtitleIndex, long timeStart, long timeEnd, String text, long previousLineEnd) {
    this(subtitleIndex, timeStart, timeEnd, text);
    this.previousLineEnd = previousLineEnd;
  }

  /**
   * The window starts just after the previous cue ends, not at timeStart, so the gap before this
   * cue already counts. Example: previous end 1000 and timeEnd 3000 match times from 1001 to 3000.
   */
  public boolean isCurrentLine(long time) {
    return time > previousLineEnd && time <= timeEnd;
  }

  public boolean isShowing() {
    return isShowing;
  }

  public void setIsShowing(boolean showing) {
    isShowing = showing;
  }

  /**
   * Both ends are inclusive.
   */
  public boolean isTimeToShow(long currentPosition) {
    return currentPosition >= timeStart && currentPosition <= timeEnd;
  }
}
