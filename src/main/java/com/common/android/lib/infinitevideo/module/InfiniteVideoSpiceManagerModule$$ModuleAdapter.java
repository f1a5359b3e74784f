/*
 * Registers the one SpiceManager that InfiniteVideoSpiceManagerModule provides, under a key made
 * of the @Cisco qualifier and the SpiceManager type, and answers each request by calling the
 * module's provider method. That method takes no parameters, so this binding requests nothing from
 * the linker and reports no dependencies.
 */
package com.common.android.lib.InfiniteVideo.module;

import com.octo.android.robospice.SpiceManager;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

/**
 * A manifest of {@code @Provides} methods for InfiniteVideoSpiceManagerModule.
 */
public final class InfiniteVideoSpiceManagerModule$$ModuleAdapter extends ModuleAdapter<InfiniteVideoSpiceManagerModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public InfiniteVideoSpiceManagerModule$$ModuleAdapter() {
    super(InfiniteVideoSpiceManagerModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public InfiniteVideoSpiceManagerModule newModule() {
    return new InfiniteVideoSpiceManagerModule();
  }

  @Override public void getBindings(BindingsGroup map, InfiniteVideoSpiceManagerModule module) {
    // Only injection points annotated with the @Cisco qualifier match this key; a request for an
    // unqualified SpiceManager does not.
    map.contributeProvidesBinding("@com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco()/com.octo.android.robospice.SpiceManager", new ProvideInternetVideoSpiceManagerProvidesAdapter(module));
  }

  /**
   * A {@code Binding<SpiceManager>} which implements
   * {@link javax.inject.Provider#get()} as {@link
   * InfiniteVideoSpiceManagerModule#provideInternetVideoSpiceManager()}.
   */
  public static final class ProvideInternetVideoSpiceManagerProvidesAdapter extends ProvidesBinding<SpiceManager> {
    private final InfiniteVideoSpiceManagerModule module;

    public ProvideInternetVideoSpiceManagerProvidesAdapter(InfiniteVideoSpiceManagerModule module) {
      // The second argument is false: this is not a singleton, so each injection calls the module
      // and gets a new SpiceManager.
      super("@com.common.android.lib.InfiniteVideo.robospice.qualifier.Cisco()/com.octo.android.robospice.SpiceManager", false, "com.common.android.lib.InfiniteVideo.module.InfiniteVideoSpiceManagerModule", "provideInternetVideoSpiceManager");
      this.module = module;
      setLibrary(true);
    }

    @Override public SpiceManager get() {
      return module.provideInternetVideoSpiceManager();
    }
  }
}
