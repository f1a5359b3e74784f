/*
 * Builds and member-injects VideoOptionsDialog instances for the dependency graph. attach must run
 * first: it looks up the three bindings by key through the Linker. getDependencies reports them so
 * the graph can link them, and get or injectMembers then read each binding's current instance into
 * the dialog's fields. Calling either before attach would dereference null bindings.
 */
package com.common.android.lib.video.settings;

import com.common.android.lib.logging.ILogger;
import com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class VideoOptionsDialog$$InjectAdapter extends Binding<VideoOptionsDialog> {
  private Binding<Bus> bus;
  private Binding<ILogger> logger;
  private Binding<SubtitleTrackEventBus> subtitleTrackEventBus;

  public VideoOptionsDialog$$InjectAdapter() {
    // The first key lets the dialog be requested directly through get, the second serves member
    // injection, and false marks the binding as not a singleton, so each get builds a new dialog.
    super("com.common.android.lib.video.settings.VideoOptionsDialog", "members/com.common.android.lib.video.settings.VideoOptionsDialog", false, VideoOptionsDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", VideoOptionsDialog.class, getClass().getClassLoader());
    logger = (Binding<ILogger>) linker.requestBinding("com.common.android.lib.logging.ILogger", VideoOptionsDialog.class, getClass().getClassLoader());
    subtitleTrackEventBus = (Binding<SubtitleTrackEventBus>) linker.requestBinding("com.common.android.lib.videoplayback.subtitles.trackhandlers.SubtitleTrackEventBus", VideoOptionsDialog.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(bus);
    injectMembersBindings.add(logger);
    injectMembersBindings.add(subtitleTrackEventBus);
  }

  @Override
  public VideoOptionsDialog get() {
    VideoOptionsDialog result = new VideoOptionsDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(VideoOptionsDialog object) {
    object.bus = bus.get();
    object.logger = logger.get();
    object.subtitleTrackEventBus = subtitleTrackEventBus.get();
  }
}
