/*
 * Registers DialogFactoryModule's two provider methods with a Dagger 1 graph. getBindings
 * contributes one ProvidesBinding per provided type, keyed by that type's fully qualified name.
 * Each binding asks the Linker for the Activity binding in attach, reports it in getDependencies,
 * and calls the module method with the resolved Activity in get. The graph matches requests
 * against these key strings, so each one must equal the provided type's name.
 */
package com.ixtedex.docclub.di;

import android.app.Activity;

import com.common.android.lib.dialog.ChangeLogDialogFactory;
import com.ixtedex.shudder.common.dialog.ErrorDialogFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link DialogFactoryModule}.
 */
public final class DialogFactoryModule$$ModuleAdapter extends ModuleAdapter<DialogFactoryModule> {
  /**
   * The module declares no entry points, no static injections and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public DialogFactoryModule$$ModuleAdapter() {
    // overrides = false, complete = false and library = true, as the annotation says.
    super(DialogFactoryModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public DialogFactoryModule newModule() {
    return new DialogFactoryModule();
  }

  @Override
  public void getBindings(BindingsGroup map, DialogFactoryModule module) {
    // Both bindings share the one module instance the graph created through newModule.
    map.contributeProvidesBinding("com.ixtedex.shudder.common.dialog.ErrorDialogFactory", new ProvideErrorDialogFactoryProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.dialog.ChangeLogDialogFactory", new ProvideChangeLogDialogFactoryProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ErrorDialogFactory>} which invokes {@link DialogFactoryModule#provideErrorDialogFactory(Activity)}.
   */
  public static final class ProvideErrorDialogFactoryProvidesAdapter extends ProvidesBinding<ErrorDialogFactory> {
    private final DialogFactoryModule module;
    /**
     * Stays null until attach runs; get relies on the graph linking the binding first.
     */
    private Binding<Activity> activity;

    public ProvideErrorDialogFactoryProvidesAdapter(DialogFactoryModule module) {
      // The false argument means the binding is not a singleton, so every get calls the module
      // method again and produces a new factory.
      super("com.ixtedex.shudder.common.dialog.ErrorDialogFactory", false, "com.ixtedex.docclub.di.DialogFactoryModule", "provideErrorDialogFactory");
      this.module = module;
      // Library bindings are not reported as unused when nothing in the graph requests them.
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // The module is incomplete, so the Activity must be bound by the graph that includes it;
      // DialogFactoryModule is named as the requester in linking errors.
      activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", DialogFactoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The Activity is needed only to call get; this binding does no members injection.
      getBindings.add(activity);
    }

    @Override
    public ErrorDialogFactory get() {
      // The Activity is resolved on each call and passed to the provider method.
      return module.provideErrorDialogFactory(activity.get());
    }
  }

  /**
   * A {@code Binding<ChangeLogDialogFactory>} which invokes {@link DialogFactoryModule#provideChangeLogDialogFactory(Activity)}.
   */
  public static final class ProvideChangeLogDialogFactoryProvidesAdapter extends ProvidesBinding<ChangeLogDialogFactory> {
    private final DialogFactoryModule module;
    private Binding<Activity> activity;

    public ProvideChangeLogDialogFactoryProvidesAdapter(DialogFactoryModule module) {
      // Also not a singleton: each injection receives its own change-log factory.
      super("com.common.android.lib.dialog.ChangeLogDialogFactory", false, "com.ixtedex.docclub.di.DialogFactoryModule", "provideChangeLogDialogFactory");
      this.module = module;
      setLibrary(true);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      // Resolves the same Activity key as the error-dialog binding.
      activity = (Binding<Activity>) linker.requestBinding("android.app.Activity", DialogFactoryModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(activity);
    }

    @Override
    public ChangeLogDialogFactory get() {
      // Builds the factory from the Activity that is current at injection time.
      return module.provideChangeLogDialogFactory(activity.get());
    }
  }
}
