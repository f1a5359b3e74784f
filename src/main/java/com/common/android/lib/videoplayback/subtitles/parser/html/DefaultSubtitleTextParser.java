/*
 * Returns the subtitle text unchanged, for cues without markup.
 */
package com.common.android.lib.videoplayback.subtitles.parser.html;

public class DefaultSubtitleTextParser implements SubtitleTextParser {

  @Override
  public String parseText(String originalText) {
    return originalText;
  }
}
