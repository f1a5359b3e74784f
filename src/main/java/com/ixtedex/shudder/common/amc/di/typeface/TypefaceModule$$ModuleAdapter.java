/*
 * Registers 32 qualified Typeface bindings with a Dagger 1 object graph for TypefaceModule. Each
 * binding is a nested ProvidesBinding that calls one module method with the Application.
 * getBindings builds one adapter per qualifier key and hands it to the BindingsGroup. The linker
 * then calls each adapter's attach to resolve the Application binding and reads getDependencies to
 * check the graph; only after that is get called. All adapters share the one TypefaceModule
 * instance passed to getBindings, and none of them provides the Application, so another module in
 * the same graph has to bind it.
 */
package com.ixtedex.shudder.common.amc.di.typeface;

import android.app.Application;
import android.graphics.Typeface;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

/**
 * A Dagger adapter for {@link TypefaceModule}.
 *
 * @see dagger.Module
 * @see dagger.Provides
 */
public final class TypefaceModule$$ModuleAdapter extends ModuleAdapter<TypefaceModule> {
  /**
   * Lists no entry-point types, so this module adds no injection roots of its own; its bindings
   * only serve types that other modules in the graph declare or inject.
   */
  private static final String[] INJECTS = new String[] {
      
  };
  /**
   * Empty, so no class gets static fields injected on this module's behalf.
   */
  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };
  /**
   * Includes no other modules, so the Application binding that every adapter below requests must
   * come from a module added to the same graph.
   */
  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  /**
   * complete is false because the Application each provider needs is not bound here, and a
   * complete module would fail validation. library is true, so Dagger does not report these
   * typeface bindings when no entry point uses them. With overrides false, these bindings cannot
   * replace same-key bindings from other modules.
   */
  public TypefaceModule$$ModuleAdapter() {
    super(TypefaceModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES,
        false /*complete*/, true /*library*/);
  }

  @Override
  public TypefaceModule newModule() {
    return new TypefaceModule();
  }

  @Override
  public void getBindings(BindingsGroup map, TypefaceModule module) {
    // The plain OpenSans qualifier is served by provideOpenSansRegular; no key here has a Regular
    // suffix for this family. The same key string also appears in the adapter's constructor, and
    // the two must stay identical.
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.OpenSans()/android.graphics.Typeface", new ProvideOpenSansRegularProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.OpenSansBold()/android.graphics.Typeface", new ProvideOpenSansBoldProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.OpenSansLight()/android.graphics.Typeface", new ProvideOpenSansLightProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.OpenSansSemiBold()/android.graphics.Typeface", new ProvideOpenSansSemiBoldProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.Montserrat()/android.graphics.Typeface", new ProvideMontserratProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.MontserratMedium()/android.graphics.Typeface", new ProvideMontserratMediumProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.MontserratLight()/android.graphics.Typeface", new ProvideMontserratLightProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.Oswald()/android.graphics.Typeface", new ProvideOswaldProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.OswaldMedium()/android.graphics.Typeface", new ProvideOswaldMediumProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.OswaldLight()/android.graphics.Typeface", new ProvideOswaldLightProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.PtSans()/android.graphics.Typeface", new ProvidePtSansProvidesAdapter(module));
    // The Crimson qualifier maps to provideCrimsonTypeface, and GeorgiaItalic on the next line
    // maps to provideGeorgiaTypeface, so trace a binding by its key string rather than by guessing
    // the method name.
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.Crimson()/android.graphics.Typeface", new ProvideCrimsonTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.GeorgiaItalic()/android.graphics.Typeface", new ProvideGeorgiaTypefaceProvidesAdapter(module));
    // From here the Roboto keys pair each weight with a separate Italic qualifier, so the regular
    // and italic face of one weight are two distinct bindings with their own adapters.
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoBlack()/android.graphics.Typeface", new ProvideRobotoBlackTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoBlackItalic()/android.graphics.Typeface", new ProvideRobotoBlackItalicTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoBold()/android.graphics.Typeface", new ProvideRobotoBoldTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoBoldItalic()/android.graphics.Typeface", new ProvideRobotoBoldItalicTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoItalic()/android.graphics.Typeface", new ProvideRobotoItalicTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoLight()/android.graphics.Typeface", new ProvideRobotoLightTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoLightItalic()/android.graphics.Typeface", new ProvideRobotoLightItalicTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoMedium()/android.graphics.Typeface", new ProvideRobotoMediumTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoMediumItalic()/android.graphics.Typeface", new ProvideRobotoMediumItalicTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoRegular()/android.graphics.Typeface", new ProvideRobotoRegularTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoThin()/android.graphics.Typeface", new ProvideRobotoThinTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoThinItalic()/android.graphics.Typeface", new ProvideRobotoThinItalicTypefaceProvidesAdapter(module));
    // The RobotoCondensed keys form their own set, separate from the plain Roboto keys above; a
    // request for @RobotoBold never resolves to a condensed binding.
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedBold()/android.graphics.Typeface", new ProvideRobotoCondensedBoldTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedBoldItalic()/android.graphics.Typeface", new ProvideRobotoCondensedBoldItalicTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedItalic()/android.graphics.Typeface", new ProvideRobotoCondensedItalicTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedLight()/android.graphics.Typeface", new ProvideRobotoCondensedLightTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedLightItalic()/android.graphics.Typeface", new ProvideRobotoCondensedLightItalicTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedRegular()/android.graphics.Typeface", new ProvideRobotoCondensedRegularTypefaceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.ixtedex.shudder.common.amc.di.typeface.HelveticaNeueBold()/android.graphics.Typeface", new ProvideHelveticaNeueBoldTypefaceProvidesAdapter(module));
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideOpenSansRegularProvidesAdapter extends ProvidesBinding<Typeface> {
    /**
     * The module instance given to getBindings. get delegates to it, so provideOpenSansRegular
     * alone decides which Typeface comes out.
     */
    private final TypefaceModule module;
    /**
     * Null until attach runs, when the linker fills it with the graph's Application binding;
     * calling get before linking finishes would throw a NullPointerException on app.get().
     */
    private Binding<Application> app;

    public ProvideOpenSansRegularProvidesAdapter(TypefaceModule module) {
      // The second argument, true, marks the binding as a singleton, so the graph reuses the first
      // Typeface it builds. The last two arguments name the module class and method for Dagger's
      // diagnostics and are not used to call it.
      super("@com.ixtedex.shudder.common.amc.di.typeface.OpenSans()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideOpenSansRegular");
      this.module = module;
      // Repeats the module-level library flag on this binding, so graph validation does not report
      // the OpenSans typeface when nothing injects it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the Application by its unqualified key. TypefaceModule.class is named as the
      // requester in linking errors, and this class's loader is used to look up a generated
      // binding for the key. The cast is unchecked, but the key fixes the type.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOpenSansRegularProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports Application as the only dependency so graph validation can confirm it is bound.
      // The members-injection set stays untouched because this adapter injects no fields.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Example: a Typeface field qualified @OpenSans is requested; the singleton wrapper calls
      // this once, app.get() yields the Application, and the result of provideOpenSansRegular is
      // kept and handed to every later request.
      return module.provideOpenSansRegular(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideOpenSansBoldProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOpenSansBoldProvidesAdapter(TypefaceModule module) {
      // Paired with the OpenSansBold entry in getBindings. If provideOpenSansBold is renamed, only
      // the call in get is checked by the compiler; the method-name string here must be updated by
      // hand.
      super("@com.ixtedex.shudder.common.amc.di.typeface.OpenSansBold()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideOpenSansBold");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Linking resolves the Application key separately for each adapter, since each adapter keeps
      // its own binding field instead of sharing one.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOpenSansBoldProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // The Application is fetched through its binding on each call rather than stored in a field;
      // caching the Typeface itself is left to the singleton wrapper.
      return module.provideOpenSansBold(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideOpenSansLightProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOpenSansLightProvidesAdapter(TypefaceModule module) {
      // Bound under OpenSansLight, the third of four OpenSans qualifiers in this module.
      super("@com.ixtedex.shudder.common.amc.di.typeface.OpenSansLight()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideOpenSansLight");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Must run before get; until then the app field is null and no Application is available to
      // pass on.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOpenSansLightProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // If provideOpenSansLight throws, the exception leaves get unchanged and reaches whoever
      // asked for the @OpenSansLight Typeface, since nothing here catches it.
      return module.provideOpenSansLight(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideOpenSansSemiBoldProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOpenSansSemiBoldProvidesAdapter(TypefaceModule module) {
      // Matches only injection points qualified @OpenSansSemiBold; an unqualified Typeface request
      // does not resolve to this key.
      super("@com.ixtedex.shudder.common.amc.di.typeface.OpenSansSemiBold()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideOpenSansSemiBold");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOpenSansSemiBoldProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Without this entry, graph validation would not see that this provider needs an Application
      // and could not report a missing Application binding for it.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // The Typeface from provideOpenSansSemiBold is returned as is; this adapter neither checks
      // nor transforms it.
      return module.provideOpenSansSemiBold(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideMontserratProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideMontserratProvidesAdapter(TypefaceModule module) {
      // The Montserrat key has no weight suffix. MontserratMedium and MontserratLight are separate
      // keys, each with its own adapter and module method.
      super("@com.ixtedex.shudder.common.amc.di.typeface.Montserrat()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideMontserrat");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // If no module in the graph binds Application, linking fails here and names TypefaceModule
      // as the module that required it.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideMontserratProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideMontserrat with the linked Application; the same module instance
      // serves every other family in this file.
      return module.provideMontserrat(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideMontserratMediumProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideMontserratMediumProvidesAdapter(TypefaceModule module) {
      // Keyed MontserratMedium and tied to provideMontserratMedium; the key must match the
      // matching getBindings entry character for character.
      super("@com.ixtedex.shudder.common.amc.di.typeface.MontserratMedium()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideMontserratMedium");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The requester class and class loader are the same as in the other adapters; only the
      // owning adapter class differs, so every typeface draws from one Application binding.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideMontserratMediumProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Invoked by the singleton wrapper at most once per graph, so a second @MontserratMedium
      // request gets the same Typeface object.
      return module.provideMontserratMedium(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideMontserratLightProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideMontserratLightProvidesAdapter(TypefaceModule module) {
      // Serves @MontserratLight, the last of the three Montserrat qualifiers in this module.
      super("@com.ixtedex.shudder.common.amc.di.typeface.MontserratLight()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideMontserratLight");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideMontserratLightProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Application is the sole entry added here; this set describes construction dependencies,
      // not the Typeface being provided.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideMontserratLight; any change to that method's parameters must be
      // mirrored in this call.
      return module.provideMontserratLight(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideOswaldProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOswaldProvidesAdapter(TypefaceModule module) {
      // The Oswald key has no weight suffix, while OswaldMedium and OswaldLight each have their
      // own bindings below.
      super("@com.ixtedex.shudder.common.amc.di.typeface.Oswald()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideOswald");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Runs during linking, so the Application binding does not need to exist when this adapter
      // is constructed in getBindings.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOswaldProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Hands the linked Application to provideOswald and returns its Typeface unchanged.
      return module.provideOswald(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideOswaldMediumProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOswaldMediumProvidesAdapter(TypefaceModule module) {
      // Key OswaldMedium with method name provideOswaldMedium. The singleton flag is true here as
      // in every adapter of this module.
      super("@com.ixtedex.shudder.common.amc.di.typeface.OswaldMedium()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideOswaldMedium");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The unqualified Application key means any qualifier on a provided Application elsewhere
      // would not satisfy this request.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOswaldMediumProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // The first call builds the @OswaldMedium Typeface through provideOswaldMedium; later calls
      // on the same graph are served from the singleton wrapper.
      return module.provideOswaldMedium(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideOswaldLightProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideOswaldLightProvidesAdapter(TypefaceModule module) {
      // Bound under OswaldLight, the last of the three Oswald keys.
      super("@com.ixtedex.shudder.common.amc.di.typeface.OswaldLight()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideOswaldLight");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideOswaldLightProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Keeping this in step with attach matters: every binding requested there should be reported
      // here so validation sees the full dependency set.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideOswaldLight with the Application from the binding resolved in attach.
      return module.provideOswaldLight(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvidePtSansProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvidePtSansProvidesAdapter(TypefaceModule module) {
      // PtSans is the only PtSans qualifier in this module; it has no weight variants, unlike the
      // OpenSans, Montserrat and Oswald families.
      super("@com.ixtedex.shudder.common.amc.di.typeface.PtSans()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "providePtSans");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The same Application binding is requested for this single-face family as for the
      // multi-weight ones.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvidePtSansProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Returns whatever providePtSans gives for the Application; no fallback Typeface is chosen
      // here.
      return module.providePtSans(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideCrimsonTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideCrimsonTypefaceProvidesAdapter(TypefaceModule module) {
      // The qualifier is Crimson but the method is provideCrimsonTypeface. The string names the
      // method for diagnostics, and the real call is in get.
      super("@com.ixtedex.shudder.common.amc.di.typeface.Crimson()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideCrimsonTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The resolved binding is stored in app and used by both getDependencies and get.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideCrimsonTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideCrimsonTypeface with the linked Application.
      return module.provideCrimsonTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideGeorgiaTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideGeorgiaTypefaceProvidesAdapter(TypefaceModule module) {
      // Keyed GeorgiaItalic yet backed by provideGeorgiaTypeface; only this adapter serves the
      // GeorgiaItalic qualifier.
      super("@com.ixtedex.shudder.common.amc.di.typeface.GeorgiaItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideGeorgiaTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Until this runs, app stays null, and getDependencies would add a null entry to the set.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideGeorgiaTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideGeorgiaTypeface; with the singleton flag, the @GeorgiaItalic Typeface
      // is built once per graph.
      return module.provideGeorgiaTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoBlackTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoBlackTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoBlack is the heaviest of the plain Roboto weight names used here; its italic twin
      // has a separate key in the next adapter.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoBlack()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoBlackTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The request is made on behalf of TypefaceModule, not of this adapter, so linking errors
      // point at the module.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoBlackTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Calls provideRobotoBlackTypeface with the Application and returns the result directly.
      return module.provideRobotoBlackTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoBlackItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoBlackItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // Keyed RobotoBlackItalic, separate from RobotoBlack, so asking for one never yields the
      // other.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoBlackItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoBlackItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Each Roboto adapter requests the same Application key; the linker resolves it for each
      // adapter in turn.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoBlackItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideRobotoBlackItalicTypeface; exceptions from that method reach the
      // requester unchanged.
      return module.provideRobotoBlackItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoBoldTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoBoldTypefaceProvidesAdapter(TypefaceModule module) {
      // Serves @RobotoBold with provideRobotoBoldTypeface; the condensed bold face is a different
      // key, RobotoCondensedBold.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoBold()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoBoldTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Application is the only binding this adapter needs, matching the single parameter that get
      // passes on.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoBoldTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // The first request for @RobotoBold triggers this call; later requests reuse the same
      // Typeface.
      return module.provideRobotoBoldTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoBoldItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoBoldItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoBoldItalic pairs with RobotoBold above. Both names must match their getBindings
      // entries exactly.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoBoldItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoBoldItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved once at link time and stored in app, instead of being looked up on each get.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoBoldItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideRobotoBoldItalicTypeface with the linked Application.
      return module.provideRobotoBoldItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoItalic has no weight word, unlike the other Roboto italic keys, and is backed by
      // provideRobotoItalicTypeface.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting app lets validation fail early when Application is unbound, instead of failing
      // later inside get.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Returns the Typeface from provideRobotoItalicTypeface unchanged.
      return module.provideRobotoItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoLightTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoLightTypefaceProvidesAdapter(TypefaceModule module) {
      // Keyed RobotoLight; the condensed light face is bound separately under
      // RobotoCondensedLight.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoLight()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoLightTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The unchecked cast relies on the Application key always resolving to a binding of that
      // type.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoLightTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideRobotoLightTypeface; a null app here would mean get ran before attach.
      return module.provideRobotoLightTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoLightItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoLightItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoLightItalic is the italic partner of RobotoLight and has its own singleton binding.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoLightItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoLightItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoLightItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The injectMembersBindings parameter is deliberately left untouched, since providing this
      // Typeface injects no members.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Calls provideRobotoLightItalicTypeface with the Application from the linked binding.
      return module.provideRobotoLightItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoMediumTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoMediumTypefaceProvidesAdapter(TypefaceModule module) {
      // Serves @RobotoMedium via provideRobotoMediumTypeface; there is no condensed medium key in
      // this module.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoMedium()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoMediumTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Like every adapter, it names TypefaceModule.class as requester and uses its own class
      // loader.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoMediumTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // The Typeface built here is cached by the singleton wrapper, not by this adapter.
      return module.provideRobotoMediumTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoMediumItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoMediumItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoMediumItalic is a separate key from RobotoMedium, backed by
      // provideRobotoMediumItalicTypeface.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoMediumItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoMediumItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoMediumItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // The single Application dependency reported here matches the one requested in attach.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideRobotoMediumItalicTypeface and returns its result directly.
      return module.provideRobotoMediumItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoRegularTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoRegularTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoRegular spells out the regular weight, unlike the bare OpenSans, Montserrat and
      // Oswald keys.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoRegular()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoRegularTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Unlike getBindings, attach runs only when the linker reaches this binding.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoRegularTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideRobotoRegularTypeface with the linked Application.
      return module.provideRobotoRegularTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoThinTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoThinTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoThin is the lightest plain Roboto key here; its italic partner follows.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoThin()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoThinTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoThinTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // This adapter depends on nothing but the Application, so validation needs only that binding
      // to be present.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Calls provideRobotoThinTypeface once per graph because of the singleton flag.
      return module.provideRobotoThinTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoThinItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoThinItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // Keyed RobotoThinItalic and backed by provideRobotoThinItalicTypeface, the last of the
      // plain Roboto bindings.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoThinItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoThinItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Must complete before get is called; the linker guarantees this order for bindings it
      // manages.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoThinItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Returns the Typeface from provideRobotoThinItalicTypeface without change.
      return module.provideRobotoThinItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoCondensedBoldTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedBoldTypefaceProvidesAdapter(TypefaceModule module) {
      // The first RobotoCondensed binding; the condensed keys pair each weight with an Italic
      // variant, as the plain Roboto ones do.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedBold()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoCondensedBoldTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the same Application key as the non-condensed adapters, so all faces share one
      // Application source.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedBoldTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideRobotoCondensedBoldTypeface with the Application.
      return module.provideRobotoCondensedBoldTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoCondensedBoldItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedBoldItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoCondensedBoldItalic is separate from RobotoCondensedBold and from the non-condensed
      // RobotoBoldItalic.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedBoldItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoCondensedBoldItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedBoldItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Application is the only dependency added, mirroring the one parameter passed in get.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Calls provideRobotoCondensedBoldItalicTypeface; the returned Typeface is reused for later
      // requests on the same graph.
      return module.provideRobotoCondensedBoldItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoCondensedItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoCondensedItalic has no weight word, matching the pattern of RobotoItalic among the
      // plain keys.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoCondensedItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // The stored binding is read in both getDependencies and get, so attach must run first.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideRobotoCondensedItalicTypeface and returns its result.
      return module.provideRobotoCondensedItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoCondensedLightTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedLightTypefaceProvidesAdapter(TypefaceModule module) {
      // Serves @RobotoCondensedLight via provideRobotoCondensedLightTypeface; it is distinct from
      // the plain RobotoLight key.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedLight()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoCondensedLightTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolving here instead of in the constructor lets adapters be created before the
      // Application binding is known.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedLightTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideRobotoCondensedLightTypeface with the linked Application.
      return module.provideRobotoCondensedLightTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoCondensedLightItalicTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedLightItalicTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoCondensedLightItalic pairs with RobotoCondensedLight; both strings must match their
      // getBindings entries.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedLightItalic()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoCondensedLightItalicTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedLightItalicTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // With nothing else reported, the Application binding is all that validation checks for this
      // face.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Returns the Typeface from provideRobotoCondensedLightItalicTypeface unchanged.
      return module.provideRobotoCondensedLightItalicTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideRobotoCondensedRegularTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideRobotoCondensedRegularTypefaceProvidesAdapter(TypefaceModule module) {
      // RobotoCondensedRegular spells out the regular weight, like RobotoRegular among the plain
      // Roboto keys.
      super("@com.ixtedex.shudder.common.amc.di.typeface.RobotoCondensedRegular()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideRobotoCondensedRegularTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Again uses the unqualified Application key, so one Application binding satisfies all 32
      // adapters.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideRobotoCondensedRegularTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Calls provideRobotoCondensedRegularTypeface once per graph and returns the result.
      return module.provideRobotoCondensedRegularTypeface(app.get());
    }
  }

  /**
   * A {@code dagger.internal.ProvidesBinding} which implements {@link javax.inject.Provider}.
   *
   * @see dagger.Module
   * @see dagger.Provides
   */
  public static final class ProvideHelveticaNeueBoldTypefaceProvidesAdapter extends ProvidesBinding<Typeface> {
    private final TypefaceModule module;
    private Binding<Application> app;

    public ProvideHelveticaNeueBoldTypefaceProvidesAdapter(TypefaceModule module) {
      // HelveticaNeueBold is the only HelveticaNeue key, added last in getBindings and backed by
      // provideHelveticaNeueBoldTypeface.
      super("@com.ixtedex.shudder.common.amc.di.typeface.HelveticaNeueBold()/android.graphics.Typeface", true, "com.ixtedex.shudder.common.amc.di.typeface.TypefaceModule", "provideHelveticaNeueBoldTypeface");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Like the other 31 adapters, it fails linking with TypefaceModule named as requester when
      // Application is unbound.
      app = (Binding<Application>) linker.requestBinding("android.app.Application", TypefaceModule.class, ProvideHelveticaNeueBoldTypefaceProvidesAdapter.class.getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the Application binding resolved in attach as this provider's sole dependency.
      getBindings.add(app);
    }

    @Override
    public Typeface get() {
      // Delegates to provideHelveticaNeueBoldTypeface with the linked Application; because of the
      // singleton flag, the Typeface is built on the first @HelveticaNeueBold request and reused
      // afterwards.
      return module.provideHelveticaNeueBoldTypeface(app.get());
    }
  }
}
