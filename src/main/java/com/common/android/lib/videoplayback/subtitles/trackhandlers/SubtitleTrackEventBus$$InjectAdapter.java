/*
 * Gives a Dagger graph one shared SubtitleTrackEventBus and builds it with its no-argument
 * constructor.
 */
package com.common.android.lib.videoplayback.subtitles.trackhandlers;

import dagger.internal.Binding;

/**
 * A binding for {@code com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus}.
 */
public final class SubtitleTrackEventBus$$InjectAdapter extends Binding<SubtitleTrackEventBus> {

  public SubtitleTrackEventBus$$InjectAdapter() {
    // The true flag keeps one instance per graph.
    super("com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus", "members/com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus", true, SubtitleTrackEventBus.class);
  }

  @Override
  public SubtitleTrackEventBus get() {
    SubtitleTrackEventBus result = new SubtitleTrackEventBus();
    return result;
  }
}
