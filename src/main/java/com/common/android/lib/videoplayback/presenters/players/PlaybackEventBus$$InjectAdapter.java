/*
 * Dagger binding that builds the single PlaybackEventBus. attach resolves the LoggingActions
 * binding through the linker, getDependencies reports it, and get passes its instance to the
 * @Inject constructor.
 */
package com.common.android.lib.videoplayback.presenters.players;

import com.common.android.lib.rxjava.actions.LoggingActions;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class PlaybackEventBus$$InjectAdapter extends Binding<PlaybackEventBus> {
  private Binding<LoggingActions> loggingActions;

  public PlaybackEventBus$$InjectAdapter() {
    // The true flag marks the binding as a singleton, which matches @Singleton on the class, so
    // every injection point shares one bus.
    super("com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", "members/com.common.android.lib.videoplayback.presenters.players.PlaybackEventBus", true, PlaybackEventBus.class);
  }

  @Override
  public void attach(Linker linker) {
    // This must run before get, because get dereferences this field.
    loggingActions = (Binding<LoggingActions>) linker.requestBinding("com.common.android.lib.rxjava.actions.LoggingActions", PlaybackEventBus.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(loggingActions);
  }

  @Override
  public PlaybackEventBus get() {
    PlaybackEventBus result = new PlaybackEventBus(loggingActions.get());
    return result;
  }
}
