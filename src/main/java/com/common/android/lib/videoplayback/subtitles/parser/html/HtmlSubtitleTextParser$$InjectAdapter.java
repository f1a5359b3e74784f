/*
 * Lets Dagger create HtmlSubtitleTextParser through its no-argument constructor.
 */
package com.common.android.lib.videoplayback.subtitles.parser.html;

import dagger.internal.Binding;

/**
 * A binding for {@code com.common.android.lib.videoplayback.subtitles.parser.html.HtmlSubtitleTextParser}.
 */
public final class HtmlSubtitleTextParser$$InjectAdapter extends Binding<HtmlSubtitleTextParser> {

  public HtmlSubtitleTextParser$$InjectAdapter() {
    // The false flag means this binding is not a singleton, so each get call returns a fresh
    // parser.
    super("com.common.android.lib.videoplayback.subtitles.parser.html.HtmlSubtitleTextParser", "members/com.common.android.lib.videoplayback.subtitles.parser.html.HtmlSubtitleTextParser", false, HtmlSubtitleTextParser.class);
  }

  @Override
  public HtmlSubtitleTextParser get() {
    HtmlSubtitleTextParser result = new HtmlSubtitleTextParser();
    return result;
  }
}
