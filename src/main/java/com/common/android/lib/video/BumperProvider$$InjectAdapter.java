package com.common.android.lib.video;

import android.app.Application;

import com.common.android.lib.logging.ILogger;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for {@link BumperProvider} objects.
 */
public final class BumperProvider$$InjectAdapter extends Binding<BumperProvider> {
  private Binding<ILogger> logger;
  private Binding<Application> application;

  /** Creates an unlinked binding. */
  public BumperProvider$$InjectAdapter() {
    // Arguments: provider key, members key, singleton flag (true, matching @Singleton), and the
    // bound class.
    super("com.common.android.lib.video.BumperProvider", "members/com.common.android.lib.video.BumperProvider", true, BumperProvider.class);
  }

  /**
   * Attach method called during {@code ObjectGraph} creation phase.
   * Link bindings to their dependencies.
   */
  @Override public void attach(Linker linker) {
    // Both bindings must be attached before get() runs, because get() reads them.
    logger = (Binding<ILogger>)linker.requestBinding("com.common.android.lib.logging.ILogger", BumperProvider.class, getClass().getClassLoader());
    application = (Binding<Application>)linker.requestBinding("android.app.Application", BumperProvider.class, getClass().getClassLoader());
  }

  /** Adds our dependencies to the specified set. */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed as get bindings because they feed the constructor, not fields.
    getBindings.add(logger);
    getBindings.add(application);
  }

  /**
   * Returns a fully injected instance of this binding.
   */
  @Override public BumperProvider get() {
    // Builds through the @Inject constructor. The singleton flag set above makes the graph reuse
    // this one instance.
    BumperProvider result = new BumperProvider(logger.get(), application.get());
    return result;
  }
}
