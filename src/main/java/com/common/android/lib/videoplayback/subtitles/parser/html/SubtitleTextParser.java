/*
 * Converts a cue's raw text into the text to display.
 */
package com.common.android.lib.videoplayback.subtitles.parser.html;

public interface SubtitleTextParser {
  String parseText(String originalText);
}
