/*
 * Dagger module adapter for BaseSearchModule that registers the module's two providers under their
 * type keys. getBindings contributes a provider for PaginationEvents, which has no dependencies,
 * and one for Paginator. The Paginator provider resolves a PaginationHandler in attach and passes
 * it to the module method in get. Both providers call back into the single module instance they
 * are given.
 */
package com.common.android.lib.search;

import com.common.android.lib.pagination.PaginationEvents;
import com.common.android.lib.pagination.PaginationHandler;
import com.common.android.lib.pagination.Paginator;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code library} and {@code injects} and static methods for {@code
 * BaseSearchModule}.
 */
public final class BaseSearchModule$$ModuleAdapter extends ModuleAdapter<BaseSearchModule> {
  /**
   * Empty because the module lists no injects, static injections or includes.
   */
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public BaseSearchModule$$ModuleAdapter() {
    // The flags mean overrides=false, complete=false and library=true, matching the module
    // annotation. Being incomplete lets PaginationHandler come from another module.
    super(BaseSearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public BaseSearchModule newModule() {
    return new BaseSearchModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BaseSearchModule module) {
    // Keys are plain type names with no qualifier, so any unqualified request for these types
    // resolves here.
    map.contributeProvidesBinding("com.common.android.lib.pagination.PaginationEvents", new ProvideEventsProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.pagination.Paginator", new ProvidePaginatorProvidesAdapter(module));
  }

  /**
   * A {@code javax.inject.Provider} implementation for
   * {@link BaseSearchModule#provideEvents()}.
   */
  public static final class ProvideEventsProvidesAdapter extends ProvidesBinding<PaginationEvents> {
    private final BaseSearchModule module;

    public ProvideEventsProvidesAdapter(BaseSearchModule module) {
      // The true flag marks the provided value as a singleton, matching @Singleton on
      // provideEvents. setLibrary(true) lets the binding go unused without failing graph
      // validation.
      super("com.common.android.lib.pagination.PaginationEvents", true, "com.common.android.lib.search.BaseSearchModule", "provideEvents");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PaginationEvents get() {
      return module.provideEvents();
    }
  }

  /**
   * A {@code javax.inject.Provider} implementation for
   * {@link BaseSearchModule#providePaginator(PaginationHandler)}.
   */
  public static final class ProvidePaginatorProvidesAdapter extends ProvidesBinding<Paginator> {
    private final BaseSearchModule module;
    private Binding<PaginationHandler> handler;

    public ProvidePaginatorProvidesAdapter(BaseSearchModule module) {
      // Same singleton and library settings as the events provider, matching providePaginator's
      // annotations.
      super("com.common.android.lib.pagination.Paginator", true, "com.common.android.lib.search.BaseSearchModule", "providePaginator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The handler key is unqualified and is not provided by this module, so the surrounding
      // graph must bind it.
      handler = (Binding<PaginationHandler>) linker.requestBinding("com.common.android.lib.pagination.PaginationHandler", BaseSearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public Paginator get() {
      // Passes the resolved handler straight to the module method, which wraps it in a new
      // Paginator.
      return module.providePaginator(handler.get());
    }
  }
}
