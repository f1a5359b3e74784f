package com.ixtedex.docclub.di;

import com.common.android.lib.billing.BillingHelper;
import com.common.android.lib.cache.AppCache;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import rx.Observable;
import rx.functions.Func1;

/**
 * A manifest of {@code @Provides} methods for {@link BootstrapModule}.
 */
public final class BootstrapModule$$ModuleAdapter extends ModuleAdapter<BootstrapModule> {
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public BootstrapModule$$ModuleAdapter() {
    // The flags map to overrides = true, complete = false and library = true, matching the
    // annotation.
    super(BootstrapModule.class, INJECTS, STATIC_INJECTIONS, true, INCLUDES, false, true);
  }

  @Override
  public BootstrapModule newModule() {
    // The no-argument constructor lets the graph create this module itself.
    return new BootstrapModule();
  }

  @Override
  public void getBindings(BindingsGroup map, BootstrapModule module) {
    map.contributeProvidesBinding("rx.functions.Func1<com.common.android.lib.cache.AppCache, rx.Observable<com.common.android.lib.cache.AppCache>>", new ProvideDefaultBootstrapProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Func1>} which invokes {@link BootstrapModule#provideDefaultBootstrap(BillingHelper)}.
   */
  public static final class ProvideDefaultBootstrapProvidesAdapter extends ProvidesBinding<Func1<AppCache, Observable<AppCache>>> {
    private final BootstrapModule module;
    private Binding<BillingHelper> inAppBillingHelper;

    public ProvideDefaultBootstrapProvidesAdapter(BootstrapModule module) {
      // false means this is not a singleton, so each request calls provideDefaultBootstrap again
      // and gets a new Func1.
      super("rx.functions.Func1<com.common.android.lib.cache.AppCache, rx.Observable<com.common.android.lib.cache.AppCache>>", false, "com.ixtedex.docclub.di.BootstrapModule", "provideDefaultBootstrap");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved by key from whichever module in the graph provides BillingHelper. Nothing here
      // provides it, hence complete = false.
      inAppBillingHelper = (Binding<BillingHelper>) linker.requestBinding("com.common.android.lib.billing.BillingHelper", BootstrapModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing the helper lets the graph link and check it before get runs.
      getBindings.add(inAppBillingHelper);
    }

    @Override
    public Func1<AppCache, Observable<AppCache>> get() {
      return module.provideDefaultBootstrap(inAppBillingHelper.get());
    }
  }
}
