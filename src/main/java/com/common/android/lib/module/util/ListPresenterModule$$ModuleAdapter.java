/*
 * Tells Dagger how to build the two SimpleListPresenter bindings that ListPresenterModule
 * declares. getBindings registers one ProvidesBinding per presenter type under its full generic
 * type key. Each binding looks up the ICrossFader binding in attach, reports it in getDependencies
 * so the graph can be checked, and in get passes its current value to the matching module method.
 * attach must run before get, because the crossFader field stays null until then.
 */
package com.common.android.lib.module.util;

import com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList;
import com.common.android.lib.animation.ICrossFader;
import com.common.android.lib.base.SimpleListPresenter;
import com.common.android.lib.robospice.model.Collection;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class ListPresenterModule$$ModuleAdapter extends ModuleAdapter<ListPresenterModule> {
  /**
   * All three arrays are empty: the module names no entry points, requests no static injection and
   * includes no other modules.
   */
  private static final String[] INJECTS = new String[] { };
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] { };
  private static final Class<?>[] INCLUDES = new Class<?>[] { };

  public ListPresenterModule$$ModuleAdapter() {
    // complete is false because ICrossFader is bound outside this module, and library is true so
    // that Dagger does not report these bindings as unused.
    super(ListPresenterModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override
  public ListPresenterModule newModule() {
    return new ListPresenterModule();
  }

  @Override
  public void getBindings(BindingsGroup map, ListPresenterModule module) {
    // The keys are full generic type strings, so the two presenter bindings differ only in their
    // type argument; if the key and the adapter were swapped, a SimpleListPresenter for the wrong
    // element type would be injected.
    map.contributeProvidesBinding("com.common.android.lib.base.SimpleListPresenter<com.common.android.lib.robospice.model.Collection>", new ProvideProgramListPresenterProvidesAdapter(module));
    map.contributeProvidesBinding("com.common.android.lib.base.SimpleListPresenter<com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList>", new ProvideProgramArrayListPresenterProvidesAdapter(module));
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideProgramArrayListPresenterProvidesAdapter extends ProvidesBinding<SimpleListPresenter<CategoryList>> {
    private final ListPresenterModule module;
    private Binding<ICrossFader> crossFader;
    public ProvideProgramArrayListPresenterProvidesAdapter(ListPresenterModule module) {
      // The false argument marks the binding as not a singleton, and the module class and method
      // names are used only to describe the binding in Dagger's messages.
      super("com.common.android.lib.base.SimpleListPresenter<com.common.android.lib.infinitevideo.robospice.model.IvResponse.CategoryList>", false, "com.common.android.lib.module.util.ListPresenterModule", "provideProgramArrayListPresenter");
      this.module = module;
      setLibrary(true);
    }
    @Override 
    public void attach(Linker linker) {
      // The linker resolves ICrossFader by its key string on behalf of ListPresenterModule, and
      // get depends on this field having been assigned.
      crossFader = (Binding<ICrossFader>) linker.requestBinding("com.common.android.lib.animation.ICrossFader", ListPresenterModule.class, getClass().getClassLoader());
    }
    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // ICrossFader is the only dependency reported, and nothing is added for members injection
      // because the presenter is built by a module method.
      getBindings.add(crossFader);
    }
    @Override 
    public SimpleListPresenter<CategoryList> get() {
      // Each call runs the module method again, so every injection point gets its own presenter.
      return module.provideProgramArrayListPresenter(crossFader.get());
    }
  }

  /**
   * A {@code @Provides}-annotated method.
   */
  public static final class ProvideProgramListPresenterProvidesAdapter extends ProvidesBinding<SimpleListPresenter<Collection>> {
    private final ListPresenterModule module;
    private Binding<ICrossFader> crossFader;
    public ProvideProgramListPresenterProvidesAdapter(ListPresenterModule module) {
      // Same flow as the CategoryList adapter above, registered under the Collection key and
      // calling provideProgramListPresenter.
      super("com.common.android.lib.base.SimpleListPresenter<com.common.android.lib.robospice.model.Collection>", false, "com.common.android.lib.module.util.ListPresenterModule", "provideProgramListPresenter");
      this.module = module;
      setLibrary(true);
    }
    @Override 
    public void attach(Linker linker) {
      crossFader = (Binding<ICrossFader>) linker.requestBinding("com.common.android.lib.animation.ICrossFader", ListPresenterModule.class, getClass().getClassLoader());
    }
    @Override 
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(crossFader);
    }
    @Override 
    public SimpleListPresenter<Collection> get() {
      return module.provideProgramListPresenter(crossFader.get());
    }
  }
}
