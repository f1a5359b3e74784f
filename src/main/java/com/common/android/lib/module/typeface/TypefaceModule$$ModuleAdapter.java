/*
 * Wires TypefaceModule's eight font provider methods into a Dagger 1 object graph by hand, with no
 * reflection at runtime. The graph calls newModule, then getBindings, which registers one adapter
 * per provider under a key of the form "@Qualifier()/android.graphics.Typeface". Each adapter then
 * goes through the same required order: attach asks the Linker for the AssetManager binding,
 * getDependencies reports that binding so the graph can check it, and get calls the matching
 * TypefaceModule method with the resolved AssetManager. Every adapter shares the one
 * TypefaceModule instance it was given in getBindings.
 */
package com.common.android.lib.module.typeface;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

public final class TypefaceModule$$ModuleAdapter extends ModuleAdapter<TypefaceModule> {
  /**
   * Empty because the module declares no injects, static injections or includes. Each array is
   * passed to the superclass constructor as it stands.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public TypefaceModule$$ModuleAdapter() {
    super(com.common.android.lib.module.typeface.TypefaceModule.class, INJECTS, STATIC_INJECTIONS, 
        false, INCLUDES, false, true);
  }

  /**
   * Returns the module instance that the graph hands to getBindings when no instance was supplied.
   */
  @Override
  public TypefaceModule newModule() {
    return new TypefaceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, TypefaceModule module) {
    map.contributeProvidesBinding("@com.common.android.lib.module.typeface.RobotoBlack()/android.graphics.Typeface", new ProvideRobotoBlackProvidesAdapter(module));
    map.contributeProvidesBinding("@com.common.android.lib.module.typeface.RobotoLight()/android.graphics.Typeface", new ProvideRobotoLightProvidesAdapter(module));
    map.contributeProvidesBinding("@com.common.android.lib.module.typeface.Raleway()/android.graphics.Typeface", new ProvideRalewayProvidesAdapter(module));
    map.contributeProvidesBinding("@com.common.android.lib.module.typeface.RalewaySemiBold()/android.graphics.Typeface", new ProvideSemiBoldRalewayProvidesAdapter(module));
    map.contributeProvidesBinding("@com.common.android.lib.module.typeface.OpenSans()/android.graphics.Typeface", new ProvideOpenSansRegularProvidesAdapter(module));
    map.contributeProvidesBinding("@com.common.android.lib.module.typeface.OpenSansBold()/android.graphics.Typeface", new ProvideOpenSansBoldProvidesAdapter(module));
    map.contributeProvidesBinding("@com.common.android.lib.module.typeface.OpenSansLight()/android.graphics.Typeface", new ProvideOpenSansLightProvidesAdapter(module));
    map.contributeProvidesBinding("@com.common.android.lib.module.typeface.OpenSansSemiBold()/android.graphics.Typeface", new ProvideOpenSansSemiBoldProvidesAdapter(module));
  }

  /**
   * A {@code Binding<Typeface>} which resolves dependencies and provides
   * instances of {@link com.common.android.lib.module.typeface.TypefaceModule#provideOpenSansSemiBold(android.content.res.AssetManager)}.
   */
  public static final class ProvideOpenSansSemiBoldProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * Module whose provideOpenSansSemiBold method builds the font; it is shared with the other
     * adapters.
     */
    private final TypefaceModule module;
    /**
     * Stays null until attach runs, so get must not be called before linking.
     */
    private Binding<AssetManager> assetManager;

    public ProvideOpenSansSemiBoldProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.module.typeface.OpenSansSemiBold()/android.graphics.Typeface", true, "com.common.android.lib.module.typeface.TypefaceModule", "provideOpenSansSemiBold");
      this.module = module;
      setLibrary(true);
    }

    /**
     * The AssetManager binding is not part of this module, so the Linker resolves it from the rest
     * of the graph. TypefaceModule.class is passed as the requester, which the Linker can use when
     * it reports an error.
     */
    @Override
    public void attach(Linker linker) {
      assetManager = (Binding<AssetManager>) linker.requestBinding("android.content.res.AssetManager", TypefaceModule.class, getClass().getClassLoader());
    }

    /**
     * Reporting assetManager lets the graph validate the dependency before get is first called.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(assetManager);
    }

    /**
     * Loads the font from assets each time it is invoked. Reuse comes from the singleton flag
     * given to super.
     */
    @Override
    public Typeface get() {
      return module.provideOpenSansSemiBold(assetManager.get());
    }
  }

  /**
   * A {@code Binding<Typeface>} which resolves dependencies and provides
   * instances of {@link com.common.android.lib.module.typeface.TypefaceModule#provideOpenSansLight(android.content.res.AssetManager)}.
   */
  public static final class ProvideOpenSansLightProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * Shared module used for provideOpenSansLight. This class and the following adapters follow
     * the same attach, getDependencies and get steps as the OpenSansSemiBold adapter; only the key
     * and the method differ.
     */
    private final TypefaceModule module;
    private Binding<AssetManager> assetManager;

    public ProvideOpenSansLightProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.module.typeface.OpenSansLight()/android.graphics.Typeface", true, "com.common.android.lib.module.typeface.TypefaceModule", "provideOpenSansLight");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      assetManager = (Binding<AssetManager>) linker.requestBinding("android.content.res.AssetManager", TypefaceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(assetManager);
    }

    @Override
    public Typeface get() {
      return module.provideOpenSansLight(assetManager.get());
    }
  }

  /**
   * A {@code Binding<Typeface>} which resolves dependencies and provides
   * instances of {@link com.common.android.lib.module.typeface.TypefaceModule#provideOpenSansBold(android.content.res.AssetManager)}.
   */
  public static final class ProvideOpenSansBoldProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * Shared module used for provideOpenSansBold.
     */
    private final TypefaceModule module;
    private Binding<AssetManager> assetManager;

    public ProvideOpenSansBoldProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.module.typeface.OpenSansBold()/android.graphics.Typeface", true, "com.common.android.lib.module.typeface.TypefaceModule", "provideOpenSansBold");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      assetManager = (Binding<AssetManager>) linker.requestBinding("android.content.res.AssetManager", TypefaceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(assetManager);
    }

    @Override
    public Typeface get() {
      return module.provideOpenSansBold(assetManager.get());
    }
  }

  /**
   * A {@code Binding<Typeface>} which resolves dependencies and provides
   * instances of {@link com.common.android.lib.module.typeface.TypefaceModule#provideOpenSansRegular(android.content.res.AssetManager)}.
   */
  public static final class ProvideOpenSansRegularProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * Shared module used for provideOpenSansRegular.
     */
    private final TypefaceModule module;
    private Binding<AssetManager> assetManager;

    public ProvideOpenSansRegularProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.module.typeface.OpenSans()/android.graphics.Typeface", true, "com.common.android.lib.module.typeface.TypefaceModule", "provideOpenSansRegular");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      assetManager = (Binding<AssetManager>) linker.requestBinding("android.content.res.AssetManager", TypefaceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(assetManager);
    }

    @Override
    public Typeface get() {
      return module.provideOpenSansRegular(assetManager.get());
    }
  }

  /**
   * A {@code Binding<Typeface>} which resolves dependencies and provides
   * instances of {@link com.common.android.lib.module.typeface.TypefaceModule#provideSemiBoldRaleway(android.content.res.AssetManager)}.
   */
  public static final class ProvideSemiBoldRalewayProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * Shared module used for provideSemiBoldRaleway.
     */
    private final TypefaceModule module;
    private Binding<AssetManager> assetManager;

    public ProvideSemiBoldRalewayProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.module.typeface.RalewaySemiBold()/android.graphics.Typeface", true, "com.common.android.lib.module.typeface.TypefaceModule", "provideSemiBoldRaleway");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      assetManager = (Binding<AssetManager>) linker.requestBinding("android.content.res.AssetManager", TypefaceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(assetManager);
    }

    @Override
    public Typeface get() {
      return module.provideSemiBoldRaleway(assetManager.get());
    }
  }

  /**
   * A {@code Binding<Typeface>} which resolves dependencies and provides
   * instances of {@link com.common.android.lib.module.typeface.TypefaceModule#provideRaleway(android.content.res.AssetManager)}.
   */
  public static final class ProvideRalewayProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * Shared module used for provideRaleway.
     */
    private final TypefaceModule module;
    private Binding<AssetManager> assetManager;

    public ProvideRalewayProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.module.typeface.Raleway()/android.graphics.Typeface", true, "com.common.android.lib.module.typeface.TypefaceModule", "provideRaleway");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      assetManager = (Binding<AssetManager>) linker.requestBinding("android.content.res.AssetManager", TypefaceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(assetManager);
    }

    @Override
    public Typeface get() {
      return module.provideRaleway(assetManager.get());
    }
  }

  /**
   * A {@code Binding<Typeface>} which resolves dependencies and provides
   * instances of {@link com.common.android.lib.module.typeface.TypefaceModule#provideRobotoLight(android.content.res.AssetManager)}.
   */
  public static final class ProvideRobotoLightProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * Shared module used for provideRobotoLight.
     */
    private final TypefaceModule module;
    private Binding<AssetManager> assetManager;

    public ProvideRobotoLightProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.module.typeface.RobotoLight()/android.graphics.Typeface", true, "com.common.android.lib.module.typeface.TypefaceModule", "provideRobotoLight");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      assetManager = (Binding<AssetManager>) linker.requestBinding("android.content.res.AssetManager", TypefaceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(assetManager);
    }

    @Override
    public Typeface get() {
      return module.provideRobotoLight(assetManager.get());
    }
  }

  /**
   * A {@code Binding<Typeface>} which resolves dependencies and provides
   * instances of {@link com.common.android.lib.module.typeface.TypefaceModule#provideRobotoBlack(android.content.res.AssetManager)}.
   */
  public static final class ProvideRobotoBlackProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * Shared module used for provideRobotoBlack.
     */
    private final TypefaceModule module;
    private Binding<AssetManager> assetManager;

    public ProvideRobotoBlackProvidesAdapter(TypefaceModule module) {
      super("@com.common.android.lib.module.typeface.RobotoBlack()/android.graphics.Typeface", true, "com.common.android.lib.module.typeface.TypefaceModule", "provideRobotoBlack");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      assetManager = (Binding<AssetManager>) linker.requestBinding("android.content.res.AssetManager", TypefaceModule.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(assetManager);
    }

    @Override
    public Typeface get() {
      return module.provideRobotoBlack(assetManager.get());
    }
  }
}
