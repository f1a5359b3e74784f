/*
 * Turns an HTML-formatted cue into plain text with Android's Html.fromHtml, which drops tags and
 * keeps only the displayed characters.
 */
package com.common.android.lib.videoplayback.subtitles.parser.html;

import android.text.Html;

import javax.inject.Inject;

public class HtmlSubtitleTextParser implements SubtitleTextParser {

  @Inject
  public HtmlSubtitleTextParser() {
  }

  @Override
  public String parseText(String originalText) {
    return Html.fromHtml(originalText).toString();
  }
}
