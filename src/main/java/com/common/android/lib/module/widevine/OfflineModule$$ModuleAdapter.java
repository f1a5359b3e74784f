/*
 * Lets the Dagger object graph supply VideoDownloadFiles without reflection on OfflineModule. The
 * adapter registers one provides binding. That binding resolves an Application binding in attach,
 * reports it as a dependency, and on get calls the module's configure method with the resolved
 * Application.
 */
package com.common.android.lib.module.widevine;

import android.app.Application;

import com.common.android.lib.offline.VideoDownloadFiles;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * Module adapter for {@link OfflineModule}, contributing its provides bindings through
 * its {@link #getBindings(BindingsGroup, OfflineModule) getBindings} method.
 */
public final class OfflineModule$$ModuleAdapter extends ModuleAdapter<OfflineModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public OfflineModule$$ModuleAdapter() {
    // The injects and includes lists are empty. Complete is false because the module needs an
    // Application binding that it does not declare, and library is true so its bindings are not
    // reported as unused.
    super(OfflineModule.class, INJECTS, STATIC_INJECTIONS,
        false /*overrides*/,
        INCLUDES,
        false /*complete*/,
        true /*library*/);
  }

  @Override public OfflineModule newModule() {
    return new OfflineModule();
  }

  @Override public void getBindings(BindingsGroup map, OfflineModule module) {
    // The key string must equal the fully qualified type name, so that requests for
    // VideoDownloadFiles resolve to this adapter.
    map.contributeProvidesBinding("com.common.android.lib.offline.VideoDownloadFiles", new ConfigureProvidesAdapter(module));
  }

  /**
   * A {@code Provides} adapter for a {@link dagger.Module} method.
   * Used to fulfill requests for {@link VideoDownloadFiles}.
   */
  public static final class ConfigureProvidesAdapter extends ProvidesBinding<VideoDownloadFiles> {
    private final OfflineModule module;
    private Binding<Application> application;

    public ConfigureProvidesAdapter(OfflineModule module) {
      // The true argument marks the binding as singleton, matching the method's @Singleton, so the
      // graph hands out the first instance it builds.
      super("com.common.android.lib.offline.VideoDownloadFiles", true, "com.common.android.lib.module.widevine.OfflineModule", "configure");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      application = (Binding<Application>) linker.requestBinding("android.app.Application", OfflineModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }

    @Override public VideoDownloadFiles get() {
      return module.configure(application.get());
    }
  }
}
