package com.common.android.lib.videoplayback.components.timer;

import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<StreamProgressTracker>} which was generated
 * by Dagger.
 * <p>
 * This registers Dagger's knowledge that it is able to construct
 * {@code StreamProgressTracker} instances. This
 * knowledge is necessary for Dagger to validate the entire object
 * graph at compile-time.
 */
public final class StreamProgressTracker$$InjectAdapter extends Binding<StreamProgressTracker> {
  private Binding<Lazy<VideoPlayer>> videoPlayer;
  private Binding<PlaybackEventBus> playbackEventBus;

  public StreamProgressTracker$$InjectAdapter() {
    // The true flag matches @Singleton, so one tracker is shared across the graph.
    super("com.common.android.lib.videoplayback.components.timer.StreamProgressTracker", "members/com.common.android.lib.videoplayback.components.timer.StreamProgressTracker", true, StreamProgressTracker.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key strings must match the constructor parameter types exactly, including the Lazy
    // wrapper.
    videoPlayer = (Binding<Lazy<VideoPlayer>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.videoplayback.presenters.players.VideoPlayer>", StreamProgressTracker.class, getClass().getClassLoader());
    playbackEventBus = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", StreamProgressTracker.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both constructor dependencies are listed for graph validation. Constructor changes must be
    // mirrored here and in attach.
    getBindings.add(videoPlayer);
    getBindings.add(playbackEventBus);
  }

  @Override
  public StreamProgressTracker get() {
    // Arguments must follow the constructor's parameter order.
    StreamProgressTracker result = new StreamProgressTracker(videoPlayer.get(), playbackEventBus.get());
    return result;
  }
}
