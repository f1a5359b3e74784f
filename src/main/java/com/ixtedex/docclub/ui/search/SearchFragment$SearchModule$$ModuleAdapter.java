/*
 * Registers the four provider methods of SearchFragment.SearchModule with the graph, each wrapped
 * in a nested binding that looks up its own inputs in attach and calls the module method in get.
 * The bindings form a chain: InfiniteVideoAuthApi gives the request factory, the factory plus the
 * events give the handler, and the handler gives the paginator. The handler, events and paginator
 * bindings are marked singleton, but the request factory is not. All four are flagged as library
 * bindings, and the module declares that it injects members of SearchFragment.
 */
package com.ixtedex.docclub.ui.search;

import com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi;
import com.common.android.lib.pagination.PaginationEvents;
import com.common.android.lib.pagination.PaginationHandler;
import com.common.android.lib.pagination.PaginationRequestFactory;
import com.common.android.lib.pagination.Paginator;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for SearchFragment.SearchModule.
 */
public final class SearchFragment$SearchModule$$ModuleAdapter extends ModuleAdapter<com.ixtedex.docclub.ui.search.SearchFragment.SearchModule> {
  /**
   * Matches the injects attribute of the module annotation, so this module may inject only
   * SearchFragment members.
   */
  private static final String[] INJECTS = { "members/com.ixtedex.docclub.ui.search.SearchFragment", };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SearchFragment$SearchModule$$ModuleAdapter() {
    // After the module class and the arrays, the flags mean the module does not override, is
    // complete and is a library.
    super(com.ixtedex.docclub.ui.search.SearchFragment.SearchModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  @Override
  public void getBindings(BindingsGroup map, com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module) {
    // The registration order does not matter, because the linker resolves each dependency by these
    // key strings, which must match the keys requested in the attach methods below.
    map.contributeProvidesBinding("com.common.android.lib.pagination.PaginationHandler", new ProvidePaginationHandlerProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.pagination.PaginationRequestFactory", new GetRequestFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.pagination.PaginationEvents", new ProvideEventsProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.pagination.Paginator", new ProvidePaginatorProvidesAdapter(module));
  }

  /**
   * Supplies the PaginationHandler from a request factory and an events object, both taken from
   * the graph.
   */
  public static final class ProvidePaginationHandlerProvidesAdapter extends ProvidesBinding<PaginationHandler>  {
    private final com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module;
    private Binding<PaginationRequestFactory> requestFactory;
    private Binding<PaginationEvents> events;

    public ProvidePaginationHandlerProvidesAdapter(com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module) {
      // true marks this binding as singleton, and the module and method names identify where it
      // comes from.
      super("com.common.android.lib.pagination.PaginationHandler", true, "com.ixtedex.docclub.ui.search.SearchFragment.SearchModule", "providePaginationHandler");
      this.module = module;
      // As a library binding, it is not reported if nothing ends up using it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      requestFactory = (Binding<PaginationRequestFactory>) linker.requestBinding("com.common.android.lib.pagination.PaginationRequestFactory", com.ixtedex.docclub.ui.search.SearchFragment.SearchModule.class, getClass().getClassLoader());
      events = (Binding<PaginationEvents>) linker.requestBinding("com.common.android.lib.pagination.PaginationEvents", com.ixtedex.docclub.ui.search.SearchFragment.SearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(requestFactory);
      getBindings.add(events);
    }

    @Override
    public PaginationHandler get() {
      // Each call invokes the module method again; because of the singleton flag, keeping one
      // instance is left to the graph, not done here.
      return module.providePaginationHandler(requestFactory.get(), events.get());
    }
  }

  /**
   * Wraps getRequestFactory, whose only input is the auth API bound in a parent graph.
   */
  public static final class GetRequestFactoryProvidesAdapter extends ProvidesBinding<PaginationRequestFactory>  {
    private final com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module;
    private Binding<InfiniteVideoAuthApi> api;

    public GetRequestFactoryProvidesAdapter(com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module) {
      // false means this binding is not singleton, so every lookup builds a new factory.
      super("com.common.android.lib.pagination.PaginationRequestFactory", false, "com.ixtedex.docclub.ui.search.SearchFragment.SearchModule", "getRequestFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      api = (Binding<InfiniteVideoAuthApi>) linker.requestBinding("com.common.android.lib.InfiniteVideo.robospice.service.InfiniteVideoAuthApi", com.ixtedex.docclub.ui.search.SearchFragment.SearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(api);
    }

    @Override
    public PaginationRequestFactory get() {
      // The module method returns a lambda over the fragment's current query, so the factory is
      // cheap to build again.
      return module.getRequestFactory(api.get());
    }
  }

  /**
   * Needs no other bindings, so it keeps the default attach and getDependencies that Binding
   * provides.
   */
  public static final class ProvideEventsProvidesAdapter extends ProvidesBinding<PaginationEvents>  {
    private final com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module;

    public ProvideEventsProvidesAdapter(com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module) {
      // Singleton, so the handler and the fragment's paginationEvents field get the same events
      // object.
      super("com.common.android.lib.pagination.PaginationEvents", true, "com.ixtedex.docclub.ui.search.SearchFragment.SearchModule", "provideEvents");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public PaginationEvents get() {
      return module.provideEvents();
    }
  }

  public static final class ProvidePaginatorProvidesAdapter extends ProvidesBinding<Paginator>  {
    private final com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module;
    /**
     * Resolves to the singleton handler that ProvidePaginationHandlerProvidesAdapter supplies.
     */
    private Binding<PaginationHandler> handler;

    public ProvidePaginatorProvidesAdapter(com.ixtedex.docclub.ui.search.SearchFragment.SearchModule module) {
      super("com.common.android.lib.pagination.Paginator", true, "com.ixtedex.docclub.ui.search.SearchFragment.SearchModule", "providePaginator");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      handler = (Binding<PaginationHandler>) linker.requestBinding("com.common.android.lib.pagination.PaginationHandler", com.ixtedex.docclub.ui.search.SearchFragment.SearchModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(handler);
    }

    @Override
    public Paginator get() {
      // The paginator wraps the same handler instance that the fragment stops in onDestroy.
      return module.providePaginator(handler.get());
    }
  }
}
