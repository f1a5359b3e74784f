/*
 * Supplies the aspect-ratio controller to a Dagger object graph. The linker first calls attach to
 * resolve bindings for the screen size, the player views and the playback event bus. It then
 * collects those bindings as dependencies, and get builds the controller from their current
 * values.
 */
package com.common.android.lib.videoplayback.presenters.players.exoplayer;

import android.graphics.Point;

import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@code com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController}.
 */
public final class ExoPlayerAspectRatioController$$InjectAdapter extends Binding<ExoPlayerAspectRatioController> {
  private Binding<Point> screenSize;
  private Binding<VideoPlayerViews> videoPlayerViews;
  private Binding<PlaybackEventBus> playbackEventBus;

  public ExoPlayerAspectRatioController$$InjectAdapter() {
    // The true flag marks this binding as a singleton, in line with the @Singleton class, so the
    // graph keeps one controller. The members key is registered even though no fields are
    // injected.
    super("com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController", "members/com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController", true, ExoPlayerAspectRatioController.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each dependency is looked up by its fully qualified type key. Passing the controller class
    // as the requester lets the linker name it in errors for unresolved bindings.
    screenSize = (Binding<Point>) linker.requestBinding("android.graphics.Point", ExoPlayerAspectRatioController.class, getClass().getClassLoader());
    videoPlayerViews = (Binding<VideoPlayerViews>) linker.requestBinding("com.common.android.lib.videoplayback.views.VideoPlayerViews", ExoPlayerAspectRatioController.class, getClass().getClassLoader());
    playbackEventBus = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", ExoPlayerAspectRatioController.class, getClass().getClassLoader());
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three bindings go into getBindings because they feed the constructor. Nothing is added
    // to injectMembersBindings since the controller has no injected fields.
    getBindings.add(screenSize);
    getBindings.add(videoPlayerViews);
    getBindings.add(playbackEventBus);
  }

  @Override
  public ExoPlayerAspectRatioController get() {
    // The arguments are fetched in the constructor's parameter order: screen size, views, event
    // bus.
    ExoPlayerAspectRatioController result = new ExoPlayerAspectRatioController(screenSize.get(), videoPlayerViews.get(), playbackEventBus.get());
    return result;
  }
}
