/*
 * Dagger binding that constructs VideoViewPlayer from nine dependencies. attach looks up each
 * dependency's binding by its fully qualified type key. getDependencies reports all nine bindings
 * to the graph. get resolves each binding and passes the instances to the @Inject constructor in
 * signature order. attach must run before get, because get dereferences the fields that attach
 * fills.
 */
package com.common.android.lib.videoplayback.presenters.players;

import android.content.res.Resources;

import com.common.android.lib.cache.AppCache;
import com.common.android.lib.rxjava.actions.LoggingActions;
import com.common.android.lib.videoplayback.components.timer.StreamProgressTracker;
import com.common.android.lib.videoplayback.error.VideoErrorDelegate;
import com.common.android.lib.videoplayback.views.VideoPlayerViews;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class VideoViewPlayer$$InjectAdapter extends Binding<VideoViewPlayer> {
  private Binding<VideoPlayerViews> videoPlayerViews;
  private Binding<StreamProgressTracker> streamProgressTracker;
  private Binding<Bus> bus;
  private Binding<PlaybackEventBus> playbackEventBus;
  private Binding<LoggingActions> loggingActions;
  private Binding<VideoErrorDelegate> videoErrorDelegate;
  private Binding<Resources> resources;
  private Binding<AppCache> appCache;
  private Binding<Tracker> tracker;

  public VideoViewPlayer$$InjectAdapter() {
    // The singleton flag is true, which matches @Singleton on VideoViewPlayer, so one player
    // instance is shared.
    super("com.common.android.lib.videoplayback.presenters.players.VideoViewPlayer", "members/com.common.android.lib.videoplayback.presenters.players.VideoViewPlayer", true, VideoViewPlayer.class);
  }

  @Override
  public void attach(Linker linker) {
    // Each key must match a binding that the object graph provides. The class passed alongside it
    // names VideoViewPlayer as the one requesting the binding.
    videoPlayerViews = (Binding<VideoPlayerViews>) linker.requestBinding("com.common.android.lib.videoplayback.views.VideoPlayerViews", VideoViewPlayer.class, getClass().getClassLoader());
    streamProgressTracker = (Binding<StreamProgressTracker>) linker.requestBinding("com.common.android.lib.videoplayback.components.timer.StreamProgressTracker", VideoViewPlayer.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", VideoViewPlayer.class, getClass().getClassLoader());
    playbackEventBus = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", VideoViewPlayer.class, getClass().getClassLoader());
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", VideoViewPlayer.class, getClass().getClassLoader());
    videoErrorDelegate = (Binding<VideoErrorDelegate>) linker.requestBinding("com.common.android.lib.videoplayback.error.VideoErrorDelegate", VideoViewPlayer.class, getClass().getClassLoader());
    resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", VideoViewPlayer.class, getClass().getClassLoader());
    appCache = (Binding<AppCache>) linker.requestBinding("com.common.android.lib.cache.AppCache", VideoViewPlayer.class, getClass().getClassLoader());
    tracker = (Binding<Tracker>) linker.requestBinding("com.google.android.gms.analytics.Tracker", VideoViewPlayer.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding requested in attach is listed here. A dependency added to one of attach,
    // getDependencies or get must be added to the other two as well.
    getBindings.add(videoPlayerViews);
    getBindings.add(streamProgressTracker);
    getBindings.add(bus);
    getBindings.add(playbackEventBus);
    getBindings.add(loggingActions);
    getBindings.add(videoErrorDelegate);
    getBindings.add(resources);
    getBindings.add(appCache);
    getBindings.add(tracker);
  }

  @Override
  public VideoViewPlayer get() {
    // The argument order follows the constructor signature: views, progress tracker, Otto bus,
    // playback bus, logging, error delegate, resources, cache, tracker. Building the player here
    // also creates its VideoView and subscribes it to the playback bus, as the constructor does.
    VideoViewPlayer result = new VideoViewPlayer(videoPlayerViews.get(), streamProgressTracker.get(), bus.get(), playbackEventBus.get(), loggingActions.get(), videoErrorDelegate.get(), resources.get(), appCache.get(), tracker.get());
    return result;
  }
}
