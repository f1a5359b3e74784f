/*
 * Gives a Dagger graph one shared SubtitlesEventBus and builds it with its no-argument
 * constructor.
 */
package com.common.android.lib.videoplayback.subtitles;

import dagger.internal.Binding;

/**
 * A binding for {@code com.common.android.lib.videoplayback.subtitles.SubtitlesEventBus}.
 */
public final class SubtitlesEventBus$$InjectAdapter extends Binding<SubtitlesEventBus> {

  public SubtitlesEventBus$$InjectAdapter() {
    // The true flag keeps one instance per graph.
    super("com.common.android.lib.videoplayback.subtitles.SubtitlesEventBus", "members/com.common.android.lib.videoplayback.subtitles.SubtitlesEventBus", true, SubtitlesEventBus.class);
  }

  @Override
  public SubtitlesEventBus get() {
    SubtitlesEventBus result = new SubtitlesEventBus();
    return result;
  }
}
