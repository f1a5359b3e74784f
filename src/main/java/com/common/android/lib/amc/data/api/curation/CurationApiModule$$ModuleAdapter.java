/*
 * Registers the provider method of CurationApiModule with the Dagger 1 object graph. getBindings
 * contributes one binding keyed by the CurationApi class name. That binding's attach looks up the
 * ApplicationData and OkClient bindings, getDependencies reports them to the linker, and get
 * passes their values into provideCurationApi. attach must run before get, because get
 * dereferences the bindings that attach assigns.
 */
package com.common.android.lib.amc.data.api.curation;

import com.common.android.lib.ApplicationData;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import retrofit.client.OkClient;

/**
 * A manifest of {@code @Provides} methods for {@link CurationApiModule}.
 */
public final class CurationApiModule$$ModuleAdapter extends ModuleAdapter<CurationApiModule> {
  private static final String[] INJECTS = {
  };

  private static final Class<?>[] STATIC_INJECTIONS = {
  };

  private static final Class<?>[] INCLUDES = {
  };

  public CurationApiModule$$ModuleAdapter() {
    // The booleans are overrides, complete and library: false, false, true, matching the module
    // annotation's complete = false and library = true.
    super(CurationApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public CurationApiModule newModule() {
    return new CurationApiModule();
  }

  @Override public void getBindings(BindingsGroup map, CurationApiModule module) {
    map.contributeProvidesBinding("com.common.android.lib.amc.data.api.curation.CurationApi", new ProvideCurationApiProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method for {@link CurationApiModule#provideCurationApi}.
   */
  public static final class ProvideCurationApiProvidesAdapter extends ProvidesBinding<CurationApi> {
    private final CurationApiModule module;
    private Binding<ApplicationData> data;
    private Binding<OkClient> client;

    public ProvideCurationApiProvidesAdapter(CurationApiModule module) {
      // true marks the binding as a singleton, mirroring @Singleton on the provider method, so the
      // graph reuses one built instance.
      super("com.common.android.lib.amc.data.api.curation.CurationApi", true, "com.common.android.lib.amc.data.api.curation.CurationApiModule", "provideCurationApi");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      data = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", CurationApiModule.class, getClass().getClassLoader());
      client = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", CurationApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(data);
      getBindings.add(client);
    }

    @Override public CurationApi get() {
      // Both dependencies are resolved on each call and passed straight through; no caching
      // happens in this method.
      return module.provideCurationApi(data.get(), client.get());
    }
  }
}
