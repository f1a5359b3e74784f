/*
 * Registers CrossfadeModule's five provider methods with a Dagger 1 graph. These are three
 * ICrossFader bindings under @Named duration qualifiers, one unqualified ICrossFader, and the
 * Builder. The four fader adapters each resolve the Resources binding in attach and pass it to the
 * module method in get; the Builder adapter has no dependencies. None of them is a singleton, so
 * each request gets a new object from the module.
 */
package com.common.android.lib.module.animation;

import android.content.res.Resources;

import com.common.android.lib.animation.ICrossFader;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A manifest of {@code @Provides} methods for {@link CrossfadeModule}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CrossfadeModule$$ModuleAdapter extends ModuleAdapter<CrossfadeModule> {
  // No inject, static-injection or include entries; the module only adds bindings for other
  // classes to consume.
  private static final String[] INJECTS = { };

  private static final Class<?>[] STATIC_INJECTIONS = { };

  private static final Class<?>[] INCLUDES = { };

  public CrossfadeModule$$ModuleAdapter() {
    // overrides=false; complete=false because Resources comes from another module; library=true so
    // unused fader variants cause no validation error.
    super(CrossfadeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override public CrossfadeModule newModule() {
    return new CrossfadeModule();
  }

  /**
   * Manifest for all of the injectable types available.
   */
  @Override public void getBindings(BindingsGroup map, CrossfadeModule module) {
    // Qualified keys put the annotation first, as "@javax.inject.Named(value=...)/type". A request
    // for @Named("durationShort") ICrossFader matches only this entry, not the unqualified one.
    map.contributeProvidesBinding("@javax.inject.Named(value=durationShort)/com.common.android.lib.animation.ICrossFader", new ProvideShortCrossfaderProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=durationMedium)/com.common.android.lib.animation.ICrossFader", new ProvideMediumCrossfaderProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=durationLong)/com.common.android.lib.animation.ICrossFader", new ProvideLongCrossfaderProvidesAdapter(module));
    // The unqualified key serves plain ICrossFader injections.
    map.contributeProvidesBinding("com.common.android.lib.animation.ICrossFader", new ProvideCrossfaderProvidesAdapter(module));
    // The nested class key uses "$", the binary name of CrossfadeModule.Builder.
    map.contributeProvidesBinding("com.common.android.lib.module.animation.CrossfadeModule$Builder", new ProvideBuilderProvidesAdapter(module));
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideBuilderProvidesAdapter extends ProvidesBinding<CrossfadeModule.Builder>  {
    private final CrossfadeModule module;

    public ProvideBuilderProvidesAdapter(CrossfadeModule module) {
      // singleton=false, so each request calls provideBuilder and gets a fresh Builder. A duration
      // set on one injectee's builder therefore never reaches another.
      super("com.common.android.lib.module.animation.CrossfadeModule$Builder", false, "com.common.android.lib.module.animation.CrossfadeModule", "provideBuilder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CrossfadeModule.Builder get() {
      return module.provideBuilder();
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideCrossfaderProvidesAdapter extends ProvidesBinding<ICrossFader>  {
    private final CrossfadeModule module;

    /**
     * Null until attach; get assumes linking has finished.
     */
    private Binding<Resources> resources;

    public ProvideCrossfaderProvidesAdapter(CrossfadeModule module) {
      super("com.common.android.lib.animation.ICrossFader", false, "com.common.android.lib.module.animation.CrossfadeModule", "provideCrossfader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // CrossfadeModule does not provide Resources, so the linker has to find it in another module
      // of the graph.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CrossfadeModule.class, ProvideCrossfaderProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Declares the Resources edge so graph validation can see it.
      getBindings.add(resources);
    }

    @Override
    public ICrossFader get() {
      // Runs on every request and returns a new fader with the medium duration.
      return module.provideCrossfader(resources.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideLongCrossfaderProvidesAdapter extends ProvidesBinding<ICrossFader>  {
    private final CrossfadeModule module;

    private Binding<Resources> resources;

    public ProvideLongCrossfaderProvidesAdapter(CrossfadeModule module) {
      // Differs from the short and medium adapters only in its qualifier and method name; the two
      // must match, or the long duration ends up under the wrong name.
      super("@javax.inject.Named(value=durationLong)/com.common.android.lib.animation.ICrossFader", false, "com.common.android.lib.module.animation.CrossfadeModule", "provideLongCrossfader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CrossfadeModule.class, ProvideLongCrossfaderProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public ICrossFader get() {
      // A new long-duration fader on every request.
      return module.provideLongCrossfader(resources.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideMediumCrossfaderProvidesAdapter extends ProvidesBinding<ICrossFader>  {
    private final CrossfadeModule module;

    private Binding<Resources> resources;

    public ProvideMediumCrossfaderProvidesAdapter(CrossfadeModule module) {
      // The qualifier here must match the one the medium entry uses in getBindings.
      super("@javax.inject.Named(value=durationMedium)/com.common.android.lib.animation.ICrossFader", false, "com.common.android.lib.module.animation.CrossfadeModule", "provideMediumCrossfader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CrossfadeModule.class, ProvideMediumCrossfaderProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public ICrossFader get() {
      return module.provideMediumCrossfader(resources.get());
    }
  }

  /**
   * A {@code @Provides} method's binding.
   */
  public static final class ProvideShortCrossfaderProvidesAdapter extends ProvidesBinding<ICrossFader>  {
    private final CrossfadeModule module;

    private Binding<Resources> resources;

    public ProvideShortCrossfaderProvidesAdapter(CrossfadeModule module) {
      // The qualifier here must match the one the short entry uses in getBindings.
      super("@javax.inject.Named(value=durationShort)/com.common.android.lib.animation.ICrossFader", false, "com.common.android.lib.module.animation.CrossfadeModule", "provideShortCrossfader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CrossfadeModule.class, ProvideShortCrossfaderProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public ICrossFader get() {
      // A new short-duration fader on every request.
      return module.provideShortCrossfader(resources.get());
    }
  }
}
