/*
 * Lets the Dagger 1 runtime build the singleton VideoStreamControls. The constructor registers the
 * type's keys. attach asks the Linker for one binding per constructor parameter and stores each in
 * a field. getDependencies reports those eight bindings so the graph can link and check them.
 * get() resolves each one and passes the values to the injected constructor. attach must run
 * before getDependencies or get, because both read the fields it fills, which stay null until
 * then.
 */
package com.common.android.lib.videoplayback.controls.overlay.bottomoverlay;

import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.videoplayback.components.timer.StreamProgressTracker;
import com.common.android.lib.videoplayback.controls.VideoControlsDismissalTimer;
import com.common.android.lib.videoplayback.playbackinfo.series.StreamDataLoadedBus;
import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;
import com.common.android.lib.videoplayback.presenters.players.VideoPlayer;
import com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<VideoStreamControls>} implementation which creates
 * {@code VideoStreamControls} through its injected constructor.
 */
public final class VideoStreamControls$$InjectAdapter extends Binding<VideoStreamControls> {

  /**
   * One field per constructor parameter, each filled by attach and read by get().
   */
  private Binding<PlaybackEventBus> eventBus;
  private Binding<VideoPlayerViews> videoPlayerViews;
  /**
   * Keyed as dagger.Lazy, so the Linker hands over a lazy wrapper, and the VideoPlayer is only
   * built when that wrapper's get() is first called.
   */
  private Binding<Lazy<VideoPlayer>> videoPlayer;
  private Binding<VideoControlsDismissalTimer> controlsDismissalTimer;
  private Binding<StreamDataLoadedBus> streamDataLoadedBus;
  private Binding<LoggingActions> loggingActions;
  private Binding<StreamProgressTracker> streamProgressTracker;
  private Binding<ExoPlayerAspectRatioController> aspectRatioController;

  public VideoStreamControls$$InjectAdapter() {
    // Passes the provide key, the members key (prefixed "members/"), true to mark the binding as a
    // singleton to match the class's @Singleton, and the class as the requester named in link
    // errors.
    super("com.common.android.lib.videoplayback.controls.overlay.bottomoverlay.VideoStreamControls", "members/com.common.android.lib.videoplayback.controls.overlay.bottomoverlay.VideoStreamControls", true, VideoStreamControls.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Each request is keyed by the fully qualified type name and names VideoStreamControls as the
    // requester; the unchecked casts rely on the Linker returning a binding for exactly that key.
    eventBus = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", VideoStreamControls.class, getClass().getClassLoader());
    videoPlayerViews = (Binding<VideoPlayerViews>) linker.requestBinding("com.common.android.lib.videoplayback.views.VideoPlayerViews", VideoStreamControls.class, getClass().getClassLoader());
    videoPlayer = (Binding<Lazy<VideoPlayer>>) linker.requestBinding("dagger.Lazy<com.common.android.lib.videoplayback.presenters.players.VideoPlayer>", VideoStreamControls.class, getClass().getClassLoader());
    controlsDismissalTimer = (Binding<VideoControlsDismissalTimer>) linker.requestBinding("com.common.android.lib.videoplayback.controls.VideoControlsDismissalTimer", VideoStreamControls.class, getClass().getClassLoader());
    streamDataLoadedBus = (Binding<StreamDataLoadedBus>) linker.requestBinding("com.common.android.lib.videoplayback.playbackinfo.series.StreamDataLoadedBus", VideoStreamControls.class, getClass().getClassLoader());
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", VideoStreamControls.class, getClass().getClassLoader());
    streamProgressTracker = (Binding<StreamProgressTracker>) linker.requestBinding("com.common.android.lib.videoplayback.components.timer.StreamProgressTracker", VideoStreamControls.class, getClass().getClassLoader());
    aspectRatioController = (Binding<ExoPlayerAspectRatioController>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.exoplayer.ExoPlayerAspectRatioController", VideoStreamControls.class, getClass().getClassLoader());
  }

  /**
   * Used internally to gather the constructor's dependencies.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight are constructor dependencies, so they go into getBindings; injectMembersBindings
    // is left empty because no fields or methods are injected.
    getBindings.add(eventBus);
    getBindings.add(videoPlayerViews);
    getBindings.add(videoPlayer);
    getBindings.add(controlsDismissalTimer);
    getBindings.add(streamDataLoadedBus);
    getBindings.add(loggingActions);
    getBindings.add(streamProgressTracker);
    getBindings.add(aspectRatioController);
  }

  /**
   * Used at runtime to create an instance of the class.
   */
  @Override
  public VideoStreamControls get() {
    // The argument order must match the VideoStreamControls constructor parameters one for one;
    // reordering either side would pass the wrong type or fail to compile.
    VideoStreamControls result = new VideoStreamControls(eventBus.get(), videoPlayerViews.get(), videoPlayer.get(), controlsDismissalTimer.get(), streamDataLoadedBus.get(), loggingActions.get(), streamProgressTracker.get(), aspectRatioController.get());
    return result;
  }

}
