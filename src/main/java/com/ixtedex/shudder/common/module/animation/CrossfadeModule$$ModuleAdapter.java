/*
 * Exposes CrossfadeModule's five provider methods to a Dagger 1 object graph as bindings keyed by
 * type strings, three of which carry a @Named duration qualifier. The constructor declares the
 * module as a library and incomplete, with no injectable types, static injections or includes.
 * newModule creates the module instance, and getBindings registers one binding per provider, each
 * holding that same module. Each ICrossFader binding must first be attached through the Linker,
 * which resolves the Resources binding it needs; get() then reads Resources and calls the matching
 * provider. No binding is a singleton, so every get() builds a new object.
 */
package com.ixtedex.shudder.common.module.animation;

import android.content.res.Resources;

import com.ixtedex.shudder.common.animation.ICrossFader;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class CrossfadeModule$$ModuleAdapter extends ModuleAdapter<CrossfadeModule> {
  private static final String[] INJECTS = {

  };

  private static final Class<?>[] STATIC_INJECTIONS = {

  };

  private static final Class<?>[] INCLUDES = {

  };

  public CrossfadeModule$$ModuleAdapter() {
    // The arguments are, in order: module class, injectable keys, static-injection classes,
    // overrides=false, includes, complete=false and library=true. Being incomplete lets Resources
    // be bound by another module, and library status keeps unused bindings here from being
    // reported.
    super(CrossfadeModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public CrossfadeModule newModule() {
    return new CrossfadeModule();
  }

  @Override
  public void getBindings(BindingsGroup map, CrossfadeModule module) {
    // Key strings must match what injection sites request. A @Named qualifier is written before a
    // slash and the type name, so a field marked @Named("durationShort") ICrossFader resolves to
    // this binding.
    map.contributeProvidesBinding("@javax.inject.Named(value=durationShort)/com.ixtedex.shudder.common.animation.ICrossFader", new ProvideShortCrossfaderProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=durationMedium)/com.ixtedex.shudder.common.animation.ICrossFader", new ProvideMediumCrossfaderProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=durationLong)/com.ixtedex.shudder.common.animation.ICrossFader", new ProvideLongCrossfaderProvidesAdapter(module));
    // The unqualified key maps to provideCrossfader, which the module forwards to the
    // medium-duration provider.
    map.contributeProvidesBinding("com.ixtedex.shudder.common.animation.ICrossFader", new ProvideCrossfaderProvidesAdapter(module));
    map.contributeProvidesBinding("com.ixtedex.shudder.common.module.animation.CrossfadeModule$Builder", new ProvideBuilderProvidesAdapter(module));
  }

  /**
   * A {@code Binding<ICrossFader>} implementation which satisfies a Dagger
   * {@code @Provides} method in {@link CrossfadeModule}.
   */
  public static final class ProvideShortCrossfaderProvidesAdapter extends ProvidesBinding<ICrossFader> {
    private final CrossfadeModule module;
    /**
     * This field stays null until attach runs, and get() dereferences it, so the Linker must
     * attach this binding before any call to get().
     */
    private Binding<Resources> resources;

    public ProvideShortCrossfaderProvidesAdapter(CrossfadeModule module) {
      // The false argument marks the binding as not a singleton, so each get() calls the provider
      // again. The last two arguments name the module class and the providing method.
      super("@javax.inject.Named(value=durationShort)/com.ixtedex.shudder.common.animation.ICrossFader", false, "com.ixtedex.shudder.common.module.animation.CrossfadeModule", "provideShortCrossfader");
      this.module = module;
      // Library status keeps this binding from being flagged when nothing in the graph injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Looks up Resources without a qualifier, records CrossfadeModule as the requester and uses
      // this class's loader to find the binding.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CrossfadeModule.class, ProvideShortCrossfaderProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Listing Resources here lets graph validation see this dependency. Nothing goes into the
      // members-injection set, because the provider receives no injected fields.
      getBindings.add(resources);
    }

    @Override
    public ICrossFader get() {
      // Resolves Resources at call time, and the module reads config_shortAnimTime from it.
      return module.provideShortCrossfader(resources.get());
    }
  }

  /**
   * A {@code Binding<ICrossFader>} implementation which satisfies a Dagger
   * {@code @Provides} method in {@link CrossfadeModule}.
   */
  public static final class ProvideMediumCrossfaderProvidesAdapter extends ProvidesBinding<ICrossFader> {
    private final CrossfadeModule module;
    private Binding<Resources> resources;

    public ProvideMediumCrossfaderProvidesAdapter(CrossfadeModule module) {
      super("@javax.inject.Named(value=durationMedium)/com.ixtedex.shudder.common.animation.ICrossFader", false, "com.ixtedex.shudder.common.module.animation.CrossfadeModule", "provideMediumCrossfader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same unqualified Resources binding as the short and long adapters.
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CrossfadeModule.class, ProvideMediumCrossfaderProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public ICrossFader get() {
      // The module reads config_mediumAnimTime here.
      return module.provideMediumCrossfader(resources.get());
    }
  }

  /**
   * A {@code Binding<ICrossFader>} implementation which satisfies a Dagger
   * {@code @Provides} method in {@link CrossfadeModule}.
   */
  public static final class ProvideLongCrossfaderProvidesAdapter extends ProvidesBinding<ICrossFader> {
    private final CrossfadeModule module;
    private Binding<Resources> resources;

    public ProvideLongCrossfaderProvidesAdapter(CrossfadeModule module) {
      super("@javax.inject.Named(value=durationLong)/com.ixtedex.shudder.common.animation.ICrossFader", false, "com.ixtedex.shudder.common.module.animation.CrossfadeModule", "provideLongCrossfader");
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
      // The module reads config_longAnimTime here.
      return module.provideLongCrossfader(resources.get());
    }
  }

  /**
   * A {@code Binding<ICrossFader>} implementation which satisfies a Dagger
   * {@code @Provides} method in {@link CrossfadeModule}.
   */
  public static final class ProvideCrossfaderProvidesAdapter extends ProvidesBinding<ICrossFader> {
    private final CrossfadeModule module;
    private Binding<Resources> resources;

    public ProvideCrossfaderProvidesAdapter(CrossfadeModule module) {
      super("com.ixtedex.shudder.common.animation.ICrossFader", false, "com.ixtedex.shudder.common.module.animation.CrossfadeModule", "provideCrossfader");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      resources = (Binding<Resources>) linker.requestBinding("android.content.res.Resources", CrossfadeModule.class, ProvideCrossfaderProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(resources);
    }

    @Override
    public ICrossFader get() {
      // provideCrossfader forwards to the medium provider, so this binding and the durationMedium
      // binding return faders of equal duration, though as separate instances.
      return module.provideCrossfader(resources.get());
    }
  }

  /**
   * A {@code Binding<Builder>} implementation which satisfies a Dagger
   * {@code @Provides} method in {@link CrossfadeModule}.
   */
  public static final class ProvideBuilderProvidesAdapter extends ProvidesBinding<CrossfadeModule.Builder> {
    private final CrossfadeModule module;

    /**
     * No attach or getDependencies override is needed, because provideBuilder takes no arguments.
     */
    public ProvideBuilderProvidesAdapter(CrossfadeModule module) {
      super("com.ixtedex.shudder.common.module.animation.CrossfadeModule$Builder", false, "com.ixtedex.shudder.common.module.animation.CrossfadeModule", "provideBuilder");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public CrossfadeModule.Builder get() {
      // Each call returns a fresh Builder whose duration is 0.
      return module.provideBuilder();
    }
  }
}
