package com.common.android.lib.video;

import com.common.android.lib.videologging.IVideoEventLogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link WatchTimer} objects.
 */
public final class WatchTimer$$InjectAdapter extends Binding<WatchTimer> {
  /**
   * Supplies the constructor's videoEventLogger argument.
   */
  private Binding<IVideoEventLogger> eventLogger;

  /** Creates an unlinked binding. */
  public WatchTimer$$InjectAdapter() {
    // The singleton flag matches @Singleton on WatchTimer.
    super("com.common.android.lib.video.WatchTimer", "members/com.common.android.lib.video.WatchTimer", true, WatchTimer.class);
  }

  /**
   * Attach method called during {@code ObjectGraph} creation phase.
   * Link bindings to their dependencies.
   */
  @Override public void attach(Linker linker) {
    eventLogger = (Binding<IVideoEventLogger>)linker.requestBinding("com.common.android.lib.videologging.IVideoEventLogger", WatchTimer.class, getClass().getClassLoader());
  }

  /** Adds our dependencies to the specified set. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(eventLogger);
  }

  /**
   * Returns a fully injected instance of this binding.
   */
  @Override public WatchTimer get() {
    // Builds through the @Inject constructor, so attach must have run first.
    WatchTimer result = new WatchTimer(eventLogger.get());
    return result;
  }
}
