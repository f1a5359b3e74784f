/*
 * Registers LoadingViewModule's provider method with a Dagger 1 graph under the
 * LoadingDialogFactory type name. The binding resolves the Activity through the Linker in attach,
 * reports it in getDependencies, and hands it to provideLoadingDialogFactory in get.
 */
package com.ixtedex.docclub.di;

import android.app.Activity;

import com.common.android.lib.dialog.LoadingDialogFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link LoadingViewModule}.
 */
public final class LoadingViewModule$$ModuleAdapter extends ModuleAdapter<LoadingViewModule> {
  /**
   * The module declares no entry points, static injections or includes.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public LoadingViewModule$$ModuleAdapter() {
    // overrides = false, complete = false and library = true, as the annotation says.
    super(LoadingViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public LoadingViewModule newModule() {
    return new LoadingViewModule();
  }

  @Override
  public void getBindings(BindingsGroup map, LoadingViewModule module) {
    // The one binding this module offers, keyed by the factory's type name.
    map.contributeProvidesBinding("com.common.android.lib.dialog.LoadingDialogFactory", new ProvideLoadingDialogFactoryProvidesAdapter(module));
  }

  /**
   * A {@code Binding<LoadingDialogFactory>} which invokes {@link LoadingViewModule#provideLoadingDialogFactory(Activity)}.
   */
  public static final class ProvideLoadingDialogFactoryProvidesAdapter extends ProvidesBinding<LoadingDialogFactory> {
    private final LoadingViewModule module;
    /**
     * Null until attach runs; get needs the graph to have linked the binding.
     */
    private Binding<Activity> activity;

    public ProvideLoadingDialogFactoryProvidesAdapter(LoadingViewModule module) {
      // Not a singleton, so each injection calls the module method and gets a new factory.
      super("com.common.android.lib.dialog.LoadingDialogFactory", false, "com.ixtedex.docclub.di.LoadingViewModule", "provideLoadingDialogFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The module is incomplete, so the including graph must bind Activity; LoadingViewModule is
      // named as the requester if it does not.
      activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", LoadingViewModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activity);
    }

    @Override
    public LoadingDialogFactory get() {
      // Resolves the Activity at call time and builds the factory from it.
      return module.provideLoadingDialogFactory(activity.get());
    }
  }
}
