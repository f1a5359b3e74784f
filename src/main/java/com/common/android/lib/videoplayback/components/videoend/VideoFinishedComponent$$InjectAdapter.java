package com.common.android.lib.videoplayback.components.videoend;

import android.app.Activity;

import com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus;

import dagger.Lazy;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@link dagger.internal.Binding} implementation which injects dependencies into
 * a {@code toInject} instance. This class is created by {@code Dagger}.
 * <p/>
 * This class contains a compile-time representation of a class' injection parameters.
 * If a {@code @Inject} annotation was found on any constructor this class will
 * perform constructor-injection, and will call {@link com.common.android.lib.videoplayback.components.videoend.VideoFinishedComponent#VideoFinishedComponent}
 * with the correct arguments.
 * <p/>
 * If a {@code @Inject} annotation was found on any fields or methods, the adapter will also fill
 * out their corresponding dependencies.
 */
public final class VideoFinishedComponent$$InjectAdapter extends Binding<VideoFinishedComponent> {
  private Binding<Lazy<Activity>> activity;
  private Binding<PlaybackEventBus> playbackEventBus;

  public VideoFinishedComponent$$InjectAdapter() {
    // The third argument marks this binding as not a singleton, so each get() builds a new
    // component.
    super("com.common.android.lib.videoplayback.components.videoend.VideoFinishedComponent", "members/com.common.android.lib.videoplayback.components.videoend.VideoFinishedComponent", false, VideoFinishedComponent.class);
  }

  @Override public void attach(Linker linker) {
    // The key strings must match what a module provides. Lazy<Activity> is requested so the
    // Activity lookup is deferred.
    activity = (Binding<Lazy<Activity>>) linker.requestBinding("dagger.Lazy<android.app.Activity>", VideoFinishedComponent.class, getClass().getClassLoader());
    playbackEventBus = (Binding<PlaybackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", VideoFinishedComponent.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(activity);
    getBindings.add(playbackEventBus);
  }

  @Override public VideoFinishedComponent get() {
    // Argument order must match the constructor's parameters: Lazy<Activity> first, then
    // PlaybackEventBus.
    VideoFinishedComponent result = new VideoFinishedComponent(activity.get(), playbackEventBus.get());
    return result;
  }

}
