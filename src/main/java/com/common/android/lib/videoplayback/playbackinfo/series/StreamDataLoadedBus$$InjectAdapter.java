/*
 * Dagger binding that creates StreamDataLoadedBus directly, with no dependencies to link.
 */
package com.common.android.lib.videoplayback.playbackinfo.series;

import dagger.internal.Binding;

/**
 * A binding for {@link StreamDataLoadedBus}
 */
public final class StreamDataLoadedBus$$InjectAdapter extends Binding<StreamDataLoadedBus> {
  public StreamDataLoadedBus$$InjectAdapter() {
    // The true flag marks the binding as a singleton, so the graph reuses the first instance it
    // gets.
    super("com.common.android.lib.videoplayback.playbackinfo.series.StreamDataLoadedBus", "members/com.common.android.lib.videoplayback.playbackinfo.series.StreamDataLoadedBus", true, StreamDataLoadedBus.class);
  }

  @Override public StreamDataLoadedBus get() {
    StreamDataLoadedBus result = new StreamDataLoadedBus();
    return result;
  }
}
