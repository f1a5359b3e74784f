/*
 * Registers the four objects that InfiniteVideoApiModule provides with the dependency graph, each
 * under a string key naming its type, and turns every request for one into a call on the module's
 * matching method. Each nested binding goes through the same cycle: the linker calls attach to
 * look up the bindings for the method's parameters, getDependencies reports those bindings so the
 * graph can resolve and check them, and get reads each parameter and calls the module. All four
 * bindings are singletons and library bindings. The mapping binding requests the InfiniteVideoApi
 * key that this same adapter contributes, so the two are linked together.
 */
package com.common.android.lib.InfiniteVideo.module;

import com.common.android.lib.ApplicationData;
import com.common.android.lib.infinitevideo.IvAppCache;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapping;
import com.common.android.lib.amc.data.api.curation.CurationApi;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import retrofit.client.OkClient;

/**
 * A manifest of {@code @Provides} methods for InfiniteVideoApiModule.
 */
public final class InfiniteVideoApiModule$$ModuleAdapter extends ModuleAdapter<InfiniteVideoApiModule> {
  /**
   * Empty: the module names no injection targets, static injections or included modules, so every
   * parameter its methods take must be bound by some other module in the graph.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public InfiniteVideoApiModule$$ModuleAdapter() {
    // After the arrays come overrides false, complete false and library true, the same as the
    // @Module flags. The graph therefore accepts parameter types this module does not bind, and it
    // does not report its bindings as unused.
    super(InfiniteVideoApiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  /**
   * Used when the graph needs a module instance and none was supplied; the module declares no
   * fields, so a fresh instance is equivalent to any other.
   */
  @Override public InfiniteVideoApiModule newModule() {
    return new InfiniteVideoApiModule();
  }

  /**
   * Keys are fully qualified type names, and the nested converter is written with a dollar sign; a
   * request made under any other key string will not match these bindings.
   */
  @Override public void getBindings(BindingsGroup map, InfiniteVideoApiModule module) {
    map.contributeProvidesBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", new InfiniteVideoApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", new InfiniteVideoAuthApiProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapping", new ProvideInfiniteVideoMappingProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.InfiniteVideo.module.InfiniteVideoApiModule$MaintenanceSafeGsonConverter", new ProvideMaintenanceSafeGsonConverterProvidesAdapter(module));
  }

  /**
   * A {@code Binding<InfiniteVideoApi>} which implements
   * {@link javax.inject.Provider#get()} as {@link InfiniteVideoApiModule#infiniteVideoApi(Gson,
   * Bus, ApplicationData, OkClient)}.
   */
  public static final class InfiniteVideoApiProvidesAdapter extends ProvidesBinding<InfiniteVideoApi> {
    /**
     * Parameter bindings below stay null until attach runs, so get() must not be called before the
     * linker has attached this binding.
     */
    private final InfiniteVideoApiModule module;
    private Binding<Gson> gson;
    private Binding<Bus> bus;
    private Binding<ApplicationData> data;
    private Binding<OkClient> client;

    public InfiniteVideoApiProvidesAdapter(InfiniteVideoApiModule module) {
      // Arguments are the key, true for singleton so the linker keeps the first result, and then
      // the module class and method names that identify the provider.
      super("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", true, "com.common.android.lib.InfiniteVideo.module.InfiniteVideoApiModule", "infiniteVideoApi");
      this.module = module;
      // Marks the binding as library, so it is not reported as unused when nothing in the graph
      // injects an InfiniteVideoApi.
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Each request gives the parameter's key and names this module as the requester; the linker
      // fills these bindings in before any call to get().
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", InfiniteVideoApiModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InfiniteVideoApiModule.class, getClass().getClassLoader());
      data = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", InfiniteVideoApiModule.class, getClass().getClassLoader());
      client = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", InfiniteVideoApiModule.class, getClass().getClassLoader());
    }

    /**
     * Only provision dependencies are added; this binding injects no members, so the second set is
     * left untouched.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
      getBindings.add(bus);
      getBindings.add(data);
      getBindings.add(client);
    }

    @Override public InfiniteVideoApi get() {
      // Arguments follow the module method's parameter order (Gson, Bus, ApplicationData,
      // OkClient); because the binding is a singleton, later requests receive the same REST proxy.
      return module.infiniteVideoApi(gson.get(), bus.get(), data.get(), client.get());
    }
  }

  /**
   * A {@code Binding<InfiniteVideoAuthApi>} which implements
   * {@link javax.inject.Provider#get()} as {@link InfiniteVideoApiModule#infiniteVideoAuthApi(Gson,
   * Bus, ApplicationData, IvAppCache, OkClient)}.
   */
  public static final class InfiniteVideoAuthApiProvidesAdapter extends ProvidesBinding<InfiniteVideoAuthApi> {
    private final InfiniteVideoApiModule module;
    private Binding<Gson> gson;
    private Binding<Bus> bus;
    private Binding<ApplicationData> data;
    /**
     * Only the auth API takes the app cache; the module passes it to the request interceptor that
     * adds headers.
     */
    private Binding<IvAppCache> ivAppCache;
    private Binding<OkClient> client;

    public InfiniteVideoAuthApiProvidesAdapter(InfiniteVideoApiModule module) {
      super("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", true, "com.common.android.lib.InfiniteVideo.module.InfiniteVideoApiModule", "infiniteVideoAuthApi");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", InfiniteVideoApiModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InfiniteVideoApiModule.class, getClass().getClassLoader());
      data = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", InfiniteVideoApiModule.class, getClass().getClassLoader());
      ivAppCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", InfiniteVideoApiModule.class, getClass().getClassLoader());
      client = (Binding<OkClient>) linker.requestBinding("retrofit.client.OkClient", InfiniteVideoApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
      getBindings.add(bus);
      getBindings.add(data);
      getBindings.add(ivAppCache);
      getBindings.add(client);
    }

    @Override public InfiniteVideoAuthApi get() {
      // Five parameters in module order; the cache binding sits between data and client, matching
      // infiniteVideoAuthApi's signature.
      return module.infiniteVideoAuthApi(gson.get(), bus.get(), data.get(), ivAppCache.get(), client.get());
    }
  }

  /**
   * A {@code Binding<InfiniteVideoMapping>} which implements
   * {@link javax.inject.Provider#get()} as {@link
   * InfiniteVideoApiModule#provideInfiniteVideoMapping(InfiniteVideoApi, ApplicationData,
   * IvAppCache, CurationApi)}.
   */
  public static final class ProvideInfiniteVideoMappingProvidesAdapter extends ProvidesBinding<InfiniteVideoMapping> {
    private final InfiniteVideoApiModule module;
    private Binding<InfiniteVideoApi> api;
    private Binding<ApplicationData> applicationData;
    private Binding<IvAppCache> appCache;
    private Binding<CurationApi> chuckyApi;

    public ProvideInfiniteVideoMappingProvidesAdapter(InfiniteVideoApiModule module) {
      super("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoMapping", true, "com.common.android.lib.InfiniteVideo.module.InfiniteVideoApiModule", "provideInfiniteVideoMapping");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Resolves to the InfiniteVideoApi binding contributed by this same adapter, so the mapping
      // wraps the singleton API proxy rather than a separate one.
      api = (Binding<InfiniteVideoApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoApi", InfiniteVideoApiModule.class, getClass().getClassLoader());
      applicationData = (Binding<ApplicationData>) linker.requestBinding("com.common.android.lib.ApplicationData", InfiniteVideoApiModule.class, getClass().getClassLoader());
      appCache = (Binding<IvAppCache>) linker.requestBinding("com.common.android.lib.infinitevideo.IvAppCache", InfiniteVideoApiModule.class, getClass().getClassLoader());
      chuckyApi = (Binding<CurationApi>) linker.requestBinding("com.common.android.lib.amc.data.api.curation.CurationApi", InfiniteVideoApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
      getBindings.add(applicationData);
      getBindings.add(appCache);
      getBindings.add(chuckyApi);
    }

    @Override public InfiniteVideoMapping get() {
      // The module reads the channel id and country code from these objects once, when this
      // singleton is first created.
      return module.provideInfiniteVideoMapping(api.get(), applicationData.get(), appCache.get(), chuckyApi.get());
    }
  }

  /**
   * A {@code Binding<MaintenanceSafeGsonConverter>} which implements
   * {@link javax.inject.Provider#get()} as {@link
   * InfiniteVideoApiModule#provideMaintenanceSafeGsonConverter(Gson, Bus)}.
   */
  public static final class ProvideMaintenanceSafeGsonConverterProvidesAdapter extends ProvidesBinding<InfiniteVideoApiModule.MaintenanceSafeGsonConverter> {
    /**
     * Needs only Gson and the bus; the converter it returns is a separate object from the ones the
     * module builds inside each RestAdapter.
     */
    private final InfiniteVideoApiModule module;
    private Binding<Gson> gson;
    private Binding<Bus> bus;

    public ProvideMaintenanceSafeGsonConverterProvidesAdapter(InfiniteVideoApiModule module) {
      super("com.common.android.lib.InfiniteVideo.module.InfiniteVideoApiModule$MaintenanceSafeGsonConverter", true, "com.common.android.lib.InfiniteVideo.module.InfiniteVideoApiModule", "provideMaintenanceSafeGsonConverter");
      this.module = module;
      setLibrary(true);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      gson = (Binding<Gson>) linker.requestBinding("com.google.gson.Gson", InfiniteVideoApiModule.class, getClass().getClassLoader());
      bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", InfiniteVideoApiModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(gson);
      getBindings.add(bus);
    }

    @Override public InfiniteVideoApiModule.MaintenanceSafeGsonConverter get() {
      // Building the converter registers it on the bus, either at once or through a post to the
      // main looper, so getting this binding has that side effect.
      return module.provideMaintenanceSafeGsonConverter(gson.get(), bus.get());
    }
  }
}
