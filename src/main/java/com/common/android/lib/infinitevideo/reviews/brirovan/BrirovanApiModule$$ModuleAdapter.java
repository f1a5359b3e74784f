/*
 * Registers the two provider methods of BrirovanApiModule with a Dagger dependency graph, keyed by
 * type-name strings. getBindings contributes one binding per provider. The linker then calls
 * attach on each binding to look up its dependency bindings by key, and getDependencies hands
 * those bindings back to the graph for linking and checking. get pulls each dependency and passes
 * it to the module's matching method. attach must run before get, because the dependency fields
 * stay null until it does.
 */
package com.common.android.lib.InfiniteVideo.reviews.brirovan;

import com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import retrofit.client.OkClient;

public final class BrirovanApiModule$$ModuleAdapter extends ModuleAdapter<BrirovanApiModule> {
  /**
   * The empty arrays declare that this module injects no classes, performs no static injection and
   * includes no other modules.
   */
  private static final String[] INJECTS = {
  };
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  private static final Class<?>[] INCLUDES = {
  };

  /**
   * The three flags are overrides = false, complete = false and library = true, which mirror the
   * module annotation: other modules may supply missing dependencies, and unused bindings are not
   * reported.
   */
  public BrirovanApiModule$$ModuleAdapter() {
    super(BrirovanApiModule.class, INJECTS, STATIC_INJECTIONS, 
        false, INCLUDES, false, true);
  }

  @Override public BrirovanApiModule newModule() {
    return new BrirovanApiModule();
  }

  /**
   * Each key is the fully qualified type name, and a nested type is keyed with a dollar sign, as
   * in BrirovanApiModule$MaintenanceSafeGsonConverter; a request for that exact key string
   * resolves to the adapter registered here.
   */
  @Override public void getBindings(BindingsGroup map, BrirovanApiModule module) {
    map.contributeProvidesBinding("com.common.android.lib.infinitevideo.reviews.brirovan.BrirovanApi", new BrirovanApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.InfiniteVideo.reviews.brirovan.BrirovanApiModule$MaintenanceSafeGsonConverter", new ProvideMaintenanceSafeGsonConverterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's injection adapter.
   */
  public static final class BrirovanApiProvidesAdapter extends ProvidesBinding<BrirovanApi>  {
    /**
     * This is the module instance that get calls into, either the one created by newModule or one
     * supplied to the graph.
     */
    private final BrirovanApiModule module;
    private Binding<com.google.gson.Gson> gson;
    private Binding<Bus> bus;
    private Binding<android.content.SharedPreferences> prefs;
    private Binding<com.common.android.lib.ApplicationData> data;
    private Binding<OkClient> client;

    public BrirovanApiProvidesAdapter(BrirovanApiModule module) {
      // The arguments are the provided key, the singleton flag, and the module class and method
      // name, which identify the provider in graph errors.
      super("com.common.android.lib.infinitevideo.reviews.brirovan." + "BrirovanApi", /* singleton = */ true, "com.common.android.lib.InfiniteVideo.reviews.brirovan.BrirovanApiModule", "brirovanApi");
      this.module = module;
      // Library mode stops the graph from flagging this binding when nothing in the graph consumes
      // it.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      gson = (Binding<com.google.gson.Gson>) linker.requestBinding("com.google.gson.Gson", BrirovanApiModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BrirovanApiModule.class, getClass().getClassLoader());
      // The Global qualifier prefix on this key means only a SharedPreferences binding qualified
      // with @Global can satisfy it; the other four dependencies are plain type keys.
      prefs = (Binding<android.content.SharedPreferences>) linker.requestBinding("@com.common.android.lib.module.sharedpreferences.Global()/android.content.SharedPreferences", BrirovanApiModule.class, getClass().getClassLoader());
      data = (Binding<com.common.android.lib.ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", BrirovanApiModule.class, getClass().getClassLoader());
      client = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", BrirovanApiModule.class, getClass().getClassLoader());
    }

    /**
     * All five bindings are reported so the graph links them before get runs; no members are
     * injected, so injectMembersBindings is left alone.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
      getBindings.add(bus);
      getBindings.add(prefs);
      getBindings.add(data);
      getBindings.add(client);
    }

    /**
     * Argument order must match brirovanApi(Gson, Bus, SharedPreferences, ApplicationData, OkClient).
     * The singleton flag set in the constructor caches the first result.
     */
    @Override public BrirovanApi get() {
      return module.brirovanApi(gson.get(), bus.get(), prefs.get(), data.get(), client.get());
    }
  }

  /**
   * A {@code @Provides} method's injection adapter.
   */
  public static final class ProvideMaintenanceSafeGsonConverterProvidesAdapter extends ProvidesBinding<BrirovanApiModule.MaintenanceSafeGsonConverter>  {
    private final BrirovanApiModule module;
    private Binding<com.google.gson.Gson> gson;
    private Binding<Bus> bus;

    public ProvideMaintenanceSafeGsonConverterProvidesAdapter(BrirovanApiModule module) {
      super("com.common.android.lib.InfiniteVideo.reviews.brirovan." + "BrirovanApiModule$MaintenanceSafeGsonConverter", /* singleton = */ true, "com.common.android.lib.InfiniteVideo.reviews.brirovan.BrirovanApiModule", "provideMaintenanceSafeGsonConverter");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Only Gson and Bus are requested, the two arguments that
      // provideMaintenanceSafeGsonConverter takes.
      gson = (Binding<com.google.gson.Gson>) linker.requestBinding("com.google.gson.Gson", BrirovanApiModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", BrirovanApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
      getBindings.add(bus);
    }

    /**
     * Each call builds a converter that registers itself on the bus, and singleton caching keeps
     * it to one per graph. It is a different instance from the converter that brirovanApi builds for
     * itself.
     */
    @Override public BrirovanApiModule.MaintenanceSafeGsonConverter get() {
      return module.provideMaintenanceSafeGsonConverter(gson.get(), bus.get());
    }
  }
}
